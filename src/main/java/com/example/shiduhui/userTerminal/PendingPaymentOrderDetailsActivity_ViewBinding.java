/*
 * Copies the views of the pending-payment order details screen into fields of a
 * PendingPaymentOrderDetailsActivity, and later clears them. The two-argument constructor does all
 * the lookups. Each one resolves a layout id inside the given root view and casts the result to
 * the field's type. The one-argument form uses the activity window's decor view as that root.
 * unbind reverses the work once, dropping the references so the activity no longer holds its view
 * tree. No listeners are attached here, so binding only fills fields.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;
import com.example.shiduhui.widget.TimeRunTextView;

public class PendingPaymentOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields. It is set to null there, which also marks the
   * binding as cleared.
   */
  private PendingPaymentOrderDetailsActivity target;

  public PendingPaymentOrderDetailsActivity_ViewBinding(
      PendingPaymentOrderDetailsActivity target) {
    // The decor view is the root of the whole window. The views are found only after the
    // activity's content layout has been set; before that, the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PendingPaymentOrderDetailsActivity_ViewBinding(
      PendingPaymentOrderDetailsActivity target, View source) {
    this.target = target;

    // A lookup fails with an exception naming the field if the id is absent under source or the
    // view is not of the requested class. So a layout change that removes or retypes one of these
    // ids breaks binding at once instead of leaving a null field. tvPayTime is the only field cast
    // to the custom TimeRunTextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llUse = Utils.findRequiredViewAsType(source, R.id.ll_use, "field 'llUse'", LinearLayout.class);
    target.recyclerPendingPaymentItem = Utils.findRequiredViewAsType(source, R.id.recycler_pending_payment_item, "field 'recyclerPendingPaymentItem'", RecyclerView.class);
    target.tvPaymentNum = Utils.findRequiredViewAsType(source, R.id.tv_payment_num, "field 'tvPaymentNum'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    target.seatLayout = Utils.findRequiredViewAsType(source, R.id.seat_layout, "field 'seatLayout'", RelativeLayout.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TimeRunTextView.class);
    target.orderTypePay = Utils.findRequiredViewAsType(source, R.id.order_type_pay, "field 'orderTypePay'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", RelativeLayout.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    target.redPrice = Utils.findRequiredViewAsType(source, R.id.red_price, "field 'redPrice'", TextView.class);
    target.orderPayPrice = Utils.findRequiredViewAsType(source, R.id.order_pay_price, "field 'orderPayPrice'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", RelativeLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", RelativeLayout.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.layout6, "field 'layout6'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingPaymentOrderDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that the check above catches any later call.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added there needs a matching line
    // here, or the activity keeps that view after unbind.
    target.ivBack = null;
    target.llPayment = null;
    target.tvNumber = null;
    target.llUse = null;
    target.recyclerPendingPaymentItem = null;
    target.tvPaymentNum = null;
    target.tvSeat = null;
    target.seatLayout = null;
    target.createTime = null;
    target.orderNum = null;
    target.payType = null;
    target.tvRemark = null;
    target.tvComplete = null;
    target.tvMoney = null;
    target.tvPayTime = null;
    target.orderTypePay = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.typeLayout = null;
    target.allPrice = null;
    target.redPrice = null;
    target.orderPayPrice = null;
    target.payLayout = null;
    target.layout1 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout6 = null;
    target.tvShopName = null;
  }
}
