/*
 * Binds the pending_payment_order_details_activity layout, turning 28 id lookups into typed
 * fields: mostly TextViews, plus an ImageView, RelativeLayout and LinearLayout containers, a
 * RecyclerView and a TimeRunTextView. The one-argument inflate delegates to the three-argument
 * one, which inflates without attaching, optionally adds the root to a parent, and passes it to
 * bind. bind looks up every id in a fixed order and calls the private constructor only after all
 * are found, so each public field is non-null for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;
import com.example.shiduhui.widget.TimeRunTextView;

/**
 * ViewBinding 工具类，对应布局 pending_payment_order_details_activity.xml。
 * 它的主要作用是：直接且安全地引用 XML 中的 UI 组件
 */

public final class PendingPaymentOrderDetailsActivityBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot, which returns the same LinearLayout that bind
     * received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allPrice;
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RelativeLayout layout6;
    @NonNull
    public final LinearLayout llPayment;
    @NonNull
    public final LinearLayout llUse;
    @NonNull
    public final TextView orderNum;
    @NonNull
    public final TextView orderPayPrice;
    @NonNull
    public final TextView orderTypePay;
    @NonNull
    public final RelativeLayout payLayout;
    @NonNull
    public final TextView payType;
    @NonNull
    public final RecyclerView recyclerPendingPaymentItem;
    @NonNull
    public final TextView redPrice;
    @NonNull
    public final RelativeLayout seatLayout;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TimeRunTextView tvPayTime;
    @NonNull
    public final TextView tvPaymentNum;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSeat;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final RelativeLayout typeLayout;

    /**
     * Parameter order must match the argument list in bind's return statement; since most
     * parameters are TextView, swapping two of them still compiles but binds each field to the
     * other's view.
     */
    private PendingPaymentOrderDetailsActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView allPrice, @NonNull TextView btnLeft, @NonNull TextView btnRight,
            @NonNull TextView createTime, @NonNull ImageView ivBack,
            @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout3,
            @NonNull RelativeLayout layout4, @NonNull RelativeLayout layout6,
            @NonNull LinearLayout llPayment, @NonNull LinearLayout llUse,
            @NonNull TextView orderNum, @NonNull TextView orderPayPrice,
            @NonNull TextView orderTypePay, @NonNull RelativeLayout payLayout,
            @NonNull TextView payType, @NonNull RecyclerView recyclerPendingPaymentItem,
            @NonNull TextView redPrice, @NonNull RelativeLayout seatLayout,
            @NonNull TextView tvComplete, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
            @NonNull TimeRunTextView tvPayTime, @NonNull TextView tvPaymentNum,
            @NonNull TextView tvRemark, @NonNull TextView tvSeat, @NonNull TextView tvShopName,
            @NonNull RelativeLayout typeLayout) {
        // Fields are assigned once here and are final, so a binding never points at other views
        // later; a new view tree needs a new binding.
        this.rootView = rootView;
        this.allPrice = allPrice;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.createTime = createTime;
        this.ivBack = ivBack;
        this.layout1 = layout1;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout6 = layout6;
        this.llPayment = llPayment;
        this.llUse = llUse;
        this.orderNum = orderNum;
        this.orderPayPrice = orderPayPrice;
        this.orderTypePay = orderTypePay;
        this.payLayout = payLayout;
        this.payType = payType;
        this.recyclerPendingPaymentItem = recyclerPendingPaymentItem;
        this.redPrice = redPrice;
        this.seatLayout = seatLayout;
        this.tvComplete = tvComplete;
        this.tvMoney = tvMoney;
        this.tvNumber = tvNumber;
        this.tvPayTime = tvPayTime;
        this.tvPaymentNum = tvPaymentNum;
        this.tvRemark = tvRemark;
        this.tvSeat = tvSeat;
        this.tvShopName = tvShopName;
        this.typeLayout = typeLayout;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //填充视图 (Inflate):  inflate 方法将 XML 文件转换成“内存里的对象”（View 树）。
    @NonNull
    public static PendingPaymentOrderDetailsActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes from the XML are not turned
        // into layout params, which matters when the root is later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PendingPaymentOrderDetailsActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always given to the inflater as false, so the call returns the layout
        // root itself rather than the parent, which is what bind needs; the parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.pending_payment_order_details_activity, parent, false);
        if (attachToParent) {
            // Reached with a null parent only if the caller passes true, which throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    //绑定视图 (Bind)  bind 方法负责“抓取控件”。它会在根视图中依次查找各 id 对应的控件，缺少任一控件时抛出 NullPointerException。
    @NonNull
    public static PendingPaymentOrderDetailsActivityBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so its last value survives the break and names the
        // view that was not found.
        int id;
        // Each step sets id, searches the root and its descendants, and breaks out on null; the
        // first absent id ends the search, so a layout lacking both btn_left and tv_remark reports
        // only btn_left.
        missingId: {
            id = R.id.all_price;
            // findViewById is generic, so the cast to the field type happens at this assignment
            // and a view of another class throws ClassCastException instead of reaching the null
            // check.
            TextView allPrice = rootView.findViewById(id);
            if (allPrice == null) {
                break missingId;
            }

            id = R.id.btn_left;
            TextView btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.create_time;
            TextView createTime = rootView.findViewById(id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout1;
            RelativeLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout3;
            RelativeLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout4;
            RelativeLayout layout4 = rootView.findViewById(id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.layout6;
            RelativeLayout layout6 = rootView.findViewById(id);
            if (layout6 == null) {
                break missingId;
            }

            // llPayment and llUse are typed LinearLayout, so changing those elements to another
            // container class in the XML breaks this assignment.
            id = R.id.ll_payment;
            LinearLayout llPayment = rootView.findViewById(id);
            if (llPayment == null) {
                break missingId;
            }

            id = R.id.ll_use;
            LinearLayout llUse = rootView.findViewById(id);
            if (llUse == null) {
                break missingId;
            }

            id = R.id.order_num;
            TextView orderNum = rootView.findViewById(id);
            if (orderNum == null) {
                break missingId;
            }

            id = R.id.order_pay_price;
            TextView orderPayPrice = rootView.findViewById(id);
            if (orderPayPrice == null) {
                break missingId;
            }

            id = R.id.order_type_pay;
            TextView orderTypePay = rootView.findViewById(id);
            if (orderTypePay == null) {
                break missingId;
            }

            id = R.id.pay_layout;
            RelativeLayout payLayout = rootView.findViewById(id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.pay_type;
            TextView payType = rootView.findViewById(id);
            if (payType == null) {
                break missingId;
            }

            id = R.id.recycler_pending_payment_item;
            // Works like the other lookups; if two views share an id, the first one found while
            // searching the tree is used.
            RecyclerView recyclerPendingPaymentItem = rootView.findViewById(id);
            if (recyclerPendingPaymentItem == null) {
                break missingId;
            }

            id = R.id.red_price;
            TextView redPrice = rootView.findViewById(id);
            if (redPrice == null) {
                break missingId;
            }

            id = R.id.seat_layout;
            RelativeLayout seatLayout = rootView.findViewById(id);
            if (seatLayout == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            // Typed as TimeRunTextView, so the view declared under tv_pay_time must be that class
            // or a subclass, or bind fails with ClassCastException.
            TimeRunTextView tvPayTime = rootView.findViewById(id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_payment_num;
            TextView tvPaymentNum = rootView.findViewById(id);
            if (tvPaymentNum == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_seat;
            TextView tvSeat = rootView.findViewById(id);
            if (tvSeat == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            // typeLayout is the last lookup, so its id is reported only when every earlier view
            // was found.
            id = R.id.type_layout;
            RelativeLayout typeLayout = rootView.findViewById(id);
            if (typeLayout == null) {
                break missingId;
            }

            // Reached only after all 28 checks pass; the root cast throws ClassCastException if
            // the layout's top element is not a LinearLayout.
            return new PendingPaymentOrderDetailsActivityBinding((LinearLayout) rootView, allPrice,
                    btnLeft, btnRight, createTime, ivBack, layout1, layout3, layout4, layout6,
                    llPayment, llUse, orderNum, orderPayPrice, orderTypePay, payLayout, payType,
                    recyclerPendingPaymentItem, redPrice, seatLayout, tvComplete, tvMoney, tvNumber,
                    tvPayTime, tvPaymentNum, tvRemark, tvSeat, tvShopName, typeLayout);
        }
        // getResourceName gives the full package:type/entry name, so a missing tv_seat reads
        // com.example.shiduhui:id/tv_seat in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block, and a layout mismatch surfaces at
        // bind time instead of at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
