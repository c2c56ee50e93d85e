/*
 * Binds the activity_pay layout: a LinearLayout root holding two ImageViews, two LinearLayout rows
 * and three TextViews. inflate builds the tree and hands it to bind. bind resolves the seven ids
 * in order and returns an instance only when all of them resolve; otherwise it throws naming the
 * first missing one.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAplay;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final LinearLayout llAlpay;

  @NonNull
  public final LinearLayout llWeichat;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so every public field is
   * non-null.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAplay,
      @NonNull ImageView imgWechat, @NonNull LinearLayout llAlpay, @NonNull LinearLayout llWeichat,
      @NonNull TextView tvMoney, @NonNull TextView tvPay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAplay = imgAplay;
    this.imgWechat = imgWechat;
    this.llAlpay = llAlpay;
    this.llWeichat = llWeichat;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating with false, so bind receives the inflated root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; id at that point names the lookup that returned
    // null.
    missingId: {
      id = R.id.img_aplay;
      ImageView imgAplay = rootView.findViewById(id);
      if (imgAplay == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = rootView.findViewById(id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.ll_alpay;
      LinearLayout llAlpay = rootView.findViewById(id);
      if (llAlpay == null) {
        break missingId;
      }

      id = R.id.ll_weichat;
      LinearLayout llWeichat = rootView.findViewById(id);
      if (llWeichat == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityPayBinding((LinearLayout) rootView, imgAplay, imgWechat, llAlpay,
          llWeichat, tvMoney, tvPay, tvTime);
    }
    // Example: a layout lacking ll_weichat fails after img_aplay, img_wechat and ll_alpay are
    // found, and the message names id/ll_weichat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
