/*
 * Binds the views of the invite layout to typed fields: inflate turns the layout into a view tree
 * and hands it to bind, which looks up each required child by ID and builds the binding only when
 * every one is present. Callers use getRoot as the content view and the three public fields for
 * the code image and the two buttons.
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

/**
 * Holds the QR code image and the save and share buttons of yaoqing_haoyou_activity.
 */
public final class YaoqingHaoyouActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvShareImg;

  /**
   * Private, so bind is the only way to get an instance, and each field is set once from a view
   * that bind has already found.
   */
  private YaoqingHaoyouActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCode,
      @NonNull TextView tvSaveImg, @NonNull TextView tvShareImg) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.tvSaveImg = tvSaveImg;
    this.tvShareImg = tvShareImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaoqingHaoyouActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaoqingHaoyouActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when asked, so that the parent still supplies its
    // layout params; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.yaoqing_haoyou_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaoqingHaoyouActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    // Lookups run in field order, so only the first absent view is reported, for example "Missing
    // required view with ID: com.example.shiduhui:id/tv_save_img".
    missingId: {
      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = rootView.findViewById(id);
      if (tvSaveImg == null) {
        break missingId;
      }

      id = R.id.tv_share_img;
      TextView tvShareImg = rootView.findViewById(id);
      if (tvShareImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new YaoqingHaoyouActivityBinding((LinearLayout) rootView, imgCode, tvSaveImg,
          tvShareImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
