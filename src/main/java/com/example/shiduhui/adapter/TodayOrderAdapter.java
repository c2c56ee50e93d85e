/*
 * Binds order rows of two kinds, chosen by each item's type. Type 1 shows a full order with
 * prices, a nested goods list and action buttons, and type 2 shows a shorter scanned order whose
 * number can be copied. Tapping an action button calls orderSave, which sends the order id, the
 * saved token and an action code, and a successful reply hides all three buttons of that row. The
 * copy button on type 1 rows is only registered as a child click, so the screen holding this
 * adapter handles it.
 */
package com.example.shiduhui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.bean.OrderBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.net.RetrofitUtil;
import com.example.shiduhui.utils.ClipboardUtils;
import com.example.shiduhui.utils.GetUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页订单列表项适配器
 */
public class TodayOrderAdapter extends BaseMultiItemQuickAdapter<OrderBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Each item reports its own type; only 1 and 2 have layouts here, mapped to the full and the
     * scanned order rows.
     */
    public TodayOrderAdapter(List<OrderBean.DataBeanX.DataBean> data) {
        super(data);
        addItemType(1, R.layout.todays_order_fragment_item);
        addItemType(2, R.layout.todays_scan_order_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBeanX.DataBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_qucan_numbrt, item.taking_number);
                // The two counts are joined into one line, e.g. goods_num 3 and all_num 5 give
                // "3种商品，共5件".
                helper.setText(R.id.tv_goods_number, item.goods_num + "种商品，共" + item.all_num + "件");
                helper.setText(R.id.tv_xiaoji_money, item.price);
                helper.setText(R.id.tv_redpack_money, item.red_price);
                helper.setText(R.id.service_price, item.service_price);
                helper.setText(R.id.tv_order_shouyi, item.order_income);
                helper.setText(R.id.tv_shifu, item.income);
                helper.setText(R.id.tv_content, item.mark);
                helper.setText(R.id.tv_order_time, "下单时间：" + item.create_time_text);
                helper.setText(R.id.tv_order_number, "单号：" + item.order_sn);

                // The goods are copied into a new list for the nested adapter built below, so that
                // adapter does not hold item.goods itself.
                List<OrderBean.DataBeanX.DataBean.GoodsBean> goodsList = new ArrayList<>();
                goodsList.clear();
                goodsList.addAll(item.goods);
                // The buttons start hidden on every bind; "5" and "6" show theirs, so a reused row
                // keeps none of the previous order's buttons.
                helper.getView(R.id.tv_sure_order).setVisibility(View.GONE);
                helper.getView(R.id.tv_cancle_order).setVisibility(View.GONE);
                helper.getView(R.id.tv_sure_cancle_order).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.order_status_type)) {
                    // Status "5" shows only the confirm button and "6" shows cancel and
                    // confirm-cancel; any other or empty status leaves all three hidden.
                    if ("5".equals(item.order_status_type)) {
                        helper.getView(R.id.tv_sure_order).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_cancle_order).setVisibility(View.GONE);
                        helper.getView(R.id.tv_sure_cancle_order).setVisibility(View.GONE);
                    } else if ("6".equals(item.order_status_type)) {
                        helper.getView(R.id.tv_sure_order).setVisibility(View.GONE);
                        helper.getView(R.id.tv_cancle_order).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_sure_cancle_order).setVisibility(View.VISIBLE);
                    }
                }
                // The three buttons map to action codes: confirm sends "2", cancel sends "4" and
                // confirm-cancel sends "5". Each passes this row's three buttons so that the reply
                // can hide them.
                helper.getView(R.id.tv_sure_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderSave("2", item.id, helper.getView(R.id.tv_cancle_order), helper.getView(R.id.tv_sure_order), helper.getView(R.id.tv_sure_cancle_order));
                    }
                });
                helper.getView(R.id.tv_cancle_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderSave("4", item.id, helper.getView(R.id.tv_cancle_order), helper.getView(R.id.tv_sure_order), helper.getView(R.id.tv_sure_cancle_order));
                    }
                });
                helper.getView(R.id.tv_sure_cancle_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderSave("5", item.id, helper.getView(R.id.tv_cancle_order), helper.getView(R.id.tv_sure_order), helper.getView(R.id.tv_sure_cancle_order));
                    }
                });
                // Registers tv_copy as a child view click, which is delivered to the item child
                // click listener that the adapter's owner sets.
                helper.addOnClickListener(R.id.tv_copy);

                RecyclerView recyclerView = helper.itemView.findViewById(R.id.recycler_view_order_item);

                // The nested list gets a new layout manager and adapter on each bind, because a
                // recycled row may have shown another order's goods.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(new BaseQuickAdapter<OrderBean.DataBeanX.DataBean.GoodsBean, BaseViewHolder>(R.layout.todays_order_fragment_item2, goodsList) {
                    @Override
                    protected void convert(BaseViewHolder helper, OrderBean.DataBeanX.DataBean.GoodsBean item) {
                        helper.setText(R.id.tv_goods_name, item.goods_name);
                        helper.setText(R.id.tv_goods_number, "X" + item.count);
                        // The price is shown after a yuan sign, e.g. price "12.5" gives "￥12.5".
                        helper.setText(R.id.tv_price, "￥" + item.price);
                    }
                });

                break;
            case 2:
                helper.setText(R.id.red, item.red_price);
                helper.setText(R.id.fee, item.service_price);
                helper.setText(R.id.income, item.order_income);
                helper.setText(R.id.realPay, item.income);
                helper.setText(R.id.time, "下单时间  " + item.create_time_text);

                // The trailing 复制 is part of the same text, so a tap anywhere on it copies
                // order_sn and shows a toast.
                helper.setText(R.id.number, "单号" + "  " + item.order_sn + " " + "复制");
                helper.getView(R.id.number).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardUtils.copyText(item.order_sn);
                        ToastUtils.showShort("复制成功");
                    }
                });
                break;
        }
    }

    /**
     * 请求网络完成订单确认或取消，成功后隐藏操作按钮
     *
     * @param type    操作类型
     * @param orderId 订单id
     */
    private void orderSave(String type, String orderId, TextView cancle_order, TextView sure_order, TextView sure_cancle_order) {
        // The buttons are hidden only in onSuccess. Any other outcome handled by BaseCallBack
        // leaves them visible, so the action can be tried again.
        RetrofitUtil.getInstance().getRetrofitApi().orderSave(orderId,
                GetUserInfo.getToken(mContext), type).enqueue(new BaseCallBack<BaseData>(mContext) {
            @Override
            public void onSuccess(BaseData t) {
                cancle_order.setVisibility(View.GONE);
                sure_order.setVisibility(View.GONE);
                sure_cancle_order.setVisibility(View.GONE);
            }
        });
    }
}
