/*
 * Wraps the add_shop_activity layout so callers reach its eighteen child views and its
 * LinearLayout root through typed final fields instead of repeated lookups. Control runs one way:
 * either inflate overload builds the view tree and hands the root to bind, which looks up every
 * required id in turn and only then calls the private constructor. A caller that already has a
 * view tree can call bind directly. No state is kept beyond these view references, which stay
 * fixed once the object exists.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * Every field holds a non-null view, because bind refuses to build an instance when any one lookup
 * fails.
 */
public final class AddShopActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the concrete LinearLayout type rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edInfo;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPirce;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final RelativeLayout platformLayout;

  @NonNull
  public final RelativeLayout relBg;

  @NonNull
  public final RecyclerView rvAddSpecs;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final RelativeLayout shopClassLayout;

  @NonNull
  public final TextView tvDianpuFenlei;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSuoshuPingtaiFenlei;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance passes through bind and its null checks; the constructor only
   * stores views that were already found.
   */
  private AddShopActivityBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
      @NonNull EditText edContent, @NonNull EditText edInfo, @NonNull EditText edName,
      @NonNull EditText edPirce, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack2, @NonNull RelativeLayout platformLayout,
      @NonNull RelativeLayout relBg, @NonNull RecyclerView rvAddSpecs,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvCover,
      @NonNull RelativeLayout shopClassLayout, @NonNull TextView tvDianpuFenlei,
      @NonNull TextView tvRight, @NonNull TextView tvSuoshuPingtaiFenlei,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.edContent = edContent;
    this.edInfo = edInfo;
    this.edName = edName;
    this.edPirce = edPirce;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.platformLayout = platformLayout;
    this.relBg = relBg;
    this.rvAddSpecs = rvAddSpecs;
    this.rvBanner = rvBanner;
    this.rvCover = rvCover;
    this.shopClassLayout = shopClassLayout;
    this.tvDianpuFenlei = tvDianpuFenlei;
    this.tvRight = tvRight;
    this.tvSuoshuPingtaiFenlei = tvSuoshuPingtaiFenlei;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout; the value is the same view that
   * was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static AddShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * on that path.
   */
  @NonNull
  public static AddShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // shapes the root's layout params here. The add happens explicitly below, which keeps root,
    // not the parent, as the value that gets bound.
    View root = inflater.inflate(R.layout.add_shop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only once the root already sits in the
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that carries every id below, or a cast exception
   * or a missing-view exception follows.
   */
  @NonNull
  public static AddShopActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Leaving this labelled block early is the only failure path, and the first absent id in
    // checking order is the one reported. For example, if both ed_name and tv_title were absent,
    // ed_name would be named because it is checked earlier.
    missingId: {
      // findViewById searches rootView and all of its descendants, so each of these views may sit
      // at any depth of the layout.
      id = R.id.btn_switch;
      Switch btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_info;
      EditText edInfo = rootView.findViewById(id);
      if (edInfo == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_pirce;
      EditText edPirce = rootView.findViewById(id);
      if (edPirce == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.platform_layout;
      RelativeLayout platformLayout = rootView.findViewById(id);
      if (platformLayout == null) {
        break missingId;
      }

      id = R.id.rel_bg;
      RelativeLayout relBg = rootView.findViewById(id);
      if (relBg == null) {
        break missingId;
      }

      id = R.id.rv_add_specs;
      RecyclerView rvAddSpecs = rootView.findViewById(id);
      if (rvAddSpecs == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RecyclerView rvCover = rootView.findViewById(id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.shop_class_layout;
      RelativeLayout shopClassLayout = rootView.findViewById(id);
      if (shopClassLayout == null) {
        break missingId;
      }

      id = R.id.tv_dianpu_fenlei;
      TextView tvDianpuFenlei = rootView.findViewById(id);
      if (tvDianpuFenlei == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_suoshu_pingtai_fenlei;
      TextView tvSuoshuPingtaiFenlei = rootView.findViewById(id);
      if (tvSuoshuPingtaiFenlei == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; casting rootView to LinearLayout throws
      // ClassCastException for any other root type.
      return new AddShopActivityBinding((LinearLayout) rootView, btnSwitch, edContent, edInfo,
          edName, edPirce, ivAdd, ivBack, ivBack2, platformLayout, relBg, rvAddSpecs, rvBanner,
          rvCover, shopClassLayout, tvDianpuFenlei, tvRight, tvSuoshuPingtaiFenlei, tvTitle);
    }
    // getResourceName gives the package:type/entry form, such as com.example.shiduhui:id/tv_title,
    // which makes the message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate overloads, since they end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
