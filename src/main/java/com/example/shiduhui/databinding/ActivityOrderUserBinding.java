/*
 * Binds the activity_order_user layout: a LinearLayout root holding an EditText, two
 * LinearLayouts, a RecyclerView, a RelativeLayout, several TextViews and an included header
 * wrapped as HeadBinding. Instances come only from bind, reached directly or through either
 * inflate overload. bind checks every id in a fixed order and returns only when all are present.
 * Otherwise it throws a NullPointerException naming the first id not found, so the fields are
 * never null.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

public final class ActivityOrderUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final RelativeLayout relJisuan;

  @NonNull
  public final TextView toOrder;

  /**
   * Unlike the other fields this is a nested binding: bind finds the view under top_layout and
   * passes it to HeadBinding.bind before storing the result.
   */
  @NonNull
  public final HeadBinding topLayout;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvXiaoji;

  @NonNull
  public final TextView tvZongMoney;

  /**
   * Private; bind is the only caller, and it passes the arguments in the order the fields are
   * declared.
   */
  private ActivityOrderUserBinding(@NonNull LinearLayout rootView, @NonNull EditText edRemark,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llRed,
      @NonNull RecyclerView recyclerViewList, @NonNull RelativeLayout relJisuan,
      @NonNull TextView toOrder, @NonNull HeadBinding topLayout, @NonNull TextView tvPreferential,
      @NonNull TextView tvRed, @NonNull TextView tvRemark, @NonNull TextView tvShopName,
      @NonNull TextView tvXiaoji, @NonNull TextView tvZongMoney) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.llMoney = llMoney;
    this.llRed = llRed;
    this.recyclerViewList = recyclerViewList;
    this.relJisuan = relJisuan;
    this.toOrder = toOrder;
    this.topLayout = topLayout;
    this.tvPreferential = tvPreferential;
    this.tvRed = tvRed;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
    this.tvXiaoji = tvXiaoji;
    this.tvZongMoney = tvZongMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root sits in no container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind gets the inflated root itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderUserBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still names the view that failed.
    int id;
    missingId: {
      id = R.id.ed_remark;
      EditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayout llRed = rootView.findViewById(id);
      if (llRed == null) {
        break missingId;
      }

      // The type check happens on assignment: a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.rel_jisuan;
      RelativeLayout relJisuan = rootView.findViewById(id);
      if (relJisuan == null) {
        break missingId;
      }

      id = R.id.to_order;
      TextView toOrder = rootView.findViewById(id);
      if (toOrder == null) {
        break missingId;
      }

      // Null-checked as a plain View before HeadBinding.bind sees it, so the nested bind never
      // gets null from here; any problem with the header surfaces before tv_preferential and later
      // ids are checked.
      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      HeadBinding binding_topLayout = HeadBinding.bind(topLayout);

      id = R.id.tv_preferential;
      TextView tvPreferential = rootView.findViewById(id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_xiaoji;
      TextView tvXiaoji = rootView.findViewById(id);
      if (tvXiaoji == null) {
        break missingId;
      }

      id = R.id.tv_zong_money;
      TextView tvZongMoney = rootView.findViewById(id);
      if (tvZongMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws even though every child lookup
      // passed.
      return new ActivityOrderUserBinding((LinearLayout) rootView, edRemark, llMoney, llRed,
          recyclerViewList, relJisuan, toOrder, binding_topLayout, tvPreferential, tvRed, tvRemark,
          tvShopName, tvXiaoji, tvZongMoney);
    }
    // Example: if tv_xiaoji is absent, the earlier lookups succeed, id holds R.id.tv_xiaoji at the
    // break, and the message ends in com.example.shiduhui:id/tv_xiaoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
