/*
 * Binds the ala_carte_fragment_right_item layout, which has a RelativeLayout root, to nine typed
 * children: an AddSubView, an image, a LinearLayout and six text views. Both inflate overloads end
 * in bind, which resolves each id in the order listed and builds the object only when all nine
 * exist; otherwise it throws naming the first missing id. The ids add_sub_view, iv_logo,
 * lin_jia_jian and tv_price also appear in the gouwuche item binding, but each binding searches
 * only within its own root.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.example.shiduhui.userTerminal.custom.AddSubView;

public final class AlaCarteFragmentRightItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddSubView addSubView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linJiaJian;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGuigeCount;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXiaoshou;

  @NonNull
  public final TextView tvXuanguige;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked against null.
   */
  private AlaCarteFragmentRightItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AddSubView addSubView, @NonNull ImageView ivLogo, @NonNull LinearLayout linJiaJian,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGuigeCount, @NonNull TextView tvMiaoshu,
      @NonNull TextView tvPrice, @NonNull TextView tvXiaoshou, @NonNull TextView tvXuanguige) {
    this.rootView = rootView;
    this.addSubView = addSubView;
    this.ivLogo = ivLogo;
    this.linJiaJian = linJiaJian;
    this.tvGoodsName = tvGoodsName;
    this.tvGuigeCount = tvGuigeCount;
    this.tvMiaoshu = tvMiaoshu;
    this.tvPrice = tvPrice;
    this.tvXiaoshou = tvXiaoshou;
    this.tvXuanguige = tvXuanguige;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlaCarteFragmentRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlaCarteFragmentRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that root stays the value bound. A true flag is
    // honoured by the explicit addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.ala_carte_fragment_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlaCarteFragmentRightItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment to an AddSubView variable casts the found view, so a view with this id but
      // of another class throws ClassCastException rather than the missing-view exception.
      id = R.id.add_sub_view;
      AddSubView addSubView = rootView.findViewById(id);
      if (addSubView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lin_jia_jian;
      LinearLayout linJiaJian = rootView.findViewById(id);
      if (linJiaJian == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if tv_guige_count is absent, the five text views
      // after it are never searched.
      id = R.id.tv_guige_count;
      TextView tvGuigeCount = rootView.findViewById(id);
      if (tvGuigeCount == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu;
      TextView tvMiaoshu = rootView.findViewById(id);
      if (tvMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_xiaoshou;
      TextView tvXiaoshou = rootView.findViewById(id);
      if (tvXiaoshou == null) {
        break missingId;
      }

      id = R.id.tv_xuanguige;
      TextView tvXuanguige = rootView.findViewById(id);
      if (tvXuanguige == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a RelativeLayout or this cast throws.
      return new AlaCarteFragmentRightItemBinding((RelativeLayout) rootView, addSubView, ivLogo,
          linJiaJian, tvGoodsName, tvGuigeCount, tvMiaoshu, tvPrice, tvXiaoshou, tvXuanguige);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into a name such as
    // com.example.shiduhui:id/tv_xuanguige for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
