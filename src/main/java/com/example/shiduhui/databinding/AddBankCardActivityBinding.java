/*
 * Wraps the add_bank_card_activity layout, binding ten required views to public final fields: four
 * EditText inputs, the back image, two RelativeLayouts and three TextViews. bind performs the
 * lookups, inflate supplies a freshly inflated root to it, and getRoot returns that root. A
 * missing view makes bind throw instead of returning a partial object.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class AddBankCardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relBg;

  @NonNull
  public final RelativeLayout relSelectBank;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all ten lookups returned a view.
   */
  private AddBankCardActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankName,
      @NonNull EditText etBankNumber, @NonNull EditText etCard, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull RelativeLayout relBg,
      @NonNull RelativeLayout relSelectBank, @NonNull TextView tvBank, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.etCard = etCard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.relBg = relBg;
    this.relSelectBank = relSelectBank;
    this.tvBank = tvBank;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBankCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.add_bank_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBankCardActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failure: any null lookup jumps past the return
    // straight to the throw. Example: with et_bank_name and et_bank_number present but et_card
    // absent, id is R.id.et_card when control leaves the block.
    missingId: {
      id = R.id.et_bank_name;
      EditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = rootView.findViewById(id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = rootView.findViewById(id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rel_bg;
      RelativeLayout relBg = rootView.findViewById(id);
      if (relBg == null) {
        break missingId;
      }

      id = R.id.rel_select_bank;
      RelativeLayout relSelectBank = rootView.findViewById(id);
      if (relSelectBank == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new AddBankCardActivityBinding((LinearLayout) rootView, etBankName, etBankNumber,
          etCard, etName, ivBack, relBg, relSelectBank, tvBank, tvRight, tvTitle);
    }
    // Only the first missing ID is reported; later views that may also be absent are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
