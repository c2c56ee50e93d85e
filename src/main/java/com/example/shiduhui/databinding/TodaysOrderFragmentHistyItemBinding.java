/*
 * Holds the views of one todays_order_fragment_histy_item layout. Its root is a RelativeLayout
 * rather than a LinearLayout, so getRoot and the cast in bind use that type. Each inflate overload
 * creates the tree and passes it to bind, which resolves one nested RecyclerView and eight
 * TextViews in a fixed order. The binding is built only once all nine are found; otherwise bind
 * stops at the first absent id and throws with its resource name.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class TodaysOrderFragmentHistyItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout. Inflating a layout whose root is a different ViewGroup makes bind
   * fail at the cast, not with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RecyclerView nested inside this layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewOrderItem;

  @NonNull
  public final TextView servicePrice;

  /**
   * tv_goods_number is also looked up by TodaysOrderFragmentItem2Binding. findViewById only
   * searches below the given root, so the same id in both layouts does not clash.
   */
  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvOrderShouyi;

  @NonNull
  public final TextView tvQucanNumbrt;

  @NonNull
  public final TextView tvRedpackMoney;

  @NonNull
  public final TextView tvShifu;

  @NonNull
  public final TextView tvXiaojiMoney;

  @NonNull
  public final TextView tvZhuoNumber;

  private TodaysOrderFragmentHistyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewOrderItem, @NonNull TextView servicePrice,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvOrderShouyi,
      @NonNull TextView tvQucanNumbrt, @NonNull TextView tvRedpackMoney, @NonNull TextView tvShifu,
      @NonNull TextView tvXiaojiMoney, @NonNull TextView tvZhuoNumber) {
    this.rootView = rootView;
    this.recyclerViewOrderItem = recyclerViewOrderItem;
    this.servicePrice = servicePrice;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvOrderShouyi = tvOrderShouyi;
    this.tvQucanNumbrt = tvQucanNumbrt;
    this.tvRedpackMoney = tvRedpackMoney;
    this.tvShifu = tvShifu;
    this.tvXiaojiMoney = tvXiaojiMoney;
    this.tvZhuoNumber = tvZhuoNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysOrderFragmentHistyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams; passing a parent
    // through the three-argument overload keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysOrderFragmentHistyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the value
    // returned here is always the item's own root.
    View root = inflater.inflate(R.layout.todays_order_fragment_histy_item, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysOrderFragmentHistyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The RecyclerView is checked first; the TextViews follow in the same order as the fields.
      id = R.id.recycler_view_order_item;
      RecyclerView recyclerViewOrderItem = rootView.findViewById(id);
      if (recyclerViewOrderItem == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = rootView.findViewById(id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_shouyi;
      TextView tvOrderShouyi = rootView.findViewById(id);
      if (tvOrderShouyi == null) {
        break missingId;
      }

      id = R.id.tv_qucan_numbrt;
      TextView tvQucanNumbrt = rootView.findViewById(id);
      if (tvQucanNumbrt == null) {
        break missingId;
      }

      id = R.id.tv_redpack_money;
      TextView tvRedpackMoney = rootView.findViewById(id);
      if (tvRedpackMoney == null) {
        break missingId;
      }

      id = R.id.tv_shifu;
      TextView tvShifu = rootView.findViewById(id);
      if (tvShifu == null) {
        break missingId;
      }

      id = R.id.tv_xiaoji_money;
      TextView tvXiaojiMoney = rootView.findViewById(id);
      if (tvXiaojiMoney == null) {
        break missingId;
      }

      id = R.id.tv_zhuo_number;
      TextView tvZhuoNumber = rootView.findViewById(id);
      if (tvZhuoNumber == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. Eight of the arguments are TextViews, so their
      // order must match the constructor exactly.
      return new TodaysOrderFragmentHistyItemBinding((RelativeLayout) rootView, recyclerViewOrderItem,
          servicePrice, tvGoodsNumber, tvOrderShouyi, tvQucanNumbrt, tvRedpackMoney, tvShifu,
          tvXiaojiMoney, tvZhuoNumber);
    }
    // For example, a layout without tv_shifu ends here with id equal to R.id.tv_shifu and a
    // message naming com.example.shiduhui:id/tv_shifu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
