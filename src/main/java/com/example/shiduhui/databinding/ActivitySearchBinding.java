/*
 * Gives typed access to the views of the activity_search layout. A caller either calls inflate,
 * which inflates that layout and passes the new root to bind, or calls bind on a root it inflated
 * itself. bind looks up eleven required views by ID and throws on the first one that is absent.
 * After construction every field is final and non-null, so the object can be kept as long as the
 * view hierarchy it wraps.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSousuoCity;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivSousuo;

  @NonNull
  public final LinearLayout linList02;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView recyclerViewSousuo;

  @NonNull
  public final TextView tvPopulate;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked for null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSousuoCity,
      @NonNull ImageView ivDel, @NonNull ImageView ivFanhui, @NonNull ImageView ivScore,
      @NonNull ImageView ivSousuo, @NonNull LinearLayout linList02, @NonNull LinearLayout llScore,
      @NonNull RecyclerView recyclerViewSousuo, @NonNull TextView tvPopulate,
      @NonNull TextView tvSales, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.etSousuoCity = etSousuoCity;
    this.ivDel = ivDel;
    this.ivFanhui = ivFanhui;
    this.ivScore = ivScore;
    this.ivSousuo = ivSousuo;
    this.linList02 = linList02;
    this.llScore = llScore;
    this.recyclerViewSousuo = recyclerViewSousuo;
    this.tvPopulate = tvPopulate;
    this.tvSales = tvSales;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout
    // parameters, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout parameters
    // and the inflater returns the layout's own root rather than the parent. The addView below
    // does the attaching, and if attachToParent is true a null parent makes it throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order inside this labelled block, and the first null breaks out with id
    // still holding the ID that failed. Example: if et_sousuo_city is found but iv_del is not, id
    // equals R.id.iv_del on exit and the other nine lookups are skipped.
    missingId: {
      id = R.id.et_sousuo_city;
      EditText etSousuoCity = rootView.findViewById(id);
      if (etSousuoCity == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_fanhui;
      ImageView ivFanhui = rootView.findViewById(id);
      if (ivFanhui == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = rootView.findViewById(id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_sousuo;
      ImageView ivSousuo = rootView.findViewById(id);
      if (ivSousuo == null) {
        break missingId;
      }

      id = R.id.lin_list_02;
      LinearLayout linList02 = rootView.findViewById(id);
      if (linList02 == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.recycler_view_sousuo;
      RecyclerView recyclerViewSousuo = rootView.findViewById(id);
      if (recyclerViewSousuo == null) {
        break missingId;
      }

      id = R.id.tv_populate;
      TextView tvPopulate = rootView.findViewById(id);
      if (tvPopulate == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException even when all eleven views were found.
      return new ActivitySearchBinding((LinearLayout) rootView, etSousuoCity, ivDel, ivFanhui,
          ivScore, ivSousuo, linList02, llScore, recyclerViewSousuo, tvPopulate, tvSales, tvScore);
    }
    // Converts the failed ID into its package:type/entry resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
