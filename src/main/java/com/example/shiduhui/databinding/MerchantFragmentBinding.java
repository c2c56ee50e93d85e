/*
 * Binds the six views of the merchant_fragment layout, a LinearLayout, a RecyclerView and four
 * TextViews, to final fields under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which resolves the views in declaration order and throws on the first absent one, so every
 * field of an instance is non-null.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class MerchantFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linCallPhone;

    /**
     * Only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerViewItemPic;

    @NonNull
    public final TextView tvAdress;

    @NonNull
    public final TextView tvJianjie;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    private MerchantFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linCallPhone,
            @NonNull RecyclerView recyclerViewItemPic, @NonNull TextView tvAdress, @NonNull TextView tvJianjie,
            @NonNull TextView tvPhone, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.linCallPhone = linCallPhone;
        this.recyclerViewItemPic = recyclerViewItemPic;
        this.tvAdress = tvAdress;
        this.tvJianjie = tvJianjie;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerchantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerchantFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only lends layout parameters here; attaching is a separate addView, which needs
        // parent non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.merchant_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.lin_call_phone;
        LinearLayout linCallPhone = rootView.findViewById(R.id.lin_call_phone);
        if (linCallPhone != null) {
            id = R.id.recycler_view_item_pic;
            RecyclerView recyclerViewItemPic = rootView.findViewById(R.id.recycler_view_item_pic);
            if (recyclerViewItemPic != null) {
                id = R.id.tv_adress;
                TextView tvAdress = rootView.findViewById(R.id.tv_adress);
                if (tvAdress != null) {
                    id = R.id.tv_jianjie;
                    TextView tvJianjie = rootView.findViewById(R.id.tv_jianjie);
                    if (tvJianjie != null) {
                        id = R.id.tv_phone;
                        TextView tvPhone = rootView.findViewById(R.id.tv_phone);
                        if (tvPhone != null) {
                            id = R.id.tv_time;
                            TextView tvTime = rootView.findViewById(R.id.tv_time);
                            if (tvTime != null) {
                                // The root is cast to LinearLayout only after all six lookups
                                // pass, so a root of another class fails with ClassCastException.
                                return new MerchantFragmentBinding((LinearLayout) rootView, linCallPhone,
                                        recyclerViewItemPic, tvAdress, tvJianjie, tvPhone, tvTime);
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if tv_jianjie is absent, lin_call_phone, recycler_view_item_pic and
        // tv_adress were found, id holds R.id.tv_jianjie, and the message names it; tv_phone and
        // tv_time are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
