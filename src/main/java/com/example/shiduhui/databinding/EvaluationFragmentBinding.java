/*
 * Ties the evaluation_fragment layout to typed references: its LinearLayout root plus a rating
 * bar, two RecyclerViews, a SmartRefreshLayout and three TextViews. Both inflate overloads build
 * the view tree and hand its root to bind, which is the only way to get an instance. bind resolves
 * each child by id in a fixed order. It either returns a binding holding all seven views or
 * throws, naming the first id it could not find. Every field is final and set once, so a binding
 * points at the same views for its whole life.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EvaluationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar myRat;

  @NonNull
  public final RecyclerView recyclerViewPingjiaItem;

  @NonNull
  public final RecyclerView rvViews;

  @NonNull
  public final SmartRefreshLayout smartreshlayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvScore;

  private EvaluationFragmentBinding(@NonNull LinearLayout rootView, @NonNull RatingBar myRat,
      @NonNull RecyclerView recyclerViewPingjiaItem, @NonNull RecyclerView rvViews,
      @NonNull SmartRefreshLayout smartreshlayout, @NonNull TextView tvCommentCount,
      @NonNull TextView tvJianjie, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.myRat = myRat;
    this.recyclerViewPingjiaItem = recyclerViewPingjiaItem;
    this.rvViews = rvViews;
    this.smartreshlayout = smartreshlayout;
    this.tvCommentCount = tvCommentCount;
    this.tvJianjie = tvJianjie;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no parent-derived layout params and is left detached
   * for the caller to add.
   */
  @NonNull
  public static EvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return the parent instead of the
    // layout root that bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.evaluation_fragment, parent, false);
    // parent.addView is called directly, so attachToParent may be true only when parent is
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookup order matters for reporting: if both rv_views and tv_score are absent, rv_views is
    // checked first and is the one named.
    missingId: {
      id = R.id.my_rat;
      RatingBar myRat = rootView.findViewById(id);
      if (myRat == null) {
        break missingId;
      }

      id = R.id.recycler_view_pingjia_item;
      RecyclerView recyclerViewPingjiaItem = rootView.findViewById(id);
      if (recyclerViewPingjiaItem == null) {
        break missingId;
      }

      id = R.id.rv_views;
      RecyclerView rvViews = rootView.findViewById(id);
      if (rvViews == null) {
        break missingId;
      }

      id = R.id.smartreshlayout;
      SmartRefreshLayout smartreshlayout = rootView.findViewById(id);
      if (smartreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = rootView.findViewById(id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new EvaluationFragmentBinding((LinearLayout) rootView, myRat, recyclerViewPingjiaItem,
          rvViews, smartreshlayout, tvCommentCount, tvJianjie, tvScore);
    }
    // Turns the failing int id into its resource name, so the message reads like ...:id/tv_jianjie
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
