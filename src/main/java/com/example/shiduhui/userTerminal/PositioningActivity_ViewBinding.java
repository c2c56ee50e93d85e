/*
 * Wires the views of PositioningActivity into its fields and routes taps on the current-city row
 * to onViewClicked. The row view is also kept in its own field so unbind can detach the click
 * listener as well as clear the fields.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class PositioningActivity_ViewBinding implements Unbinder {
  private PositioningActivity target;

  /**
   * Kept because the activity's own field is cleared in unbind, and this reference is what lets
   * the listener be removed afterwards.
   */
  private View llLocationCityView;

  public PositioningActivity_ViewBinding(PositioningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositioningActivity_ViewBinding(final PositioningActivity target, View source) {
    this.target = target;

    View view;
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'leftBack'", ImageView.class);
    target.recyclerViewCityList = Utils.findRequiredViewAsType(source, R.id.recycler_view_city_list, "field 'recyclerViewCityList'", RecyclerView.class);
    target.recyclerViewKaitongCityList = Utils.findRequiredViewAsType(source, R.id.recycler_view_kaitong_city_list, "field 'recyclerViewKaitongCityList'", RecyclerView.class);
    target.linDangqianXia = Utils.findRequiredViewAsType(source, R.id.lin_dangqian_xia, "field 'linDangqianXia'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The field and the click handler share this one lookup. The description names both, so a
    // missing-id error points at each.
    view = Utils.findRequiredView(source, R.id.ll_location_city, "field 'llLocationCity' and method 'onViewClicked'");
    target.llLocationCity = Utils.castView(view, R.id.ll_location_city, "field 'llLocationCity'", LinearLayout.class);
    llLocationCityView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PositioningActivity target = this.target;
    // A second call throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBack = null;
    target.recyclerViewCityList = null;
    target.recyclerViewKaitongCityList = null;
    target.linDangqianXia = null;
    target.tvSearch = null;
    target.tvLocation = null;
    target.llLocationCity = null;

    // Removing the listener stops the anonymous class, which holds target, from keeping the
    // activity reachable through the view.
    llLocationCityView.setOnClickListener(null);
    llLocationCityView = null;
  }
}
