/*
 * Connects each @BindView field of SearchActivity to its view by resource id, and disconnects them
 * again. The constructor must run after the layout is set, because each lookup requires the view
 * to exist with the stated class. unbind nulls every field, so that field must not be read
 * afterwards.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view is not of the
    // given class.
    target.tvPopulate = Utils.findRequiredViewAsType(source, R.id.tv_populate, "field 'tvPopulate'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.recyclerViewSousuo = Utils.findRequiredViewAsType(source, R.id.recycler_view_sousuo, "field 'recyclerViewSousuo'", RecyclerView.class);
    target.linList02 = Utils.findRequiredViewAsType(source, R.id.lin_list_02, "field 'linList02'", LinearLayout.class);
    target.ivFanhui = Utils.findRequiredViewAsType(source, R.id.iv_fanhui, "field 'ivFanhui'", ImageView.class);
    target.ivSousuo = Utils.findRequiredViewAsType(source, R.id.iv_sousuo, "field 'ivSousuo'", ImageView.class);
    target.etSousuoCity = Utils.findRequiredViewAsType(source, R.id.et_sousuo_city, "field 'etSousuoCity'", EditText.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.ivScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'ivScore'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the guard above also catches a repeat call.
    this.target = null;

    target.tvPopulate = null;
    target.tvSales = null;
    target.llScore = null;
    target.recyclerViewSousuo = null;
    target.linList02 = null;
    target.ivFanhui = null;
    target.ivSousuo = null;
    target.etSousuoCity = null;
    target.ivDel = null;
    target.ivScore = null;
    target.tvScore = null;
  }
}
