/*
 * Binds the views of the withdraw_activity layout to typed fields. Either inflate overload reads
 * the layout and passes its root to bind. bind looks up ten required ids in a fixed order, throws
 * naming the first one absent, and otherwise builds the binding with the root cast to
 * LinearLayout. The private constructor is reached only from bind, so every field is non-null once
 * an instance exists.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class WithdrawActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only EditText here, so its getText returns an Editable; no parsing or validation of the
     * entered content happens in this class.
     */
    @NonNull
    public final EditText etMoney;

    @NonNull
    public final ImageView ivKa;

    @NonNull
    public final LinearLayout lin01;

    @NonNull
    public final LinearLayout lin02;

    /**
     * relAddBank is a RelativeLayout, unlike lin01 and lin02, which are LinearLayouts.
     */
    @NonNull
    public final RelativeLayout relAddBank;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvLilv;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTixian;

    @NonNull
    public final TextView tvTixianAll;

    /**
     * Private so only bind can build an instance. Argument order must match bind's call, since
     * swapping any of the five TextView parameters would still compile and attach the wrong view
     * to a field.
     */
    private WithdrawActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
            @NonNull ImageView ivKa, @NonNull LinearLayout lin01, @NonNull LinearLayout lin02,
            @NonNull RelativeLayout relAddBank, @NonNull TextView tvBankName,
            @NonNull TextView tvLilv, @NonNull TextView tvMoney, @NonNull TextView tvTixian,
            @NonNull TextView tvTixianAll) {
        this.rootView = rootView;
        this.etMoney = etMoney;
        this.ivKa = ivKa;
        this.lin01 = lin01;
        this.lin02 = lin02;
        this.relAddBank = relAddBank;
        this.tvBankName = tvBankName;
        this.tvLilv = tvLilv;
        this.tvMoney = tvMoney;
        this.tvTixian = tvTixian;
        this.tvTixianAll = tvTixianAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the parent supplies layout params for the
        // root while the returned view is the root itself. Attaching, when requested, is done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.withdraw_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup so that a break leaves it holding the failing
            // id. For example, if et_money is found but iv_ka is missing, the message names iv_ka.
            id = R.id.et_money;
            // The result is cast to EditText at this assignment, so a plain TextView or other view
            // carrying this id throws ClassCastException rather than breaking out.
            EditText etMoney = rootView.findViewById(id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.iv_ka;
            ImageView ivKa = rootView.findViewById(id);
            if (ivKa == null) {
                break missingId;
            }

            id = R.id.lin_01;
            LinearLayout lin01 = rootView.findViewById(id);
            if (lin01 == null) {
                break missingId;
            }

            id = R.id.lin_02;
            LinearLayout lin02 = rootView.findViewById(id);
            if (lin02 == null) {
                break missingId;
            }

            id = R.id.rel_add_bank;
            RelativeLayout relAddBank = rootView.findViewById(id);
            if (relAddBank == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = rootView.findViewById(id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_lilv;
            TextView tvLilv = rootView.findViewById(id);
            if (tvLilv == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_tixian;
            TextView tvTixian = rootView.findViewById(id);
            if (tvTixian == null) {
                break missingId;
            }

            id = R.id.tv_tixian_all;
            TextView tvTixianAll = rootView.findViewById(id);
            if (tvTixianAll == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new WithdrawActivityBinding((LinearLayout) rootView, etMoney, ivKa, lin01, lin02,
                    relAddBank, tvBankName, tvLilv, tvMoney, tvTixian, tvTixianAll);
        }
        // Converts the failing id into its resource name, of the form package:id/iv_ka, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
