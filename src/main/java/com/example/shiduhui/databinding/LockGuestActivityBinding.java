/*
 * Binds the lock_guest_activity layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout from the SmartRefreshLayout library, and a count TextView. bind resolves them
 * in that order. It either returns a binding with all three set or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LockGuestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHuiyuanItem;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCount;

  private LockGuestActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewHuiyuanItem, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.recyclerViewHuiyuanItem = recyclerViewHuiyuanItem;
    this.srlRefresh = srlRefresh;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockGuestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockGuestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_guest_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockGuestActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found by ID anywhere under rootView, so the list can sit inside the refresh layout and
      // still be reached directly without going through srlRefresh.
      RecyclerView recyclerViewHuiyuanItem = (RecyclerView) rootView.findViewById(R.id.recycler_view_huiyuan_item);
      if (recyclerViewHuiyuanItem == null) {
        id = R.id.recycler_view_huiyuan_item;
        break missingId;
      }

      // The cast assumes the view with srl_refresh is a SmartRefreshLayout; a view of another
      // class there throws ClassCastException instead of the missing-ID error.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        id = R.id.srl_refresh;
        break missingId;
      }

      TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }

      return new LockGuestActivityBinding((LinearLayout) rootView, recyclerViewHuiyuanItem,
          srlRefresh, tvCount);
    }
    // Reached only after a break; the message joins the fixed prefix with the resource name of the
    // ID stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
