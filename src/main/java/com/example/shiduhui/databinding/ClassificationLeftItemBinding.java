/*
 * Gives typed access to classification_left_item: an ImageView iv_sign and a TextView tv_name
 * inside a RelativeLayout root. That root is exposed twice, as getRoot() and as linBg. inflate
 * builds the tree and passes it to bind, which looks up the two child IDs and fails on the first
 * one absent.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ClassificationLeftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSign;

  /**
   * Same object as rootView; bind assigns it from the root by cast rather than by ID lookup.
   */
  @NonNull
  public final RelativeLayout linBg;

  @NonNull
  public final TextView tvName;

  private ClassificationLeftItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSign,
      @NonNull RelativeLayout linBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.linBg = linBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classification_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationLeftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      // Not null-checked, because this is the argument itself. A root that is not a RelativeLayout
      // throws ClassCastException here, after iv_sign was found and before tv_name is searched.
      RelativeLayout linBg = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ClassificationLeftItemBinding((RelativeLayout) rootView, ivSign, linBg, tvName);
    }
    // id holds either R.id.iv_sign or R.id.tv_name here, since those are the only two lookups that
    // can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
