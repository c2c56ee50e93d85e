/*
 * Binds GenerateOrderCodeActivity's annotated fields to views inside a root view and routes clicks
 * on ll_save to onViewClicked; unbind reverses this. The one-argument constructor uses the
 * activity window's decor view as the root.
 */
package com.example.shiduhui.MerchantSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class GenerateOrderCodeActivity_ViewBinding implements Unbinder {
  private GenerateOrderCodeActivity target;

  private View llSaveView;

  @UiThread
  public GenerateOrderCodeActivity_ViewBinding(GenerateOrderCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateOrderCodeActivity_ViewBinding(final GenerateOrderCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the root or the view has the wrong type. The
    // quoted text names the field in that error.
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvZhuohao = Utils.findRequiredViewAsType(source, R.id.tv_zhuohao, "field 'tvZhuohao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    llSaveView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so one tap starts at most one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateOrderCodeActivity target = this.target;
    // Clearing target before the fields are released makes a second unbind call fail here rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCode = null;
    target.tvShopName = null;
    target.tvZhuohao = null;
    target.llSave = null;

    // Removing the listener drops the click path back to the activity.
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
