/*
 * Binds the views of the home_fragment layout to typed, non-null fields, so callers need no
 * lookups of their own. Callers can inflate the layout through one of the two inflate methods, or
 * pass an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by ID and hands them all to the private constructor. If any child is missing, bind throws
 * a NullPointerException naming the missing ID, so a returned binding always has every field set.
 * The root view must be a ConstraintLayout.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.lzj.gallery.library.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for layout file home_fragment.xml.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView etSousuoHome;

  @NonNull
  public final GridView homeMenuGrid;

  @NonNull
  public final ImageView ivSousuo;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout linPositioning;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSaoyisao;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull TextView etSousuoHome, @NonNull GridView homeMenuGrid, @NonNull ImageView ivSousuo,
      @NonNull RelativeLayout layout, @NonNull LinearLayout linPositioning, @NonNull View line,
      @NonNull LinearLayout llSaoyisao, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSousuoHome = etSousuoHome;
    this.homeMenuGrid = homeMenuGrid;
    this.ivSousuo = ivSousuo;
    this.layout = layout;
    this.linPositioning = linPositioning;
    this.line = line;
    this.llSaoyisao = llSaoyisao;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params that suit that container.
   * Attaching is done separately with addView, so the inflater returns the layout's own root
   * rather than the parent. When attachToParent is true, parent must not be null, because addView
   * is called on it.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up by ID under rootView in a fixed order, and the first one not
   * found breaks out of the labeled block before construction. The lookup order decides which ID
   * is reported when several are missing: if both banner and tv_location are absent, the error
   * names banner.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The success path returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_sousuo_home;
      TextView etSousuoHome = rootView.findViewById(id);
      if (etSousuoHome == null) {
        break missingId;
      }

      id = R.id.home_menu_grid;
      GridView homeMenuGrid = rootView.findViewById(id);
      if (homeMenuGrid == null) {
        break missingId;
      }

      id = R.id.iv_sousuo;
      ImageView ivSousuo = rootView.findViewById(id);
      if (ivSousuo == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lin_positioning;
      LinearLayout linPositioning = rootView.findViewById(id);
      if (linPositioning == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_saoyisao;
      LinearLayout llSaoyisao = rootView.findViewById(id);
      if (llSaoyisao == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new HomeFragmentBinding((ConstraintLayout) rootView, banner, etSousuoHome,
          homeMenuGrid, ivSousuo, layout, linPositioning, line, llSaoyisao, recyclerView,
          srlRefresh, tvLocation);
    }
    // Reached only through a break, so id still holds the ID of the view that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
