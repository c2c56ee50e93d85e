/*
 * Binds the positioning_activity layout to a LinearLayout root with an ImageView, two
 * LinearLayouts, two RecyclerViews and two TextViews. The two inflate methods share one path:
 * inflate without attaching, optionally add to a parent, then bind, which resolves seven ids in
 * order and only then calls the private constructor. A layout that lacks any of those ids, or uses
 * a different view class for one of them, fails inside bind before any caller code touches the
 * fields.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * PositioningActivityBinding：ViewBinding 工具类。作用是在不使用 findViewById 的情况下快速、安全地绑定 XML 布局中的视图控件。
 */

public final class PositioningActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView leftBack;
    @NonNull
    public final LinearLayout linDangqianXia;
    @NonNull
    public final LinearLayout llLocationCity;
    @NonNull
    public final RecyclerView recyclerViewCityList;
    @NonNull
    public final RecyclerView recyclerViewKaitongCityList;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvSearch;

    /**
     * Parameters mirror the field order; recyclerViewCityList and recyclerViewKaitongCityList
     * share a type, so swapping them in the call from bind would compile yet bind each list to the
     * other's view.
     */
    private PositioningActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftBack,
                                       @NonNull LinearLayout linDangqianXia, @NonNull LinearLayout llLocationCity,
                                       @NonNull RecyclerView recyclerViewCityList,
                                       @NonNull RecyclerView recyclerViewKaitongCityList, @NonNull TextView tvLocation,
                                       @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.leftBack = leftBack;
        this.linDangqianXia = linDangqianXia;
        this.llLocationCity = llLocationCity;
        this.recyclerViewCityList = recyclerViewCityList;
        this.recyclerViewKaitongCityList = recyclerViewKaitongCityList;
        this.tvLocation = tvLocation;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //填充视图 (Inflate): inflate 方法将 res/layout/positioning_activity.xml 文件转换成“内存里的对象”（View 树）。
    @NonNull
    public static PositioningActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout_ attributes are not applied until the view gets
        // params from the container it joins.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PositioningActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, so the inflater returns the layout
        // root itself rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.positioning_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    //绑定视图 (Bind)  bind 方法负责“抓取控件”。它会在根视图中依次查找各 id 对应的控件，缺少任一控件时抛出 NullPointerException。
    @NonNull
    public static PositioningActivityBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup stores its id first, so when a check breaks out the later getResourceName
        // call names that view; with left_back present but lin_dangqian_xia absent, the message
        // names lin_dangqian_xia.
        missingId: {
            id = R.id.left_back;
            ImageView leftBack = rootView.findViewById(id);
            if (leftBack == null) {
                break missingId;
            }

            id = R.id.lin_dangqian_xia;
            LinearLayout linDangqianXia = rootView.findViewById(id);
            if (linDangqianXia == null) {
                break missingId;
            }

            id = R.id.ll_location_city;
            LinearLayout llLocationCity = rootView.findViewById(id);
            if (llLocationCity == null) {
                break missingId;
            }

            id = R.id.recycler_view_city_list;
            // The generic findViewById casts on assignment, so a view under this id that is not a
            // RecyclerView throws ClassCastException rather than reaching the null check.
            RecyclerView recyclerViewCityList = rootView.findViewById(id);
            if (recyclerViewCityList == null) {
                break missingId;
            }

            id = R.id.recycler_view_kaitong_city_list;
            RecyclerView recyclerViewKaitongCityList = rootView.findViewById(id);
            if (recyclerViewKaitongCityList == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new PositioningActivityBinding((LinearLayout) rootView, leftBack, linDangqianXia,
                    llLocationCity, recyclerViewCityList, recyclerViewKaitongCityList, tvLocation,
                    tvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
