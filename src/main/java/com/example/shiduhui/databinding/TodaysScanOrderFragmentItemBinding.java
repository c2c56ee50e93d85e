/*
 * Binds the todays_scan_order_fragment_item layout, whose root is a BLConstraintLayout. inflate
 * builds the tree and hands the root to bind. bind finds eleven children by ID: two plain Views
 * named divider and divider2, and nine TextViews. It stores them in final fields for direct
 * access. bind can also be used alone on a view already inflated from this layout. A missing ID
 * stops it with an exception naming that ID.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * The private constructor means an instance exists only after bind has found every required view.
 */
public final class TodaysScanOrderFragmentItemBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class carrying this ID satisfies the lookup. No TextView
     * methods are available through it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView fee;

    @NonNull
    public final TextView income;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView realPay;

    @NonNull
    public final TextView red;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView time;

    /**
     * Parameters are matched by position, and nine of them are TextViews. Reordering them here
     * without matching the call in bind would swap views silently.
     */
    private TodaysScanOrderFragmentItemBinding(@NonNull BLConstraintLayout rootView,
            @NonNull View divider, @NonNull View divider2, @NonNull TextView fee,
            @NonNull TextView income, @NonNull TextView number, @NonNull TextView realPay,
            @NonNull TextView red, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView4, @NonNull TextView time) {
        this.rootView = rootView;
        this.divider = divider;
        this.divider2 = divider2;
        this.fee = fee;
        this.income = income;
        this.number = number;
        this.realPay = realPay;
        this.red = red;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.time = time;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TodaysScanOrderFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodaysScanOrderFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for LayoutParams, and attaching is done below.
        // attachToParent with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.todays_scan_order_fragment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodaysScanOrderFragmentItemBinding bind(@NonNull View rootView) {
        // Records the ID being searched, so the code after the block can report which view was
        // absent.
        int id;
        // Each lookup either succeeds or breaks out to the throw. The order is divider, divider2,
        // fee, income, number, realPay, red, textView, textView2, textView4, time. For example, if
        // realPay is missing, id is R.id.realPay when the block exits, and red through time are
        // never looked up.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.fee;
            TextView fee = rootView.findViewById(id);
            if (fee == null) {
                break missingId;
            }

            id = R.id.income;
            TextView income = rootView.findViewById(id);
            if (income == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.realPay;
            TextView realPay = rootView.findViewById(id);
            if (realPay == null) {
                break missingId;
            }

            id = R.id.red;
            TextView red = rootView.findViewById(id);
            if (red == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // The cast requires the root itself to be a BLConstraintLayout. Any other root type
            // throws ClassCastException, even if every child was found.
            return new TodaysScanOrderFragmentItemBinding((BLConstraintLayout) rootView, divider,
                    divider2, fee, income, number, realPay, red, textView, textView2, textView4,
                    time);
        }
        // Converts the numeric ID into its package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
