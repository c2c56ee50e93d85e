/*
 * Lists the merchant's orders for the current day in a paged RecyclerView with pull-to-refresh and
 * load-more. listData is the list the adapter displays: onResume and refresh reset page to 1 and
 * replace its contents, load-more raises page and appends, and a failed request moves the page
 * back. Tapping a row opens the order details screen for that order, and the copy button copies
 * its order number.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shiduhui.MerchantSide.MerchantSideOrderDetailsActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.adapter.TodayOrderAdapter;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.OrderBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.UsedUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 今日订单
 * */



public class TodaysOrderFragment extends BaseFragment {

    RecyclerView recycler_view_order_today;
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter mAdapterItem;
    ArrayList<OrderBean.DataBeanX.DataBean> listData = new ArrayList<>();
    private SmartRefreshLayout srlRefresh;
    private int page = 1;
    private ArrayList<OrderBean.DataBeanX.DataBean.GoodsBean> goodsList = new ArrayList<>();
    /**
     * The day string used by every request. It is set in onResume, so refresh and load-more query
     * the same day that was loaded.
     */
    private String time;

    @Override
    protected int getLayoutId() {
        return R.layout.todays_order_fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView) {
        recycler_view_order_today = rootView.findViewById(R.id.recycler_view_order_today);
        srlRefresh = rootView.findViewById(R.id.srl_refresh);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Only sets up the adapter and listeners; the first load comes from onResume.
        baseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The day is recomputed on each resume and the list restarts from page 1, so returning
        // from the details screen reloads current data for today.
        time = getTime(new Date(System.currentTimeMillis()));
        page = 1;
        orderIndex(time);
    }

    /**
     * 订单列表
     */
    private void orderIndex(String time) {
        retrofitApi.orderIndex("", page, GetUserInfo.getToken(getContext()), "1", time)
                .enqueue(new BaseCallBack<OrderBean>(getContext()) {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        // Both indicators are stopped because this callback cannot tell whether
                        // refresh or load-more started the request.
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadMore();
                        // Page 1 replaces the list and later pages append. For example, page 2
                        // adds its rows after the rows from page 1.
                        if (page == 1) {
                            listData.clear();
                        }
                        listData.addAll(orderBean.data.data);
                        // Redraws all rows after the list was cleared or extended.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadMore();
                        // Undoes the increment made in onLoadMore, so the next attempt asks for
                        // the same page again. A failed page 1 is never lowered below 1.
                        if (page > 1) page--;
                    }
                });
    }


    private void baseAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recycler_view_order_today.setLayoutManager(linearLayoutManager);

        mAdapter = new TodayOrderAdapter(listData);
        recycler_view_order_today.setAdapter(mAdapter);

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                orderIndex(time);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                orderIndex(time);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情页面 订单详情
                Intent intent = new Intent(getActivity(), MerchantSideOrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                // position indexes listData directly because the adapter was built on this list.
                // The order is passed as a Serializable extra under the key data.
                bundle.putSerializable("data", listData.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_copy) {
                // Only the copy view is handled: it copies that row's order_sn. Any other child
                // click does nothing.
                UsedUtil.getCopy(getContext(), listData.get(position).order_sn);
            }
        });
    }


    /**
     * 核销
     */
    private void orderSave(String orderSn1, String order_sn, TextView tvSure, TextView tvRewum, TextView tvCancel) {
        retrofitApi.orderSave(order_sn, GetUserInfo.getToken(getContext()), orderSn1)
                .enqueue(new BaseCallBack<BaseData>(getContext()) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        tvSure.setVisibility(View.GONE);
                        tvRewum.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Formats in the default time zone, so the day sent to the server follows the device clock.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//可根据需要自行截取数据显示
        return format.format(date);
    }

    @Override
    public void backActivity(Object data) {

    }
}
