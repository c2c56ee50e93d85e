/*
 * Shows a paged pull-to-refresh list of red-envelope entries requested with type "2" and the
 * user's token, and greys out the amount on each row. Views come from initView, and initData sets
 * up the adapter and listeners. Resume, refresh and load-more all go through getList. Its callback
 * reports the total to the host activity as tab 1, then either replaces the shared list for page 1
 * or appends to it for later pages. The page field is raised by load-more and lowered again when a
 * request fails.
 */
package com.example.shiduhui.userTerminal.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.RedEnvelopeaActivity;
import com.example.shiduhui.userTerminal.entry.BeanRedpackagList;
import com.example.shiduhui.utils.GetUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UsedFragment extends BaseFragment {
    private RecyclerView recycler_view;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout llSelectNo;
    /**
     * Most recently requested page, counting from 1. It is reset to 1 on resume and on refresh.
     */
    private int page = 1;
    private BaseQuickAdapter mAdapter;
    /**
     * This list is handed to the adapter as its data, so every update edits it in place rather
     * than assigning a new list.
     */
    private List<BeanRedpackagList.DataBean.DataBeanX> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Uses the same layout as UnusedFragment, which is why initView looks up the same ids.
        return R.layout.unused_fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view) {
        recycler_view = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.smartreshlayout);
        llSelectNo = view.findViewById(R.id.ll_select_no);
    }

    @Override
    protected void initData() {
        baseAdapter();
    }

    @Override
    public void onResume() {
        // Because this runs on every resume, coming back to the fragment reloads page 1 and
        // replaces whatever pages were loaded before.
        super.onResume();
        // Requests page 1 again on every resume, replacing the list.
        page = 1;
        getList(page, GetUserInfo.getToken(getContext()), "2");
    }

    /**
     * Inside the callback, page means the requested page captured here, not the field. This
     * decides whether the response replaces the list or is appended to it.
     */
    private void getList(int page, String token, String type) {
        retrofitApi.redList(page, token, type).enqueue(new BaseCallBack<BeanRedpackagList>(getContext()) {
            @Override
            public void onSuccess(BeanRedpackagList redpackagList) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Reports the total to the host as tab 1, whether or not the list itself is empty;
                // a null data object skips this.
                if (redpackagList.getData() != null) {
                    ((RedEnvelopeaActivity) getActivity()).tabCount(1,redpackagList.getData().getCount());
                }
                // A page-1 response replaces the list; a later page is appended to it.
                if (page == 1) {
                    list.clear();
                    // If page 1 comes back empty or null, the list area is hidden and the
                    // ll_select_no placeholder is shown instead.
                    if (redpackagList.getData() == null || redpackagList.getData().getData() == null || redpackagList.getData().getData().size() <= 0) {
                        llSelectNo.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);

                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        llSelectNo.setVisibility(View.GONE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(redpackagList.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (redpackagList.getData() != null && redpackagList.getData().getData() != null) {
                    list.addAll(redpackagList.getData().getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed page 1 leaves the field at 1. A failed later page drops the field back
                // by one, so the next load-more retries it.
                if (page > 1) {
                    UsedFragment.this.page = page - 1;
                }
            }
        });
    }

    private void baseAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseQuickAdapter<BeanRedpackagList.DataBean.DataBeanX, BaseViewHolder>(R.layout.unused_fragment_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, BeanRedpackagList.DataBean.DataBeanX item) {
                // Fills the same three row texts as UnusedFragment: name, labelled validity time
                // and money.
                helper.setText(R.id.tv_item_title, item.getName());
                helper.setText(R.id.tv_item_content, "有限期至：" + item.getValidity_time_text());
                helper.setText(R.id.tv_item_yuan, item.getMoney());
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // super binds first, so convert has already set the texts before the colours are
                // changed. Every row gets gray_2, so a recycled row never keeps another colour.
                super.onBindViewHolder(holder, position);
                // Used envelopes show their amount greyed out
                TextView item_danwei = (TextView) holder.itemView.findViewById(R.id.tv_item_danwei);
                item_danwei.setTextColor(getResources().getColor(R.color.gray_2));
                TextView item_yuan = (TextView) holder.itemView.findViewById(R.id.tv_item_yuan);
                item_yuan.setTextColor(getResources().getColor(R.color.gray_2));
            }

        };

        recycler_view.setAdapter(mAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increment first, then request; onFail takes it back if the request fails.
                page += 1;
                getList(page, GetUserInfo.getToken(getContext()), "2");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The rows are emptied and the adapter told right away, so stale entries are not
                // shown while page 1 reloads.
                list.clear();
                mAdapter.notifyDataSetChanged();
                getList(page, GetUserInfo.getToken(getContext()), "2");

            }
        });
    }

    @Override
    public void backActivity(Object object) {

    }

}
