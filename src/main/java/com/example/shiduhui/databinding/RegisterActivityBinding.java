/*
 * Gives typed access to the views of the register_activity layout so callers don't need repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind, and bind can also
 * wrap a tree that already exists. bind looks up nine required ids under the root. It then either
 * builds the binding from them or throws a NullPointerException naming the first id it could not
 * find. The fields are final and set once, so an instance stays tied to the one tree it was built
 * from.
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
import com.flyco.tablayout.CommonTabLayout;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edConfirm;

  @NonNull
  public final EditText edInvCode;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private RegisterActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edCode,
      @NonNull EditText edConfirm, @NonNull EditText edInvCode, @NonNull EditText edPass,
      @NonNull EditText edPhone, @NonNull CommonTabLayout tabLayout, @NonNull TextView tvGetCode,
      @NonNull TextView tvGoLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edConfirm = edConfirm;
    this.edInvCode = edInvCode;
    this.edPass = edPass;
    this.edPhone = edPhone;
    this.tabLayout = tabLayout;
    this.tvGetCode = tvGetCode;
    this.tvGoLogin = tvGoLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root, which is
    // what bind expects; passing parent still lets the inflater build layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null lookup breaks past the return to the throw below, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.ed_code;
      // The cast assumes this id names an EditText; any other view type raises ClassCastException,
      // not the missing-view error.
      EditText edCode = (EditText) rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_confirm;
      EditText edConfirm = (EditText) rootView.findViewById(id);
      if (edConfirm == null) {
        break missingId;
      }

      id = R.id.ed_inv_code;
      EditText edInvCode = (EditText) rootView.findViewById(id);
      if (edInvCode == null) {
        break missingId;
      }

      id = R.id.ed_pass;
      EditText edPass = (EditText) rootView.findViewById(id);
      if (edPass == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = (EditText) rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = (TextView) rootView.findViewById(id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = (TextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      return new RegisterActivityBinding((LinearLayout) rootView, edCode, edConfirm, edInvCode,
          edPass, edPhone, tabLayout, tvGetCode, tvGoLogin, tvRegister);
    }
    // Example: if ed_phone is absent, id equals R.id.ed_phone and the message ends with its full
    // resource name of the form package:id/ed_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
