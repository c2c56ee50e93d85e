/*
 * Gives typed handles to the views of the activity_login_bus layout, so callers never look views
 * up one by one. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated tree straight to bind. bind resolves every
 * required id in a fixed order. It either returns a fully populated instance or throws naming the
 * first id it could not find, so no instance exists with a missing view.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ActivityLoginBusBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout;
   * bind casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout agLayout;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView loginImg;

  @NonNull
  public final TextView loginType;

  /**
   * The title area is held as a nested HeadBinding built from the view found under title_layout,
   * not as a raw View, so its children are reached through that object.
   */
  @NonNull
  public final HeadBinding titleLayout;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final RelativeLayout typeLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityLoginBusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout agLayout, @NonNull EditText edPhone, @NonNull EditText etCode,
      @NonNull ImageView loginImg, @NonNull TextView loginType, @NonNull HeadBinding titleLayout,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegister,
      @NonNull TextView tvServiceAgreement, @NonNull RelativeLayout typeLayout) {
    this.rootView = rootView;
    this.agLayout = agLayout;
    this.edPhone = edPhone;
    this.etCode = etCode;
    this.loginImg = loginImg;
    this.loginType = loginType;
    this.titleLayout = titleLayout;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvServiceAgreement = tvServiceAgreement;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element have no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it; attaching is then done by hand, so bind still receives the inflated
    // root. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBusBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a lookup fails and the block is
    // left, the code after it reports that exact id.
    int id;
    // Labeled block: each break jumps past the return to the error path, so reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.ag_layout;
      // findViewById searches the root and its descendants; a view of another class at this id
      // fails with ClassCastException on assignment, not with the missing-id message.
      RelativeLayout agLayout = rootView.findViewById(id);
      if (agLayout == null) {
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

      id = R.id.login_img;
      ImageView loginImg = rootView.findViewById(id);
      if (loginImg == null) {
        break missingId;
      }

      id = R.id.login_type;
      TextView loginType = rootView.findViewById(id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only HeadBinding.bind uses it; the nested bind runs
      // before the remaining lookups, so anything it throws surfaces before tv_forget_password and
      // later ids are checked.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      HeadBinding binding_titleLayout = HeadBinding.bind(titleLayout);

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = rootView.findViewById(id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.type_layout;
      RelativeLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every view was found.
      return new ActivityLoginBusBinding((ConstraintLayout) rootView, agLayout, edPhone, etCode,
          loginImg, loginType, binding_titleLayout, tvForgetPassword, tvGetCode, tvLogin,
          tvPrivacyPolicy, tvRegister, tvServiceAgreement, typeLayout);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, a missing
    // et_code yields a message ending in com.example.shiduhui:id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
