/*
 * Shows one order's details taken from the Intent's serializable "data" extra: the pickup and
 * table numbers, item counts, money fields, time, order number and a list of its goods. onCreate
 * binds the views with ButterKnife. Each onResume then rereads the extra and, when it is present,
 * setUI fills the text views, refills goodsList, attaches a new list adapter over it and sets a
 * click handler that copies the order number. No network request is made; the Intent is the only
 * data source.
 */
package com.example.shiduhui.MerchantSide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.example.shiduhui.utils.UsedUtil;

import java.util.ArrayList;

/**
 * 今日订单商家端 订单详情
 */
public class MerchantSideOrderDetailsActivity extends BaseMainActivity {

    @BindView(R.id.tv_qucan_numbrt)
    TextView tvQucanNumbrt;
    @BindView(R.id.tv_zhuo_number)
    TextView tvZhuoNumber;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.recycler_view_order_item)
    RecyclerView recyclerViewOrderItem;
    @BindView(R.id.tv_xiaoji_money)
    TextView tvXiaojiMoney;
    @BindView(R.id.tv_redpack_money)
    TextView tvRedpackMoney;
    @BindView(R.id.service_price)
    TextView servicePrice;
    @BindView(R.id.tv_order_shouyi)
    TextView tvOrderShouyi;
    @BindView(R.id.tv_shifu)
    TextView tvShifu;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    private BaseQuickAdapter mAdapterItem;


    @Override
    protected void onResume() {
        super.onResume();
        Intent intent =  getIntent();
        // A missing extra gives null and leaves the screen as laid out; an extra of another type
        // would throw ClassCastException on this cast.
        final OrderBean.DataBeanX.DataBean data = (OrderBean.DataBeanX.DataBean) intent.getSerializableExtra("data");
        if (data != null){
            setUI(data);
        }

    }

    /**
     * Backing list for the goods adapter; setUI clears and refills it in place, so repeated
     * resumes show the current order's goods once instead of appending them again.
     */
    private ArrayList<OrderBean.DataBeanX.DataBean.GoodsBean> goodsList = new ArrayList<>();
    private void setUI(final OrderBean.DataBeanX.DataBean data) {
        tvQucanNumbrt.setText(data.taking_number);
        tvZhuoNumber.setText(data.seat_number+"号桌");
        // For example, goods_num 3 and all_num 5 give "3种商品，共5件".
        tvGoodsNumber.setText(data.goods_num+"种商品，共"+data.all_num+"件");
        tvXiaojiMoney.setText(data.price);
        tvRedpackMoney.setText(data.red_price);
        servicePrice.setText(data.service_price);
        tvOrderShouyi.setText(data.order_income);
        tvShifu.setText(data.income);
        tvOrderTime.setText("下单时间："+data.create_time_text);
        tvOrderNumber.setText("单号："+data.order_sn);
        goodsList.clear();
        // Only a null goods field hides these views; an empty list keeps them visible with no
        // rows.
        if (data.goods != null){
            goodsList.addAll(data.goods);
            findViewById(R.id.container).setVisibility(View.VISIBLE);
            findViewById(R.id.more).setVisibility(View.VISIBLE);
            tvGoodsNumber.setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.container).setVisibility(View.GONE);
            findViewById(R.id.more).setVisibility(View.GONE);
            tvGoodsNumber.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewOrderItem.setLayoutManager(layoutManager);
        // A new layout manager and adapter replace the previous ones on every setUI call. Each row
        // shows the name, "X" plus count and "￥" plus price, e.g. count 2 and price 12.00 give
        // "X2" and "￥12.00".
        recyclerViewOrderItem.setAdapter(mAdapterItem = new BaseQuickAdapter<OrderBean.DataBeanX.DataBean.GoodsBean, BaseViewHolder>(R.layout.todays_order_fragment_item2,goodsList) {
            @Override
            protected void convert(BaseViewHolder helper, OrderBean.DataBeanX.DataBean.GoodsBean item) {
                helper.setText(R.id.tv_goods_name,item.goods_name);
                helper.setText(R.id.tv_goods_number,"X"+item.count);
                helper.setText(R.id.tv_price,"￥"+item.price);
            }
        });

        // The listener captures this call's data, so the copied number is always that of the order
        // last shown.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsedUtil.getCopy(MerchantSideOrderDetailsActivity.this,data.order_sn);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this bind runs; onResume, which follows onCreate, reads
        // them in setUI.
        ButterKnife.bind(this);
    }

    @Override
    public void backActivity(Object bean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_side_order_details_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created; the empty initData and backActivity leave all the work to
        // onResume.
        return null;
    }
}
