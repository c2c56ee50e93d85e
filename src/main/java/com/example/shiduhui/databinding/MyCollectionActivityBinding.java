/*
 * Binds the my_collection_activity layout, exposing an ImageView, a RecyclerView, a
 * RelativeLayout, a SmartRefreshLayout and a TextView as final fields. inflate produces the
 * detached root and passes it to bind, which checks each view by id in field order. It constructs
 * the binding only when all five are present, and otherwise reports the first absent id in a
 * NullPointerException.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyCollectionActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivQuan;

  public final RecyclerView recyclerViewList;

  public final RelativeLayout relBommot;

  public final SmartRefreshLayout srlRefresh;

  public final TextView tvDeleteShop;

  private MyCollectionActivityBinding(LinearLayout rootView, ImageView ivQuan,
      RecyclerView recyclerViewList, RelativeLayout relBommot, SmartRefreshLayout srlRefresh,
      TextView tvDeleteShop) {
    this.rootView = rootView;
    this.ivQuan = ivQuan;
    this.recyclerViewList = recyclerViewList;
    this.relBommot = relBommot;
    this.srlRefresh = srlRefresh;
    this.tvDeleteShop = tvDeleteShop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyCollectionActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCollectionActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyCollectionActivityBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      // This lookup runs first, so a layout lacking iv_quan fails here and none of the other four
      // ids is checked.
      id = R.id.iv_quan;
      ImageView ivQuan = rootView.findViewById(id);
      if (ivQuan == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.rel_bommot;
      RelativeLayout relBommot = rootView.findViewById(id);
      if (relBommot == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_delete_shop;
      TextView tvDeleteShop = rootView.findViewById(id);
      if (tvDeleteShop == null) {
        break missingId;
      }

      // All five references are non-null at this point, and the root must be a LinearLayout for
      // the cast to succeed.
      return new MyCollectionActivityBinding((LinearLayout) rootView, ivQuan, recyclerViewList,
          relBommot, srlRefresh, tvDeleteShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
