/*
 * Binds the ala_carte_gouwuche_guige layout, a LinearLayout root, to ten children: three image
 * views, a LinearLayout, a RecyclerView and five text views. inflate produces the tree and hands
 * it to bind, which looks up every id in sequence and constructs the instance only after the last
 * one succeeds, so every public field is non-null. The RecyclerView is stored exactly as found;
 * this class sets no adapter or layout manager on it.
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

public final class AlaCarteGouwucheGuigeBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linJiaJian;

  @NonNull
  public final RecyclerView recyclerViewGuigeItem;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGouwuche;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZong;

  /**
   * Only bind calls this, passing views that are already confirmed present, in the same order as
   * the fields.
   */
  private AlaCarteGouwucheGuigeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgSub, @NonNull ImageView ivCancel, @NonNull LinearLayout linJiaJian,
      @NonNull RecyclerView recyclerViewGuigeItem, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGouwuche, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvZong) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgSub = imgSub;
    this.ivCancel = ivCancel;
    this.linJiaJian = linJiaJian;
    this.recyclerViewGuigeItem = recyclerViewGuigeItem;
    this.tvGoodsname = tvGoodsname;
    this.tvGouwuche = tvGouwuche;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvZong = tvZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlaCarteGouwucheGuigeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlaCarteGouwucheGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this point. Adding to it happens
    // separately below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ala_carte_gouwuche_guige, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlaCarteGouwucheGuigeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it at the id that
    // failed; the order below decides which one is reported when several are missing.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_sub;
      ImageView imgSub = rootView.findViewById(id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.lin_jia_jian;
      LinearLayout linJiaJian = rootView.findViewById(id);
      if (linJiaJian == null) {
        break missingId;
      }

      id = R.id.recycler_view_guige_item;
      // Typed as RecyclerView by the assignment, so a view with this id but of another class
      // throws ClassCastException here instead of failing the null check.
      RecyclerView recyclerViewGuigeItem = rootView.findViewById(id);
      if (recyclerViewGuigeItem == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = rootView.findViewById(id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_gouwuche;
      TextView tvGouwuche = rootView.findViewById(id);
      if (tvGouwuche == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      TextView tvZong = rootView.findViewById(id);
      if (tvZong == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new AlaCarteGouwucheGuigeBinding((LinearLayout) rootView, imgAdd, imgSub, ivCancel,
          linJiaJian, recyclerViewGuigeItem, tvGoodsname, tvGouwuche, tvNum, tvPrice, tvZong);
    }
    // Converts the failing id to its full resource name, for example
    // com.example.shiduhui:id/tv_zong, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception reaches callers of either inflate overload, since both end by calling
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
