/*
 * Binds do_you_order_pop, a LinearLayout with the edit field et_zhuo_num and three text views.
 * bind checks all four in a fixed order and builds the holder only when every one is found.
 * Callers read input and attach listeners through the public final fields.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class DoYouOrderPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etZhuoNum;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvShengcheng;

  @NonNull
  public final TextView tvTitle;

  private DoYouOrderPopBinding(@NonNull LinearLayout rootView, @NonNull EditText etZhuoNum,
      @NonNull TextView tvCancle, @NonNull TextView tvShengcheng, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etZhuoNum = etZhuoNum;
    this.tvCancle = tvCancle;
    this.tvShengcheng = tvShengcheng;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoYouOrderPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoYouOrderPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.do_you_order_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoYouOrderPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.et_zhuo_num;
      // findViewById is generic, so a view with this ID that is not an EditText throws
      // ClassCastException at the assignment rather than breaking out to the missing-view error.
      EditText etZhuoNum = rootView.findViewById(id);
      if (etZhuoNum == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_shengcheng;
      TextView tvShengcheng = rootView.findViewById(id);
      if (tvShengcheng == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new DoYouOrderPopBinding((LinearLayout) rootView, etZhuoNum, tvCancle, tvShengcheng,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if only tv_title is
    // absent after the other three were found, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
