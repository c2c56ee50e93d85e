/*
 * Binds the red_envelopea_activity layout, exposing a Material TabLayout and an AndroidX ViewPager
 * under a LinearLayout root. inflate turns the XML into views and bind checks tabLayout_fragment,
 * then viewpager, creating the binding only when both are present, so both fields are non-null.
 * Nothing here connects the tabs to the pager.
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

/**
 * RedEnvelopeaActivityBinding：ViewBinding 工具类。作用是在不使用 findViewById 的情况下快速、安全地绑定 XML 布局中的视图控件。
 */

public final class RedEnvelopeaActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the Material TabLayout, so the element under tabLayout_fragment must be that class
     * or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final TabLayout tabLayoutFragment;
    @NonNull
    public final ViewPager viewpager;

    private RedEnvelopeaActivityBinding(@NonNull LinearLayout rootView,
                                        @NonNull TabLayout tabLayoutFragment, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tabLayoutFragment = tabLayoutFragment;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //填充视图 (Inflate): inflate 方法将 res/layout/red_envelopea_activity.xml 文件转换成“内存里的对象”（View 树）。
    @NonNull
    public static RedEnvelopeaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root's XML layout_ attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedEnvelopeaActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the layout root as the returned view, so bind receives it rather than
        // the parent.
        View root = inflater.inflate(R.layout.red_envelopea_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    //绑定视图 (Bind)  bind 方法负责“抓取控件”。它会在根视图中依次查找 id 为 tabLayout_fragment 和 viewpager 的控件，缺少任一控件时抛出 NullPointerException。
    @NonNull
    public static RedEnvelopeaActivityBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.tabLayout_fragment;
            TabLayout tabLayoutFragment = rootView.findViewById(id);
            if (tabLayoutFragment == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new RedEnvelopeaActivityBinding((LinearLayout) rootView, tabLayoutFragment,
                    viewpager);
        }
        // id still holds the last id tried, so the message names tabLayout_fragment if that is
        // missing, and viewpager only when the tab layout was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
