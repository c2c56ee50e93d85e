/*
 * Binds the RecyclerView and SmartRefreshLayout of the withdrawals_record_activity layout to
 * fields. Either inflate overload passes the inflated root to bind. bind requires both ids,
 * checking recycler_view first, and throws naming the first one missing. Otherwise it casts the
 * root to LinearLayout and stores it with the two views.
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

public final class WithdrawalsRecordActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Named exactly after the id smartreshlayout used in the lookup below; renaming the id in the
     * layout means renaming R.id.smartreshlayout here as well.
     */
    @NonNull
    public final SmartRefreshLayout smartreshlayout;

    private WithdrawalsRecordActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartreshlayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartreshlayout = smartreshlayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawalsRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawalsRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params for the root while the
        // return value stays the root; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.withdrawals_record_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawalsRecordActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            return new WithdrawalsRecordActivityBinding((LinearLayout) rootView, recyclerView,
                    smartreshlayout);
        }
        // If recycler_view is missing, the break happens before smartreshlayout is checked, so id
        // still holds R.id.recycler_view and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
