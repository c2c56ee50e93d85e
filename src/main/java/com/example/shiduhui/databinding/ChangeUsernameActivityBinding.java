/*
 * Binds change_username_activity: a LinearLayout root holding an EditText et_name, an ImageView
 * iv_back, a RelativeLayout rel_bg and two TextViews, tv_right and tv_title. inflate produces the
 * view tree, optionally attaches it to a parent, and passes it to bind. bind resolves all five IDs
 * in order and fails on the first missing one; on success, callers read the typed fields directly.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ChangeUsernameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so a view with this ID that is only a plain TextView fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relBg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ChangeUsernameActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull RelativeLayout relBg, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.relBg = relBg;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeUsernameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeUsernameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is attached only through addView
    // below. This way inflate always returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.change_username_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeUsernameActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go et_name, iv_back, rel_bg, tv_right, tv_title. id always holds the ID being
      // tried, and that ID is what the throw below reports.
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rel_bg;
      RelativeLayout relBg = rootView.findViewById(id);
      if (relBg == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChangeUsernameActivityBinding((LinearLayout) rootView, etName, ivBack, relBg,
          tvRight, tvTitle);
    }
    // Reached only by a break, never after a successful return, so the NullPointerException always
    // carries the name of a real missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
