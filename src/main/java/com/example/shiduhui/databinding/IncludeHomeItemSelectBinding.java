/*
 * Binds the include_home_item_select layout, a LinearLayout root with a TextView and an ImageView,
 * to typed fields. Whether it is reached through inflate or called directly, bind requires both
 * children and throws a NullPointerException naming the first missing ID.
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
 * A view binding for layout file include_home_item_select.xml.
 */
public final class IncludeHomeItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final ImageView itemIco;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private IncludeHomeItemSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDetail, @NonNull ImageView itemIco) {
    this.rootView = rootView;
    this.itemDetail = itemDetail;
    this.itemIco = itemIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, so it returns this layout's root.
    // addView then attaches the root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeItemSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks item_detail before item_ico, so when both are missing the error names item_detail.
    missingId: {
      id = R.id.item_detail;
      TextView itemDetail = rootView.findViewById(id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.item_ico;
      ImageView itemIco = rootView.findViewById(id);
      if (itemIco == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after both children are
      // found.
      return new IncludeHomeItemSelectBinding((LinearLayout) rootView, itemDetail, itemIco);
    }
    // Only a break reaches this point, so id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
