/*
 * Binds fourteen views of the merchant_side_order_details_activity layout to final fields under a
 * RelativeLayout root: a LinearLayout, an ImageView, a RecyclerView and eleven TextViews. inflate
 * builds the tree and passes it to bind; bind may also be called directly on an existing tree.
 * Lookups run in a fixed order, each only after the previous succeeded, and the first absent view
 * ends the process with a NullPointerException naming its id, so no instance exists with a null
 * field.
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

public final class MerchantSideOrderDetailsActivityBinding implements ViewBinding {
    /**
     * Outermost node of the layout; bind casts to RelativeLayout, so the layout's top element must
     * be that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView more;

    /**
     * Located only; this class gives it no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerViewOrderItem;

    /**
     * Each field name is the camel-case form of the id bind reads for it, for instance
     * service_price becomes servicePrice and tv_qucan_numbrt becomes tvQucanNumbrt.
     */
    @NonNull
    public final TextView servicePrice;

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
    public final TextView tvXiaojiMoney;

    @NonNull
    public final TextView tvZhuoNumber;

    /**
     * Private; bind calls it only once all fourteen views are known to be non-null, and the final
     * fields keep those views for the binding's lifetime.
     */
    private MerchantSideOrderDetailsActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout container, @NonNull ImageView more, @NonNull RecyclerView recyclerViewOrderItem,
            @NonNull TextView servicePrice, @NonNull TextView tvCopy, @NonNull TextView tvGoodsNumber,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderShouyi, @NonNull TextView tvOrderTime,
            @NonNull TextView tvQucanNumbrt, @NonNull TextView tvRedpackMoney, @NonNull TextView tvShifu,
            @NonNull TextView tvXiaojiMoney, @NonNull TextView tvZhuoNumber) {
        this.rootView = rootView;
        this.container = container;
        this.more = more;
        this.recyclerViewOrderItem = recyclerViewOrderItem;
        this.servicePrice = servicePrice;
        this.tvCopy = tvCopy;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderShouyi = tvOrderShouyi;
        this.tvOrderTime = tvOrderTime;
        this.tvQucanNumbrt = tvQucanNumbrt;
        this.tvRedpackMoney = tvRedpackMoney;
        this.tvShifu = tvShifu;
        this.tvXiaojiMoney = tvXiaojiMoney;
        this.tvZhuoNumber = tvZhuoNumber;
    }

    /**
     * Returns the view given to bind, already typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerchantSideOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerchantSideOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because an attaching inflate returns parent rather than the
        // new root, which bind needs; attaching is done afterwards.
        View root = inflater.inflate(R.layout.merchant_side_order_details_activity, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantSideOrderDetailsActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.container;
        // findViewById's result is cast to the declared type on assignment, so a view with this id
        // but a different class throws ClassCastException instead of yielding null.
        LinearLayout container = rootView.findViewById(R.id.container);
        if (container != null) {
            id = R.id.more;
            ImageView more = rootView.findViewById(R.id.more);
            if (more != null) {
                id = R.id.recycler_view_order_item;
                RecyclerView recyclerViewOrderItem = rootView.findViewById(R.id.recycler_view_order_item);
                if (recyclerViewOrderItem != null) {
                    id = R.id.service_price;
                    TextView servicePrice = rootView.findViewById(R.id.service_price);
                    if (servicePrice != null) {
                        id = R.id.tv_copy;
                        TextView tvCopy = rootView.findViewById(R.id.tv_copy);
                        if (tvCopy != null) {
                            id = R.id.tv_goods_number;
                            TextView tvGoodsNumber = rootView.findViewById(R.id.tv_goods_number);
                            if (tvGoodsNumber != null) {
                                id = R.id.tv_order_number;
                                TextView tvOrderNumber = rootView.findViewById(R.id.tv_order_number);
                                if (tvOrderNumber != null) {
                                    id = R.id.tv_order_shouyi;
                                    TextView tvOrderShouyi = rootView.findViewById(R.id.tv_order_shouyi);
                                    if (tvOrderShouyi != null) {
                                        id = R.id.tv_order_time;
                                        TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
                                        if (tvOrderTime != null) {
                                            id = R.id.tv_qucan_numbrt;
                                            TextView tvQucanNumbrt = rootView.findViewById(R.id.tv_qucan_numbrt);
                                            if (tvQucanNumbrt != null) {
                                                id = R.id.tv_redpack_money;
                                                TextView tvRedpackMoney = rootView.findViewById(R.id.tv_redpack_money);
                                                if (tvRedpackMoney != null) {
                                                    id = R.id.tv_shifu;
                                                    TextView tvShifu = rootView.findViewById(R.id.tv_shifu);
                                                    if (tvShifu != null) {
                                                        id = R.id.tv_xiaoji_money;
                                                        TextView tvXiaojiMoney = rootView
                                                                .findViewById(R.id.tv_xiaoji_money);
                                                        if (tvXiaojiMoney != null) {
                                                            id = R.id.tv_zhuo_number;
                                                            TextView tvZhuoNumber = rootView
                                                                    .findViewById(R.id.tv_zhuo_number);
                                                            if (tvZhuoNumber != null) {
                                                                // Only reached after all fourteen checks pass; the
                                                                // RelativeLayout cast can still throw
                                                                // ClassCastException for a root of another class.
                                                                return new MerchantSideOrderDetailsActivityBinding(
                                                                        (RelativeLayout) rootView, container, more,
                                                                        recyclerViewOrderItem, servicePrice, tvCopy,
                                                                        tvGoodsNumber, tvOrderNumber, tvOrderShouyi,
                                                                        tvOrderTime, tvQucanNumbrt, tvRedpackMoney,
                                                                        tvShifu, tvXiaojiMoney, tvZhuoNumber);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: with tv_order_time missing, the eight lookups from container to
        // tv_order_shouyi succeeded, id holds R.id.tv_order_time, the message ends with a name of
        // the form package:id/tv_order_time, and the five views after it are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
