/*
 * Binds the activity_pay_suf layout: a LinearLayout root holding three TextViews and an included
 * header wrapped as HeadBinding. bind checks the four ids in order and builds the nested header
 * binding as soon as its view is found. It returns only when every id resolves; otherwise it
 * throws naming the first id it could not find.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ActivityPaySufBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redPacket;

  @NonNull
  public final TextView seeOrder;

  /**
   * Stored as a nested binding made from the view under top_layout, not as the view itself.
   */
  @NonNull
  public final HeadBinding topLayout;

  @NonNull
  public final TextView tvMoney;

  private ActivityPaySufBinding(@NonNull LinearLayout rootView, @NonNull TextView redPacket,
      @NonNull TextView seeOrder, @NonNull HeadBinding topLayout, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.redPacket = redPacket;
    this.seeOrder = seeOrder;
    this.topLayout = topLayout;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySufBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind works on the inflated root;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_pay_suf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySufBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.red_packet;
      TextView redPacket = rootView.findViewById(id);
      if (redPacket == null) {
        break missingId;
      }

      id = R.id.see_order;
      TextView seeOrder = rootView.findViewById(id);
      if (seeOrder == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Fetched as a plain View and null-checked before HeadBinding.bind, so tv_money is only
      // checked after the nested bind has run.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      HeadBinding binding_topLayout = HeadBinding.bind(topLayout);

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, even when all four lookups succeeded.
      return new ActivityPaySufBinding((LinearLayout) rootView, redPacket, seeOrder,
          binding_topLayout, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
