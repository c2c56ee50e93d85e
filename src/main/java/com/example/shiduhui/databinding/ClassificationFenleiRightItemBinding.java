/*
 * Wraps classification_fenlei_right_item, whose RelativeLayout root holds an ImageView iv_logo and
 * five TextViews: off_delete, off_shelf, tv_content, tv_name and tv_price. Both inflate overloads
 * pass the new tree to bind. bind looks up the six IDs in that order and builds the holder only
 * when every one is found. The resulting object is a set of final references and keeps no other
 * state.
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

public final class ClassificationFenleiRightItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which getRoot returns without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * off_delete and off_shelf are required like the rest. A layout without either of them makes
   * bind throw instead of leaving the field null.
   */
  @NonNull
  public final TextView offDelete;

  @NonNull
  public final TextView offShelf;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ClassificationFenleiRightItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView offDelete, @NonNull TextView offShelf,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.offDelete = offDelete;
    this.offShelf = offShelf;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationFenleiRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationFenleiRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root itself. If a parent is
    // given, the root still gets layout params from it, and attaching, when asked for, is done by
    // addView.
    View root = inflater.inflate(R.layout.classification_fenlei_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationFenleiRightItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress. For example, if only tv_price is missing, the five
      // earlier lookups succeed, the sixth breaks, and the exception names tv_price.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.off_delete;
      TextView offDelete = rootView.findViewById(id);
      if (offDelete == null) {
        break missingId;
      }

      id = R.id.off_shelf;
      TextView offShelf = rootView.findViewById(id);
      if (offShelf == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ClassificationFenleiRightItemBinding((RelativeLayout) rootView, ivLogo, offDelete,
          offShelf, tvContent, tvName, tvPrice);
    }
    // The message is "Missing required view with ID: " plus the resource name. If the ID is
    // unknown to these resources, getResourceName throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
