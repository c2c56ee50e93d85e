/*
 * Binds the dialog_photo_layout layout: a ConstraintLayout root containing three RelativeLayouts,
 * album, camera and cancel. bind finds them in that order and either wraps them with the root or
 * throws naming the first one missing.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class DialogPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with this ID must be a RelativeLayout or a subclass, or
   * the lookup's implicit cast fails.
   */
  @NonNull
  public final RelativeLayout album;

  @NonNull
  public final RelativeLayout camera;

  @NonNull
  public final RelativeLayout cancel;

  private DialogPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout album, @NonNull RelativeLayout camera,
      @NonNull RelativeLayout cancel) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.dialog_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.album;
      RelativeLayout album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.camera;
      RelativeLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      RelativeLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast.
      return new DialogPhotoLayoutBinding((ConstraintLayout) rootView, album, camera, cancel);
    }
    // Example: if album and camera exist but cancel does not, the message ends with the cancel
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
