/*
 * Binds the todays_order_fragment_item layout to typed fields. inflate builds the view tree from
 * that layout and passes the root to bind. bind looks up fifteen child views by ID: one
 * RecyclerView and fourteen TextViews. It stores them, with the RelativeLayout root, in final
 * fields, so callers can reach each view without further lookups. A caller can also call bind
 * directly on a view already inflated from this layout. bind stops at the first ID it cannot find
 * and throws an exception naming it.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class TodaysOrderFragmentItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewOrderItem;

    @NonNull
    public final TextView servicePrice;

    @NonNull
    public final TextView tvCancleOrder;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvGoodsNumber;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderShouyi;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvQucanNumbrt;

    @NonNull
    public final TextView tvRedpackMoney;

    @NonNull
    public final TextView tvShifu;

    @NonNull
    public final TextView tvSureCancleOrder;

    @NonNull
    public final TextView tvSureOrder;

    @NonNull
    public final TextView tvXiaojiMoney;

    /**
     * Arguments are positional and most share the type TextView. Reordering these parameters
     * without reordering the call in bind would compile fine but silently swap which view each
     * field holds.
     */
    private TodaysOrderFragmentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerViewOrderItem, @NonNull TextView servicePrice,
            @NonNull TextView tvCancleOrder, @NonNull TextView tvContent, @NonNull TextView tvCopy,
            @NonNull TextView tvGoodsNumber, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderShouyi, @NonNull TextView tvOrderTime,
            @NonNull TextView tvQucanNumbrt, @NonNull TextView tvRedpackMoney,
            @NonNull TextView tvShifu, @NonNull TextView tvSureCancleOrder,
            @NonNull TextView tvSureOrder, @NonNull TextView tvXiaojiMoney) {
        this.rootView = rootView;
        this.recyclerViewOrderItem = recyclerViewOrderItem;
        this.servicePrice = servicePrice;
        this.tvCancleOrder = tvCancleOrder;
        this.tvContent = tvContent;
        this.tvCopy = tvCopy;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderShouyi = tvOrderShouyi;
        this.tvOrderTime = tvOrderTime;
        this.tvQucanNumbrt = tvQucanNumbrt;
        this.tvRedpackMoney = tvRedpackMoney;
        this.tvShifu = tvShifu;
        this.tvSureCancleOrder = tvSureCancleOrder;
        this.tvSureOrder = tvSureOrder;
        this.tvXiaojiMoney = tvXiaojiMoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TodaysOrderFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to build LayoutParams
        // for, so they are dropped. Use the three-argument form when the item goes into a list or
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodaysOrderFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false. The inflater uses the parent only to
        // build matching LayoutParams, and attaching is decided separately below.
        View root = inflater.inflate(R.layout.todays_order_fragment_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. A RecyclerView adapter must pass false, because the RecyclerView
        // adds item views itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodaysOrderFragmentItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so after a break it still names the view that
        // was missing.
        int id;
        // Lookups run in a fixed order and any null breaks out of the block, skipping the return
        // and reaching the throw. For example, if tv_content is found but tv_copy is not, the
        // break leaves id equal to R.id.tv_copy. The exception then names tv_copy, and no later
        // IDs are checked.
        missingId: {
            id = R.id.recycler_view_order_item;
            RecyclerView recyclerViewOrderItem = rootView.findViewById(id);
            if (recyclerViewOrderItem == null) {
                break missingId;
            }

            id = R.id.service_price;
            TextView servicePrice = rootView.findViewById(id);
            if (servicePrice == null) {
                break missingId;
            }

            id = R.id.tv_cancle_order;
            TextView tvCancleOrder = rootView.findViewById(id);
            if (tvCancleOrder == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_goods_number;
            TextView tvGoodsNumber = rootView.findViewById(id);
            if (tvGoodsNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = rootView.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_shouyi;
            TextView tvOrderShouyi = rootView.findViewById(id);
            if (tvOrderShouyi == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_qucan_numbrt;
            TextView tvQucanNumbrt = rootView.findViewById(id);
            if (tvQucanNumbrt == null) {
                break missingId;
            }

            id = R.id.tv_redpack_money;
            TextView tvRedpackMoney = rootView.findViewById(id);
            if (tvRedpackMoney == null) {
                break missingId;
            }

            id = R.id.tv_shifu;
            TextView tvShifu = rootView.findViewById(id);
            if (tvShifu == null) {
                break missingId;
            }

            id = R.id.tv_sure_cancle_order;
            TextView tvSureCancleOrder = rootView.findViewById(id);
            if (tvSureCancleOrder == null) {
                break missingId;
            }

            id = R.id.tv_sure_order;
            TextView tvSureOrder = rootView.findViewById(id);
            if (tvSureOrder == null) {
                break missingId;
            }

            id = R.id.tv_xiaoji_money;
            TextView tvXiaojiMoney = rootView.findViewById(id);
            if (tvXiaojiMoney == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a RelativeLayout,
            // even when all fifteen IDs were found beneath it.
            return new TodaysOrderFragmentItemBinding((RelativeLayout) rootView,
                    recyclerViewOrderItem, servicePrice, tvCancleOrder, tvContent, tvCopy,
                    tvGoodsNumber, tvOrderNumber, tvOrderShouyi, tvOrderTime, tvQucanNumbrt,
                    tvRedpackMoney, tvShifu, tvSureCancleOrder, tvSureOrder, tvXiaojiMoney);
        }
        // getResourceName turns the integer ID into its package:id/name form, so the message names
        // the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
