/*
 * Connects WalletFragment's view fields to an inflated layout. The constructor looks up each ID in
 * the given source view and assigns the result to the matching field of the target, and unbind
 * later sets every one of those fields to null. The calls must come in that order, and unbind
 * works only once per instance because it drops its own reference to the fragment first.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

/**
 * Holds the fragment only between construction and unbind; a null target means the bindings have
 * been cleared.
 */
public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  /**
   * source should be the root of the fragment's inflated layout. Every lookup is required, so if
   * any ID is missing or its view has another class, Utils throws and the later fields stay
   * unassigned; the quoted field name appears in that error message.
   */
  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    // These assignments write the fragment's package-private fields directly, which is why this
    // class sits in the same package.
    target.incomeHead = Utils.findRequiredViewAsType(source, R.id.income_head, "field 'incomeHead'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.redHead = Utils.findRequiredViewAsType(source, R.id.red_head, "field 'redHead'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.redCash = Utils.findRequiredViewAsType(source, R.id.red_cash, "field 'redCash'", TextView.class);
    target.channelHead = Utils.findRequiredViewAsType(source, R.id.channel_head, "field 'channelHead'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.channelCash = Utils.findRequiredViewAsType(source, R.id.channel_cash, "field 'channelCash'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Divider views are bound as plain View, so no type check is made for them.
    target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.sign2 = Utils.findRequiredViewAsType(source, R.id.sign2, "field 'sign2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", ConstraintLayout.class);
    target.lineH1 = Utils.findRequiredView(source, R.id.line_h1, "field 'lineH1'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.sign3 = Utils.findRequiredViewAsType(source, R.id.sign3, "field 'sign3'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", ConstraintLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.sign4 = Utils.findRequiredViewAsType(source, R.id.sign4, "field 'sign4'", TextView.class);
    target.tvPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_price4, "field 'tvPrice4'", TextView.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", ConstraintLayout.class);
    target.lineH2 = Utils.findRequiredView(source, R.id.line_h2, "field 'lineH2'");
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.sign5 = Utils.findRequiredViewAsType(source, R.id.sign5, "field 'sign5'", TextView.class);
    target.tvPrice5 = Utils.findRequiredViewAsType(source, R.id.tv_price5, "field 'tvPrice5'", TextView.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", ConstraintLayout.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.sign6 = Utils.findRequiredViewAsType(source, R.id.sign6, "field 'sign6'", TextView.class);
    target.tvPrice6 = Utils.findRequiredViewAsType(source, R.id.tv_price6, "field 'tvPrice6'", TextView.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.layout6, "field 'layout6'", ConstraintLayout.class);
    target.lineH3 = Utils.findRequiredView(source, R.id.line_h3, "field 'lineH3'");
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.sign7 = Utils.findRequiredViewAsType(source, R.id.sign7, "field 'sign7'", TextView.class);
    target.tvPrice7 = Utils.findRequiredViewAsType(source, R.id.tv_price7, "field 'tvPrice7'", TextView.class);
    target.layout7 = Utils.findRequiredViewAsType(source, R.id.layout7, "field 'layout7'", ConstraintLayout.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.sign8 = Utils.findRequiredViewAsType(source, R.id.sign8, "field 'sign8'", TextView.class);
    target.tvPrice8 = Utils.findRequiredViewAsType(source, R.id.tv_price8, "field 'tvPrice8'", TextView.class);
    target.layout8 = Utils.findRequiredViewAsType(source, R.id.layout8, "field 'layout8'", ConstraintLayout.class);
    // The fragment declares tvTime after its methods, but declaration order has no effect here; it
    // is bound like every other field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference before the fields is what makes any later unbind call fail the check
    // above.
    this.target = null;

    // Nulling each field lets the fragment release the old view hierarchy. After this, fragment
    // code such as the shopWallet callback must not touch these fields until a new binding is
    // made, or it would throw NullPointerException.
    target.incomeHead = null;
    target.tvIncome = null;
    target.redHead = null;
    target.tvRed = null;
    target.redCash = null;
    target.channelHead = null;
    target.tvChannel = null;
    target.channelCash = null;
    target.tvShopName = null;
    target.lineV = null;
    target.layout1 = null;
    target.tv2 = null;
    target.sign2 = null;
    target.tvPrice2 = null;
    target.layout2 = null;
    target.lineH1 = null;
    target.tv3 = null;
    target.sign3 = null;
    target.tvPrice3 = null;
    target.layout3 = null;
    target.tv4 = null;
    target.sign4 = null;
    target.tvPrice4 = null;
    target.layout4 = null;
    target.lineH2 = null;
    target.tv5 = null;
    target.sign5 = null;
    target.tvPrice5 = null;
    target.layout5 = null;
    target.tv6 = null;
    target.sign6 = null;
    target.tvPrice6 = null;
    target.layout6 = null;
    target.lineH3 = null;
    target.tv7 = null;
    target.sign7 = null;
    target.tvPrice7 = null;
    target.layout7 = null;
    target.tv8 = null;
    target.sign8 = null;
    target.tvPrice8 = null;
    target.layout8 = null;
    target.tvTime = null;
  }
}
