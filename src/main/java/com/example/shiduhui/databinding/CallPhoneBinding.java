/*
 * Gives typed access to the call_phone layout: a RelativeLayout rl_cancle and two TextViews,
 * tv_cancel and tv_phone, under a LinearLayout root. Callers either inflate, which builds the tree
 * and optionally attaches it, or call bind on an existing tree. Both paths end in the same private
 * constructor.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * Binds call_phone. All three views are required, and a missing one fails the whole binding
 * instead of leaving a null field.
 */
public final class CallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCancle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  private CallPhoneBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCancle,
      @NonNull TextView tvCancel, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.rlCancle = rlCancle;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view the
    // layout root itself, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the view that failed.
      // Lookups run in the order rl_cancle, tv_cancel, tv_phone and stop at the first null, so if
      // tv_cancel and tv_phone are both absent, only tv_cancel is reported.
      id = R.id.rl_cancle;
      RelativeLayout rlCancle = rootView.findViewById(id);
      if (rlCancle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new CallPhoneBinding((LinearLayout) rootView, rlCancle, tvCancel, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
