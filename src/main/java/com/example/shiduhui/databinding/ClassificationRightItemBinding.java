/*
 * Binds classification_right_item: a LinearLayout root with two ImageViews, iv_logo and
 * iv_quan_item, and three TextViews, tv_location, tv_name and tv_number. inflate creates the tree
 * from the layout, optionally attaches it to a parent, and hands it to bind. bind resolves the
 * five IDs in that order and returns a holder whose public final fields point at them.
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

public final class ClassificationRightItemBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayout, so callers can use LinearLayout methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQuanItem;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ClassificationRightItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQuanItem, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivQuanItem = ivQuanItem;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind casts
    // to LinearLayout. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.classification_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationRightItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup leaves id at the ID just tried. For example, with tv_location missing,
      // the search stops after iv_logo and iv_quan_item succeed, and tv_name and tv_number are
      // never searched.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_quan_item;
      ImageView ivQuanItem = rootView.findViewById(id);
      if (ivQuanItem == null) {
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

      // Reached only when all five lookups returned non-null views. The root cast throws
      // ClassCastException if bind was given a root that is not a LinearLayout.
      return new ClassificationRightItemBinding((LinearLayout) rootView, ivLogo, ivQuanItem,
          tvLocation, tvName, tvNumber);
    }
    // The name is resolved only on failure, turning the int ID into a readable resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
