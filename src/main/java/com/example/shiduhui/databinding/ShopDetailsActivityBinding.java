/*
 * Gives typed access to the views of the shop_details_activity layout: a CoordinatorLayout root
 * with an app bar, several header rows, text fields, a Material TabLayout and a ViewPager. The
 * inflate overloads create the tree and pass it to bind, and bind also works on a tree made
 * elsewhere. bind looks up all nineteen required ids in a fixed order. It builds the binding only
 * if every one is present. Otherwise it throws a NullPointerException naming the first id that is
 * missing, so ids later in the order are not reported.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shiduhui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ShopDetailsActivityBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with the narrower CoordinatorLayout type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView imgFanhui;

    @NonNull
    public final ImageView imgTitle;

    /**
     * Typed CheckBox, not ImageView, so callers can read and set its checked state.
     */
    @NonNull
    public final CheckBox ivShoucang;

    @NonNull
    public final ImageView ivSousuo;

    @NonNull
    public final LinearLayout lin02;

    @NonNull
    public final LinearLayout lin03;

    @NonNull
    public final LinearLayout linHeader;

    @NonNull
    public final RelativeLayout rel01;

    @NonNull
    public final RelativeLayout rel03;

    /**
     * This is the Material TabLayout, a different widget from the CommonTabLayout used by the
     * other bindings.
     */
    @NonNull
    public final TabLayout tabLayoutFragment;

    @NonNull
    public final TextView tvAdress;

    @NonNull
    public final TextView tvJuli;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSales;

    @NonNull
    public final TextView tvScores;

    @NonNull
    public final TextView tvTimeYy;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private; bind is the only caller, and it passes every view only after checking that it is
     * non-null.
     */
    private ShopDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgFanhui,
            @NonNull ImageView imgTitle, @NonNull CheckBox ivShoucang, @NonNull ImageView ivSousuo,
            @NonNull LinearLayout lin02, @NonNull LinearLayout lin03,
            @NonNull LinearLayout linHeader, @NonNull RelativeLayout rel01,
            @NonNull RelativeLayout rel03, @NonNull TabLayout tabLayoutFragment,
            @NonNull TextView tvAdress, @NonNull TextView tvJuli, @NonNull TextView tvPhone,
            @NonNull TextView tvSales, @NonNull TextView tvScores, @NonNull TextView tvTimeYy,
            @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.imgFanhui = imgFanhui;
        this.imgTitle = imgTitle;
        this.ivShoucang = ivShoucang;
        this.ivSousuo = ivSousuo;
        this.lin02 = lin02;
        this.lin03 = lin03;
        this.linHeader = linHeader;
        this.rel01 = rel01;
        this.rel03 = rel03;
        this.tabLayoutFragment = tabLayoutFragment;
        this.tvAdress = tvAdress;
        this.tvJuli = tvJuli;
        this.tvPhone = tvPhone;
        this.tvSales = tvSales;
        this.tvScores = tvScores;
        this.tvTimeYy = tvTimeYy;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the layout's own root as the returned view; the parent is used
        // only to generate compatible layout params.
        View root = inflater.inflate(R.layout.shop_details_activity, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopDetailsActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each lookup that returns null jumps out of this block to the throw after it, with id
        // left at the failed lookup.
        missingId: {
            // appBarLayout is checked first, so a layout missing it and other views reports only
            // appBarLayout.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.img_fanhui;
            ImageView imgFanhui = (ImageView) rootView.findViewById(id);
            if (imgFanhui == null) {
                break missingId;
            }

            id = R.id.img_title;
            ImageView imgTitle = (ImageView) rootView.findViewById(id);
            if (imgTitle == null) {
                break missingId;
            }

            id = R.id.iv_shoucang;
            // The cast requires iv_shoucang to be a CheckBox; an ImageView there would raise
            // ClassCastException.
            CheckBox ivShoucang = (CheckBox) rootView.findViewById(id);
            if (ivShoucang == null) {
                break missingId;
            }

            id = R.id.iv_sousuo;
            ImageView ivSousuo = (ImageView) rootView.findViewById(id);
            if (ivSousuo == null) {
                break missingId;
            }

            id = R.id.lin_02;
            LinearLayout lin02 = (LinearLayout) rootView.findViewById(id);
            if (lin02 == null) {
                break missingId;
            }

            id = R.id.lin_03;
            LinearLayout lin03 = (LinearLayout) rootView.findViewById(id);
            if (lin03 == null) {
                break missingId;
            }

            id = R.id.lin_header;
            LinearLayout linHeader = (LinearLayout) rootView.findViewById(id);
            if (linHeader == null) {
                break missingId;
            }

            id = R.id.rel_01;
            RelativeLayout rel01 = (RelativeLayout) rootView.findViewById(id);
            if (rel01 == null) {
                break missingId;
            }

            id = R.id.rel_03;
            RelativeLayout rel03 = (RelativeLayout) rootView.findViewById(id);
            if (rel03 == null) {
                break missingId;
            }

            id = R.id.tabLayout_fragment;
            // If tabLayout_fragment resolves to a view of another class, the cast fails with
            // ClassCastException rather than the NullPointerException below.
            TabLayout tabLayoutFragment = (TabLayout) rootView.findViewById(id);
            if (tabLayoutFragment == null) {
                break missingId;
            }

            id = R.id.tv_adress;
            TextView tvAdress = (TextView) rootView.findViewById(id);
            if (tvAdress == null) {
                break missingId;
            }

            id = R.id.tv_juli;
            TextView tvJuli = (TextView) rootView.findViewById(id);
            if (tvJuli == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_sales;
            TextView tvSales = (TextView) rootView.findViewById(id);
            if (tvSales == null) {
                break missingId;
            }

            id = R.id.tv_scores;
            TextView tvScores = (TextView) rootView.findViewById(id);
            if (tvScores == null) {
                break missingId;
            }

            id = R.id.tv_time_yy;
            TextView tvTimeYy = (TextView) rootView.findViewById(id);
            if (tvTimeYy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the root cast requires the top
            // view to be a CoordinatorLayout.
            return new ShopDetailsActivityBinding((CoordinatorLayout) rootView, appBarLayout,
                    imgFanhui, imgTitle, ivShoucang, ivSousuo, lin02, lin03, linHeader, rel01, rel03,
                    tabLayoutFragment, tvAdress, tvJuli, tvPhone, tvSales, tvScores, tvTimeYy,
                    tvTitle, viewpager);
        }
        // Example: with only tv_juli missing, the twelve earlier lookups pass and id is
        // R.id.tv_juli, so the message ends with its resource name of the form package:id/tv_juli.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
