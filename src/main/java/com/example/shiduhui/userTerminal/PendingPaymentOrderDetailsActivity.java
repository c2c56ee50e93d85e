/*
 * Shows one order's details and the actions its state allows, selected by the type extra that both
 * events and orderIndex switch on. initData reads the extras, wires the two buttons, binds an
 * adapter to an initially empty goods list and requests the order. The response fills the labels,
 * shows or hides rows by state, starts the payment countdown for type "1" and refills the shared
 * list. The right button either chains a payment-token request, a payment-data request and
 * PayActivity, or reports arrival at the shop. The left button opens a dimmed confirmation popup
 * whose confirm button requests cancellation.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.FYDataBean;
import com.example.shiduhui.bean.FYTokenBean;
import com.example.shiduhui.bean.OrderBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.UsedUtil;
import com.example.shiduhui.widget.TimeRunTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待付款订单详情
 */
public class PendingPaymentOrderDetailsActivity extends BaseMainActivity {

    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.tv_pay_time)
    TimeRunTextView tvPayTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.recycler_pending_payment_item)
    RecyclerView recyclerPendingPaymentItem;
    @BindView(R.id.red_price)
    TextView redPrice;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.order_pay_price)
    TextView orderPayPrice;
    @BindView(R.id.order_type_pay)
    TextView orderTypePay;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.ll_use)
    LinearLayout llUse;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.layout4)
    RelativeLayout layout4;
    @BindView(R.id.layout6)
    RelativeLayout layout6;
    @BindView(R.id.pay_layout)
    RelativeLayout payLayout;
    @BindView(R.id.type_layout)
    RelativeLayout typeLayout;
    @BindView(R.id.seat_layout)
    RelativeLayout seatLayout;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    /**
     * initPop builds a new popup on every left-button tap. It is dismissed by its cancel button or
     * after a successful cancellation.
     */
    private PopupWindow popupWindow;
    /**
     * Set once from the intent and read by the switches in events and orderIndex; a null value
     * would make those switch statements throw NullPointerException.
     */
    private String type;
    private String orderId;
    private View popupWindowView;
    private BaseQuickAdapter mAdapter;
    /**
     * Owned by the adapter: it is created before the adapter and later only cleared and refilled
     * in place, never replaced, so notifyDataSetChanged picks up the new items.
     */
    List<OrderBean.DataBeanX.DataBean.GoodsBean> listData;
    /**
     * Copied from the order's income in orderIndex. It stays null until that response arrives and
     * is passed on as the payment total.
     */
    private String price;
    /**
     * Written by fy_token just before payOrder runs, then forwarded to PayActivity.
     */
    String fYToken;
    @BindView(R.id.tv_payment_num)
    TextView tvPaymentNum;


    @Override
    protected int getLayoutId() {
        return R.layout.pending_payment_order_details_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    public void backActivity(Object data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the activity's current views; those fields stay null until
        // this line runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("order_id");
        //点击事件
        events();
        //adapter
        baseAdapter();
        //订单详情
        orderIndex();

    }

    private void events() {
        //取消订单
        btnLeft.setOnClickListener(view -> {
            initPop();
            popupWindowShow();
        });
        //去支付、我已到店
        btnRight.setOnClickListener(view -> {
            // Types other than "1" and "2" leave this button without effect.
            switch (type) {
                //去支付
                case "1":
                    // Starts the chain fy_token, then payOrder, then PayActivity.start. price is
                    // whatever orderIndex stored, so a tap before the details load passes null.
                    fy_token(orderId, price);
                    break;
                //我已到店
                case "2":
                    // Sends status "1" for arrival; on success orderSave hides both buttons.
                    orderSave("1");
                    break;
            }
        });

    }

    //退款提示
    private void initPop() {
        popupWindowView = LayoutInflater.from(this).inflate(R.layout.delete_shop_dialog, null);
        //参1：填view对象     参2: 宽    参3: 高   参4:是否获取焦点
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        //设置背景颜色
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the whole window to 60% opacity while the popup is open; the dismiss listener below
        // restores full opacity.
        attributes.alpha = 0.6f;
        getWindow().setAttributes(attributes);
        //外部点击是否有效
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });

        //控件
        TextView tv_cancel = popupWindowView.findViewById(R.id.tv_cancel);
        TextView tv_content = popupWindowView.findViewById(R.id.tv_content);
        tv_content.setText("需商家确认才可退款");
        TextView tv_sure = popupWindowView.findViewById(R.id.tv_sure);

        //取消
        tv_cancel.setOnClickListener(view -> popupWindow.dismiss());
        //确定
        tv_sure.setOnClickListener(view -> orderSave("3"));
    }

    /**
     * Needs initPop to have run first, since popupWindow is null before that; events calls the two
     * in that order.
     */
    public void popupWindowShow() {
        //显示PopupWindow
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    private void baseAdapter() {
        //商品数据
        listData = new ArrayList<>();
        initAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerPendingPaymentItem.setLayoutManager(linearLayoutManager);
        recyclerPendingPaymentItem.setAdapter(mAdapter);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<OrderBean.DataBeanX.DataBean.GoodsBean, BaseViewHolder>(R.layout.pending_payment_orderdetails_item, listData) {
            @Override
            protected void convert(BaseViewHolder helper, OrderBean.DataBeanX.DataBean.GoodsBean item) {
                // mContext is the adapter's own context. Each row shows the image, name,
                // specification, "x" plus the count, and the price.
                GlideUtil.getInstance().setPic(mContext, item.goods_img_text, helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_name, item.goods_name).setText(R.id.tv_norms, item.specifications_name)
                        .setText(R.id.tv_num, "x" + item.count).setText(R.id.tv_price, item.price);
            }
        };

    }

    /**
     * 订单详情
     */
    private void orderIndex() {
        // Only the first page is requested, and only its first order is used below.
        int page = 1;
        retrofitApi.orderIndex(orderId, page, GetUserInfo.getToken(this), "0", "").enqueue(new BaseCallBack<OrderBean>(this) {
            @Override
            public void onSuccess(OrderBean orderBean) {
                //这个位置隐藏
                payLayout.setVisibility(View.GONE);
                //取餐号
                OrderBean.DataBeanX.DataBean dataBean = orderBean.data.data.get(0);
                price = dataBean.income;
                tvPaymentNum.setText(dataBean.taking_number);
                // Each optional row below is hidden when stringIsEmpty reports its value empty, so
                // blank fields leave no row behind.
                layout1.setVisibility(stringIsEmpty(dataBean.taking_number) ? View.GONE : View.VISIBLE);
                //桌号
                tvSeat.setText(dataBean.seat_number);
                seatLayout.setVisibility(stringIsEmpty(dataBean.seat_number) ? View.GONE : View.VISIBLE);
                //创建时间
                String strTime = UsedUtil.getStrTime(dataBean.create_time, "yyyy-MM-dd HH:mm:ss");
                createTime.setText(strTime);
                layout3.setVisibility(stringIsEmpty(dataBean.create_time) ? View.GONE : View.VISIBLE);
                //订单编号
                orderNum.setText(dataBean.order_sn);
                layout4.setVisibility(stringIsEmpty(dataBean.order_sn) ? View.GONE : View.VISIBLE);
                //备注
                tvRemark.setText(dataBean.mark);
                layout6.setVisibility(stringIsEmpty(dataBean.mark) ? View.GONE : View.VISIBLE);
                //订单类型 1:待付款 2:待使用 3:已完成
                switch (type) {
                    //待付款
                    case "1":
                        // Only this branch writes tvMoney, and only the to-be-used branch writes
                        // allPrice.
                        tvMoney.setText(dataBean.price);
                        String timeDifference = dataBean.create_time;
                        long l = System.currentTimeMillis();
                        String string = SPUtils.getInstance().getString("pay_time", "15");
                        // pay_time is taken as minutes and create_time as epoch seconds, so
                        // remaining = pay_time*60 - elapsed seconds. Example: pay_time "15" and an
                        // order created 300 s ago give 900 - 300 = 600 s. An expired order gives a
                        // negative value. Until Home has stored pay_time, 15 minutes are
                        // assumed.
                        timeDifference = String.valueOf(Long.parseLong(string) * 60 - (l / 1000 - Long.parseLong(timeDifference)));
                        Log.e("timeDifference", timeDifference);
                        // The remaining seconds go to the countdown as computed, including
                        // negative values for an expired order. parseLong cannot fail here because
                        // the string was just built from a long.
                        tvPayTime.startTime(Long.parseLong(timeDifference), "2");
                        redPrice.setText("-¥" + dataBean.red_price);
                        orderPayPrice.setText(dataBean.income);
                        llPayment.setVisibility(View.VISIBLE);
                        llUse.setVisibility(View.GONE);
                        tvComplete.setVisibility(View.GONE);
                        btnRight.setText("立即支付");
                        typeLayout.setVisibility(View.VISIBLE);
                        break;
                    //待使用
                    case "2":
                        tvNumber.setText("取餐号：" + dataBean.taking_number);
                        allPrice.setText(dataBean.price);
                        redPrice.setText("-¥" + dataBean.red_price);
                        orderPayPrice.setText(dataBean.income);
                        llUse.setVisibility(View.VISIBLE);
                        llPayment.setVisibility(View.GONE);
                        tvComplete.setVisibility(View.GONE);
                        // Status "6" disables and relabels the right button and hides the left
                        // one; any other status enables the right button and shows both.
                        if (stringIsEquals(dataBean.order_status_type, "6")) {
                            btnRight.setText("取消订单中，待商家确认");
                            btnLeft.setVisibility(View.GONE);
                            btnRight.setEnabled(false);
                        } else {
                            btnRight.setEnabled(true);
                            btnRight.setText("我已到店");
                            btnLeft.setVisibility(View.VISIBLE);
                        }

                        typeLayout.setVisibility(View.VISIBLE);
                        break;
                    //已完成
                    case "3":
                        tvComplete.setVisibility(View.VISIBLE);
                        llPayment.setVisibility(View.GONE);
                        llUse.setVisibility(View.GONE);
                        // The completed state also hides the seat row, overriding the earlier
                        // check that may have shown it.
                        seatLayout.setVisibility(View.GONE);
                        typeLayout.setVisibility(View.GONE);
                        break;
                }
                //商家名称
                tvShopName.setText(orderBean.data.data.get(0).shop.name);
                // Refills the adapter's own list instead of replacing it, then notifies the
                // adapter.
                listData.clear();
                listData.addAll(orderBean.data.data.get(0).goods);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 更改订单状态
     */
    private void orderSave(String type) {
        // The type parameter shadows the screen's type field; here it is the status value sent to
        // the server.
        retrofitApi.orderSave(orderId, GetUserInfo.getToken(this), type).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {

                // Only "3" and "1" have follow-ups. "3" can only come from the popup, so
                // popupWindow is set; it is dismissed, the server message shown and the screen
                // closed.
                if (stringIsEquals(type, "3")) {
                    popupWindow.dismiss();
                    toast(baseData.msg);
                    finish();
                } else if (stringIsEquals(type, "1")) {
                    // After arrival is reported, both buttons stay hidden for the rest of this
                    // screen's life.
                    btnLeft.setVisibility(View.GONE);
                    btnRight.setVisibility(View.GONE);
                }


            }
        });
    }

    /**
     * 获取富友token
     */
    private void fy_token(String orderId, String price) {
        retrofitApi.fy_token(orderId, GetUserInfo.getToken(this)).enqueue(new BaseCallBack<FYTokenBean>(this) {
            @Override
            public void onSuccess(FYTokenBean fyTokenBean) {
                // Stored before payOrder starts, so the token is in place when the payOrder
                // response opens PayActivity.
                fYToken = fyTokenBean.data.order_token;
                payOrder(orderId, price);

            }
        });
    }

    /**
     * 支付信息
     */
    private void payOrder(String orderId, String price) {
        retrofitApi.payOrder(orderId, GetUserInfo.getToken(this)).enqueue(new BaseCallBack<FYDataBean>(this) {
            @Override
            public void onSuccess(FYDataBean fyDataBean) {
                // The arguments map to PayActivity.start's order id, total text, token and payment
                // bean, so price becomes the total shown there.
                PayActivity.start(PendingPaymentOrderDetailsActivity.this, orderId, price, fYToken, fyDataBean.data);
            }
        });
    }

    //跳转带值
    public static void start(Context context, String type, String order_id) {
        // Both extras are read in initData, and type must be set (see the type field).
        Intent starter = new Intent(context, PendingPaymentOrderDetailsActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("order_id", order_id);
        context.startActivity(starter);
    }
}
