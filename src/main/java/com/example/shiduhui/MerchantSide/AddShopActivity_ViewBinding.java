/*
 * Binds the eighteen views of AddShopActivity to its fields by id and releases them on unbind. The
 * one-argument constructor searches the activity's whole window through its decor view, while the
 * two-argument form searches a given root view. Each field is set through a required lookup, so a
 * missing or mistyped view fails at construction. unbind clears target first and then nulls every
 * field, so the activity holds no view references afterwards and a repeated unbind throws.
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

public class AddShopActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private AddShopActivity target;

    public AddShopActivity_ViewBinding(AddShopActivity target) {
        // The decor view is the window's top-level view, so every view in the content layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public AddShopActivity_ViewBinding(AddShopActivity target, View source) {
        this.target = target;

        // Field names in the messages must match the activity's fields for the errors to point to
        // the right place.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", RelativeLayout.class);
        // The cover, banner and specs lists are bound as RecyclerViews; setting their adapters and
        // layout managers is left to the activity.
        target.rvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'rvCover'", RecyclerView.class);
        target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvDianpuFenlei = Utils.findRequiredViewAsType(source, R.id.tv_dianpu_fenlei, "field 'tvDianpuFenlei'", TextView.class);
        target.ivBack2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
        target.tvSuoshuPingtaiFenlei = Utils.findRequiredViewAsType(source, R.id.tv_suoshu_pingtai_fenlei, "field 'tvSuoshuPingtaiFenlei'", TextView.class);
        // Bound as a platform Switch widget, so the layout must use that exact class or a subclass
        // of it.
        target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Switch.class);
        target.rvAddSpecs = Utils.findRequiredViewAsType(source, R.id.rv_add_specs, "field 'rvAddSpecs'", RecyclerView.class);
        target.shopClassLayout = Utils.findRequiredViewAsType(source, R.id.shop_class_layout, "field 'shopClassLayout'", RelativeLayout.class);
        target.platformLayout = Utils.findRequiredViewAsType(source, R.id.platform_layout, "field 'platformLayout'", RelativeLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
        target.edPirce = Utils.findRequiredViewAsType(source, R.id.ed_pirce, "field 'edPirce'", EditText.class);
        target.edInfo = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'edInfo'", EditText.class);
    }

    @Override
    public void unbind() {
        AddShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind, even one following a partial
        // failure, hits the check above.
        this.target = null;

        // Nulling the fields lets the view tree be collected even if the activity object lives on.
        target.tvTitle = null;
        target.tvRight = null;
        target.relBg = null;
        target.rvCover = null;
        target.rvBanner = null;
        target.ivBack = null;
        target.tvDianpuFenlei = null;
        target.ivBack2 = null;
        target.tvSuoshuPingtaiFenlei = null;
        target.btnSwitch = null;
        target.rvAddSpecs = null;
        target.shopClassLayout = null;
        target.platformLayout = null;
        target.ivAdd = null;
        target.edName = null;
        target.edContent = null;
        target.edPirce = null;
        target.edInfo = null;
    }
}
