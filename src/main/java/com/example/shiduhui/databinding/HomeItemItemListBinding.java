/*
 * Binds the home_item_item_list layout to typed fields: a LinearLayout root holding a
 * RoundedImageView and two TextViews. Both inflate methods end in bind, which checks each required
 * child and throws a NullPointerException naming the first missing ID.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for layout file home_item_item_list.xml.
 */
public final class HomeItemItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  /**
   * The same object as rootView. It is taken from the root itself rather than looked up, so it can
   * never be missing.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private HomeItemItemListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout layout, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layout = layout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater returns the layout root. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RoundedImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup is done here because the root serves as this field. The cast runs before tv_name
      // is checked, so a root that is not a LinearLayout throws ClassCastException even if later
      // views are missing.
      LinearLayout layout = (LinearLayout) rootView;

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

      return new HomeItemItemListBinding((LinearLayout) rootView, ivLogo, layout, tvName, tvPrice);
    }
    // Only reached after a break, so id names the missing view. For example, if iv_logo and
    // tv_name were found but tv_price was not, the message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
