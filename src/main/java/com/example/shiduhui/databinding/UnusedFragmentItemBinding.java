/*
 * Binds the unused_fragment_item layout, a LinearLayout with four TextViews. inflate builds the
 * tree and calls bind. bind looks up each TextView by ID and keeps it in a final field, so an
 * adapter can set text without repeated searches. A missing ID causes an exception naming that ID
 * rather than a later null dereference.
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
 * Only bind creates instances, so all four TextView fields are guaranteed non-null.
 */
public final class UnusedFragmentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemContent;

    @NonNull
    public final TextView tvItemDanwei;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvItemYuan;

    /**
     * The four TextViews are passed positionally. Changing the parameter order without changing
     * the call in bind would swap which text goes where.
     */
    private UnusedFragmentItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemContent, @NonNull TextView tvItemDanwei,
            @NonNull TextView tvItemTitle, @NonNull TextView tvItemYuan) {
        this.rootView = rootView;
        this.tvItemContent = tvItemContent;
        this.tvItemDanwei = tvItemDanwei;
        this.tvItemTitle = tvItemTitle;
        this.tvItemYuan = tvItemYuan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnusedFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnusedFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for LayoutParams only. Inside a RecyclerView adapter, attachToParent
        // must be false because the list attaches item views itself.
        View root = inflater.inflate(R.layout.unused_fragment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnusedFragmentItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go tv_item_content, tv_item_danwei, tv_item_title, tv_item_yuan. For example, if
        // only tv_item_title is absent, the first two succeed, the break leaves id at
        // R.id.tv_item_title, and tv_item_yuan is never searched.
        missingId: {
            id = R.id.tv_item_content;
            TextView tvItemContent = rootView.findViewById(id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_danwei;
            TextView tvItemDanwei = rootView.findViewById(id);
            if (tvItemDanwei == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_yuan;
            TextView tvItemYuan = rootView.findViewById(id);
            if (tvItemYuan == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new UnusedFragmentItemBinding((LinearLayout) rootView, tvItemContent,
                    tvItemDanwei, tvItemTitle, tvItemYuan);
        }
        // Looks up the text name of the failing ID so the message reads package:id/name instead of
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
