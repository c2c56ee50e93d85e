/*
 * Gives typed access to the thirteen child views of the shop_search_activity layout, whose root is
 * a LinearLayout. inflate creates the tree from that layout and forwards it to bind; bind can also
 * be called directly on a tree inflated elsewhere. bind fetches each required id in turn. It
 * either builds the binding from all of them or throws, naming the first id it could not find, so
 * a returned instance never holds a null field.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ShopSearchActivityBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are assigned once in the constructor and point into the same tree as rootView.
   * Inflating again yields a new binding with new views.
   */
  @NonNull
  public final EditText etSousuoCity;

  @NonNull
  public final ImageView ivChacha;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivGouwuche;

  @NonNull
  public final ImageView ivSousuo;

  @NonNull
  public final LinearLayout linSousuoShow;

  @NonNull
  public final RecyclerView recyclerViewShopItem;

  @NonNull
  public final RecyclerView recyclerViewSousuoList;

  @NonNull
  public final RelativeLayout relJisuan;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final TextView toOrder;

  @NonNull
  public final TextView tvZongMoney;

  private ShopSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSousuoCity,
      @NonNull ImageView ivChacha, @NonNull ImageView ivDelete, @NonNull ImageView ivFanhui,
      @NonNull ImageView ivGouwuche, @NonNull ImageView ivSousuo,
      @NonNull LinearLayout linSousuoShow, @NonNull RecyclerView recyclerViewShopItem,
      @NonNull RecyclerView recyclerViewSousuoList, @NonNull RelativeLayout relJisuan,
      @NonNull RelativeLayout relShow, @NonNull TextView toOrder, @NonNull TextView tvZongMoney) {
    this.rootView = rootView;
    this.etSousuoCity = etSousuoCity;
    this.ivChacha = ivChacha;
    this.ivDelete = ivDelete;
    this.ivFanhui = ivFanhui;
    this.ivGouwuche = ivGouwuche;
    this.ivSousuo = ivSousuo;
    this.linSousuoShow = linSousuoShow;
    this.recyclerViewShopItem = recyclerViewShopItem;
    this.recyclerViewSousuoList = recyclerViewSousuoList;
    this.relJisuan = relJisuan;
    this.relShow = relShow;
    this.toOrder = toOrder;
    this.tvZongMoney = tvZongMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout's own root rather than
    // parent. bind needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.shop_search_activity, parent, false);
    // Needs a non-null parent; with a null parent and true, this throws NullPointerException
    // before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first check. If et_sousuo_city is absent, nothing else is looked up and it is the name
      // reported.
      id = R.id.et_sousuo_city;
      EditText etSousuoCity = rootView.findViewById(id);
      if (etSousuoCity == null) {
        break missingId;
      }

      id = R.id.iv_chacha;
      ImageView ivChacha = rootView.findViewById(id);
      if (ivChacha == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fanhui;
      ImageView ivFanhui = rootView.findViewById(id);
      if (ivFanhui == null) {
        break missingId;
      }

      id = R.id.iv_gouwuche;
      ImageView ivGouwuche = rootView.findViewById(id);
      if (ivGouwuche == null) {
        break missingId;
      }

      id = R.id.iv_sousuo;
      ImageView ivSousuo = rootView.findViewById(id);
      if (ivSousuo == null) {
        break missingId;
      }

      id = R.id.lin_sousuo_show;
      LinearLayout linSousuoShow = rootView.findViewById(id);
      if (linSousuoShow == null) {
        break missingId;
      }

      id = R.id.recycler_view_shop_item;
      RecyclerView recyclerViewShopItem = rootView.findViewById(id);
      if (recyclerViewShopItem == null) {
        break missingId;
      }

      id = R.id.recycler_view_sousuo_list;
      RecyclerView recyclerViewSousuoList = rootView.findViewById(id);
      if (recyclerViewSousuoList == null) {
        break missingId;
      }

      id = R.id.rel_jisuan;
      RelativeLayout relJisuan = rootView.findViewById(id);
      if (relJisuan == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      id = R.id.to_order;
      TextView toOrder = rootView.findViewById(id);
      if (toOrder == null) {
        break missingId;
      }

      id = R.id.tv_zong_money;
      TextView tvZongMoney = rootView.findViewById(id);
      if (tvZongMoney == null) {
        break missingId;
      }

      // All thirteen children were found. The arguments must stay in constructor order, since
      // several neighbours share a type.
      return new ShopSearchActivityBinding((LinearLayout) rootView, etSousuoCity, ivChacha,
          ivDelete, ivFanhui, ivGouwuche, ivSousuo, linSousuoShow, recyclerViewShopItem,
          recyclerViewSousuoList, relJisuan, relShow, toOrder, tvZongMoney);
    }
    // Turns the last id tried into its resource name; a missing tv_zong_money yields
    // com.example.shiduhui:id/tv_zong_money.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null being returned, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
