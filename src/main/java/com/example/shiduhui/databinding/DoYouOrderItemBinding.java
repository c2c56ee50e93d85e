/*
 * Binds the do_you_order_item layout, a RelativeLayout holding one image and two text views. bind
 * resolves iv_jinru, tv_shop_name and tv_zhuo_name in that order and returns a holder. inflate
 * with a parent and attachToParent false gives the root the parent's layout params without adding
 * it.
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

public final class DoYouOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJinru;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvZhuoName;

  private DoYouOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJinru,
      @NonNull TextView tvShopName, @NonNull TextView tvZhuoName) {
    this.rootView = rootView;
    this.ivJinru = ivJinru;
    this.tvShopName = tvShopName;
    this.tvZhuoName = tvZhuoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoYouOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoYouOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below only when asked; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.do_you_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoYouOrderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so when several views are missing only the
      // earliest is reported. Example: iv_jinru is found but tv_shop_name is absent. id then holds
      // R.id.tv_shop_name, and the message ends with a name like
      // com.example.shiduhui:id/tv_shop_name.
      id = R.id.iv_jinru;
      ImageView ivJinru = rootView.findViewById(id);
      if (ivJinru == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_zhuo_name;
      TextView tvZhuoName = rootView.findViewById(id);
      if (tvZhuoName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException.
      return new DoYouOrderItemBinding((RelativeLayout) rootView, ivJinru, tvShopName, tvZhuoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
