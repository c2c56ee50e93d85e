/*
 * Wraps the dialog_red_packet_layout view tree in typed references. inflate builds the tree and
 * passes it to bind, which finds each required child by ID and wraps the red_layout child in its
 * own nested binding. The result is one holder with final fields. Callers use getRoot as the
 * dialog content and reach the two text views and the nested binding through the public fields.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class DialogRedPacketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ItemRedPacketLayoutBinding redLayout;

  @NonNull
  public final TextView tvRedPrice;

  private DialogRedPacketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSure, @NonNull ItemRedPacketLayoutBinding redLayout,
      @NonNull TextView tvRedPrice) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.redLayout = redLayout;
    this.tvRedPrice = tvRedPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from the
    // parent without adding the view. The view is added below only on request, so a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_red_packet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.red_layout;
      View redLayout = rootView.findViewById(id);
      if (redLayout == null) {
        break missingId;
      }
      // The found view is wrapped by the included layout's own bind before tv_red_price is looked
      // up, so any failure from that nested bind surfaces ahead of the last check.
      ItemRedPacketLayoutBinding binding_redLayout = ItemRedPacketLayoutBinding.bind(redLayout);

      id = R.id.tv_red_price;
      TextView tvRedPrice = rootView.findViewById(id);
      if (tvRedPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogRedPacketLayoutBinding((ConstraintLayout) rootView, btnSure,
          binding_redLayout, tvRedPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
