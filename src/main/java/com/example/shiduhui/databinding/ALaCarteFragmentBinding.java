/*
 * Holds typed references to the views of the a_la_carte_fragment layout: a RelativeLayout root,
 * two RecyclerViews and a SmartRefreshLayout. inflate creates the layout and hands it to bind,
 * which looks up each view by id. bind either returns a binding holding all of them or throws
 * NullPointerException naming the first id not found. Callers use getRoot as the content view and
 * the public fields in place of findViewById.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ALaCarteFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDetailsList;

  @NonNull
  public final RecyclerView recyclerViewDetailsListRight;

  @NonNull
  public final SmartRefreshLayout smartreshlayout;

  private ALaCarteFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewDetailsList,
      @NonNull RecyclerView recyclerViewDetailsListRight,
      @NonNull SmartRefreshLayout smartreshlayout) {
    this.rootView = rootView;
    this.recyclerViewDetailsList = recyclerViewDetailsList;
    this.recyclerViewDetailsListRight = recyclerViewDetailsListRight;
    this.smartreshlayout = smartreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALaCarteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALaCarteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is done
    // separately below. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.a_la_carte_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALaCarteFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id on the view
    // that was missing. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.recycler_view_details_list;
      RecyclerView recyclerViewDetailsList = rootView.findViewById(id);
      if (recyclerViewDetailsList == null) {
        break missingId;
      }

      id = R.id.recycler_view_details_list_right;
      RecyclerView recyclerViewDetailsListRight = rootView.findViewById(id);
      if (recyclerViewDetailsListRight == null) {
        break missingId;
      }

      id = R.id.smartreshlayout;
      SmartRefreshLayout smartreshlayout = rootView.findViewById(id);
      if (smartreshlayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ALaCarteFragmentBinding((RelativeLayout) rootView, recyclerViewDetailsList,
          recyclerViewDetailsListRight, smartreshlayout);
    }
    // getResourceName yields the full name, for example package:id/smartreshlayout when the third
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
