/*
 * Wraps the order_item_item_list layout so callers get its ImageView iv and TextView tv as typed
 * fields instead of looking them up by id. Either inflate method builds the view tree and hands it
 * to bind, which checks both ids and only then calls the private constructor, so every instance
 * holds a LinearLayout root plus non-null iv and tv.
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
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * OrderItemItemListBinding：ViewBinding 工具类。作用是在不使用 findViewById 的情况下快速、安全地绑定 XML 布局中的视图控件。
 */

public final class OrderItemItemListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tv;

    /**
     * Private, so bind is the only way to get an instance and its null checks are never skipped.
     */
    private OrderItemItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
                                     @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //填充视图 (Inflate): inflate 方法将 res/layout/order_item_item_list.xml 文件转换成“内存里的对象”（View 树）。
    @NonNull
    public static OrderItemItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemItemListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done by hand below, and a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.order_item_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    //绑定视图 (Bind)  bind 方法负责“抓取控件”。它会在根视图中依次查找 id 为 iv 和 tv 的控件，缺少任一控件时抛出 NullPointerException。
    @NonNull
    public static OrderItemItemListBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            return new OrderItemItemListBinding((LinearLayout) rootView, iv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
