/*
 * Collects typed references to the views of the activity_update_dian_pu layout, whose root must be
 * a LinearLayout. inflate produces the view tree and delegates to bind, which resolves seventeen
 * required IDs one after another and stops at the first that has no view. Only when all are
 * present does bind call the private constructor, so a returned object never holds a null field.
 * The fields are public and final, so callers can work with the views but cannot swap them for
 * others.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ActivityUpdateDianPuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShopBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RecyclerView recyclerViewItemPic;

  @NonNull
  public final RelativeLayout relBg;

  /**
   * One of four tv-prefixed fields typed as EditText, together with tvMiaoshu, tvPhone and
   * tvShopName.
   */
  @NonNull
  public final EditText tvAdress;

  @NonNull
  public final TextView tvBgDianpu;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIdanpuLogo;

  @NonNull
  public final EditText tvMiaoshu;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final EditText tvShopName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, which has already rejected every null argument.
   */
  private ActivityUpdateDianPuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgShopBanner, @NonNull ImageView ivBack, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull RecyclerView recyclerViewItemPic,
      @NonNull RelativeLayout relBg, @NonNull EditText tvAdress, @NonNull TextView tvBgDianpu,
      @NonNull TextView tvEndTime, @NonNull TextView tvIdanpuLogo, @NonNull EditText tvMiaoshu,
      @NonNull EditText tvPhone, @NonNull TextView tvRight, @NonNull EditText tvShopName,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgShopBanner = imgShopBanner;
    this.ivBack = ivBack;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.recyclerViewItemPic = recyclerViewItemPic;
    this.relBg = relBg;
    this.tvAdress = tvAdress;
    this.tvBgDianpu = tvBgDianpu;
    this.tvEndTime = tvEndTime;
    this.tvIdanpuLogo = tvIdanpuLogo;
    this.tvMiaoshu = tvMiaoshu;
    this.tvPhone = tvPhone;
    this.tvRight = tvRight;
    this.tvShopName = tvShopName;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateDianPuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDianPuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root, which
    // bind needs. Attaching is done afterwards with addView when requested, and a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_dian_pu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDianPuBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so on a break the variable already
    // names the missing view. findViewById checks rootView itself and then its descendants, so an
    // ID is satisfied anywhere in the tree. Example: if every view through tv_miaoshu exists but
    // tv_phone does not, the block exits with id equal to R.id.tv_phone, and tv_right onward are
    // never searched.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_shop_banner;
      ImageView imgShopBanner = rootView.findViewById(id);
      if (imgShopBanner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.recycler_view_item_pic;
      RecyclerView recyclerViewItemPic = rootView.findViewById(id);
      if (recyclerViewItemPic == null) {
        break missingId;
      }

      id = R.id.rel_bg;
      RelativeLayout relBg = rootView.findViewById(id);
      if (relBg == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      // The local's type drives the cast of findViewById's generic result, so a view of another
      // class under this ID throws ClassCastException here rather than yielding null.
      EditText tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_bg_dianpu;
      TextView tvBgDianpu = rootView.findViewById(id);
      if (tvBgDianpu == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_idanpu_logo;
      TextView tvIdanpuLogo = rootView.findViewById(id);
      if (tvIdanpuLogo == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu;
      EditText tvMiaoshu = rootView.findViewById(id);
      if (tvMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      EditText tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seventeen lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new ActivityUpdateDianPuBinding((LinearLayout) rootView, imgLogo, imgShopBanner,
          ivBack, llEndTime, llStartTime, recyclerViewItemPic, relBg, tvAdress, tvBgDianpu,
          tvEndTime, tvIdanpuLogo, tvMiaoshu, tvPhone, tvRight, tvShopName, tvStartTime, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the failed ID, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
