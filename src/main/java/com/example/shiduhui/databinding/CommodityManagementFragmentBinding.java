/*
 * Binds the commodity_management_fragment layout: a LinearLayout root holding two RecyclerViews
 * and a SmartRefreshLayout from the scwang refresh library. inflate creates the tree and passes it
 * to bind, which fetches the three children in order and returns a binding only if all exist,
 * otherwise throwing with the missing ID's resource name.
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

public final class CommodityManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyClassRight;

  @NonNull
  public final RecyclerView recyclerViewFenleiLeft;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private CommodityManagementFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyClassRight, @NonNull RecyclerView recyclerViewFenleiLeft,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.recyClassRight = recyClassRight;
    this.recyclerViewFenleiLeft = recyclerViewFenleiLeft;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so the returned binding's root has a parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.commodity_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityManagementFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.recy_class_right;
      RecyclerView recyClassRight = rootView.findViewById(id);
      if (recyClassRight == null) {
        break missingId;
      }

      id = R.id.recycler_view_fenlei_left;
      RecyclerView recyclerViewFenleiLeft = rootView.findViewById(id);
      if (recyclerViewFenleiLeft == null) {
        break missingId;
      }

      // The SmartRefreshLayout is checked last, so a layout missing both it and a RecyclerView
      // reports the RecyclerView.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new CommodityManagementFragmentBinding((LinearLayout) rootView, recyClassRight,
          recyclerViewFenleiLeft, srlRefresh);
    }
    // getResourceName returns the package:type/entry form, so the message names the layout ID in
    // full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
