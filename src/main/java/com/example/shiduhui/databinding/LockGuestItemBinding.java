/*
 * Binds the lock_guest_item layout, a LinearLayout root with a RoundedImageView from the
 * roundedimageview library and phone and time TextViews. inflate creates the tree, and bind checks
 * head_img, tv_phone and tv_time in that order. A binding is returned only when all three are
 * present.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LockGuestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private LockGuestItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView headImg, @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the item detached and gives the inflater no parent to derive
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockGuestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast to RoundedImageView, so head_img in the layout must be that class or a subclass; a
      // plain ImageView there would throw ClassCastException.
      RoundedImageView headImg = (RoundedImageView) rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        id = R.id.head_img;
        break missingId;
      }

      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        id = R.id.tv_phone;
        break missingId;
      }

      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // Reached only when every lookup succeeded; because the constructor is private, bind, called
      // directly or through inflate, is the only way to obtain an instance.
      return new LockGuestItemBinding((LinearLayout) rootView, headImg, tvPhone, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
