/*
 * Binds the positioning_activity_item layout, whose root is a RelativeLayout holding one TextView,
 * tvLocation. inflate builds the view and passes it to bind, which checks the single id and
 * creates the binding only when it is present.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * PositioningActivityItemBinding：ViewBinding 工具类。作用是在不使用 findViewById 的情况下快速、安全地绑定 XML 布局中的视图控件。
 */

public final class PositioningActivityItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvLocation;

    private PositioningActivityItemBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.tvLocation = tvLocation;
    }

    /**
     * Returns RelativeLayout rather than View, matching the cast in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    //填充视图 (Inflate): inflate 方法将 res/layout/positioning_activity_item.xml 文件转换成“内存里的对象”（View 树）。
    @NonNull
    public static PositioningActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PositioningActivityItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root, which bind and
        // getRoot expect; the optional attach follows.
        View root = inflater.inflate(R.layout.positioning_activity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    //绑定视图 (Bind)  bind 方法负责“抓取控件”。它会在根视图中查找 id 为 tv_location 的控件，找不到时抛出 NullPointerException。
    @NonNull
    public static PositioningActivityItemBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout whose top element is a LinearLayout
            // or any other class throws ClassCastException.
            return new PositioningActivityItemBinding((RelativeLayout) rootView, tvLocation);
        }
        // With only one lookup, id here is always R.id.tv_location.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
