/*
 * Binds the item_img_icon_popupwindow_layout layout, exposing its LinearLayout root twice, as the
 * root and as rlProfileShareMask, plus three TextViews. bind checks the children in the order
 * paizhao, quxiao, xiangce and stops at the first missing one. The ID held in id at that moment is
 * the one named in the thrown NullPointerException.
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

public final class ItemImgIconPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlProfileShareMask;

  @NonNull
  public final TextView textPaizhao;

  @NonNull
  public final TextView textQuxiao;

  @NonNull
  public final TextView textXiangce;

  private ItemImgIconPopupwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlProfileShareMask, @NonNull TextView textPaizhao,
      @NonNull TextView textQuxiao, @NonNull TextView textXiangce) {
    this.rootView = rootView;
    this.rlProfileShareMask = rlProfileShareMask;
    this.textPaizhao = textPaizhao;
    this.textQuxiao = textQuxiao;
    this.textXiangce = textXiangce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgIconPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgIconPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment is decided by
    // attachToParent alone; with the one-argument overload parent is null and the view stays
    // detached.
    View root = inflater.inflate(R.layout.item_img_icon_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgIconPopupwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the share mask
      LinearLayout rlProfileShareMask = (LinearLayout) rootView;
      // id is assigned before each lookup, so on a break it already holds the ID of the view that
      // was not found; a later successful lookup simply overwrites it with the next ID.
      id = R.id.text_paizhao;
      TextView textPaizhao = (TextView) rootView.findViewById(id);
      if (textPaizhao == null) {
        break missingId;
      }

      id = R.id.text_quxiao;
      TextView textQuxiao = (TextView) rootView.findViewById(id);
      if (textQuxiao == null) {
        break missingId;
      }

      id = R.id.text_xiangce;
      TextView textXiangce = (TextView) rootView.findViewById(id);
      if (textXiangce == null) {
        break missingId;
      }

      // rootView and rlProfileShareMask refer to the same LinearLayout object, so a change made
      // through one field shows through the other.
      return new ItemImgIconPopupwindowLayoutBinding((LinearLayout) rootView, rlProfileShareMask,
          textPaizhao, textQuxiao, textXiangce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
