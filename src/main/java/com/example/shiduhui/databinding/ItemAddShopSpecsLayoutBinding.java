/*
 * Binds the item_add_shop_specs_layout layout to typed fields: a LinearLayout root with two
 * EditTexts, an ImageView and a TextView. Both inflate methods end in bind, which requires all
 * four children in field order and throws a NullPointerException naming the first missing ID.
 * Because each inflate call builds a new view tree, every binding refers to its own set of views.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * A view binding for layout file item_add_shop_specs_layout.xml.
 */
public final class ItemAddShopSpecsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edName and edPrice are both EditTexts under different IDs, so the constructor order keeps them
   * apart.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final ImageView ivDeleteGuige;

  @NonNull
  public final TextView tvNum;

  private ItemAddShopSpecsLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EditText edPrice, @NonNull ImageView ivDeleteGuige, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.edName = edName;
    this.edPrice = edPrice;
    this.ivDeleteGuige = ivDeleteGuige;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddShopSpecsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddShopSpecsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns this layout's root with params that
    // fit the container; addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_shop_specs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddShopSpecsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup assigns id first, so a break leaves id on the view that failed. If ed_price is
    // absent, the search stops there, and iv_delete_guige and tv_num are not looked up.
    missingId: {
      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_price;
      EditText edPrice = rootView.findViewById(id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.iv_delete_guige;
      ImageView ivDeleteGuige = rootView.findViewById(id);
      if (ivDeleteGuige == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ItemAddShopSpecsLayoutBinding((LinearLayout) rootView, edName, edPrice,
          ivDeleteGuige, tvNum);
    }
    // Reached only after a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
