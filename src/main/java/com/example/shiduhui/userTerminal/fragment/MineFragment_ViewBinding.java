/*
 * Connects MineFragment's @BindView fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id under source with Utils.findRequiredViewAsType, which
 * throws if the view is missing or has another type, and assigns it to the matching field. unbind
 * drops the target and nulls the same seventeen fields. Only the camelCase fields are set here, so
 * the underscore-named fields that MineFragment.initView assigns are untouched by both steps.
 */
package com.example.shiduhui.userTerminal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
   */
  private MineFragment target;

  /**
   * The quoted field names are used only in the exception message when a required view is absent
   * or of the wrong type. A failed lookup aborts binding at that field.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.linGerenMsg = Utils.findRequiredViewAsType(source, R.id.lin_geren_msg, "field 'linGerenMsg'", LinearLayout.class);
    target.relQihuanRiderEnd = Utils.findRequiredViewAsType(source, R.id.rel_qihuan_rider_end, "field 'relQihuanRiderEnd'", RelativeLayout.class);
    target.linCumulativeIncome = Utils.findRequiredViewAsType(source, R.id.lin_cumulative_income, "field 'linCumulativeIncome'", LinearLayout.class);
    target.linRedEnvelope = Utils.findRequiredViewAsType(source, R.id.lin_red_envelope, "field 'linRedEnvelope'", LinearLayout.class);
    target.linMyBuddy = Utils.findRequiredViewAsType(source, R.id.lin_my_buddy, "field 'linMyBuddy'", LinearLayout.class);
    target.ivSoucang = Utils.findRequiredViewAsType(source, R.id.iv_soucang, "field 'ivSoucang'", ImageView.class);
    target.relShoucang = Utils.findRequiredViewAsType(source, R.id.rel_shoucang, "field 'relShoucang'", RelativeLayout.class);
    target.ivKufudianhua = Utils.findRequiredViewAsType(source, R.id.iv_kufudianhua, "field 'ivKufudianhua'", ImageView.class);
    target.relKefu = Utils.findRequiredViewAsType(source, R.id.rel_kefu, "field 'relKefu'", RelativeLayout.class);
    target.ivShangjiaruzhu = Utils.findRequiredViewAsType(source, R.id.iv_shangjiaruzhu, "field 'ivShangjiaruzhu'", ImageView.class);
    target.ivShezhi = Utils.findRequiredViewAsType(source, R.id.iv_shezhi, "field 'ivShezhi'", ImageView.class);
    target.relShezhi = Utils.findRequiredViewAsType(source, R.id.rel_shezhi, "field 'relShezhi'", RelativeLayout.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", TextView.class);
  }

  /**
   * Copies target to a local and clears this.target before nulling the fields, so a second call
   * finds null and throws IllegalStateException instead of touching the fragment again.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.tvName = null;
    target.linGerenMsg = null;
    target.relQihuanRiderEnd = null;
    target.linCumulativeIncome = null;
    target.linRedEnvelope = null;
    target.linMyBuddy = null;
    target.ivSoucang = null;
    target.relShoucang = null;
    target.ivKufudianhua = null;
    target.relKefu = null;
    target.ivShangjiaruzhu = null;
    target.ivShezhi = null;
    target.relShezhi = null;
    target.tvProfit = null;
    target.tvCoupon = null;
    target.tvFriend = null;
  }
}
