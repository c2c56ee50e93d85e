/*
 * Binds the pending_payment_orderdetails_item layout, whose LinearLayout root holds an ImageView
 * and four TextViews. inflate creates the tree and feeds it to bind, which looks the five ids up
 * in a fixed order and builds the object only when all exist, so a binding never holds a null
 * view. Callers reach the root through getRoot.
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
 * PendingPaymentOrderdetailsItemBinding：ViewBinding 工具类。作用是在不使用 findViewById 的情况下快速、安全地绑定 XML 布局中的视图控件。
 */

public final class PendingPaymentOrderdetailsItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNorms;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;

    /**
     * Private so that no instance exists without passing bind's checks; parameter order must match
     * the call in bind, since four of the five are TextViews and a swap would still compile.
     */
    private PendingPaymentOrderdetailsItemBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView ivImg, @NonNull TextView tvName, @NonNull TextView tvNorms,
                                                  @NonNull TextView tvNum, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvNorms = tvNorms;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //填充视图 (Inflate): inflate 方法将 res/layout/pending_payment_orderdetails_item.xml 文件转换成“内存里的对象”（View 树）。
    @NonNull
    public static PendingPaymentOrderdetailsItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PendingPaymentOrderdetailsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params but the inflater never attaches, so it returns the layout
        // root; attaching, when asked, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.pending_payment_orderdetails_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    //绑定视图 (Bind)  bind 方法负责“抓取控件”。它会在根视图中依次查找各 id 对应的控件，缺少任一控件时抛出 NullPointerException。
    @NonNull
    public static PendingPaymentOrderdetailsItemBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of the labeled block leaves id on the lookup that failed, e.g. tv_norms
        // when iv_img and tv_name exist but tv_norms does not.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_norms;
            TextView tvNorms = rootView.findViewById(id);
            if (tvNorms == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new PendingPaymentOrderdetailsItemBinding((LinearLayout) rootView, ivImg, tvName,
                    tvNorms, tvNum, tvPrice);
        }
        // The name comes back as package:id/entry, e.g. com.example.shiduhui:id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
