/*
 * Binds the add_product_category_activity layout, which must have a LinearLayout root and contain
 * an EditText, a RelativeLayout and two TextViews under the IDs bind checks. inflate creates the
 * hierarchy and passes its root to bind. bind either returns a complete binding or throws, naming
 * the first absent view.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class AddProductCategoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final RelativeLayout relBg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, never with a null field.
   */
  private AddProductCategoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edName, @NonNull RelativeLayout relBg, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edName = edName;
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
  public static AddProductCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's own layout_ attributes are ignored and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. addView attaches it afterwards and
    // fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.add_product_category_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductCategoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // If ed_name is missing, the block exits at once with id equal to R.id.ed_name, and rel_bg,
    // tv_right and tv_title are never searched.
    missingId: {
      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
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

      return new AddProductCategoryActivityBinding((LinearLayout) rootView, edName, relBg, tvRight,
          tvTitle);
    }
    // The ID is turned into its resource name only on this failure path, so successful binds do no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
