/*
 * Shows the merchant's member list one page at a time, with pull-to-refresh and load-more. The
 * page field is shared state. onRefresh resets it to 1 and onLoadMore increments it, and
 * userInvitation requests that page. Page 1 replaces listData; later pages are appended to it. On
 * failure the page is stepped back so the next load-more asks for the same page again. The adapter
 * is built once over listData with an empty-state view, and the header shows the total count from
 * each response.
 */
package com.example.shiduhui.MerchantSide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.InvitationBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LockGuestActivity extends BaseMainActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recycler_view_huiyuan_item)
    RecyclerView recyclerViewHuiyuanItem;
    private BaseQuickAdapter mAdapter;
    /**
     * Created in baseAdapter, which must run before the first userInvitation because the callback
     * writes into this list.
     */
    List<InvitationBean.DataBean.DataBeanX> listData;
    private int page = 1;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rel_bg)
    RelativeLayout relBg;

    @Override
    protected void initData() {
        tvTitle.setText("锁客会员列表");
        ivBack.setOnClickListener(view -> {
            finish();
        });

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail undoes the step if the request
                // fails.
                page++;
                userInvitation();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                userInvitation();
            }
        });

        // The adapter and list must exist before the first request returns, hence this order.
        baseAdapter();
        userInvitation();
    }

    private void baseAdapter() {
        listData = new ArrayList<>();
        //线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //竖直方向的
        recyclerViewHuiyuanItem.setLayoutManager(linearLayoutManager);

        mAdapter = new BaseQuickAdapter<InvitationBean.DataBean.DataBeanX, BaseViewHolder>(R.layout.lock_guest_item, listData) {
            @Override
            protected void convert(BaseViewHolder helper, InvitationBean.DataBean.DataBeanX item) {
                // Each row shows the member's avatar from img, the name text in the tv_phone view,
                // and the creation time text.
                GlideUtil.getInstance().setPic(mContext, item.img, (ImageView) helper.getView(R.id.head_img));
                helper.setText(R.id.tv_phone, item.name)
                        .setText(R.id.tv_time, item.create_time_text);
            }
        };

        recyclerViewHuiyuanItem.setAdapter(mAdapter);
        // The adapter shows this view in place of rows whenever listData is empty.
        View empty_layout = getLayoutInflater().inflate(R.layout.empty_layout, null);
        empty_layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv = empty_layout.findViewById(R.id.tv);
        ImageView iv = empty_layout.findViewById(R.id.iv);
        tv.setText("暂无锁客会员");
        iv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.wusuokehuiyuan));
        mAdapter.setEmptyView(empty_layout);
    }

    private void userInvitation() {
        retrofitApi.userInvitation(page, "1", GetUserInfo.getToken(this)).enqueue(new BaseCallBack<InvitationBean>(this) {
            @Override
            public void onSuccess(InvitationBean invitationBean) {
                // Both indicators are stopped, whichever gesture started the request.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
                tvCount.setText("已锁定会员："+invitationBean.data.count);

                // Clearing on page 1 makes a refresh replace the rows. For example, a page 2
                // response is appended after the rows from page 1.
                if (page == 1) {
                    listData.clear();
                }
                listData.addAll(invitationBean.data.data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
                // For example, a load-more moves page from 2 to 3. If that request fails, page
                // returns to 2, so the next load-more asks for 3 again. Page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lock_guest_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    public void backActivity(Object object1) {
    }
}
