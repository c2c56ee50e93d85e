/*
 * Binds the cumulative_income_activity layout, exposing a RecyclerView, two RelativeLayouts and
 * four TextViews under a LinearLayout root. The two inflate overloads and bind form one path:
 * inflate builds the tree, optionally attaches it, then bind resolves the seven children in turn.
 * A missing child stops the chain at that point with a NullPointerException whose message carries
 * the child's resource name, so no partial binding is returned.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class CumulativeIncomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel01;

  @NonNull
  public final RelativeLayout rel02;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final TextView tvTixian;

  /**
   * Takes the already verified views in bind's lookup order; all fields are final, so the
   * references never change after construction.
   */
  private CumulativeIncomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel01,
      @NonNull RelativeLayout rel02, @NonNull TextView tvCash, @NonNull TextView tvMoney,
      @NonNull TextView tvShouyi, @NonNull TextView tvTixian) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rel01 = rel01;
    this.rel02 = rel02;
    this.tvCash = tvCash;
    this.tvMoney = tvMoney;
    this.tvShouyi = tvShouyi;
    this.tvTixian = tvTixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CumulativeIncomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CumulativeIncomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used for layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.cumulative_income_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CumulativeIncomeActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // recycler_view is looked up first, so it is reported before any of the six other IDs when
      // it is missing.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_01;
      RelativeLayout rel01 = rootView.findViewById(id);
      if (rel01 == null) {
        break missingId;
      }

      id = R.id.rel_02;
      RelativeLayout rel02 = rootView.findViewById(id);
      if (rel02 == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = rootView.findViewById(id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new CumulativeIncomeActivityBinding((LinearLayout) rootView, recyclerView, rel01, rel02,
          tvCash, tvMoney, tvShouyi, tvTixian);
    }
    // Example: if only tv_tixian is absent, the first six lookups pass and the message ends with
    // the tv_tixian resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
