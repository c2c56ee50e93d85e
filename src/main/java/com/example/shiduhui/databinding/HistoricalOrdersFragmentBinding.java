/*
 * Gives typed access to the views of the historical_orders_fragment layout: a time selector row,
 * two text views, a RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree
 * and delegate to bind. bind verifies all five children in order before the private constructor
 * stores them in final fields. The binding wires nothing itself, so refresh listeners and adapters
 * come from the caller.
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

public final class HistoricalOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTimeSelect;

  @NonNull
  public final RecyclerView recyclerViewHosdistyItem;

  /**
   * Holds the SmartRefreshLayout found by ID. Any refresh or load-more behaviour must be
   * configured by the caller on this reference.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvTime;

  private HistoricalOrdersFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTimeSelect, @NonNull RecyclerView recyclerViewHosdistyItem,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvOrderCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.linTimeSelect = linTimeSelect;
    this.recyclerViewHosdistyItem = recyclerViewHosdistyItem;
    this.srlRefresh = srlRefresh;
    this.tvOrderCount = tvOrderCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. A true attachToParent with a null
    // parent throws a NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.historical_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalOrdersFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lin_time_select;
      LinearLayout linTimeSelect = rootView.findViewById(id);
      if (linTimeSelect == null) {
        break missingId;
      }

      id = R.id.recycler_view_hosdisty_item;
      RecyclerView recyclerViewHosdistyItem = rootView.findViewById(id);
      if (recyclerViewHosdistyItem == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's top element to
      // be a LinearLayout.
      return new HistoricalOrdersFragmentBinding((LinearLayout) rootView, linTimeSelect,
          recyclerViewHosdistyItem, srlRefresh, tvOrderCount, tvTime);
    }
    // For example, if srl_refresh is missing, the two earlier checks pass, id equals
    // R.id.srl_refresh at the break, and the exception names srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
