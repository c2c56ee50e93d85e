/*
 * Implements ButterKnife's Unbinder for ShopManagementShopDetailsActivity. The constructor looks
 * up each @BindView field's view by id under a source view and assigns it to the activity, and
 * unbind nulls the same fields again. Each lookup uses Utils.findRequiredViewAsType, which throws,
 * naming the field, if the id is absent or the view has another type. A binding can be cleared
 * only once.
 */
package com.example.shiduhui.MerchantSide;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class ShopManagementShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private ShopManagementShopDetailsActivity target;

  public ShopManagementShopDetailsActivity_ViewBinding(
      ShopManagementShopDetailsActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public ShopManagementShopDetailsActivity_ViewBinding(ShopManagementShopDetailsActivity target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the exception text when the lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", RelativeLayout.class);
    target.rvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'rvCover'", RecyclerView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.edPirce = Utils.findRequiredViewAsType(source, R.id.ed_pirce, "field 'edPirce'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvDianpuFenlei = Utils.findRequiredViewAsType(source, R.id.tv_dianpu_fenlei, "field 'tvDianpuFenlei'", TextView.class);
    target.shopClassLayout = Utils.findRequiredViewAsType(source, R.id.shop_class_layout, "field 'shopClassLayout'", RelativeLayout.class);
    target.ivBack2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    target.tvSuoshuPingtaiFenlei = Utils.findRequiredViewAsType(source, R.id.tv_suoshu_pingtai_fenlei, "field 'tvSuoshuPingtaiFenlei'", TextView.class);
    target.platformLayout = Utils.findRequiredViewAsType(source, R.id.platform_layout, "field 'platformLayout'", RelativeLayout.class);
    target.edInfo = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'edInfo'", EditText.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Switch.class);
    target.rvAddSpecs = Utils.findRequiredViewAsType(source, R.id.rv_add_specs, "field 'rvAddSpecs'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopManagementShopDetailsActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    // Dropping the view references means the activity no longer holds its views after unbind.
    target.tvTitle = null;
    target.tvRight = null;
    target.relBg = null;
    target.rvCover = null;
    target.rvBanner = null;
    target.edName = null;
    target.edContent = null;
    target.edPirce = null;
    target.ivBack = null;
    target.tvDianpuFenlei = null;
    target.shopClassLayout = null;
    target.ivBack2 = null;
    target.tvSuoshuPingtaiFenlei = null;
    target.platformLayout = null;
    target.edInfo = null;
    target.btnSwitch = null;
    target.rvAddSpecs = null;
    target.ivAdd = null;
  }
}
