/*
 * Gives typed access to the item_image layout, a LinearLayout root holding one ImageView. inflate
 * creates the view tree and hands it to bind. bind finds the image child by ID and either returns
 * a binding or throws a NullPointerException naming the missing ID resource.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so the ImageView need not be a
      // direct child; a miss records its ID and jumps past the return to the error path.
      ImageView imgView = (ImageView) rootView.findViewById(R.id.img_view);
      if (imgView == null) {
        id = R.id.img_view;
        break missingId;
      }
      // rootView must really be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemImageBinding((LinearLayout) rootView, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
