/*
 * Binds eight view fields of a LockGuestActivity to views found by id under a root view, and
 * clears them again in unbind. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws, naming the quoted field, when the id is missing from
 * the root. The stored target is the only state kept between binding and unbinding.
 */
package com.example.shiduhui.MerchantSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LockGuestActivity_ViewBinding implements Unbinder {
  private LockGuestActivity target;

  public LockGuestActivity_ViewBinding(LockGuestActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // hierarchy, not only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public LockGuestActivity_ViewBinding(LockGuestActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", RelativeLayout.class);
    target.recyclerViewHuiyuanItem = Utils.findRequiredViewAsType(source, R.id.recycler_view_huiyuan_item, "field 'recyclerViewHuiyuanItem'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    LockGuestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes unbind one-shot: a second call finds null and
    // throws above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.relBg = null;
    target.recyclerViewHuiyuanItem = null;
    target.srlRefresh = null;
    target.tvCount = null;
  }
}
