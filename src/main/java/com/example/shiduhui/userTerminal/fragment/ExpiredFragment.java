/*
 * Lists the user's red packets for status "3" in a paged list, with an empty-state layout shown in
 * its place when page 1 has no items. initData builds the adapter over the list field. onResume,
 * pull-to-refresh and load-more all call getList with the shared page field and the token from
 * GetUserInfo. Each response fills or extends list, passes the total count to the host
 * RedEnvelopeaActivity, and chooses between the list and the empty layout. A failed later page
 * steps page back, and every row is recoloured to A9 after binding.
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

public class ExpiredFragment extends BaseFragment {
    private RecyclerView recycler_view;
    private LinearLayout llSelectNo;
    private BaseQuickAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private int page=1;


    List<String> listData;

    /**
     * The adapter's data list; it is cleared and appended in place so mAdapter keeps the same
     * reference.
     */
    private List<BeanRedpackagList.DataBean.DataBeanX> list=new ArrayList<>();

    @Override
    protected void initView(LayoutInflater inflater, View view) {
        recycler_view=view.findViewById(R.id.recycler_view);
        refreshLayout=view.findViewById(R.id.smartreshlayout);
        // Empty-state layout, shown in place of refreshLayout when the first page has no items.
        llSelectNo=view.findViewById(R.id.ll_select_no);


    }

    @Override
    protected void initData() {
        baseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same status "3" is passed here and in load-more and refresh, so these three calls
        // must be kept in step. onResume starts again from page 1, so the list is reloaded
        // rather than appended to.
        page = 1;
        getList(page, GetUserInfo.getToken(getContext()),"3");
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.unused_fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * 获取红包
     * @param page
     * @param token
     * @param status
     */
    private void getList(int page,String token,String status){
        // Inside the callback, page is the parameter that was requested, not the field that
        // load-more may have changed.
        retrofitApi.redList(page,token,status).enqueue(new BaseCallBack<BeanRedpackagList>(getContext()) {
            @Override
            public void onSuccess(BeanRedpackagList beanRedpackagList) {
                // Both finish calls run because this callback serves refresh, load-more and
                // onResume alike.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The cast requires the host activity to be RedEnvelopeaActivity; it receives 2
                // and the total count whenever data is present, on every page.
                if (beanRedpackagList.getData() != null) {
                    ((RedEnvelopeaActivity)getActivity()).tabCount(2,beanRedpackagList.getData().getCount());
                }
                // Only a page-1 response changes the empty/non-empty views; a later page is
                // appended to the list.
                if (page == 1) {
                    list.clear();
                    // A null or empty first page shows llSelectNo and hides refreshLayout, so no
                    // pull gesture is available until a later onResume brings items back.
                    if(beanRedpackagList.getData()==null||beanRedpackagList.getData().getData()==null||beanRedpackagList.getData().getData().size()<=0){
                        llSelectNo.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else{
                        refreshLayout.setVisibility(View.VISIBLE);
                        llSelectNo.setVisibility(View.GONE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(beanRedpackagList.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (beanRedpackagList.getData() != null && beanRedpackagList.getData().getData() != null) {
                    list.addAll(beanRedpackagList.getData().getData());
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the load-more increment so the failed page is requested again on the next
                // load-more; for example, page 4 failing sets the field back to 3.
                if (page > 1) {
                    ExpiredFragment.this.page = page - 1;
                }
            }
        });
    }

    private void baseAdapter() {
        listData = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            listData.add(i+"");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(layoutManager);
        // Binds the name, a "有限期至：" validity line and the amount from each red-packet item.
        mAdapter=new BaseQuickAdapter<BeanRedpackagList.DataBean.DataBeanX, BaseViewHolder>(R.layout.unused_fragment_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, BeanRedpackagList.DataBean.DataBeanX item) {
                helper.setText(R.id.tv_item_title,item.getName());
                helper.setText(R.id.tv_item_content,"有限期至："+item.getValidity_time_text());
                helper.setText(R.id.tv_item_yuan,item.getMoney());

            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // super runs convert first, then every bound row has its four text views set to
                // colour A9, so this colour always overrides whatever the layout defines.
                super.onBindViewHolder(holder, position);
                TextView tvTitle=  holder.itemView.findViewById(R.id.tv_item_title);
                TextView tvContent= holder.itemView.findViewById(R.id.tv_item_content);
                TextView tvdanwei=holder.itemView.findViewById(R.id.tv_item_danwei);
                TextView tvYuan= holder.itemView.findViewById(R.id.tv_item_yuan);
                tvTitle.setTextColor(getResources().getColor(R.color.A9));
                tvContent.setTextColor(getResources().getColor(R.color.A9));
                tvdanwei.setTextColor(getResources().getColor(R.color.A9));
                tvYuan.setTextColor(getResources().getColor(R.color.A9));




             }
        };
        // 设置适配器
        recycler_view.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is advanced before the request; onFail steps it back if that page
                // fails.
                page++;
                getList(page,GetUserInfo.getToken(getContext()),"3");

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter is notified. Rows are rebound only when a
                // non-empty first page comes back.
                page = 1;
                list.clear();
                mAdapter.notifyDataSetChanged();

                getList(page,GetUserInfo.getToken(getContext()),"3");
            }
        });
    }
}
