/*
 * Binds the unused_fragment layout, which has a LinearLayout root. bind looks up a nested
 * LinearLayout, a RecyclerView and a SmartRefreshLayout by ID and keeps them in final fields.
 * inflate builds the tree and then delegates to bind, so both paths enforce the same required IDs.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UnusedFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSelectNo;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The library refresh container is typed as SmartRefreshLayout. The view under this ID must be
     * that class or a subclass, or the assignment from findViewById fails with ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout smartreshlayout;

    private UnusedFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelectNo,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartreshlayout) {
        this.rootView = rootView;
        this.llSelectNo = llSelectNo;
        this.recyclerView = recyclerView;
        this.smartreshlayout = smartreshlayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnusedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnusedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. With attachToParent true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.unused_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnusedFragmentBinding bind(@NonNull View rootView) {
        int id;
        // IDs are checked in the order ll_select_no, recycler_view, smartreshlayout. The first
        // absent one ends the block with id still set to it, so a missing recycler_view is
        // reported even if smartreshlayout is also absent.
        missingId: {
            id = R.id.ll_select_no;
            LinearLayout llSelectNo = rootView.findViewById(id);
            if (llSelectNo == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartreshlayout;
            SmartRefreshLayout smartreshlayout = rootView.findViewById(id);
            if (smartreshlayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new UnusedFragmentBinding((LinearLayout) rootView, llSelectNo, recyclerView,
                    smartreshlayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
