/*
 * Binds do_you_order_activity, a LinearLayout root with one RecyclerView. inflate creates the
 * tree, and bind resolves recycler_view_dingcan_item and returns a holder. Callers set up the list
 * through the public field.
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

public final class DoYouOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDingcanItem;

  private DoYouOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewDingcanItem) {
    this.rootView = rootView;
    this.recyclerViewDingcanItem = recyclerViewDingcanItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoYouOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoYouOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below on request, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.do_you_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoYouOrderActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.recycler_view_dingcan_item;
      // findViewById is generic, so a view with this ID that is not a RecyclerView throws
      // ClassCastException at the assignment instead of breaking out.
      RecyclerView recyclerViewDingcanItem = rootView.findViewById(id);
      if (recyclerViewDingcanItem == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new DoYouOrderActivityBinding((LinearLayout) rootView, recyclerViewDingcanItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
