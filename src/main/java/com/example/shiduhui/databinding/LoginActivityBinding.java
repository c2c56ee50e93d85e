/*
 * Collects the views of the login_activity layout into final, typed fields so callers can reach
 * each one without repeating lookups. An instance comes from inflate, which builds the view tree
 * from that layout and hands it to bind, or from bind alone on a tree that already exists. bind
 * resolves sixteen views in a fixed order and throws on the first one it cannot find, so an
 * instance is never built with a field left null. The view with id title_layout is not stored
 * itself but wrapped in a HeadBinding, whose own fields expose that area's children.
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

public final class LoginActivityBinding implements ViewBinding {
    /**
     * Top node of the bound tree; bind casts its argument to ConstraintLayout, so the layout's
     * outermost element must be of that class or binding fails with ClassCastException.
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
    public final ImageView ivWachet;

    @NonNull
    public final ImageView loginImg;

    @NonNull
    public final TextView loginType;

    /**
     * Holds a HeadBinding built from the title_layout view rather than the view itself, so the
     * title area's children are reached through titleLayout's own fields.
     */
    @NonNull
    public final HeadBinding titleLayout;

    @NonNull
    public final TextView tvCodeLogin;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPassLogin;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvServiceAgreement;

    @NonNull
    public final RelativeLayout typeLayout;

    /**
     * Private, so bind is the only way to make an instance, and it calls this only after every
     * lookup has returned a non-null view; the final fields then keep those same views for the
     * object's lifetime.
     */
    private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout agLayout,
            @NonNull EditText edPhone, @NonNull EditText etCode, @NonNull ImageView ivWachet,
            @NonNull ImageView loginImg, @NonNull TextView loginType, @NonNull HeadBinding titleLayout,
            @NonNull TextView tvCodeLogin, @NonNull TextView tvForgetPassword, @NonNull TextView tvGetCode,
            @NonNull TextView tvLogin, @NonNull TextView tvPassLogin, @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvRegister, @NonNull TextView tvServiceAgreement,
            @NonNull RelativeLayout typeLayout) {
        this.rootView = rootView;
        this.agLayout = agLayout;
        this.edPhone = edPhone;
        this.etCode = etCode;
        this.ivWachet = ivWachet;
        this.loginImg = loginImg;
        this.loginType = loginType;
        this.titleLayout = titleLayout;
        this.tvCodeLogin = tvCodeLogin;
        this.tvForgetPassword = tvForgetPassword;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvPassLogin = tvPassLogin;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRegister = tvRegister;
        this.tvServiceAgreement = tvServiceAgreement;
        this.typeLayout = typeLayout;
    }

    /**
     * Returns the view passed to bind, typed as ConstraintLayout so callers that need
     * layout-specific methods need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the inflated root gets no layout parameters from a
        // container and is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is always given to the inflater, so parent here only supplies layout parameters
        // for the root; an attaching inflate would return parent instead of the new root that bind
        // needs, so attaching is done separately below.
        View root = inflater.inflate(R.layout.login_activity, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.ag_layout;
        // findViewById searches the root itself and all its descendants; its result is cast to the
        // declared type at each assignment, so a view with the right id but another class throws
        // ClassCastException rather than yielding null.
        RelativeLayout agLayout = rootView.findViewById(R.id.ag_layout);
        if (agLayout != null) {
            id = R.id.ed_phone;
            EditText edPhone = rootView.findViewById(R.id.ed_phone);
            if (edPhone != null) {
                id = R.id.et_code;
                EditText etCode = rootView.findViewById(R.id.et_code);
                if (etCode != null) {
                    id = R.id.iv_wachet;
                    ImageView ivWachet = rootView.findViewById(R.id.iv_wachet);
                    if (ivWachet != null) {
                        id = R.id.login_img;
                        ImageView loginImg = rootView.findViewById(R.id.login_img);
                        if (loginImg != null) {
                            id = R.id.login_type;
                            TextView loginType = rootView.findViewById(R.id.login_type);
                            if (loginType != null) {
                                id = R.id.title_layout;
                                // Fetched as a plain View because it is passed to HeadBinding.bind
                                // rather than stored directly.
                                View titleLayout = rootView.findViewById(R.id.title_layout);
                                if (titleLayout != null) {
                                    // The nested binding is made as soon as the view is found; if
                                    // HeadBinding.bind throws, the lookups after it never run.
                                    HeadBinding binding_titleLayout = HeadBinding.bind(titleLayout);
                                    id = R.id.tv_code_login;
                                    TextView tvCodeLogin = rootView.findViewById(R.id.tv_code_login);
                                    if (tvCodeLogin != null) {
                                        id = R.id.tv_forget_password;
                                        TextView tvForgetPassword = rootView.findViewById(R.id.tv_forget_password);
                                        if (tvForgetPassword != null) {
                                            id = R.id.tv_get_code;
                                            TextView tvGetCode = rootView.findViewById(R.id.tv_get_code);
                                            if (tvGetCode != null) {
                                                id = R.id.tv_login;
                                                TextView tvLogin = rootView.findViewById(R.id.tv_login);
                                                if (tvLogin != null) {
                                                    id = R.id.tv_pass_login;
                                                    TextView tvPassLogin = rootView.findViewById(R.id.tv_pass_login);
                                                    if (tvPassLogin != null) {
                                                        id = R.id.tv_privacy_policy;
                                                        TextView tvPrivacyPolicy = rootView
                                                                .findViewById(R.id.tv_privacy_policy);
                                                        if (tvPrivacyPolicy != null) {
                                                            id = R.id.tv_register;
                                                            TextView tvRegister = rootView.findViewById(R.id.tv_register);
                                                            if (tvRegister != null) {
                                                                id = R.id.tv_service_agreement;
                                                                TextView tvServiceAgreement = rootView
                                                                        .findViewById(R.id.tv_service_agreement);
                                                                if (tvServiceAgreement != null) {
                                                                    id = R.id.type_layout;
                                                                    RelativeLayout typeLayout = rootView
                                                                            .findViewById(R.id.type_layout);
                                                                    if (typeLayout != null) {
                                                                        // The cast to ConstraintLayout runs only after all
                                                                        // sixteen lookups succeed, so a root of another
                                                                        // class is reported as a ClassCastException, never
                                                                        // as a missing view.
                                                                        return new LoginActivityBinding(
                                                                                (ConstraintLayout) rootView, agLayout,
                                                                                edPhone, etCode, ivWachet, loginImg,
                                                                                loginType, binding_titleLayout,
                                                                                tvCodeLogin, tvForgetPassword,
                                                                                tvGetCode, tvLogin, tvPassLogin,
                                                                                tvPrivacyPolicy, tvRegister,
                                                                                tvServiceAgreement, typeLayout);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because id is reassigned just before each lookup, it holds the id that failed: if
        // ed_phone is absent, only ag_layout has been found, id equals R.id.ed_phone, and the
        // message ends with a name of the form package:id/ed_phone; the fourteen later views are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
