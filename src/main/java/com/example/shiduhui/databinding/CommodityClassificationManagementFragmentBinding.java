/*
 * Binds the commodity_classification_management_fragment layout: its root LinearLayout plus the
 * lin_paixu and recycler_view_manganer_item children. Both inflate overloads end in bind, which
 * looks up each child once and either builds an instance or throws naming the first ID it could
 * not find.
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

public final class CommodityClassificationManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linPaixu;

  @NonNull
  public final RecyclerView recyclerViewManganerItem;

  private CommodityClassificationManagementFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linPaixu, @NonNull RecyclerView recyclerViewManganerItem) {
    this.rootView = rootView;
    this.linPaixu = linPaixu;
    this.recyclerViewManganerItem = recyclerViewManganerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityClassificationManagementFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityClassificationManagementFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.commodity_classification_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityClassificationManagementFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.lin_paixu;
      LinearLayout linPaixu = rootView.findViewById(id);
      if (linPaixu == null) {
        break missingId;
      }

      id = R.id.recycler_view_manganer_item;
      RecyclerView recyclerViewManganerItem = rootView.findViewById(id);
      if (recyclerViewManganerItem == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, else a
      // ClassCastException is thrown.
      return new CommodityClassificationManagementFragmentBinding((LinearLayout) rootView, linPaixu,
          recyclerViewManganerItem);
    }
    // Example: with lin_paixu present but the RecyclerView absent, id still holds
    // R.id.recycler_view_manganer_item, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
