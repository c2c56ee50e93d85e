/*
 * Ties the featured_categories_activity layout to typed references: its LinearLayout root, an
 * ImageView, two RecyclerViews and a RelativeLayout, search_layout. The inflate overloads build
 * the tree and delegate to bind. bind resolves the four children by id in order and throws, naming
 * the first one it cannot find. All fields are final and set once through the private constructor,
 * so callers read views from the binding.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class FeaturedCategoriesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSousuo;

  @NonNull
  public final RecyclerView recyclerViewFenleiItem;

  @NonNull
  public final RecyclerView recyclerViewItem;

  /**
   * Typed as RelativeLayout, so the view under search_layout must be one; otherwise the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout searchLayout;

  private FeaturedCategoriesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSousuo, @NonNull RecyclerView recyclerViewFenleiItem,
      @NonNull RecyclerView recyclerViewItem, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.ivSousuo = ivSousuo;
    this.recyclerViewFenleiItem = recyclerViewFenleiItem;
    this.recyclerViewItem = recyclerViewItem;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedCategoriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedCategoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.featured_categories_activity, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedCategoriesActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_sousuo;
      ImageView ivSousuo = rootView.findViewById(id);
      if (ivSousuo == null) {
        break missingId;
      }

      // recycler_view_fenlei_item and recycler_view_item are separate ids bound to separate
      // fields; swapping them in the layout would swap the two lists without any error.
      id = R.id.recycler_view_fenlei_item;
      RecyclerView recyclerViewFenleiItem = rootView.findViewById(id);
      if (recyclerViewFenleiItem == null) {
        break missingId;
      }

      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reached only after all four views resolved; the root must itself be a LinearLayout for the
      // cast to succeed.
      return new FeaturedCategoriesActivityBinding((LinearLayout) rootView, ivSousuo,
          recyclerViewFenleiItem, recyclerViewItem, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
