/*
 * Binds the recycler_kaitong_item layout: a LinearLayout root holding a plain View under the id
 * line and a TextView tvLocation. inflate feeds the new tree to bind, which checks line first,
 * then tv_location, and constructs the binding only when both exist.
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

/**
 * RecyclerKaitongItemBinding：ViewBinding 工具类。作用是在不使用 findViewById 的情况下快速、安全地绑定 XML 布局中的视图控件。
 */

public final class RecyclerKaitongItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as View, so any widget class may sit under this id without a ClassCastException; only
     * its absence makes bind fail.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvLocation;

    private RecyclerKaitongItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.line = line;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //填充视图 (Inflate): inflate 方法将 res/layout/recycler_kaitong_item.xml 文件转换成“内存里的对象”（View 树）。
    @NonNull
    public static RecyclerKaitongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerKaitongItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view the root of this layout instead of the parent; the
        // attach flag is handled on its own below.
        View root = inflater.inflate(R.layout.recycler_kaitong_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    //绑定视图 (Bind)  bind 方法负责“抓取控件”。它会在根视图中依次查找 id 为 line 和 tv_location 的控件，缺少任一控件时抛出 NullPointerException。
    @NonNull
    public static RecyclerKaitongItemBinding bind(@NonNull View rootView) {

        int id;
        // If both ids are missing, the message names line, because the block breaks at the first
        // failed lookup.
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new RecyclerKaitongItemBinding((LinearLayout) rootView, line, tvLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
