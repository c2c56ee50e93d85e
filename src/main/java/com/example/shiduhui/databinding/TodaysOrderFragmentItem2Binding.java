/*
 * Binds the todays_order_fragment_item2 layout: a LinearLayout root with three TextViews. inflate
 * creates the tree and bind finds the three children by id. The binding is built only when all
 * three are present; otherwise bind throws with the name of the first one missing.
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

public final class TodaysOrderFragmentItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three text views are final and set only by the private constructor, which bind calls after
   * all of them are found.
   */
  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvPrice;

  private TodaysOrderFragmentItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysOrderFragmentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysOrderFragmentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens in the next step, so the
    // returned root is the item view, not parent.
    View root = inflater.inflate(R.layout.todays_order_fragment_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysOrderFragmentItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order is name, number, price; if name and price are both absent, only tv_goods_name
      // is reported.
      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new TodaysOrderFragmentItem2Binding((LinearLayout) rootView, tvGoodsName,
          tvGoodsNumber, tvPrice);
    }
    // id is the last value assigned before the break, e.g. R.id.tv_price when only the price view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
