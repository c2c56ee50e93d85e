/*
 * Binds the activity_dian_pu_use_info layout: a LinearLayout root with eleven views, namely two
 * ImageViews, one RecyclerView and eight TextViews. inflate creates the layout and passes it to
 * bind. bind finds each id in field order and builds the binding only when all eleven are present;
 * otherwise it throws a NullPointerException that names the first missing id. The fields are final
 * and set once in the private constructor, so a binding always refers to the views of the single
 * root it was made from.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ActivityDianPuUseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShopBanner;

  /**
   * Only a reference; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewItemPic;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvBgDianpu;

  @NonNull
  public final TextView tvIdanpuLogo;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdate;

  private ActivityDianPuUseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgShopBanner, @NonNull RecyclerView recyclerViewItemPic,
      @NonNull TextView tvAdress, @NonNull TextView tvBgDianpu, @NonNull TextView tvIdanpuLogo,
      @NonNull TextView tvMiaoshu, @NonNull TextView tvPhone, @NonNull TextView tvShopName,
      @NonNull TextView tvTime, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgShopBanner = imgShopBanner;
    this.recyclerViewItemPic = recyclerViewItemPic;
    this.tvAdress = tvAdress;
    this.tvBgDianpu = tvBgDianpu;
    this.tvIdanpuLogo = tvIdanpuLogo;
    this.tvMiaoshu = tvMiaoshu;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDianPuUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root has no parent layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDianPuUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dian_pu_use_info, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianPuUseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any lookup that returns null breaks out here with id holding that lookup's
    // id. For example, with img_logo and img_shop_banner present but recycler_view_item_pic
    // missing, id equals R.id.recycler_view_item_pic and the message names it.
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

      id = R.id.recycler_view_item_pic;
      RecyclerView recyclerViewItemPic = rootView.findViewById(id);
      if (recyclerViewItemPic == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_bg_dianpu;
      TextView tvBgDianpu = rootView.findViewById(id);
      if (tvBgDianpu == null) {
        break missingId;
      }

      id = R.id.tv_idanpu_logo;
      TextView tvIdanpuLogo = rootView.findViewById(id);
      if (tvIdanpuLogo == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu;
      TextView tvMiaoshu = rootView.findViewById(id);
      if (tvMiaoshu == null) {
        break missingId;
      }

      // The account settings binding also looks up tv_phone. Each binding searches only within its
      // own root, so the shared id does not clash.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityDianPuUseInfoBinding((LinearLayout) rootView, imgLogo, imgShopBanner,
          recyclerViewItemPic, tvAdress, tvBgDianpu, tvIdanpuLogo, tvMiaoshu, tvPhone, tvShopName,
          tvTime, tvUpdate);
    }
    // getResourceName turns the id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
