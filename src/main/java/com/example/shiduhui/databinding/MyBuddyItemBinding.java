/*
 * Wraps one my_buddy_item view tree, exposing its RoundImageView and two TextViews as final
 * fields. inflate hands the inflated root to bind, which finds the three views by id and builds
 * the binding only if all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

import org.raphets.roundimageview.RoundImageView;

public final class MyBuddyItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView headImg;

  public final TextView tvTime;

  public final TextView tvUsername;

  private MyBuddyItemBinding(LinearLayout rootView, RoundImageView headImg, TextView tvTime,
      TextView tvUsername) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyBuddyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyBuddyItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind gets the item root itself; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.my_buddy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyBuddyItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.head_img;
      RoundImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Cast requires the item's root to be a LinearLayout, otherwise ClassCastException.
      return new MyBuddyItemBinding((LinearLayout) rootView, headImg, tvTime, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
