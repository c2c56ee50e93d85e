/*
 * Ties the featured_categories_item_xia layout to typed references: its LinearLayout root, one
 * ImageView and five TextViews. inflate builds the view tree and bind resolves the six children by
 * id in a fixed order. bind then returns a binding holding all of them, or throws a
 * NullPointerException naming the first id it could not find. Ids such as iv_logo and tv_name also
 * appear in other layouts, but the lookups are confined to the root handed to bind.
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

public final class FeaturedCategoriesItemXiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSales;

  private FeaturedCategoriesItemXiaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvLabel, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedCategoriesItemXiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedCategoriesItemXiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.featured_categories_item_xia, parent, false);
    // Only valid with a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedCategoriesItemXiaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each check runs only if the previous one passed: for a layout lacking tv_location and
    // tv_sales, the block exits at tv_location and that is the id named.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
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

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      // All six views are non-null here; the root must be a LinearLayout for this cast to succeed.
      return new FeaturedCategoriesItemXiaBinding((LinearLayout) rootView, ivLogo, tvLabel,
          tvLocation, tvName, tvNumber, tvSales);
    }
    // Maps the failing id to its resource name, so the message shows an entry such as id/tv_number
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
