/*
 * Lists the merchant's orders for one chosen day, with paging, a total count and a date picker.
 * onResume resets the day to today and reloads page 1. A refresh reloads page 1, load-more asks
 * for the next page, and picking a date restarts at page 1 for that day. The shared fields page
 * and time drive every request, and orderIndex() uses page to decide between replacing and
 * appending listData. Tapping a row's copy view copies its order number through UsedUtil.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shiduhui.R;
import com.example.shiduhui.adapter.TodayOrderAdapter;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.OrderBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.UsedUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoricalOrdersFragment extends BaseFragment implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.historical_orders_fragment;
    }
    /**
     * page is 1-based. onLoadMore raises it before requesting and onFail lowers it back, so a
     * failed load-more retries the same page next time.
     */
    private int page=1;
    @Override
    protected void initView(LayoutInflater inflater, View v) {
        recycler_view_hosdisty_item=v.findViewById(R.id.recycler_view_hosdisty_item);
        lin_time_select=v.findViewById(R.id.lin_time_select);
        lin_time_select.setOnClickListener(this);
        srlRefresh=v.findViewById(R.id.srl_refresh);
        tvOrderCount=v.findViewById(R.id.tv_order_count);
        tvTime=v.findViewById(R.id.tv_time);
    }

    private TextView tvOrderCount,tvTime;

    @Override
    protected void initData() {
        baseAdapter();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen discards any previously picked date and shows today again.
        time=getTime(new Date(System.currentTimeMillis()));
        tvTime.setText(time);
        page=1;
        orderIndex(time);
    }

    RecyclerView recycler_view_hosdisty_item;
    LinearLayout lin_time_select;

    List<OrderBean.DataBeanX.DataBean>listData=new ArrayList<>();
    private List<OrderBean.DataBeanX.DataBean.GoodsBean>goodsList=new ArrayList<>();
    private BaseQuickAdapter mAdapterItem;
    private SmartRefreshLayout srlRefresh;

    private void orderIndex(String date) {
        retrofitApi.orderIndex("",page,GetUserInfo.getToken(getContext()),"1",date).enqueue(new BaseCallBack<OrderBean>(getContext()) {
            @Override
            public void onSuccess(OrderBean data) {
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
                // Only the first page updates the count text and clears the old rows. Later pages
                // are appended.
                if (page==1){
                    tvOrderCount.setText("共"+data.data.count+"单");
                    listData.clear();
                }
                listData.addAll(data.data.data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
                // Undoes the load-more increment. If page 3 fails, page returns to 2, so the next
                // load-more asks for page 3 again.
                if (page>1){
                    page--;
                }
            }
        });
    }
    private BaseQuickAdapter mAdapter;
    private void baseAdapter() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recycler_view_hosdisty_item.setLayoutManager(linearLayoutManager);
        // The adapter holds listData itself, so orderIndex() edits that list in place and then
        // notifies the adapter.
        mAdapter= new TodayOrderAdapter(listData);
        recycler_view_hosdisty_item.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_copy) {
                UsedUtil.getCopy(getContext(), listData.get(position).order_sn);
            }
        });
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                orderIndex(time);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                orderIndex(time);
            }
        });
    }

    @Override
    public void onClick(View v) {
       if (v.getId()==R.id.lin_time_select){
           showTime();
       }
    }

    private String time;
    private void showTime() {
        Date date=new Date(System.currentTimeMillis());
        // Each field is formatted with a trailing space and parsed by Double.parseDouble, which
        // ignores surrounding whitespace. For example, month "03 " becomes 3.
        int year= (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
      int month= (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
       int day= (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so month 3 is set as 2. This makes today the last selectable
        // day, counted from the start date set above.
        endDate.set(year, month - 1, day);
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                time=getTime(date);
                tvTime.setText(time);
                page=1;
                orderIndex(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)//系统当前时间
                .isCyclic(false)//是否循环滚动(上下是否连续滚动)
                .build();
        pvTime.show();
    }

    /**
     * Produces year-month-day with zero-padded fields. This is the string shown in tvTime and sent
     * as the date argument of orderIndex().
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void backActivity(Object obj) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
