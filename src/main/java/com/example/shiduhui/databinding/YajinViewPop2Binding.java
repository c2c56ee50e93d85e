/*
 * Binds the two TextViews of the yajin_view_pop2 layout, tvTitle and tvTuifei, to fields. Either
 * inflate overload hands the inflated root to bind. bind requires tv_title and then tv_tuifei,
 * throws naming the first one absent, and otherwise stores them with the root cast to
 * LinearLayout.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class YajinViewPop2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTuifei;

    private YajinViewPop2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull TextView tvTuifei) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTuifei = tvTuifei;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YajinViewPop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YajinViewPop2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent while keeping the
        // root as the return value; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.yajin_view_pop2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YajinViewPop2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_title is looked up first, so when both ids are absent only tv_title appears in
            // the message.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tuifei;
            TextView tvTuifei = rootView.findViewById(id);
            if (tvTuifei == null) {
                break missingId;
            }

            // The cast throws ClassCastException if this layout's root is not a LinearLayout.
            return new YajinViewPop2Binding((LinearLayout) rootView, tvTitle, tvTuifei);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException whose message is the fixed prefix plus the
        // resource name, even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
