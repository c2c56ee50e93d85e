/*
 * Gives typed access to the root and ten child views of the gouwuche_list_item layout, including a
 * nested RecyclerView and two RelativeLayout sections. Callers use an inflate overload to create
 * the tree or bind to wrap an existing one. Both paths end in bind, which verifies every child
 * before calling the private constructor. Fields are final and non-null once construction
 * succeeds.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class GouwucheListItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGouwuche;

  @NonNull
  public final LinearLayout llClearCar;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView moneys;

  /**
   * The binding only holds this RecyclerView; an adapter and layout manager must be set elsewhere
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerViewGouwucheItem;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout relJisuan;

  @NonNull
  public final TextView toOrder;

  @NonNull
  public final TextView tvCountShop;

  @NonNull
  public final TextView tvZongMoney;

  private GouwucheListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGouwuche,
      @NonNull LinearLayout llClearCar, @NonNull LinearLayout llClose, @NonNull TextView moneys,
      @NonNull RecyclerView recyclerViewGouwucheItem, @NonNull RelativeLayout relHeader,
      @NonNull RelativeLayout relJisuan, @NonNull TextView toOrder, @NonNull TextView tvCountShop,
      @NonNull TextView tvZongMoney) {
    this.rootView = rootView;
    this.ivGouwuche = ivGouwuche;
    this.llClearCar = llClearCar;
    this.llClose = llClose;
    this.moneys = moneys;
    this.recyclerViewGouwucheItem = recyclerViewGouwucheItem;
    this.relHeader = relHeader;
    this.relJisuan = relJisuan;
    this.toOrder = toOrder;
    this.tvCountShop = tvCountShop;
    this.tvZongMoney = tvZongMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GouwucheListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GouwucheListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachment follows separately. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.gouwuche_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GouwucheListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed check leave early. The later return is skipped and id
    // keeps the ID of the view that was not found.
    missingId: {
      id = R.id.iv_gouwuche;
      ImageView ivGouwuche = rootView.findViewById(id);
      if (ivGouwuche == null) {
        break missingId;
      }

      id = R.id.ll_clear_car;
      LinearLayout llClearCar = rootView.findViewById(id);
      if (llClearCar == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.moneys;
      TextView moneys = rootView.findViewById(id);
      if (moneys == null) {
        break missingId;
      }

      id = R.id.recycler_view_gouwuche_item;
      RecyclerView recyclerViewGouwucheItem = rootView.findViewById(id);
      if (recyclerViewGouwucheItem == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = rootView.findViewById(id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.rel_jisuan;
      RelativeLayout relJisuan = rootView.findViewById(id);
      if (relJisuan == null) {
        break missingId;
      }

      id = R.id.to_order;
      TextView toOrder = rootView.findViewById(id);
      if (toOrder == null) {
        break missingId;
      }

      id = R.id.tv_count_shop;
      TextView tvCountShop = rootView.findViewById(id);
      if (tvCountShop == null) {
        break missingId;
      }

      id = R.id.tv_zong_money;
      TextView tvZongMoney = rootView.findViewById(id);
      if (tvZongMoney == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, and any other class
      // throws ClassCastException here.
      return new GouwucheListItemBinding((LinearLayout) rootView, ivGouwuche, llClearCar, llClose,
          moneys, recyclerViewGouwucheItem, relHeader, relJisuan, toOrder, tvCountShop,
          tvZongMoney);
    }
    // For example, if ll_clear_car is found but ll_close is not, id equals R.id.ll_close when the
    // break runs. The exception then names ll_close and says nothing of later IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
