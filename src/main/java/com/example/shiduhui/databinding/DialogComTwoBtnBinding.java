/*
 * Binds the dialog_com_two_btn layout, a LinearLayout root holding four TextViews: left_btn,
 * right_btn, tip_title and tip_tv. inflate builds and optionally attaches the tree, then bind
 * looks up the four IDs in that order and either returns the binding or throws with the first
 * absent ID's resource name.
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

public final class DialogComTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout element may be a TextView or any subclass such as Button.
   */
  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipTv;

  private DialogComTwoBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView leftBtn,
      @NonNull TextView rightBtn, @NonNull TextView tipTitle, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.tipTitle = tipTitle;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_com_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComTwoBtnBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.left_btn;
      TextView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root element in the layout.
      return new DialogComTwoBtnBinding((LinearLayout) rootView, leftBtn, rightBtn, tipTitle, tipTv);
    }
    // Example: with left_btn and right_btn present but tip_title missing, id holds R.id.tip_title
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
