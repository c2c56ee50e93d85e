/*
 * Assigns the twelve ButterKnife-annotated view fields of MerchantSideOrderDetailsActivity from a
 * root view and resets them to null in unbind. Every lookup passes the field name as the
 * description used in the lookup's error, so a layout lacking one of these ids fails when binding
 * instead of later, when setUI first touches the view. The target reference is the only state
 * kept, and unbind can succeed only once.
 */
package com.example.shiduhui.MerchantSide;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class MerchantSideOrderDetailsActivity_ViewBinding implements Unbinder {
  private MerchantSideOrderDetailsActivity target;

  public MerchantSideOrderDetailsActivity_ViewBinding(MerchantSideOrderDetailsActivity target) {
    // The decor view is the top of the window's view tree, so the search covers every view in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantSideOrderDetailsActivity_ViewBinding(MerchantSideOrderDetailsActivity target,
      View source) {
    this.target = target;

    target.tvQucanNumbrt = Utils.findRequiredViewAsType(source, R.id.tv_qucan_numbrt, "field 'tvQucanNumbrt'", TextView.class);
    target.tvZhuoNumber = Utils.findRequiredViewAsType(source, R.id.tv_zhuo_number, "field 'tvZhuoNumber'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.recyclerViewOrderItem = Utils.findRequiredViewAsType(source, R.id.recycler_view_order_item, "field 'recyclerViewOrderItem'", RecyclerView.class);
    target.tvXiaojiMoney = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji_money, "field 'tvXiaojiMoney'", TextView.class);
    target.tvRedpackMoney = Utils.findRequiredViewAsType(source, R.id.tv_redpack_money, "field 'tvRedpackMoney'", TextView.class);
    target.servicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'servicePrice'", TextView.class);
    target.tvOrderShouyi = Utils.findRequiredViewAsType(source, R.id.tv_order_shouyi, "field 'tvOrderShouyi'", TextView.class);
    target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantSideOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes unbind one-shot; a second call sees null and throws above.
    this.target = null;

    // After this, the activity holds no view references, and any later setUI call would hit null
    // fields.
    target.tvQucanNumbrt = null;
    target.tvZhuoNumber = null;
    target.tvGoodsNumber = null;
    target.recyclerViewOrderItem = null;
    target.tvXiaojiMoney = null;
    target.tvRedpackMoney = null;
    target.servicePrice = null;
    target.tvOrderShouyi = null;
    target.tvShifu = null;
    target.tvOrderTime = null;
    target.tvOrderNumber = null;
    target.tvCopy = null;
  }
}
