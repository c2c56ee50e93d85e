/*
 * Binds the commodity_classification_management_fragment_item layout, keeping its root
 * RelativeLayout and five child views (one ImageView, four TextViews) as final fields. inflate
 * hands its result to bind, which resolves the children in field order and stops at the first
 * absent one, so only that ID is reported even if several are missing.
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

public final class CommodityClassificationManagementFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvDeleteShop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private so every instance comes from bind, where each argument has already been checked
   * non-null.
   */
  private CommodityClassificationManagementFragmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvBianji, @NonNull TextView tvDeleteShop,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvBianji = tvBianji;
    this.tvDeleteShop = tvDeleteShop;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityClassificationManagementFragmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityClassificationManagementFragmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added to parent below instead, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.commodity_classification_management_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityClassificationManagementFragmentItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; a later ID is checked only
      // once every earlier one was found.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_bianji;
      TextView tvBianji = rootView.findViewById(id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_delete_shop;
      TextView tvDeleteShop = rootView.findViewById(id);
      if (tvDeleteShop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CommodityClassificationManagementFragmentItemBinding((RelativeLayout) rootView,
          ivLogo, tvBianji, tvDeleteShop, tvName, tvNum);
    }
    // Example: a layout lacking both tv_name and tv_num reports only tv_name, since the break
    // happens at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
