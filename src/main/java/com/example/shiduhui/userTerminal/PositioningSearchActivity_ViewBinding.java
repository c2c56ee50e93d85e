/*
 * Fills the four view fields of PositioningSearchActivity from a root view and clears them in
 * unbind. No listeners are attached here, because the activity sets its own in initData. The
 * one-argument constructor searches the window's decor view, so the content layout must already be
 * set.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class PositioningSearchActivity_ViewBinding implements Unbinder {
  private PositioningSearchActivity target;

  public PositioningSearchActivity_ViewBinding(PositioningSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositioningSearchActivity_ViewBinding(PositioningSearchActivity target, View source) {
    this.target = target;

    target.etSousuoCity = Utils.findRequiredViewAsType(source, R.id.et_sousuo_city, "field 'etSousuoCity'", EditText.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PositioningSearchActivity target = this.target;
    // A second call throws, since target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSousuoCity = null;
    target.ivDel = null;
    target.tvCancel = null;
    target.recyclerView = null;
  }
}
