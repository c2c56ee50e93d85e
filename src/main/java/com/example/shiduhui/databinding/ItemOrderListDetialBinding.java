/*
 * Binds the item_order_list_detial layout: a RelativeLayout root with a logo ImageView and four
 * TextViews for count, goods name, miaoshu and price. inflate loads the layout, and bind resolves
 * the five children by ID in field order. The first child not found ends the search and its
 * resource name goes into a NullPointerException, so later children are never looked up. A
 * returned binding therefore has every field non-null.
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

public final class ItemOrderListDetialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvPrice;

  private ItemOrderListDetialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvCount, @NonNull TextView tvGoodsName, @NonNull TextView tvMiaoshu,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvMiaoshu = tvMiaoshu;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the item root as the return value; when
    // attachToParent is true, parent must be non-null for addView to be called on it.
    View root = inflater.inflate(R.layout.item_order_list_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListDetialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is followed by a null check that records the ID and breaks out of the labeled
      // block. For example, if tv_goods_name is absent, ivLogo and tvCount are found first, id
      // becomes R.id.tv_goods_name, and the exception message ends with that resource's full name.
      ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }

      TextView tvGoodsName = (TextView) rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        id = R.id.tv_goods_name;
        break missingId;
      }

      TextView tvMiaoshu = (TextView) rootView.findViewById(R.id.tv_miaoshu);
      if (tvMiaoshu == null) {
        id = R.id.tv_miaoshu;
        break missingId;
      }

      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      return new ItemOrderListDetialBinding((RelativeLayout) rootView, ivLogo, tvCount,
          tvGoodsName, tvMiaoshu, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
