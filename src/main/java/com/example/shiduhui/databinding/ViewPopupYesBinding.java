/*
 * Binds the view_popup_yes layout, a LinearLayout whose one required child is the TextView
 * tv_konwn. inflate builds the tree and delegates to bind.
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

public final class ViewPopupYesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKonwn;

    private ViewPopupYesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKonwn) {
        this.rootView = rootView;
        this.tvKonwn = tvKonwn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPopupYesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopupYesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives LayoutParams only. addView runs only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.view_popup_yes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopupYesBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labeled block still routes a miss to the shared throw below,
        // with id set to R.id.tv_konwn.
        missingId: {
            id = R.id.tv_konwn;
            TextView tvKonwn = rootView.findViewById(id);
            if (tvKonwn == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new ViewPopupYesBinding((LinearLayout) rootView, tvKonwn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
