/*
 * Holds typed references into base_refresh_activity, whose root is itself a SmartRefreshLayout
 * around a RecyclerView. inflate creates the view tree and hands it to bind. bind looks up only
 * the recycler by ID and reuses the root for the refresh field, so getRoot() and srlRefresh return
 * the same object.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BaseRefreshActivityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView, not a separate child; no ID lookup is done for it.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private BaseRefreshActivityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRefreshActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_refresh_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRefreshActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of any other class throws
      // ClassCastException here, not the missing-view NullPointerException below.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new BaseRefreshActivityBinding((SmartRefreshLayout) rootView, recyclerView,
          srlRefresh);
    }
    // Reached only when the recycler lookup returned null, so id still holds R.id.recycler_view
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
