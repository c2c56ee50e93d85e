/*
 * Binds the todays_order_fragment_item_two layout, which exposes no child views. inflate builds
 * the layout, and bind only wraps its root as a RelativeLayout.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class TodaysOrderFragmentItemTwoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private TodaysOrderFragmentItemTwoBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TodaysOrderFragmentItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodaysOrderFragmentItemTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings here, the parent supplies LayoutParams only, and attaching
        // happens through addView. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.todays_order_fragment_item_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodaysOrderFragmentItemTwoBinding bind(@NonNull View rootView) {
        // There are no child lookups here, so this explicit test and the cast below are the only
        // checks. The cast throws ClassCastException for a root that is not a RelativeLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TodaysOrderFragmentItemTwoBinding((RelativeLayout) rootView);
    }
}
