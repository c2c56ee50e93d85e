/*
 * Binds the views of the featured-categories screen into fields of FeaturedCategoriesActivity and
 * later clears them. Both constructors end in the two-argument one, which looks up each view by id
 * under a root view with Utils.findRequiredViewAsType and stores it on the target. unbind releases
 * the target and sets every bound field back to null, and can succeed only once per binding.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class FeaturedCategoriesActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the bound fields; it becomes null after unbinding, which marks
   * the binding as cleared.
   */
  private FeaturedCategoriesActivity target;

  public FeaturedCategoriesActivity_ViewBinding(FeaturedCategoriesActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FeaturedCategoriesActivity_ViewBinding(FeaturedCategoriesActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", RelativeLayout.class);
    target.ivSousuo = Utils.findRequiredViewAsType(source, R.id.iv_sousuo, "field 'ivSousuo'", ImageView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.recyclerViewFenleiItem = Utils.findRequiredViewAsType(source, R.id.recycler_view_fenlei_item, "field 'recyclerViewFenleiItem'", RecyclerView.class);
    target.recyclerViewItem = Utils.findRequiredViewAsType(source, R.id.recycler_view_item, "field 'recyclerViewItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeaturedCategoriesActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.relBg = null;
    target.ivSousuo = null;
    target.searchLayout = null;
    target.recyclerViewFenleiItem = null;
    target.recyclerViewItem = null;
  }
}
