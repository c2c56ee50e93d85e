/*
 * Binds evaluation_activity. bind resolves nine required views in a fixed order: an edit field,
 * two image views, a rating bar, a recycler view, a relative layout and three text views. It
 * returns them with the LinearLayout root. Both inflate overloads end in bind, so a layout missing
 * any of these IDs fails in the same way however the binding is created.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class EvaluationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEvaluation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final RatingBar myRat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private EvaluationActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edEvaluation,
      @NonNull ImageView ivBack, @NonNull ImageView ivShop, @NonNull RatingBar myRat,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relBg, @NonNull TextView tvName,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edEvaluation = edEvaluation;
    this.ivBack = ivBack;
    this.ivShop = ivShop;
    this.myRat = myRat;
    this.recyclerView = recyclerView;
    this.relBg = relBg;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below only when asked, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.evaluation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // This is the first check: if ed_evaluation is missing, the exception names it and no other
      // view is searched.
      id = R.id.ed_evaluation;
      EditText edEvaluation = rootView.findViewById(id);
      if (edEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.my_rat;
      // The typed lookup casts at the assignment, so a view with ID my_rat that is not a RatingBar
      // throws ClassCastException rather than breaking out.
      RatingBar myRat = rootView.findViewById(id);
      if (myRat == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById returns the first match in the tree, so if the layout held two views with
      // this ID, the field gets whichever is found first.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_bg;
      RelativeLayout relBg = rootView.findViewById(id);
      if (relBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new EvaluationActivityBinding((LinearLayout) rootView, edEvaluation, ivBack, ivShop,
          myRat, recyclerView, relBg, tvName, tvRight, tvTitle);
    }
    // Example: if every view up to tv_right is found but tv_title is absent, id holds
    // R.id.tv_title and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
