/*
 * Binds one my_collection_item view tree: an ImageView, a CheckBox and four TextViews, each
 * reachable as a final field. inflate passes the inflated root to bind, which finds the views by
 * id in field order. It returns a binding only when all six exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class MyCollectionItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivLogo;

  /**
   * Found under R.id.rb_edit and typed CheckBox, so the view under that id must be a CheckBox or a
   * subclass, or the lookup's cast fails.
   */
  public final CheckBox rbEdit;

  public final TextView tvDpName;

  public final TextView tvInvalid;

  public final TextView tvJuli;

  public final TextView tvScore;

  private MyCollectionItemBinding(LinearLayout rootView, ImageView ivLogo, CheckBox rbEdit,
      TextView tvDpName, TextView tvInvalid, TextView tvJuli, TextView tvScore) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rbEdit = rbEdit;
    this.tvDpName = tvDpName;
    this.tvInvalid = tvInvalid;
    this.tvJuli = tvJuli;
    this.tvScore = tvScore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyCollectionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCollectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the item root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyCollectionItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rb_edit;
      CheckBox rbEdit = rootView.findViewById(id);
      if (rbEdit == null) {
        break missingId;
      }

      // If logo and rb_edit are found but this one is not, id holds R.id.tv_dp_name and the
      // message names it, while tv_invalid, tv_juli and tv_score stay unchecked.
      id = R.id.tv_dp_name;
      TextView tvDpName = rootView.findViewById(id);
      if (tvDpName == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = rootView.findViewById(id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = rootView.findViewById(id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new MyCollectionItemBinding((LinearLayout) rootView, ivLogo, rbEdit, tvDpName,
          tvInvalid, tvJuli, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
