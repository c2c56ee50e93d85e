/*
 * Gives typed access to the five required views of classi_fication_fragment: TextView et_sousou,
 * ImageView iv_sousuo, RecyclerViews recy_class_left and recy_class_right, and RelativeLayout
 * search_layout, all under a LinearLayout root. The only path to an instance is bind, reached
 * directly or through either inflate overload. bind either returns a fully populated holder or
 * throws.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ClassiFicationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with this ID binds, but the field exposes only
   * TextView methods.
   */
  @NonNull
  public final TextView etSousou;

  @NonNull
  public final ImageView ivSousuo;

  /**
   * Both RecyclerViews are only located here; this class attaches no adapter or layout manager to
   * either.
   */
  @NonNull
  public final RecyclerView recyClassLeft;

  @NonNull
  public final RecyclerView recyClassRight;

  @NonNull
  public final RelativeLayout searchLayout;

  private ClassiFicationFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView etSousou,
      @NonNull ImageView ivSousuo, @NonNull RecyclerView recyClassLeft,
      @NonNull RecyclerView recyClassRight, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.etSousou = etSousou;
    this.ivSousuo = ivSousuo;
    this.recyClassLeft = recyClassLeft;
    this.recyClassRight = recyClassRight;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassiFicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassiFicationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.classi_fication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassiFicationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null lookup breaks out of the labeled block with id still set to that view's ID
      // and skips the remaining lookups. When all five are present, the block returns and the
      // throw below is never reached.
      id = R.id.et_sousou;
      TextView etSousou = rootView.findViewById(id);
      if (etSousou == null) {
        break missingId;
      }

      id = R.id.iv_sousuo;
      ImageView ivSousuo = rootView.findViewById(id);
      if (ivSousuo == null) {
        break missingId;
      }

      id = R.id.recy_class_left;
      RecyclerView recyClassLeft = rootView.findViewById(id);
      if (recyClassLeft == null) {
        break missingId;
      }

      id = R.id.recy_class_right;
      RecyclerView recyClassRight = rootView.findViewById(id);
      if (recyClassRight == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; bind on any other root type throws
      // ClassCastException here.
      return new ClassiFicationFragmentBinding((LinearLayout) rootView, etSousou, ivSousuo,
          recyClassLeft, recyClassRight, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
