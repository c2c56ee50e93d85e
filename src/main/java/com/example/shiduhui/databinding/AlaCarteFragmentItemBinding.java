/*
 * Binds the ala_carte_fragment_item layout to two looked-up children, ivSign and tvName, plus
 * linBg, which is the RelativeLayout root itself. inflate builds the tree and passes it to bind,
 * which performs the lookups in order and throws naming the first id it cannot find.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class AlaCarteFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSign;

  /**
   * The same object that getRoot returns, so changing its background or visibility changes the
   * whole item.
   */
  @NonNull
  public final RelativeLayout linBg;

  @NonNull
  public final TextView tvName;

  private AlaCarteFragmentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSign,
      @NonNull RelativeLayout linBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.linBg = linBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlaCarteFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlaCarteFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ala_carte_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlaCarteFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      // The root layout itself serves as the background view.
      RelativeLayout linBg = (RelativeLayout) rootView;

      // No id check guards linBg because the root cannot be missing. A root that is not a
      // RelativeLayout already fails at the cast above, before tv_name is looked up.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linBg.
      return new AlaCarteFragmentItemBinding((RelativeLayout) rootView, ivSign, linBg, tvName);
    }
    // Only iv_sign or tv_name can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
