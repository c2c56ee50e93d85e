/*
 * Binds the home_item_list layout to typed fields: a LinearLayout root with an ImageView, a
 * RecyclerView and three TextViews. Both inflate methods end in bind, which requires all five
 * children and throws a NullPointerException naming the first missing ID. A returned binding
 * therefore never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * A view binding for layout file home_item_list.xml.
 */
public final class HomeItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A nested list inside this layout. The binding sets no adapter or layout manager on it, so
   * whoever uses the binding must set them before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerItemItem;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private HomeItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RecyclerView recyclerItemItem, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.recyclerItemItem = recyclerItemItem;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built without a container's layout params.
   */
  @NonNull
  public static HomeItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Children are checked in field order, and the first null jumps past the return to the throw.
    // If tv_name and tv_number are both absent, only tv_name is reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recycler_item_item;
      RecyclerView recyclerItemItem = rootView.findViewById(id);
      if (recyclerItemItem == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // after all lookups succeed.
      return new HomeItemListBinding((LinearLayout) rootView, ivLogo, recyclerItemItem, tvLocation,
          tvName, tvNumber);
    }
    // id still holds the last ID tried, which is the one that failed, because every break happens
    // right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
