/*
 * Gives typed access to the views of the generate_order_code_activity layout so callers skip
 * repeated lookups. Both inflate overloads inflate that layout and pass the result to bind. bind
 * finds each required child by ID and throws on the first one absent. Otherwise it hands all of
 * them to the private constructor. The root and five child views sit in final fields, so one
 * instance always reflects a single inflated tree.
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
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class GenerateOrderCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvZhuohao;

  private GenerateOrderCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull ImageView imgCode, @NonNull LinearLayout llSave, @NonNull TextView tvShopName,
      @NonNull TextView tvZhuohao) {
    this.rootView = rootView;
    this.all = all;
    this.imgCode = imgCode;
    this.llSave = llSave;
    this.tvShopName = tvShopName;
    this.tvZhuohao = tvZhuohao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateOrderCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateOrderCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters for the root,
    // while attaching is done by the next step. So a null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.generate_order_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateOrderCodeActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.all;
      LinearLayout all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_zhuohao;
      TextView tvZhuohao = rootView.findViewById(id);
      if (tvZhuohao == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a root of another class
      // throws ClassCastException even when every child was found.
      return new GenerateOrderCodeActivityBinding((LinearLayout) rootView, all, imgCode, llSave,
          tvShopName, tvZhuohao);
    }
    // id still holds the value assigned just before the failed lookup. For example, if img_code is
    // absent, id equals R.id.img_code and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
