/*
 * Binds the add_sub_view layout, a LinearLayout holding two image views and one text view, so code
 * using it reaches ivAdd, ivSub and tvValue without doing its own lookups. inflate builds the tree
 * and passes it to bind, which checks the three ids in order and builds the object only when all
 * three are found.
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

public final class AddSubViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvValue;

  private AddSubViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSub, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens on the next
    // lines, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.add_sub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubViewBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the last id tried, so the message names exactly the missing
    // view. With iv_sub absent, ivAdd is found first, then the block exits with id equal to
    // R.id.iv_sub.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new AddSubViewBinding((LinearLayout) rootView, ivAdd, ivSub, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
