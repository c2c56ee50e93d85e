/*
 * Gives typed access to the root and fifteen child views of the gouwucar_shop_details_activity
 * layout, including the app's AddSubView and a RecyclerView. A caller gets an instance from either
 * inflate overload, or from bind when the tree already exists. bind checks every child before
 * building anything, so a returned binding never holds a null field. The binding only stores
 * references. Adapters, listeners and text are left to the caller.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.example.shiduhui.userTerminal.custom.AddSubView;

public final class GouwucarShopDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's own AddSubView, so the element with ID add_sub_view must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException rather than
   * reporting a missing view.
   */
  @NonNull
  public final AddSubView addSubView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView ivGouwuche;

  @NonNull
  public final LinearLayout linJiaJian;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView toOrder;

  @NonNull
  public final TextView tvGoodsMiaoshu;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGuigeCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXiaoliang;

  @NonNull
  public final TextView tvXuanguige;

  @NonNull
  public final TextView tvZong;

  private GouwucarShopDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AddSubView addSubView, @NonNull ImageView imgCancle, @NonNull ImageView imgHeader,
      @NonNull ImageView ivGouwuche, @NonNull LinearLayout linJiaJian,
      @NonNull RecyclerView rvView, @NonNull TextView toOrder, @NonNull TextView tvGoodsMiaoshu,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGuigeCount, @NonNull TextView tvMoney,
      @NonNull TextView tvPrice, @NonNull TextView tvXiaoliang, @NonNull TextView tvXuanguige,
      @NonNull TextView tvZong) {
    this.rootView = rootView;
    this.addSubView = addSubView;
    this.imgCancle = imgCancle;
    this.imgHeader = imgHeader;
    this.ivGouwuche = ivGouwuche;
    this.linJiaJian = linJiaJian;
    this.rvView = rvView;
    this.toOrder = toOrder;
    this.tvGoodsMiaoshu = tvGoodsMiaoshu;
    this.tvGoodsName = tvGoodsName;
    this.tvGuigeCount = tvGuigeCount;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvXiaoliang = tvXiaoliang;
    this.tvXuanguige = tvXuanguige;
    this.tvZong = tvZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GouwucarShopDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GouwucarShopDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens below. So
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.gouwucar_shop_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GouwucarShopDetailsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The fifteen lookups run in field order. The label lets any failed check jump past the return
    // straight to the error path with id left at the failing value. So when several views are
    // missing, only the earliest in this order is named.
    missingId: {
      id = R.id.add_sub_view;
      AddSubView addSubView = rootView.findViewById(id);
      if (addSubView == null) {
        break missingId;
      }

      id = R.id.img_cancle;
      ImageView imgCancle = rootView.findViewById(id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.iv_gouwuche;
      ImageView ivGouwuche = rootView.findViewById(id);
      if (ivGouwuche == null) {
        break missingId;
      }

      id = R.id.lin_jia_jian;
      LinearLayout linJiaJian = rootView.findViewById(id);
      if (linJiaJian == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.to_order;
      TextView toOrder = rootView.findViewById(id);
      if (toOrder == null) {
        break missingId;
      }

      id = R.id.tv_goods_miaoshu;
      TextView tvGoodsMiaoshu = rootView.findViewById(id);
      if (tvGoodsMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_guige_count;
      TextView tvGuigeCount = rootView.findViewById(id);
      if (tvGuigeCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_xiaoliang;
      TextView tvXiaoliang = rootView.findViewById(id);
      if (tvXiaoliang == null) {
        break missingId;
      }

      id = R.id.tv_xuanguige;
      TextView tvXuanguige = rootView.findViewById(id);
      if (tvXuanguige == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      TextView tvZong = rootView.findViewById(id);
      if (tvZong == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. The cast requires the layout's top element to
      // be a LinearLayout, and any other root class throws ClassCastException.
      return new GouwucarShopDetailsActivityBinding((LinearLayout) rootView, addSubView, imgCancle,
          imgHeader, ivGouwuche, linJiaJian, rvView, toOrder, tvGoodsMiaoshu, tvGoodsName,
          tvGuigeCount, tvMoney, tvPrice, tvXiaoliang, tvXuanguige, tvZong);
    }
    // For example, if tv_money is absent, the earlier checks succeed, id is set to R.id.tv_money,
    // the break skips the return, and the message names tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
