/*
 * Binds dialog_wait, a FrameLayout holding one progress bar. inflate builds the tree and bind
 * checks that pb_wait exists, then returns a holder exposing the root and the bar.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbWait;

  private DialogWaitBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbWait) {
    this.rootView = rootView;
    this.pbWait = pbWait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below when requested, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.pb_wait;
      // This is the only lookup, so a failure here always names pb_wait in the exception.
      ProgressBar pbWait = rootView.findViewById(id);
      if (pbWait == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type throws
      // ClassCastException.
      return new DialogWaitBinding((FrameLayout) rootView, pbWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
