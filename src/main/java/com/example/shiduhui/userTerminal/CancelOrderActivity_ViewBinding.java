/*
 * Wires the CancelOrderActivity view fields to their views and clears them again. Construction
 * finds each view by id under a root view, casts it and assigns it to the matching field. unbind
 * nulls the target reference first and then every field, so a second unbind call fails. Both
 * directions cover the same seventeen fields.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private CancelOrderActivity target;

  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be reached.
    this(target, target.getWindow().getDecorView());
  }

  public CancelOrderActivity_ViewBinding(CancelOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class. When the id is missing it
    // throws an IllegalStateException that names the quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerPendingPaymentItem = Utils.findRequiredViewAsType(source, R.id.recycler_pending_payment_item, "field 'recyclerPendingPaymentItem'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", RelativeLayout.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", RelativeLayout.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.layout6, "field 'layout6'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CancelOrderActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released once unbinding is done.
    target.ivBack = null;
    target.recyclerPendingPaymentItem = null;
    target.tvNum = null;
    target.tvSeat = null;
    target.createTime = null;
    target.orderNum = null;
    target.payType = null;
    target.tvRemark = null;
    target.tvCoupon = null;
    target.tvShop = null;
    target.payMoney = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
    target.layout6 = null;
  }
}
