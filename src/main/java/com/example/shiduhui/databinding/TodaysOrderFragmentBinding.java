/*
 * Binds the todays_order_fragment layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout from the scwang refresh library. inflate builds the tree and bind looks up
 * both children. If either is absent, bind throws with the missing id's name.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TodaysOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RecyclerView or a subclass. findViewById's generic return is unchecked, so a
   * different view type under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecyclerView recyclerViewOrderToday;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private TodaysOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewOrderToday, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.recyclerViewOrderToday = recyclerViewOrderToday;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's own root; the parent is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.todays_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysOrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked before srl_refresh, so if both are missing the message names
      // recycler_view_order_today.
      id = R.id.recycler_view_order_today;
      RecyclerView recyclerViewOrderToday = rootView.findViewById(id);
      if (recyclerViewOrderToday == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new TodaysOrderFragmentBinding((LinearLayout) rootView, recyclerViewOrderToday,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
