/*
 * Binds the three TextViews of the withdrawals_record_item layout to fields. Either inflate
 * overload passes the inflated root to bind. bind checks tv_money, tv_status and tv_time in that
 * order and throws with the first missing one's resource name. Otherwise it casts the root to
 * LinearLayout and stores all four references through the private constructor.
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

public final class WithdrawalsRecordItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so every instance comes from bind with all three TextViews already confirmed
     * non-null.
     */
    private WithdrawalsRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
            @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawalsRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the root picks up layout params from that parent but
     * stays unattached, leaving the adding to whoever holds the parent.
     */
    @NonNull
    public static WithdrawalsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.withdrawals_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads and direct callers of bind go through the same checks, so an
        // inflated item is validated the same way as a view bound later.
        return bind(root);
    }

    @NonNull
    public static WithdrawalsRecordItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_money and tv_time also appear in other layouts in this package; findViewById
            // searches only within rootView's tree, so matches come from this item's views.
            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new WithdrawalsRecordItemBinding((LinearLayout) rootView, tvMoney, tvStatus,
                    tvTime);
        }
        // Converts the failing id into its name, so a missing tv_status yields a message ending in
        // id/tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
