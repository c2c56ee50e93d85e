/*
 * Binds the shop_fragment layout, a LinearLayout root with one required LinearLayout and thirteen
 * required TextViews. The inflate overloads build the tree and hand it to bind. bind can also wrap
 * a view a fragment already inflated. bind resolves the fourteen ids in a fixed order. It returns
 * a binding holding all of them, or throws a NullPointerException naming the first id not found
 * under the root. The fields are final, so each binding keeps the views of the single tree it was
 * built from.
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

public final class ShopFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTimeSelect;

  @NonNull
  public final TextView tvJiesuanMoney;

  @NonNull
  public final TextView tvKedanMoney;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvSaoMoney;

  @NonNull
  public final TextView tvSaomaMoenyYue;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodaySy;

  @NonNull
  public final TextView tvYingyeMoney;

  @NonNull
  public final TextView tvYueJiesuanMoney;

  @NonNull
  public final TextView tvYueKedanMoeny;

  @NonNull
  public final TextView tvYueOrderNum;

  @NonNull
  public final TextView tvYueYyMoney;

  /**
   * Private so that a binding is created only through bind, after each of the fourteen views has
   * been found.
   */
  private ShopFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTimeSelect, @NonNull TextView tvJiesuanMoney,
      @NonNull TextView tvKedanMoney, @NonNull TextView tvOrderCount, @NonNull TextView tvSaoMoney,
      @NonNull TextView tvSaomaMoenyYue, @NonNull TextView tvShop, @NonNull TextView tvTime,
      @NonNull TextView tvTodaySy, @NonNull TextView tvYingyeMoney,
      @NonNull TextView tvYueJiesuanMoney, @NonNull TextView tvYueKedanMoeny,
      @NonNull TextView tvYueOrderNum, @NonNull TextView tvYueYyMoney) {
    this.rootView = rootView;
    this.linTimeSelect = linTimeSelect;
    this.tvJiesuanMoney = tvJiesuanMoney;
    this.tvKedanMoney = tvKedanMoney;
    this.tvOrderCount = tvOrderCount;
    this.tvSaoMoney = tvSaoMoney;
    this.tvSaomaMoenyYue = tvSaomaMoenyYue;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvTodaySy = tvTodaySy;
    this.tvYingyeMoney = tvYingyeMoney;
    this.tvYueJiesuanMoney = tvYueJiesuanMoney;
    this.tvYueKedanMoeny = tvYueKedanMoeny;
    this.tvYueOrderNum = tvYueOrderNum;
    this.tvYueYyMoney = tvYueYyMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's own root, which bind needs; parent
    // still lets it build matching layout params.
    View root = inflater.inflate(R.layout.shop_fragment, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null result breaks out of this block and skips the return, leaving id set to the view that
    // was not found.
    missingId: {
      // lin_time_select is checked first, so if it and any text view are missing, the error names
      // lin_time_select.
      id = R.id.lin_time_select;
      LinearLayout linTimeSelect = (LinearLayout) rootView.findViewById(id);
      if (linTimeSelect == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_money;
      // The cast assumes the id names a TextView; any other view type causes ClassCastException
      // rather than the missing-view error.
      TextView tvJiesuanMoney = (TextView) rootView.findViewById(id);
      if (tvJiesuanMoney == null) {
        break missingId;
      }

      id = R.id.tv_kedan_money;
      TextView tvKedanMoney = (TextView) rootView.findViewById(id);
      if (tvKedanMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = (TextView) rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_sao_money;
      TextView tvSaoMoney = (TextView) rootView.findViewById(id);
      if (tvSaoMoney == null) {
        break missingId;
      }

      id = R.id.tv_saoma_moeny_yue;
      TextView tvSaomaMoenyYue = (TextView) rootView.findViewById(id);
      if (tvSaomaMoenyYue == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = (TextView) rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today_sy;
      TextView tvTodaySy = (TextView) rootView.findViewById(id);
      if (tvTodaySy == null) {
        break missingId;
      }

      id = R.id.tv_yingye_money;
      TextView tvYingyeMoney = (TextView) rootView.findViewById(id);
      if (tvYingyeMoney == null) {
        break missingId;
      }

      id = R.id.tv_yue_jiesuan_money;
      TextView tvYueJiesuanMoney = (TextView) rootView.findViewById(id);
      if (tvYueJiesuanMoney == null) {
        break missingId;
      }

      id = R.id.tv_yue_kedan_moeny;
      TextView tvYueKedanMoeny = (TextView) rootView.findViewById(id);
      if (tvYueKedanMoeny == null) {
        break missingId;
      }

      id = R.id.tv_yue_order_num;
      TextView tvYueOrderNum = (TextView) rootView.findViewById(id);
      if (tvYueOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_yue_yy_money;
      TextView tvYueYyMoney = (TextView) rootView.findViewById(id);
      if (tvYueYyMoney == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups were non-null; the root cast requires the layout's
      // top view to be a LinearLayout.
      return new ShopFragmentBinding((LinearLayout) rootView, linTimeSelect, tvJiesuanMoney,
          tvKedanMoney, tvOrderCount, tvSaoMoney, tvSaomaMoenyYue, tvShop, tvTime, tvTodaySy,
          tvYingyeMoney, tvYueJiesuanMoney, tvYueKedanMoeny, tvYueOrderNum, tvYueYyMoney);
    }
    // Example: if only tv_yue_order_num is absent, the first twelve lookups pass, id is
    // R.id.tv_yue_order_num, and its name in package:id/tv_yue_order_num form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
