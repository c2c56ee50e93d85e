/*
 * Wraps the item_comment layout so callers get its LinearLayout root and status TextView as typed
 * fields. Either inflate overload loads the layout and passes the new view to bind. bind looks up
 * the single required child and throws if it is absent, so any constructed instance holds non-null
 * views.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus03;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStatus03) {
    this.rootView = rootView;
    this.tvStatus03 = tvStatus03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays false
    // so the returned view is the item root and not parent; attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvStatus03 = (TextView) rootView.findViewById(R.id.tv_status_03);
      if (tvStatus03 == null) {
        id = R.id.tv_status_03;
        break missingId;
      }
      return new ItemCommentBinding((LinearLayout) rootView, tvStatus03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
