/*
 * Binds the wachet_activity layout: a LinearLayout root holding three EditTexts and two TextViews.
 * inflate builds the tree and passes the root to bind. bind finds each child by ID and stores it
 * in a final field, so callers can read input text and attach listeners directly. The first
 * missing ID stops bind with an exception naming it.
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

public final class WachetActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three input fields are typed EditText, so callers can read getText without casting. A
     * view under these IDs that is not an EditText fails with ClassCastException during the
     * lookup.
     */
    @NonNull
    public final EditText edInviteCode;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvBanding;

    @NonNull
    public final TextView tvGetCode;

    /**
     * Three EditTexts and two TextViews are passed by position. Reordering same-typed parameters
     * here without changing bind would swap them silently.
     */
    private WachetActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edInviteCode,
            @NonNull EditText edPhone, @NonNull EditText etCode, @NonNull TextView tvBanding,
            @NonNull TextView tvGetCode) {
        this.rootView = rootView;
        this.edInviteCode = edInviteCode;
        this.edPhone = edPhone;
        this.etCode = etCode;
        this.tvBanding = tvBanding;
        this.tvGetCode = tvGetCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WachetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WachetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only. Attaching happens through addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.wachet_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WachetActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run ed_invite_code, ed_phone, et_code, tv_banding, tv_get_code. For example, if
        // et_code is missing, the two earlier fields were found, id remains R.id.et_code at the
        // break, and the TextViews are never looked up.
        missingId: {
            id = R.id.ed_invite_code;
            EditText edInviteCode = rootView.findViewById(id);
            if (edInviteCode == null) {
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

            id = R.id.tv_banding;
            TextView tvBanding = rootView.findViewById(id);
            if (tvBanding == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or the cast throws ClassCastException after
            // all children were found.
            return new WachetActivityBinding((LinearLayout) rootView, edInviteCode, edPhone, etCode,
                    tvBanding, tvGetCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
