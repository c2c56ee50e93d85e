/*
 * Ties the forget_password_activity layout to typed references: its LinearLayout root, four
 * EditTexts, two TextViews and a nested HeadBinding for the top_layout child. bind looks up each
 * child by id in a fixed order and throws, naming the first one it cannot find. For top_layout it
 * finds the view and hands it to HeadBinding.bind, storing the returned binding rather than the
 * view. inflate creates the tree and delegates to bind, and all fields are set once in the private
 * constructor.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ForgetPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edConfirm;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText etCode;

  /**
   * Holds the binding for the top_layout child instead of a raw View, so that child's own views
   * are reached through this field.
   */
  @NonNull
  public final HeadBinding topLayout;

  @NonNull
  public final TextView tvGetCode;

  private ForgetPasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText edConfirm, @NonNull EditText edPass, @NonNull EditText edPhone,
      @NonNull EditText etCode, @NonNull HeadBinding topLayout, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edConfirm = edConfirm;
    this.edPass = edPass;
    this.edPhone = edPhone;
    this.etCode = etCode;
    this.topLayout = topLayout;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.forget_password_activity, parent, false);
    // addView is called on parent directly, so this requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_confirm;
      EditText edConfirm = rootView.findViewById(id);
      if (edConfirm == null) {
        break missingId;
      }

      id = R.id.ed_pass;
      EditText edPass = rootView.findViewById(id);
      if (edPass == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Fetched as plain View because only the result of HeadBinding.bind is kept, not the view
      // itself.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The view found under top_layout becomes the root passed to HeadBinding.bind; this happens
      // before tv_get_code is looked up.
      HeadBinding binding_topLayout = HeadBinding.bind(topLayout);

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // All seven children are resolved at this point; the root must be a LinearLayout for the
      // cast to succeed.
      return new ForgetPasswordActivityBinding((LinearLayout) rootView, btnSure, edConfirm, edPass,
          edPhone, etCode, binding_topLayout, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
