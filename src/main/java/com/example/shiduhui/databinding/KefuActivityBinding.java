/*
 * Binds the kefu_activity layout, a LinearLayout root holding four ImageViews, four TextViews
 * (kf_phone, kf_phone2, kf_qq, kf_wx), a RelativeLayout and an included header. bind looks the
 * children up in field order. For the header, it wraps the found view in its own HeadBinding, so
 * callers reach the header's children through topLayout. Any missing ID, including top_layout,
 * stops the lookup and throws a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class KefuActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackDianhua;

  @NonNull
  public final ImageView ivBackDianhua2;

  @NonNull
  public final ImageView ivBackQq;

  @NonNull
  public final ImageView ivBackWeixin;

  @NonNull
  public final TextView kfPhone;

  @NonNull
  public final TextView kfPhone2;

  @NonNull
  public final TextView kfQq;

  @NonNull
  public final TextView kfWx;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * Holds a nested binding for the included header view rather than the view itself, so this
   * field's type differs from every other field here.
   */
  @NonNull
  public final HeadBinding topLayout;

  private KefuActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackDianhua,
      @NonNull ImageView ivBackDianhua2, @NonNull ImageView ivBackQq,
      @NonNull ImageView ivBackWeixin, @NonNull TextView kfPhone, @NonNull TextView kfPhone2,
      @NonNull TextView kfQq, @NonNull TextView kfWx, @NonNull RelativeLayout rlView,
      @NonNull HeadBinding topLayout) {
    this.rootView = rootView;
    this.ivBackDianhua = ivBackDianhua;
    this.ivBackDianhua2 = ivBackDianhua2;
    this.ivBackQq = ivBackQq;
    this.ivBackWeixin = ivBackWeixin;
    this.kfPhone = kfPhone;
    this.kfPhone2 = kfPhone2;
    this.kfQq = kfQq;
    this.kfWx = kfWx;
    this.rlView = rlView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KefuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KefuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the others: parent supplies layout params when present, the
    // one-argument overload passes null and false, and bind always receives the kefu_activity
    // root.
    View root = inflater.inflate(R.layout.kefu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KefuActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both iv_back_qq and kf_wx
      // are absent, only iv_back_qq is reported in the exception.
      ImageView ivBackDianhua = (ImageView) rootView.findViewById(R.id.iv_back_dianhua);
      if (ivBackDianhua == null) {
        id = R.id.iv_back_dianhua;
        break missingId;
      }

      ImageView ivBackDianhua2 = (ImageView) rootView.findViewById(R.id.iv_back_dianhua2);
      if (ivBackDianhua2 == null) {
        id = R.id.iv_back_dianhua2;
        break missingId;
      }

      ImageView ivBackQq = (ImageView) rootView.findViewById(R.id.iv_back_qq);
      if (ivBackQq == null) {
        id = R.id.iv_back_qq;
        break missingId;
      }

      ImageView ivBackWeixin = (ImageView) rootView.findViewById(R.id.iv_back_weixin);
      if (ivBackWeixin == null) {
        id = R.id.iv_back_weixin;
        break missingId;
      }

      TextView kfPhone = (TextView) rootView.findViewById(R.id.kf_phone);
      if (kfPhone == null) {
        id = R.id.kf_phone;
        break missingId;
      }

      TextView kfPhone2 = (TextView) rootView.findViewById(R.id.kf_phone2);
      if (kfPhone2 == null) {
        id = R.id.kf_phone2;
        break missingId;
      }

      TextView kfQq = (TextView) rootView.findViewById(R.id.kf_qq);
      if (kfQq == null) {
        id = R.id.kf_qq;
        break missingId;
      }

      TextView kfWx = (TextView) rootView.findViewById(R.id.kf_wx);
      if (kfWx == null) {
        id = R.id.kf_wx;
        break missingId;
      }

      RelativeLayout rlView = (RelativeLayout) rootView.findViewById(R.id.rl_view);
      if (rlView == null) {
        id = R.id.rl_view;
        break missingId;
      }

      // Fetched as a plain View with no cast; only its presence is checked before it is handed to
      // HeadBinding.bind.
      View topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        id = R.id.top_layout;
        break missingId;
      }
      // Runs only after every other child, including top_layout, has been found, so the nested
      // binding is created last and goes straight into the constructor.
      HeadBinding binding_topLayout = HeadBinding.bind(topLayout);

      // rootView is cast to LinearLayout here; a root of another type throws ClassCastException
      // even when every child was found.
      return new KefuActivityBinding((LinearLayout) rootView, ivBackDianhua, ivBackDianhua2,
          ivBackQq, ivBackWeixin, kfPhone, kfPhone2, kfQq, kfWx, rlView, binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
