/*
 * Binds the item_add_car layout, a RelativeLayout root with an ImageView, a nested RelativeLayout
 * and two TextViews, to typed fields. Both inflate methods end in bind, which looks up the four
 * children in field order. If any is missing, it throws a NullPointerException naming the first
 * missing ID, so a returned binding has all four set.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * A view binding for layout file item_add_car.xml.
 */
public final class ItemAddCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGouwuche;

  /**
   * Found by ID lookup under the root, unlike the root itself, which is kept in rootView.
   */
  @NonNull
  public final RelativeLayout relJisuan;

  @NonNull
  public final TextView toOrder;

  @NonNull
  public final TextView tvZongMoney;

  private ItemAddCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGouwuche,
      @NonNull RelativeLayout relJisuan, @NonNull TextView toOrder,
      @NonNull TextView tvZongMoney) {
    this.rootView = rootView;
    this.ivGouwuche = ivGouwuche;
    this.relJisuan = relJisuan;
    this.toOrder = toOrder;
    this.tvZongMoney = tvZongMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the addView below,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null breaks out of this block, so later IDs are not looked up. If rel_jisuan is
    // missing, to_order and tv_zong_money are never searched.
    missingId: {
      id = R.id.iv_gouwuche;
      ImageView ivGouwuche = rootView.findViewById(id);
      if (ivGouwuche == null) {
        break missingId;
      }

      id = R.id.rel_jisuan;
      RelativeLayout relJisuan = rootView.findViewById(id);
      if (relJisuan == null) {
        break missingId;
      }

      id = R.id.to_order;
      TextView toOrder = rootView.findViewById(id);
      if (toOrder == null) {
        break missingId;
      }

      id = R.id.tv_zong_money;
      TextView tvZongMoney = rootView.findViewById(id);
      if (tvZongMoney == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ItemAddCarBinding((RelativeLayout) rootView, ivGouwuche, relJisuan, toOrder,
          tvZongMoney);
    }
    // id still holds the ID of the view that was not found, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
