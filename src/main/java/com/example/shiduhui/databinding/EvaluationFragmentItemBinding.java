/*
 * Ties the evaluation_fragment_item layout to typed references: its LinearLayout root, an
 * ImageView, a RatingBar, a RecyclerView and three TextViews. inflate creates the tree and passes
 * it to bind, which looks up each child by id within that tree only. Because of that, an id such
 * as my_rat that another layout also uses cannot pick up a view from elsewhere. bind returns a
 * complete binding or throws, naming the first id that is absent.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class EvaluationFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RatingBar myRat;

  @NonNull
  public final RecyclerView recyclerPingjiaPic;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUsername;

  private EvaluationFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeader, @NonNull RatingBar myRat,
      @NonNull RecyclerView recyclerPingjiaPic, @NonNull TextView tvInfo,
      @NonNull TextView tvStatus, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.myRat = myRat;
    this.recyclerPingjiaPic = recyclerPingjiaPic;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent, so the root gets no
   * parent-derived layout params and nothing is attached.
   */
  @NonNull
  public static EvaluationFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's own root, which bind
    // requires; attaching to parent is then done separately.
    View root = inflater.inflate(R.layout.evaluation_fragment_item, parent, false);
    // A true flag with a null parent reaches parent.addView, so callers must pair attachToParent
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationFragmentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each lookup runs only if the previous one succeeded, so at most one absent view is reported:
    // the earliest in this order.
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.my_rat;
      RatingBar myRat = rootView.findViewById(id);
      if (myRat == null) {
        break missingId;
      }

      id = R.id.recycler_pingjia_pic;
      RecyclerView recyclerPingjiaPic = rootView.findViewById(id);
      if (recyclerPingjiaPic == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast to LinearLayout assumes the
      // layout root has that type.
      return new EvaluationFragmentItemBinding((LinearLayout) rootView, imgHeader, myRat,
          recyclerPingjiaPic, tvInfo, tvStatus, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
