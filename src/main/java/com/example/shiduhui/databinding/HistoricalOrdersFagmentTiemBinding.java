/*
 * Gives typed access to the single NumberPickerView in the historical_orders_fagment_tiem layout.
 * Both inflate overloads inflate that layout and pass it to bind. bind either finds the picker and
 * builds the binding, or throws with the picker's resource name.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.example.shiduhui.R;

public final class HistoricalOrdersFagmentTiemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView typeSelectView;

  private HistoricalOrdersFagmentTiemBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView typeSelectView) {
    this.rootView = rootView;
    this.typeSelectView = typeSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalOrdersFagmentTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalOrdersFagmentTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.historical_orders_fagment_tiem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalOrdersFagmentTiemBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.type_select_view;
      // The element with this ID must be a NumberPickerView or subclass. Another class fails here
      // with ClassCastException rather than the missing-view error.
      NumberPickerView typeSelectView = rootView.findViewById(id);
      if (typeSelectView == null) {
        break missingId;
      }

      return new HistoricalOrdersFagmentTiemBinding((LinearLayout) rootView, typeSelectView);
    }
    // Only one ID is ever checked, so this message can name only type_select_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
