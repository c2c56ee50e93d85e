/*
 * Binds the account_settings_activity layout: a LinearLayout root with ten views, namely five
 * TextViews, three ImageViews, a RoundedImageView and a RelativeLayout. inflate builds the layout
 * and calls bind, which looks up the ten ids in the same order as the fields. bind returns a
 * binding only when every view is found. The first id that returns null ends the search and is
 * reported by resource name in a NullPointerException, so later views are not checked.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AccountSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliName;

  @NonNull
  public final TextView aliTv;

  /**
   * Typed as RoundedImageView from the makeramen rounded image library, so the layout must declare
   * that class under head_img.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView ivHeadBack;

  /**
   * A RelativeLayout container, not a TextView.
   */
  @NonNull
  public final RelativeLayout relXiugaiName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvNameBack;

  @NonNull
  public final ImageView tvNumBack;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView wxName;

  private AccountSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliName, @NonNull TextView aliTv, @NonNull RoundedImageView headImg,
      @NonNull ImageView ivHeadBack, @NonNull RelativeLayout relXiugaiName,
      @NonNull TextView tvName, @NonNull ImageView tvNameBack, @NonNull ImageView tvNumBack,
      @NonNull TextView tvPhone, @NonNull TextView wxName) {
    this.rootView = rootView;
    this.aliName = aliName;
    this.aliTv = aliTv;
    this.headImg = headImg;
    this.ivHeadBack = ivHeadBack;
    this.relXiugaiName = relXiugaiName;
    this.tvName = tvName;
    this.tvNameBack = tvNameBack;
    this.tvNumBack = tvNumBack;
    this.tvPhone = tvPhone;
    this.wxName = wxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only when attachToParent is
    // true. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.account_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so on a break it holds the id that failed. For example, if
    // the layout lacks tv_name, the first five lookups succeed, id is R.id.tv_name at the break,
    // and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.ali_name;
      TextView aliName = rootView.findViewById(id);
      if (aliName == null) {
        break missingId;
      }

      id = R.id.ali_tv;
      TextView aliTv = rootView.findViewById(id);
      if (aliTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_head_back;
      ImageView ivHeadBack = rootView.findViewById(id);
      if (ivHeadBack == null) {
        break missingId;
      }

      id = R.id.rel_xiugai_name;
      RelativeLayout relXiugaiName = rootView.findViewById(id);
      if (relXiugaiName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_back;
      ImageView tvNameBack = rootView.findViewById(id);
      if (tvNameBack == null) {
        break missingId;
      }

      // Both tv_name_back and tv_num_back are looked up as ImageView. A TextView under either id
      // would fail with ClassCastException on assignment.
      id = R.id.tv_num_back;
      ImageView tvNumBack = rootView.findViewById(id);
      if (tvNumBack == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.wx_name;
      TextView wxName = rootView.findViewById(id);
      if (wxName == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups return non-null, and the root must be a
      // LinearLayout for the cast to succeed.
      return new AccountSettingsActivityBinding((LinearLayout) rootView, aliName, aliTv, headImg,
          ivHeadBack, relXiugaiName, tvName, tvNameBack, tvNumBack, tvPhone, wxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
