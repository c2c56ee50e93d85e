/*
 * Ties the fenlei_paixu_activity layout to its LinearLayout root and one RecyclerView,
 * recycler_view_fenlei_yidong_item. inflate builds the tree, and bind confirms the RecyclerView is
 * present before returning a binding with both references fixed.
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

public final class FenleiPaixuActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFenleiYidongItem;

  private FenleiPaixuActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFenleiYidongItem) {
    this.rootView = rootView;
    this.recyclerViewFenleiYidongItem = recyclerViewFenleiYidongItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null and false, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static FenleiPaixuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenleiPaixuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root, not parent; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.fenlei_paixu_activity, parent, false);
    // Because addView is called directly, attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenleiPaixuActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // With one lookup, any failure reports recycler_view_fenlei_yidong_item.
    missingId: {
      id = R.id.recycler_view_fenlei_yidong_item;
      RecyclerView recyclerViewFenleiYidongItem = rootView.findViewById(id);
      if (recyclerViewFenleiYidongItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException.
      return new FenleiPaixuActivityBinding((LinearLayout) rootView,
          recyclerViewFenleiYidongItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
