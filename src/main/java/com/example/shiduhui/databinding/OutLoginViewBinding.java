/*
 * Binds the out_login_view layout, exposing its two TextViews logOut and tvCancel plus the
 * LinearLayout root. Data flows one way: inflate builds the tree, bind checks each id in turn and
 * only then constructs the object, so a returned binding never carries a null view.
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
 * OutLoginViewBinding：ViewBinding 工具类，它对应的布局文件是 out_login_view.xml
 * 作用： 帮助生成这个布局的实例（inflate），
 *      并提供一个 rootView（根视图），用来承接转换成java对象的View。
 */

public final class OutLoginViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView logOut;
    @NonNull
    public final TextView tvCancel;

    private OutLoginViewBinding(@NonNull LinearLayout rootView, @NonNull TextView logOut,
                                @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.logOut = logOut;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //填充视图 (Inflate): inflate 方法将 XML 文件转换成“内存里的对象”（View 树）。
    @NonNull
    public static OutLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are not turned into layout params; the
        // caller supplies params when it attaches the view later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutLoginViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.out_login_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    //绑定视图 (Bind)
    @NonNull
    public static OutLoginViewBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block works like a jump: each failed lookup breaks out with id still holding
        // the id just tried, so the message names the first missing view, for example log_out if
        // both are absent.
        missingId: {
            id = R.id.log_out;
            TextView logOut = rootView.findViewById(id);
            if (logOut == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new OutLoginViewBinding((LinearLayout) rootView, logOut, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
