/*
 * Holds typed references to the views of the my_buddy_activity layout: a RecyclerView, a
 * SmartRefreshLayout and four TextViews. inflate passes the inflated root to bind, which looks up
 * each view by id in field order. It builds the binding only once all six are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyBuddyActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout srlRefresh;

  public final TextView tvCodes;

  public final TextView tvCopy;

  public final TextView tvQuanbu;

  public final TextView tvYaoqingHaoyou;

  private MyBuddyActivityBinding(LinearLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout srlRefresh, TextView tvCodes, TextView tvCopy, TextView tvQuanbu,
      TextView tvYaoqingHaoyou) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.tvCodes = tvCodes;
    this.tvCopy = tvCopy;
    this.tvQuanbu = tvQuanbu;
    this.tvYaoqingHaoyou = tvYaoqingHaoyou;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyBuddyActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyBuddyActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added to parent only when asked, so bind always receives
    // the layout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.my_buddy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyBuddyActivityBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recycler_view is found but srl_refresh is not, id holds R.id.srl_refresh at the break
      // and the four TextView lookups never run.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_codes;
      TextView tvCodes = rootView.findViewById(id);
      if (tvCodes == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_quanbu;
      TextView tvQuanbu = rootView.findViewById(id);
      if (tvQuanbu == null) {
        break missingId;
      }

      id = R.id.tv_yaoqing_haoyou;
      TextView tvYaoqingHaoyou = rootView.findViewById(id);
      if (tvYaoqingHaoyou == null) {
        break missingId;
      }

      // Cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MyBuddyActivityBinding((LinearLayout) rootView, recyclerView, srlRefresh, tvCodes,
          tvCopy, tvQuanbu, tvYaoqingHaoyou);
    }
    // The name comes from the id held at the break, so the message reports exactly one view even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
