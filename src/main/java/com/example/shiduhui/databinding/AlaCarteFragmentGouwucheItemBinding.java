/*
 * Binds the ala_carte_fragment_gouwuche_item layout, whose root is a RelativeLayout, to five typed
 * child references, including the project's own AddSubView. Either inflate overload creates the
 * tree and calls bind. bind resolves the ids in a fixed order and throws naming the first one that
 * is absent, so it never returns a half-filled instance.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.example.shiduhui.userTerminal.custom.AddSubView;

public final class AlaCarteFragmentGouwucheItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddSubView addSubView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linJiaJian;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private AlaCarteFragmentGouwucheItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AddSubView addSubView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout linJiaJian, @NonNull TextView tvGoodName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.addSubView = addSubView;
    this.ivLogo = ivLogo;
    this.linJiaJian = linJiaJian;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlaCarteFragmentGouwucheItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlaCarteFragmentGouwucheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding by hand keeps root as the view that gets
    // bound, rather than the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.ala_carte_fragment_gouwuche_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlaCarteFragmentGouwucheItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById is generic, so assigning its result to an AddSubView variable casts it. A
      // view with this id but of another type throws ClassCastException instead of reaching the
      // null check.
      id = R.id.add_sub_view;
      AddSubView addSubView = rootView.findViewById(id);
      if (addSubView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lin_jia_jian;
      LinearLayout linJiaJian = rootView.findViewById(id);
      if (linJiaJian == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all five views are found; the root cast requires a RelativeLayout.
      return new AlaCarteFragmentGouwucheItemBinding((RelativeLayout) rootView, addSubView, ivLogo,
          linJiaJian, tvGoodName, tvPrice);
    }
    // Names the failing view, for example com.example.shiduhui:id/tv_price when only the price
    // view is absent, because id was set to that value just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
