/*
 * Binds download_the_payment_code_activity. Nine required views are looked up by ID in a fixed
 * order: two image views, three linear layouts, a relative layout and three text views. They are
 * stored in final fields beside the LinearLayout root. Both inflate overloads delegate to bind, so
 * they share the same checks. A holder is returned only when all nine are present.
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

public final class DownloadThePaymentCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCodeTaiban;

  @NonNull
  public final ImageView imgCodeTiezhi;

  @NonNull
  public final LinearLayout linTaiqian;

  @NonNull
  public final LinearLayout linTiezhi;

  @NonNull
  public final LinearLayout llCodeSave;

  @NonNull
  public final RelativeLayout rlTaiqian;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTaiqian;

  @NonNull
  public final TextView tvTiezhi;

  private DownloadThePaymentCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCodeTaiban, @NonNull ImageView imgCodeTiezhi,
      @NonNull LinearLayout linTaiqian, @NonNull LinearLayout linTiezhi,
      @NonNull LinearLayout llCodeSave, @NonNull RelativeLayout rlTaiqian,
      @NonNull TextView tvShopName, @NonNull TextView tvTaiqian, @NonNull TextView tvTiezhi) {
    this.rootView = rootView;
    this.imgCodeTaiban = imgCodeTaiban;
    this.imgCodeTiezhi = imgCodeTiezhi;
    this.linTaiqian = linTaiqian;
    this.linTiezhi = linTiezhi;
    this.llCodeSave = llCodeSave;
    this.rlTaiqian = rlTaiqian;
    this.tvShopName = tvShopName;
    this.tvTaiqian = tvTaiqian;
    this.tvTiezhi = tvTiezhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadThePaymentCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadThePaymentCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added below only when attachToParent is
    // true, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.download_the_payment_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadThePaymentCodeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Lookups stop at the first miss. Example: img_code_taiban is present, but img_code_tiezhi
      // and tv_tiezhi are both absent. The second lookup breaks out, the message names only
      // img_code_tiezhi, and tv_tiezhi is never searched.
      id = R.id.img_code_taiban;
      ImageView imgCodeTaiban = rootView.findViewById(id);
      if (imgCodeTaiban == null) {
        break missingId;
      }

      id = R.id.img_code_tiezhi;
      ImageView imgCodeTiezhi = rootView.findViewById(id);
      if (imgCodeTiezhi == null) {
        break missingId;
      }

      id = R.id.lin_taiqian;
      // The typed lookup casts at the assignment: a view with ID lin_taiqian that is not a
      // LinearLayout throws ClassCastException here, not the missing-view NullPointerException.
      LinearLayout linTaiqian = rootView.findViewById(id);
      if (linTaiqian == null) {
        break missingId;
      }

      id = R.id.lin_tiezhi;
      LinearLayout linTiezhi = rootView.findViewById(id);
      if (linTiezhi == null) {
        break missingId;
      }

      id = R.id.ll_code_save;
      LinearLayout llCodeSave = rootView.findViewById(id);
      if (llCodeSave == null) {
        break missingId;
      }

      id = R.id.rl_taiqian;
      // rl_taiqian must be a RelativeLayout while lin_taiqian must be a LinearLayout; changing
      // either view's class in the layout breaks this lookup with a ClassCastException.
      RelativeLayout rlTaiqian = rootView.findViewById(id);
      if (rlTaiqian == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_taiqian;
      TextView tvTaiqian = rootView.findViewById(id);
      if (tvTaiqian == null) {
        break missingId;
      }

      id = R.id.tv_tiezhi;
      TextView tvTiezhi = rootView.findViewById(id);
      if (tvTiezhi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException instead of returning a holder.
      return new DownloadThePaymentCodeActivityBinding((LinearLayout) rootView, imgCodeTaiban,
          imgCodeTiezhi, linTaiqian, linTiezhi, llCodeSave, rlTaiqian, tvShopName, tvTaiqian,
          tvTiezhi);
    }
    // The missing view's ID is turned into its full package:type/entry name, which is appended to
    // a fixed prefix in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
