/*
 * Binds the commodity_fragment layout, whose root LinearLayout holds a LinearLayout, a material
 * TabLayout, a TextView and a ViewPager, kept as final fields. Callers inflate or bind once and
 * then reach the children through the fields; bind also works on a view tree inflated elsewhere,
 * as long as its root is a LinearLayout containing all four IDs.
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
import androidx.viewpager.widget.ViewPager;

import com.example.shiduhui.R;
import com.google.android.material.tabs.TabLayout;

public final class CommodityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAddShop;

  @NonNull
  public final TabLayout tabLayoutFragment;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ViewPager viewpager;

  private CommodityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAddShop, @NonNull TabLayout tabLayoutFragment,
      @NonNull TextView tvAdd, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.linAddShop = linAddShop;
    this.tabLayoutFragment = tabLayoutFragment;
    this.tvAdd = tvAdd;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root lacks layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attachment, when asked for, is done by the addView call and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.commodity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.lin_add_shop;
      LinearLayout linAddShop = rootView.findViewById(id);
      if (linAddShop == null) {
        break missingId;
      }

      // The found view must be a TabLayout from the material components library, or the implicit
      // cast on assignment fails.
      id = R.id.tabLayout_fragment;
      TabLayout tabLayoutFragment = rootView.findViewById(id);
      if (tabLayoutFragment == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new CommodityFragmentBinding((LinearLayout) rootView, linAddShop, tabLayoutFragment,
          tvAdd, viewpager);
    }
    // Reached only after a break; id names the view that was null, e.g. R.id.viewpager when the
    // first three lookups succeeded but the last did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
