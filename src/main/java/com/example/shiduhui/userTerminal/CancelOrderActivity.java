/*
 * Shows the details of one order, fetched by the id it was started with. The static start method
 * puts the id into the intent; initData reads it back, builds the goods list adapter and then
 * requests the order with the user's saved token. The success callback takes the first order in
 * the reply and fills the text views from its fields. It swaps the goods into the shared list and
 * hides each detail row whose source string is empty. ButterKnife binds the view fields in
 * onCreate.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.OrderBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.UsedUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消订单界面
 */

public class CancelOrderActivity extends BaseMainActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_pending_payment_item)
    RecyclerView recyclerPendingPaymentItem;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.pay_money)
    TextView payMoney;

    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.layout4)
    RelativeLayout layout4;
    @BindView(R.id.layout5)
    RelativeLayout layout5;
    @BindView(R.id.layout6)
    RelativeLayout layout6;

    /**
     * Backing list for mAdapter. The adapter is built over this same object, so the list is
     * refilled in place when the order arrives.
     */
    List<OrderBean.DataBeanX.DataBean.GoodsBean> listData;
    private String orderId;

    private BaseQuickAdapter mAdapter;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cancel_order_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up every @BindView field in the activity's window. Each lookup is required, so the
        // views must already be present when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        orderId = getIntent().getStringExtra("order_id");
        // The list and adapter must exist before the request is sent, because the success callback
        // writes into both; reversing these calls would leave them null there.
        baseAdapter();
        orderIndex();
    }

    private void baseAdapter() {
        listData = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<OrderBean.DataBeanX.DataBean.GoodsBean, BaseViewHolder>(R.layout.pending_payment_orderdetails_item, listData) {
            @Override
            protected void convert(BaseViewHolder holder, OrderBean.DataBeanX.DataBean.GoodsBean bean) {
                // Each row shows the goods image, name, specification, a count prefixed with x (a
                // count of 2 becomes x2) and the price text.
                GlideUtil.getInstance().setPic(mContext, bean.goods_img_text, (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name, bean.goods_name).setText(R.id.tv_norms, bean.specifications_name).setText(R.id.tv_num, "x" + bean.count)
                        .setText(R.id.tv_price, bean.price);

            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerPendingPaymentItem.setLayoutManager(manager);
        recyclerPendingPaymentItem.setAdapter(mAdapter);
    }

    private void orderIndex() {
        // Sends the order id together with the saved token; only the success path is overridden
        // here, and any other outcome is left to BaseCallBack.
        retrofitApi.orderIndex(orderId,
                1, GetUserInfo.getToken(this), "0", "")
                .enqueue(new BaseCallBack<OrderBean>(this) {
                    @Override
                    public void onSuccess(OrderBean bean) {
                        List<OrderBean.DataBeanX.DataBean> data = bean.data.data;
                        // Only the first order in the reply is shown, so the reply must hold at
                        // least one entry.
                        OrderBean.DataBeanX.DataBean bean2 = data.get(0);
                        tvShop.setText(bean2.shop.name);

                        // The list is cleared and refilled rather than reassigned, since the
                        // adapter keeps a reference to this list; notifyDataSetChanged then
                        // redraws every row.
                        listData.clear();
                        listData.addAll(bean2.goods);
                        mAdapter.notifyDataSetChanged();

                        tvCoupon.setText(bean2.red_price);
                        payMoney.setText(bean2.income);

                        tvNum.setText(bean2.taking_number);
                        // Each detail row follows the same rule: GONE when its source string is
                        // empty, VISIBLE otherwise. An order without a seat number therefore hides
                        // that row.
                        layout1.setVisibility(stringIsEmpty(bean2.taking_number) ? View.GONE : View.VISIBLE);
                        tvSeat.setText(bean2.seat_number);
                        layout2.setVisibility(stringIsEmpty(bean2.seat_number) ? View.GONE : View.VISIBLE);
                        // The time is formatted with the yyyy-MM-dd pattern, but the row's
                        // visibility is decided from the raw create_time value.
                        createTime.setText(UsedUtil.getStrTime(bean2.create_time, "yyyy-MM-dd"));
                        layout3.setVisibility(stringIsEmpty(bean2.create_time) ? View.GONE : View.VISIBLE);
                        orderNum.setText(bean2.order_sn);
                        layout4.setVisibility(stringIsEmpty(bean2.order_sn) ? View.GONE : View.VISIBLE);
                        payType.setText("");
                        tvRemark.setText(bean2.mark);
                        layout6.setVisibility(stringIsEmpty(bean2.mark) ? View.GONE : View.VISIBLE);

                    }
                });
    }

    /**
     * Opens the screen for one order; the id is stored under the order_id key that initData reads
     * back.
     */
    public static void start(Context context, String orderId) {

        Intent intent = new Intent(context, CancelOrderActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }
}
