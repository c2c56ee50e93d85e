/*
 * Connects OrderUserActivity's @BindView fields to their views. The constructor finds each id in
 * the given root view and assigns it to the matching field, and unbind sets them all back to null.
 * The one-argument constructor uses the activity window's decor view as the root. unbind can
 * succeed once; a second call throws.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class OrderUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderUserActivity target;

  public OrderUserActivity_ViewBinding(OrderUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderUserActivity_ViewBinding(OrderUserActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the id is missing or the view has another
    // type. The quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recyclerViewList'", RecyclerView.class);
    target.tvXiaoji = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji, "field 'tvXiaoji'", TextView.class);
    target.tvZongMoney = Utils.findRequiredViewAsType(source, R.id.tv_zong_money, "field 'tvZongMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.toOrder = Utils.findRequiredViewAsType(source, R.id.to_order, "field 'toOrder'", TextView.class);
    target.relJisuan = Utils.findRequiredViewAsType(source, R.id.rel_jisuan, "field 'relJisuan'", RelativeLayout.class);
    target.llRed = Utils.findRequiredViewAsType(source, R.id.ll_red, "field 'llRed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read and cleared before the fields are nulled, so a second call meets the null
    // check and throws instead of clearing again.
    OrderUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.relBg = null;
    target.tvShopName = null;
    target.recyclerViewList = null;
    target.tvXiaoji = null;
    target.tvZongMoney = null;
    target.llMoney = null;
    target.toOrder = null;
    target.relJisuan = null;
    target.llRed = null;
  }
}
