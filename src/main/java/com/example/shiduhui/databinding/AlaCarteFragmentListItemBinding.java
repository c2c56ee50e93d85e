/*
 * Binds the ala_carte_fragment_list_item layout, a LinearLayout root with one required TextView,
 * tvItem. inflate creates the tree and bind checks the single id, so an instance always holds a
 * non-null tvItem.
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

public final class AlaCarteFragmentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  private AlaCarteFragmentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlaCarteFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlaCarteFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ala_carte_fragment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlaCarteFragmentListItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the failure message can only name tv_item, which may sit in rootView
    // or in any of its descendants.
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new AlaCarteFragmentListItemBinding((LinearLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
