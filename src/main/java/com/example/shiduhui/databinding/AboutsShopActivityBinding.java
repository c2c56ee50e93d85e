/*
 * Binds the abouts_shop_activity layout, which exposes no child views, so the binding only wraps
 * its LinearLayout root. inflate creates the layout and passes it to bind, which checks only for a
 * null root before casting.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class AboutsShopActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AboutsShopActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutsShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutsShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abouts_shop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutsShopActivityBinding bind(@NonNull View rootView) {
    // No ids are looked up here, so a null root is the only failure this method checks. A root
    // that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AboutsShopActivityBinding((LinearLayout) rootView);
  }
}
