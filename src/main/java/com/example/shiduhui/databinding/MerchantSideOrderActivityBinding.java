/*
 * Holds a TabLayout and a ViewPager from the merchant_side_order_activity layout under a
 * LinearLayout root, found by bind after inflate builds the tree; this class only stores the two
 * references and does not link the tabs to the pager.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shiduhui.R;
import com.google.android.material.tabs.TabLayout;

public final class MerchantSideOrderActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayoutFragment;

    @NonNull
    public final ViewPager viewpager;

    private MerchantSideOrderActivityBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayoutFragment,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tabLayoutFragment = tabLayoutFragment;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerchantSideOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerchantSideOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters only; attaching happens below via addView, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.merchant_side_order_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantSideOrderActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.tabLayout_fragment;
        TabLayout tabLayoutFragment = rootView.findViewById(R.id.tabLayout_fragment);
        if (tabLayoutFragment != null) {
            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager != null) {
                // Cast to LinearLayout after both views are found; another root class throws
                // ClassCastException.
                return new MerchantSideOrderActivityBinding((LinearLayout) rootView, tabLayoutFragment, viewpager);
            }
        }
        // If tabLayout_fragment exists but viewpager does not, id was already changed to
        // R.id.viewpager, so the message names viewpager; if the tab layout is absent, viewpager
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
