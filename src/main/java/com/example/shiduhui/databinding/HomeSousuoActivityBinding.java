/*
 * Binds the home_sousuo_activity layout to typed fields: a LinearLayout root with an EditText,
 * four ImageViews, a LinearLayout and two RecyclerViews. Callers get a binding from inflate, which
 * inflates the layout and passes its root on, or from bind, which takes a root that already
 * exists. bind requires all eight children, in a fixed order, and throws a NullPointerException
 * naming the first one missing. The field set and the constructor's parameter order must match the
 * lookups in bind.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * A view binding for layout file home_sousuo_activity.xml.
 */
public final class HomeSousuoActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is what a caller hands to setContentView or adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSousuoCity;

  @NonNull
  public final ImageView ivChacha;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivSousuo;

  @NonNull
  public final LinearLayout linSousuoShow;

  @NonNull
  public final RecyclerView recyclerViewSousuoList;

  @NonNull
  public final RecyclerView recyclerViewSousuoList2;

  /**
   * Takes views that bind has already found. The argument order must match the field order,
   * because several parameters share the ImageView and RecyclerView types, so a swap would still
   * compile.
   */
  private HomeSousuoActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSousuoCity,
      @NonNull ImageView ivChacha, @NonNull ImageView ivDelete, @NonNull ImageView ivFanhui,
      @NonNull ImageView ivSousuo, @NonNull LinearLayout linSousuoShow,
      @NonNull RecyclerView recyclerViewSousuoList,
      @NonNull RecyclerView recyclerViewSousuoList2) {
    this.rootView = rootView;
    this.etSousuoCity = etSousuoCity;
    this.ivChacha = ivChacha;
    this.ivDelete = ivDelete;
    this.ivFanhui = ivFanhui;
    this.ivSousuo = ivSousuo;
    this.linSousuoShow = linSousuoShow;
    this.recyclerViewSousuoList = recyclerViewSousuoList;
    this.recyclerViewSousuoList2 = recyclerViewSousuoList2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static HomeSousuoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSousuoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching makes the inflater return this layout's root.
    // Attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_sousuo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSousuoActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If any lookup returns null, control breaks out of this block to the throw; only when all
    // eight succeed is the binding built.
    missingId: {
      id = R.id.et_sousuo_city;
      EditText etSousuoCity = rootView.findViewById(id);
      if (etSousuoCity == null) {
        break missingId;
      }

      id = R.id.iv_chacha;
      ImageView ivChacha = rootView.findViewById(id);
      if (ivChacha == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fanhui;
      ImageView ivFanhui = rootView.findViewById(id);
      if (ivFanhui == null) {
        break missingId;
      }

      id = R.id.iv_sousuo;
      ImageView ivSousuo = rootView.findViewById(id);
      if (ivSousuo == null) {
        break missingId;
      }

      id = R.id.lin_sousuo_show;
      LinearLayout linSousuoShow = rootView.findViewById(id);
      if (linSousuoShow == null) {
        break missingId;
      }

      id = R.id.recycler_view_sousuo_list;
      RecyclerView recyclerViewSousuoList = rootView.findViewById(id);
      if (recyclerViewSousuoList == null) {
        break missingId;
      }

      // A separate ID from the list above, so the two RecyclerView fields always refer to
      // different views.
      id = R.id.recycler_view_sousuo_list2;
      RecyclerView recyclerViewSousuoList2 = rootView.findViewById(id);
      if (recyclerViewSousuoList2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HomeSousuoActivityBinding((LinearLayout) rootView, etSousuoCity, ivChacha,
          ivDelete, ivFanhui, ivSousuo, linSousuoShow, recyclerViewSousuoList,
          recyclerViewSousuoList2);
    }
    // Runs only after a break; the message uses the resource name of the view that failed, for
    // example the name for iv_delete if the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
