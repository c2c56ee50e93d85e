/*
 * Binds the rider_end_main_activity layout to a RelativeLayout root plus two required views. The
 * inflate overloads create the tree and pass it to bind, which finds both views or throws a
 * NullPointerException naming the first missing id.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.flyco.tablayout.CommonTabLayout;

public final class RiderEndMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CommonTabLayout tabLayout;

  private RiderEndMainActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.frame = frame;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiderEndMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiderEndMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout's own root as the returned view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.rider_end_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiderEndMainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // frame is checked before tab_layout, so if both are absent the error names frame.
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new RiderEndMainActivityBinding((RelativeLayout) rootView, frame, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
