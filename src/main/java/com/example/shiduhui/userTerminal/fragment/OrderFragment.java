/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more, plus actions for
 * each order. initData wires the refresh layout to page and orderIndex, builds the adapter over
 * listData, and loads the first page. setUserVisibleHint also triggers a refresh whenever the
 * fragment becomes visible. orderIndex replaces or appends rows, and the adapter's convert labels
 * each row by order_status_type and fills a nested three-column grid of goods. Row taps open a
 * detail or cancel screen by status. Child taps either re-add the goods to the cart and open the
 * shop, start the comment screen, or run fy_token then payOrder then PayActivity, with fYToken
 * carrying the token between the two requests.
 */
package com.example.shiduhui.userTerminal.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.FYDataBean;
import com.example.shiduhui.bean.FYTokenBean;
import com.example.shiduhui.bean.OrderBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.userTerminal.CancelOrderActivity;
import com.example.shiduhui.userTerminal.EvaluationActivity;
import com.example.shiduhui.userTerminal.PayActivity;
import com.example.shiduhui.userTerminal.PendingPaymentOrderDetailsActivity;
import com.example.shiduhui.userTerminal.ShopDetailsActivity;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rel_bg)
    RelativeLayout relBg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Looked up in initView to set the title text and hide the back icon.
     */
    private TextView tv_title;
    private ImageView iv_back, iv_right;
    /**
     * 1-based page sent to orderIndex. onRefresh resets it to 1, onLoadMore increments it before
     * the request, and a failed request steps it back when above 1. For example, at page 3 a
     * load-more asks for 4, and if that fails page returns to 3.
     */
    private int page = 1;
    /**
     * Backing list of mAdapter. It is created once in baseAdapter and afterwards only cleared and
     * refilled in place, because the adapter keeps this same instance. Click handlers index it by
     * adapter position.
     */
    List<OrderBean.DataBeanX.DataBean> listData;
    /**
     * Reassigned to a fresh list on every row bind, so it always refers to the goods of the most
     * recently bound row. Each nested adapter keeps its own list.
     */
    List<OrderBean.DataBeanX.DataBean.GoodsBean> listDataItem;
    private BaseQuickAdapter mAdapter;
    /**
     * Written by fy_token's success callback and read by payOrder's success callback, which runs
     * afterwards because payOrder is started from inside fy_token's callback.
     */
    String fYToken;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment;
    }


    /**
     * The listener is set first, then baseAdapter runs, then the first page loads. The order
     * matters because orderIndex's callback writes into listData and mAdapter, which baseAdapter
     * creates.
     */
    @Override
    protected void initData() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                orderIndex();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                orderIndex();
            }
        });
        baseAdapter();
        orderIndex();
    }

    /**
     * listData must exist before initAdapter, since the adapter is constructed over that list.
     */
    private void baseAdapter() {
        listData = new ArrayList<>();
        initAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * autoRefresh fires the onRefresh listener set in initData, so becoming visible resets page to
     * 1 and reloads the first page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //判断当前是否可见
        //如果可见，你可以进行网络加载数据请求
        if (isVisibleToUser) {
            srlRefresh.autoRefresh();
        }
    }

    /**
     * Sets the header title and hides both back controls, since this list is shown without a back
     * action.
     */
    @Override
    protected void initView(LayoutInflater inflater, View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("订单");
        iv_back = view.findViewById(R.id.iv_back);
        iv_back.setVisibility(View.GONE);
        view.findViewById(R.id.tv_back).setVisibility(View.GONE);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void backActivity(Object data) {

    }

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    private void initAdapter() {
        // Binds one order per row from listData using the order_fragment_item layout.
        mAdapter = new BaseQuickAdapter<OrderBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.order_fragment_item, listData) {
            @Override
            protected void convert(final BaseViewHolder helper, OrderBean.DataBeanX.DataBean item) {
                RecyclerView itemRecyclerView = helper.itemView.findViewById(R.id.recycler_view_order_item_2);
                GlideUtil.getInstance().setPic(mContext, item.shop.log_text, (ImageView) helper.getView(R.id.iv_logo));
                // BaseViewHolder.setGone(id, flag) shows the view when flag is true and hides it
                // when false. Status "1" shows the pay button and hides tv_again. Statuses "2" and
                // "3" show tv_pingjia only when is_comment is "0". Status "5" and every other
                // value hide it.
                switch (item.order_status_type) {
                    case "1"://待付款
                        helper.setText(R.id.tv1, "待付款")
                                .setText(R.id.tv_pingjia, "立即付款")
                                .setGone(R.id.tv_pingjia, true)
                                .setGone(R.id.tv_again, false);
                        break;
                    case "2"://取餐号
                        helper.setText(R.id.tv_pingjia, stringIsEquals(item.is_comment, "0") ? "评价" : "")
                                .setGone(R.id.tv_pingjia, stringIsEquals(item.is_comment, "0"))
                                .setText(R.id.tv_again, "再来一单")
                                .setGone(R.id.tv_again, true)
                                .setText(R.id.tv1, "取餐号");
                        break;
                    case "3"://已完成
                        helper.setText(R.id.tv_pingjia, stringIsEquals(item.is_comment, "0") ? "评价" : "")
                                .setGone(R.id.tv_pingjia, stringIsEquals(item.is_comment, "0"))
                                .setText(R.id.tv_again, "再来一单")
                                .setGone(R.id.tv_again, true)
                                .setText(R.id.tv1, "已完成");
                        break;
                    case "5"://到店
                        helper.setText(R.id.tv1, "到店")
                                .setGone(R.id.tv_number, false)
                                .setText(R.id.tv_again, "再来一单")
                                .setGone(R.id.tv_again, true)
                                .setGone(R.id.tv_pingjia, false);
                        break;
                    default:
                        helper.setText(R.id.tv1, "订单已取消")
                                .setGone(R.id.tv_number, false)
                                .setText(R.id.tv_again, "再来一单")
                                .setGone(R.id.tv_again, true)
                                .setGone(R.id.tv_pingjia, false);
                        break;
                }


                // Runs after the switch, so its tv_number visibility overrides whatever the switch
                // set: the number is shown only for status "2". addOnClickListener routes taps on
                // tv_again and tv_pingjia to the child-click listener set below.
                helper.addOnClickListener(R.id.tv_again)
                        .addOnClickListener(R.id.tv_pingjia)
                        .setText(R.id.tv_name, item.shop.name)
                        .setText(R.id.tv_number, item.taking_number)
                        .setGone(R.id.tv_number, stringIsEquals(item.order_status_type, "2"))
                        .setText(R.id.tv_price, item.income)
                        .setText(R.id.tv_piece, "共" + item.all_num + "件");
                // Builds a new list and nested adapter on every bind, so a recycled row never
                // keeps the previous order's goods adapter.
                listDataItem = new ArrayList<>();
                BaseQuickAdapter orderItemAdapter = new BaseQuickAdapter<OrderBean.DataBeanX.DataBean.GoodsBean, BaseViewHolder>(R.layout.order_item_item_list, listDataItem) {
                    @Override
                    protected void convert(final BaseViewHolder helper, OrderBean.DataBeanX.DataBean.GoodsBean item) {
                        GlideUtil.getInstance().setPic(mContext, item.goods_img_text, (ImageView) helper.getView(R.id.iv));
                        helper.setText(R.id.tv, item.goods_name);
                    }
                };
                orderItemAdapter.setOnItemClickListener((adapter1, view, position) -> {
                });
                // Lays out the order's goods in a three-column grid inside the row.
                itemRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                itemRecyclerView.setAdapter(orderItemAdapter);
                // Fills the nested list with this order's goods and refreshes the grid.
                listDataItem.clear();
                listDataItem.addAll(item.goods);
                orderItemAdapter.notifyDataSetChanged();

            }
        };

        // Maps status to screen. "1" opens details in mode "1". "2", "5" and "6" open mode "2".
        // "3" opens mode "3". Any other status opens CancelOrderActivity.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (listData.get(position).order_status_type) {
                case "1":
                    PendingPaymentOrderDetailsActivity.start(getContext(), "1", listData.get(position).id);
                    break;
                case "2":
                case "5":
                case "6":
                    PendingPaymentOrderDetailsActivity.start(getContext(), "2", listData.get(position).id);
                    break;
                case "3":
                    PendingPaymentOrderDetailsActivity.start(getContext(), "3", listData.get(position).id);
                    break;
                default:
                    CancelOrderActivity.start(getContext(), listData.get(position).id);
                    break;
            }
        });
        // tv_again re-orders from the row's shop. tv_pingjia starts payment or the comment screen
        // depending on status.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_again) {
                toNextOrder(listData.get(position), listData.get(position).shop.id);
            } else if (view.getId() == R.id.tv_pingjia) {
                // Statuses other than "1", "2" and "3" fall through and do nothing. For "2" and
                // "3", an order with is_comment "1" returns early, so comments start only for
                // other values.
                switch (listData.get(position).order_status_type) {
                    case "1":
                        //待付款，发起支付
                        fy_token(listData.get(position).id, listData.get(position).income);
                        break;
                    case "3":
                    case "2":
                        if (stringIsEquals(listData.get(position).is_comment, "1")) {
                            return;
                        } else {
                            EvaluationActivity.start(getContext(), listData.get(position).id, listData.get(position).shop.name, listData.get(position).shop.log_text);
                        }
                        break;
                }
            }
        });
    }

    //再来一单
    private void toNextOrder(OrderBean.DataBeanX.DataBean item, String shop_id) {
        //循环加入购物车
        for (int i = 0; i < item.goods.size(); i++) {
            // Each add is +1, so a line is added as many times as its count. These requests are
            // not awaited, so the shop screen below opens while they may still be in flight.
            for (int j = 0; j < Integer.parseInt(item.goods.get(i).count); j++) {
                // Integer.parseInt throws for a null or non-numeric count before the shop screen
                // opens. A count of "0" adds nothing. A count of "3" sends three requests with num
                // "1".
                addShopCat(item.goods.get(i).specifications_id, "1", item.goods.get(i).goods_id, shop_id);
            }
        }
        // Opens the shop screen for the order's shop, with isCar set to true.
        Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("isCar", true);
        startActivity(intent);
    }

    /**
     * Sends one cart-add request. A goods_id that stringIsEmpty reports as empty is replaced with
     * "", so a null id is never sent. Success is ignored, and failure falls back to BaseCallBack's
     * own handling.
     */
    private void addShopCat(String pecifications, String num, String goods_id, String shop_id) {
        if (stringIsEmpty(goods_id)) {
            goods_id = "";
        }
        retrofitApi.addCarShop(pecifications, num, shop_id, goods_id, GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<BaseData>(getContext()) {
            @Override
            public void onSuccess(BaseData data) {

            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);

            }
        });
    }

    //订单列表
    private void orderIndex() {
        // Requests the current page with the user's token. The three literal arguments are the
        // same on every call, so only page changes between requests.
        retrofitApi.orderIndex("", page, GetUserInfo.getToken(getContext()), "0", "").enqueue(new BaseCallBack<OrderBean>(getContext()) {
            @Override
            public void onSuccess(OrderBean data) {
                // Both finish calls run because either a refresh or a load-more may have started
                // this request.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
                // Page 1 replaces the list and later pages append. For example, a refresh with 10
                // rows followed by a load-more returning 10 more leaves 20 rows.
                if (page == 1) {
                    listData.clear();
                }
                listData.addAll(data.data.data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
                // Undoes the increment done by onLoadMore, so the next load-more retries the same
                // page. Page 1 is left unchanged.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * First step of the payment chain. On success it stores order_token in fYToken and then
     * requests the payment data. On failure the chain stops at BaseCallBack's default handling.
     */
    private void fy_token(String id, String income) {
        retrofitApi.fy_token(id, GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<FYTokenBean>(getContext()) {
            @Override
            public void onSuccess(FYTokenBean data) {
                fYToken = data.data.order_token;
                payOrder(id, income);
            }
        });
    }

    /**
     * Second step. On success it opens PayActivity with the order id, income, the token saved by
     * fy_token and the response data.
     */
    private void payOrder(String id, String income) {
        retrofitApi.payOrder(id, GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<FYDataBean>(getContext()) {
            @Override
            public void onSuccess(FYDataBean data) {
                PayActivity.start(getContext(), id, income, fYToken, data.data);
            }
        });
    }
}
