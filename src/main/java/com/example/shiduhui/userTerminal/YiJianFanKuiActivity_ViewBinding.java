/*
 * Connects the views of the feedback layout to the activity's annotated fields when the binding is
 * constructed. unbind() later releases them. The one-argument constructor searches the activity's
 * window decor view. A missing or wrongly typed view fails at bind time and names the field it was
 * meant for.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class YiJianFanKuiActivity_ViewBinding implements Unbinder {
  private YiJianFanKuiActivity target;

  public YiJianFanKuiActivity_ViewBinding(YiJianFanKuiActivity target) {
    // Delegates to the two-argument constructor, with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public YiJianFanKuiActivity_ViewBinding(YiJianFanKuiActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", RelativeLayout.class);
    target.edFeedback = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'edFeedback'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YiJianFanKuiActivity target = this.target;
    // A second unbind() throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected while the activity object is still
    // referenced.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.relBg = null;
    target.edFeedback = null;
    target.edPhone = null;
    target.recyclerView = null;
  }
}
