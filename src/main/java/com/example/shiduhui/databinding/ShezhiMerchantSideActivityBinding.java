/*
 * Binds the shezhi_merchant_side_activity layout, a LinearLayout root with one RelativeLayout and
 * one TextView that are both required. bind checks them in that order and either builds the
 * binding or throws a NullPointerException with the missing id's resource name.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ShezhiMerchantSideActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relShopAbout;

  @NonNull
  public final TextView tvLout;

  private ShezhiMerchantSideActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relShopAbout, @NonNull TextView tvLout) {
    this.rootView = rootView;
    this.relShopAbout = relShopAbout;
    this.tvLout = tvLout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShezhiMerchantSideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShezhiMerchantSideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result, so bind and getRoot refer
    // to the same view.
    View root = inflater.inflate(R.layout.shezhi_merchant_side_activity, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShezhiMerchantSideActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rel_shop_about;
      RelativeLayout relShopAbout = (RelativeLayout) rootView.findViewById(id);
      if (relShopAbout == null) {
        break missingId;
      }

      id = R.id.tv_lout;
      // A view with id tv_lout of any non-TextView type fails with ClassCastException instead of
      // the missing-view message.
      TextView tvLout = (TextView) rootView.findViewById(id);
      if (tvLout == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout.
      return new ShezhiMerchantSideActivityBinding((LinearLayout) rootView, relShopAbout, tvLout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
