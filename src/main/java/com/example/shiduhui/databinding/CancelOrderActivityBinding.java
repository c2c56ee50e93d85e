/*
 * Exposes seventeen child views of cancel_order_activity as public final fields, so callers can
 * fill them without repeated findViewById calls. inflate builds the tree from the layout and
 * passes it to bind. bind checks every required ID in a fixed order and constructs the holder
 * around the LinearLayout root only when all seventeen are found. The object keeps no state beyond
 * these references.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class CancelOrderActivityBinding implements ViewBinding {
  /**
   * Kept as the layout's root class, so getRoot can return LinearLayout, narrowing the View
   * declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payType;

  @NonNull
  public final RecyclerView recyclerPendingPaymentItem;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvShop;

  /**
   * Private, so instances come only from bind, which has checked every argument for null and taken
   * each one from the same view tree.
   */
  private CancelOrderActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull RelativeLayout layout5, @NonNull RelativeLayout layout6, @NonNull TextView orderNum,
      @NonNull TextView payMoney, @NonNull TextView payType,
      @NonNull RecyclerView recyclerPendingPaymentItem, @NonNull TextView tvCoupon,
      @NonNull TextView tvNum, @NonNull TextView tvRemark, @NonNull TextView tvSeat,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.orderNum = orderNum;
    this.payMoney = payMoney;
    this.payType = payType;
    this.recyclerPendingPaymentItem = recyclerPendingPaymentItem;
    this.tvCoupon = tvCoupon;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvSeat = tvSeat;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With false, parent may be null and only affects the layout params the inflater gives
   * the root.
   */
  @NonNull
  public static CancelOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each block below stores the ID in id before looking it up, so a break leaves id naming the
      // first view that was not found, and views after it are never searched. Example: if layout3
      // and tv_shop are both absent, the exception names layout3.
      id = R.id.create_time;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type at assignment, so a view with this ID of another class raises ClassCastException
      // instead of the missing-view error.
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      RelativeLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      RelativeLayout layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      RelativeLayout layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      // Only located here; this class sets no adapter or layout manager on it.
      id = R.id.recycler_pending_payment_item;
      RecyclerView recyclerPendingPaymentItem = rootView.findViewById(id);
      if (recyclerPendingPaymentItem == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = rootView.findViewById(id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Passing bind a root of any other class throws
      // ClassCastException here, after all seventeen lookups have succeeded.
      return new CancelOrderActivityBinding((LinearLayout) rootView, createTime, ivBack, layout1,
          layout2, layout3, layout4, layout5, layout6, orderNum, payMoney, payType,
          recyclerPendingPaymentItem, tvCoupon, tvNum, tvRemark, tvSeat, tvShop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. If
    // the ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
