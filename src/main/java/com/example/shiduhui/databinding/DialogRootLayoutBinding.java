/*
 * Binds dialog_root_layout, whose tree is a single FrameLayout. bind does no child lookups and
 * hands the same view back both through getRoot and as contentFrameLayout.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class DialogRootLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrameLayout;

  private DialogRootLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrameLayout) {
    this.rootView = rootView;
    this.contentFrameLayout = contentFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRootLayoutBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below silently and leave both fields null. It is rejected
    // here instead, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentFrameLayout is the root itself, so both fields refer to one view; a root of any other
    // type throws ClassCastException.
    FrameLayout contentFrameLayout = (FrameLayout) rootView;

    return new DialogRootLayoutBinding((FrameLayout) rootView, contentFrameLayout);
  }
}
