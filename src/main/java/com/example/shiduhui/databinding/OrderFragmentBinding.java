/*
 * Wraps the order_fragment layout's root alone, exposing no child views, so bind performs no id
 * lookups. bind only checks the root against null and casts it to LinearLayout.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class OrderFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  private OrderFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderFragmentBinding bind(View rootView) {
    // Without child lookups nothing else would dereference rootView, so this check is what rejects
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new OrderFragmentBinding((LinearLayout) rootView);
  }
}
