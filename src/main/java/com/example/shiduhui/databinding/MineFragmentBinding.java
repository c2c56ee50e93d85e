/*
 * Holds typed, final references to the views of the mine_fragment layout, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind can also take a root inflated elsewhere. It finds each view by id under that root and
 * hands all of them to the private constructor. If any view is missing, no binding is built and a
 * NullPointerException names the first missing id.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to LinearLayout in bind, so a layout whose root is another type
   * fails with ClassCastException once all lookups succeed.
   */
  private final LinearLayout rootView;

  /**
   * Found under R.id.head_img. Like every public field here it is never null, because bind builds
   * no instance while any lookup returned null.
   */
  public final RoundedImageView headImg;

  public final ImageView ivKufudianhua;

  public final ImageView ivShangjiaruzhu;

  public final ImageView ivShezhi;

  public final ImageView ivSoucang;

  public final LinearLayout linCumulativeIncome;

  public final LinearLayout linGerenMsg;

  public final LinearLayout linMyBuddy;

  public final LinearLayout linRedEnvelope;

  public final RelativeLayout relKefu;

  public final RelativeLayout relQihuanRiderEnd;

  public final RelativeLayout relShezhi;

  public final RelativeLayout relShoucang;

  public final TextView tvCoupon;

  public final TextView tvFriend;

  public final TextView tvName;

  public final TextView tvProfit;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so no instance
   * exists with a missing view.
   */
  private MineFragmentBinding(LinearLayout rootView, RoundedImageView headImg,
      ImageView ivKufudianhua, ImageView ivShangjiaruzhu, ImageView ivShezhi, ImageView ivSoucang,
      LinearLayout linCumulativeIncome, LinearLayout linGerenMsg, LinearLayout linMyBuddy,
      LinearLayout linRedEnvelope, RelativeLayout relKefu, RelativeLayout relQihuanRiderEnd,
      RelativeLayout relShezhi, RelativeLayout relShoucang, TextView tvCoupon, TextView tvFriend,
      TextView tvName, TextView tvProfit) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.ivKufudianhua = ivKufudianhua;
    this.ivShangjiaruzhu = ivShangjiaruzhu;
    this.ivShezhi = ivShezhi;
    this.ivSoucang = ivSoucang;
    this.linCumulativeIncome = linCumulativeIncome;
    this.linGerenMsg = linGerenMsg;
    this.linMyBuddy = linMyBuddy;
    this.linRedEnvelope = linRedEnvelope;
    this.relKefu = relKefu;
    this.relQihuanRiderEnd = relQihuanRiderEnd;
    this.relShezhi = relShezhi;
    this.relShoucang = relShoucang;
    this.tvCoupon = tvCoupon;
    this.tvFriend = tvFriend;
    this.tvName = tvName;
    this.tvProfit = tvProfit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout parameters and stays detached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  public static MineFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used directly for
   * addView.
   */
  public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while attaching only on request; with
    // true, inflate would return the parent rather than the layout root, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so an id may sit at any depth. The
   * typed assignments cast each result, so a view with the right id but the wrong class fails with
   * ClassCastException.
   */
  public static MineFragmentBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      // Worked case: if head_img is found but this lookup returns null, id still holds
      // R.id.iv_kufudianhua at the break, so that id is reported and the views after it are never
      // looked up.
      id = R.id.iv_kufudianhua;
      ImageView ivKufudianhua = rootView.findViewById(id);
      if (ivKufudianhua == null) {
        break missingId;
      }

      id = R.id.iv_shangjiaruzhu;
      ImageView ivShangjiaruzhu = rootView.findViewById(id);
      if (ivShangjiaruzhu == null) {
        break missingId;
      }

      id = R.id.iv_shezhi;
      ImageView ivShezhi = rootView.findViewById(id);
      if (ivShezhi == null) {
        break missingId;
      }

      id = R.id.iv_soucang;
      ImageView ivSoucang = rootView.findViewById(id);
      if (ivSoucang == null) {
        break missingId;
      }

      id = R.id.lin_cumulative_income;
      LinearLayout linCumulativeIncome = rootView.findViewById(id);
      if (linCumulativeIncome == null) {
        break missingId;
      }

      id = R.id.lin_geren_msg;
      LinearLayout linGerenMsg = rootView.findViewById(id);
      if (linGerenMsg == null) {
        break missingId;
      }

      id = R.id.lin_my_buddy;
      LinearLayout linMyBuddy = rootView.findViewById(id);
      if (linMyBuddy == null) {
        break missingId;
      }

      id = R.id.lin_red_envelope;
      LinearLayout linRedEnvelope = rootView.findViewById(id);
      if (linRedEnvelope == null) {
        break missingId;
      }

      id = R.id.rel_kefu;
      RelativeLayout relKefu = rootView.findViewById(id);
      if (relKefu == null) {
        break missingId;
      }

      id = R.id.rel_qihuan_rider_end;
      RelativeLayout relQihuanRiderEnd = rootView.findViewById(id);
      if (relQihuanRiderEnd == null) {
        break missingId;
      }

      id = R.id.rel_shezhi;
      RelativeLayout relShezhi = rootView.findViewById(id);
      if (relShezhi == null) {
        break missingId;
      }

      id = R.id.rel_shoucang;
      RelativeLayout relShoucang = rootView.findViewById(id);
      if (relShoucang == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new MineFragmentBinding((LinearLayout) rootView, headImg, ivKufudianhua,
          ivShangjiaruzhu, ivShezhi, ivSoucang, linCumulativeIncome, linGerenMsg, linMyBuddy,
          linRedEnvelope, relKefu, relQihuanRiderEnd, relShezhi, relShoucang, tvCoupon, tvFriend,
          tvName, tvProfit);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/tv_profit, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
