/*
 * Binds the merchant profile fragment's avatar and three text fields to views in a given root
 * view, and sets them back to null when unbound.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

import org.raphets.roundimageview.RoundImageView;

public class MerchantSideMineFragment_ViewBinding implements Unbinder {
  private MerchantSideMineFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has another
   * type, so the layout must contain all four views.
   */
  public MerchantSideMineFragment_ViewBinding(MerchantSideMineFragment target, View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantSideMineFragment target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvShopName = null;
  }
}
