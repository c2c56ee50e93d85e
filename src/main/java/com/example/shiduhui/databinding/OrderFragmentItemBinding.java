/*
 * Binds one order_fragment_item view tree, exposing twelve views as final fields, among them a
 * RoundedImageView, a nested RecyclerView and a ConstraintLayout. Either inflate overload inflates
 * the layout detached, attaches it only on request and passes the root to bind. bind looks up
 * every view by id in field order and returns a binding only when all twelve are found. Otherwise
 * it throws a NullPointerException whose message names the first id that was missing.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class OrderFragmentItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView ivLogo;

  public final RelativeLayout layout;

  public final LinearLayout linRight;

  public final RecyclerView recyclerViewOrderItem2;

  /**
   * Found under R.id.rel_01 and typed ConstraintLayout, so the view under that id must be a
   * ConstraintLayout for the lookup's cast to succeed.
   */
  public final ConstraintLayout rel01;

  public final TextView tv1;

  public final TextView tvAgain;

  public final TextView tvName;

  public final TextView tvNumber;

  public final TextView tvPiece;

  public final TextView tvPingjia;

  public final TextView tvPrice;

  private OrderFragmentItemBinding(LinearLayout rootView, RoundedImageView ivLogo,
      RelativeLayout layout, LinearLayout linRight, RecyclerView recyclerViewOrderItem2,
      ConstraintLayout rel01, TextView tv1, TextView tvAgain, TextView tvName, TextView tvNumber,
      TextView tvPiece, TextView tvPingjia, TextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layout = layout;
    this.linRight = linRight;
    this.recyclerViewOrderItem2 = recyclerViewOrderItem2;
    this.rel01 = rel01;
    this.tv1 = tv1;
    this.tvAgain = tvAgain;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPiece = tvPiece;
    this.tvPingjia = tvPingjia;
    this.tvPrice = tvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderFragmentItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root stays detached and carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static OrderFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it is used for addView without a
    // check.
    View root = inflater.inflate(R.layout.order_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderFragmentItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RoundedImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The id resource here is named layout and the view it names must be a RelativeLayout; the
      // field's type, not the id name, decides the cast.
      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = rootView.findViewById(id);
      if (linRight == null) {
        break missingId;
      }

      // The RecyclerView nested in each item is a required view like the rest, so a layout without
      // recycler_view_order_item_2 fails binding.
      id = R.id.recycler_view_order_item_2;
      RecyclerView recyclerViewOrderItem2 = rootView.findViewById(id);
      if (recyclerViewOrderItem2 == null) {
        break missingId;
      }

      id = R.id.rel_01;
      ConstraintLayout rel01 = rootView.findViewById(id);
      if (rel01 == null) {
        break missingId;
      }

      // If every lookup before this succeeds and tv1 is absent, id holds R.id.tv1 at the break,
      // the message names it, and the six TextViews after it are never looked up.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_piece;
      TextView tvPiece = rootView.findViewById(id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // All twelve references are non-null here; the cast requires the item root to be a
      // LinearLayout.
      return new OrderFragmentItemBinding((LinearLayout) rootView, ivLogo, layout, linRight,
          recyclerViewOrderItem2, rel01, tv1, tvAgain, tvName, tvNumber, tvPiece, tvPingjia,
          tvPrice);
    }
    // getResourceName yields a name of the form package:id/entry for the id held at the break, and
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
