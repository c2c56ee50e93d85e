/*
 * Binds the shezhi_activity layout, whose root is a LinearLayout holding three required
 * RelativeLayout rows. Inflating creates the tree and passes it to bind. bind checks the rows in
 * order and throws a NullPointerException naming the first id that findViewById cannot locate.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ShezhiActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relAboutUs;

  @NonNull
  public final RelativeLayout relOutLogin;

  @NonNull
  public final RelativeLayout relYijianFankui;

  private ShezhiActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relAboutUs, @NonNull RelativeLayout relOutLogin,
      @NonNull RelativeLayout relYijianFankui) {
    this.rootView = rootView;
    this.relAboutUs = relAboutUs;
    this.relOutLogin = relOutLogin;
    this.relYijianFankui = relYijianFankui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShezhiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShezhiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind sees the layout root; addView below attaches it only
    // on request.
    View root = inflater.inflate(R.layout.shezhi_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShezhiActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these rows may sit at any
      // depth.
      id = R.id.rel_about_us;
      RelativeLayout relAboutUs = (RelativeLayout) rootView.findViewById(id);
      if (relAboutUs == null) {
        break missingId;
      }

      id = R.id.rel_out_login;
      RelativeLayout relOutLogin = (RelativeLayout) rootView.findViewById(id);
      if (relOutLogin == null) {
        break missingId;
      }

      id = R.id.rel_yijian_fankui;
      RelativeLayout relYijianFankui = (RelativeLayout) rootView.findViewById(id);
      if (relYijianFankui == null) {
        break missingId;
      }

      return new ShezhiActivityBinding((LinearLayout) rootView, relAboutUs, relOutLogin,
          relYijianFankui);
    }
    // Example: with rel_out_login missing, id still holds R.id.rel_out_login when the loop breaks,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
