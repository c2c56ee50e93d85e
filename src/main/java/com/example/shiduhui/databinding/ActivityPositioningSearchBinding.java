/*
 * Binds activity_positioning_search: a ConstraintLayout root holding an EditText, an ImageView, a
 * RecyclerView and a TextView. Callers inflate through either overload or pass an inflated tree to
 * bind. bind looks up the four ids in order and returns only when all are present; a missing id
 * ends in a NullPointerException naming it.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ActivityPositioningSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSousuoCity;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind after all four views were found.
   */
  private ActivityPositioningSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSousuoCity, @NonNull ImageView ivDel,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSousuoCity = etSousuoCity;
    this.ivDel = ivDel;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositioningSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositioningSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind still receives the inflated
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_positioning_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositioningSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return; id still holds the failing id
    // for the message below.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityPositioningSearchBinding((ConstraintLayout) rootView, etSousuoCity, ivDel,
          recyclerView, tvCancel);
    }
    // Example: without iv_del, et_sousuo_city is found, the next lookup breaks, and the message
    // names id/iv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
