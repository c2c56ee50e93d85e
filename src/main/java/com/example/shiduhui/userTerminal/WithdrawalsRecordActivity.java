/*
 * Shows a paged list of the user's withdrawal records. initData sets up a RecyclerView whose
 * BaseQuickAdapter shares the list field, and wires the SmartRefreshLayout gestures. onResume and
 * pull-to-refresh reset to page 1, and load-more increments page. getList then requests
 * tixianList(page, token, "1"). A success stops both refresh indicators, replaces the rows for
 * page 1 or appends them for later pages, and notifies the adapter. A failure steps page back, so
 * the next load-more retries the same page.
 */
package com.example.shiduhui.userTerminal;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.entry.BeanTixianList;
import com.example.shiduhui.utils.GetUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsRecordActivity extends BaseMainActivity {

    private TextView tv_title;
    private RecyclerView recycler_view;
    private BaseQuickAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page counter. It is advanced before a load-more request and rolled back by getList
     * when that request fails.
     */
    private int page = 1;
    List<String> listData;
    /**
     * The adapter is built over this same list object, so it is only ever mutated in place and
     * followed by notifyDataSetChanged.
     */
    private List<BeanTixianList.DataBean.DataBeanX> list = new ArrayList<>();
    @Override
    public void backActivity(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, not in initData, reloading from the first page.
        page = 1;
        getList(page);
    }

    /**
     * The parameter shadows the field, so the callbacks judge by the page that was requested. For
     * example, if load-more asks for page 3 and fails, the field drops to 2 and the next load-more
     * requests 3 again.
     */
    private void getList(int page) {
        retrofitApi.tixianList(page, GetUserInfo.getToken(this), "1")
                .enqueue(new BaseCallBack<BeanTixianList>(this) {
                    @Override
                    public void onSuccess(BeanTixianList data) {
                        // Both indicators are stopped whichever gesture started the request, since
                        // getList serves refresh and load-more alike.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The first page replaces the list's contents; later pages are appended
                        // below the rows already shown.
                        if (page==1){
                            list.clear();
                        }
                        list.addAll(data.getData().getData());
    mAdapter.notifyDataSetChanged();
                            }
                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 1 is never rolled back, so a failed refresh stays on page 1.
                        if (page > 1) {
                            WithdrawalsRecordActivity.this.page = page - 1;
                        }
                    }
                        }
                        );
    }

    @Override
    protected void initData() {
        refreshLayout = findViewById(R.id.smartreshlayout);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("提现记录");
        recycler_view = findViewById(R.id.recycler_view);
        baseAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.withdrawals_record_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    private void baseAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);

        // Passing list here ties the adapter to the field that getList and onRefresh modify.
        mAdapter = new BaseQuickAdapter<BeanTixianList.DataBean.DataBeanX, BaseViewHolder>(R.layout.withdrawals_record_item,list) {


            @Override
            protected void convert(BaseViewHolder helper, BeanTixianList.DataBean.DataBeanX item) {
                helper.setText(R.id.tv_money,item.getMoney());
                helper.setText(R.id.tv_time,item.getCreate_time_text());

                TextView tvStatus = helper.getView(R.id.tv_status);
                String status = item.getStatus();
                // Maps status "0", "1" and "2" to applied, succeeded and rejected. Any other value
                // leaves tv_status text untouched.
                if ("0".equals(status)){
                    tvStatus.setText("申请提现");
                }else if("1".equals(status)){
                    tvStatus.setText("提现成功");
                }else if("2".equals(status)){
                    tvStatus.setText("提现驳回");
                }


            }
        };
        recycler_view.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Empties the view immediately, before the first page arrives.
                list.clear();
                mAdapter.notifyDataSetChanged();
                getList(page);
            }
        });


    }

}
