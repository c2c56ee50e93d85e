/*
 * Lets the user pick up to three red packets to apply to an order and returns their ids and summed
 * value to the caller. start passes the order total. initData wires the clicks and
 * pull-to-refresh, builds the list adapter and fetches the first page. Each item tap goes through
 * updateMap, which keeps idMap and moneyMap in step with the items' isSelect flags and refuses a
 * pick when the count or sum limit is hit. The confirm button reads those maps to build the
 * result, and each successful fetch clears the list and every selection.
 */
package com.example.shiduhui.userTerminal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.entry.BeanRedpackagList;
import com.example.shiduhui.utils.GetUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedPacketActivity extends BaseMainActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rel_bg)
    RelativeLayout relBg;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private BaseQuickAdapter adapter;
    /**
     * Page index for the next request: starts at 1, is reset by refresh, raised by load-more and
     * rolled back when a request fails.
     */
    private int page = 1;
    private List<BeanRedpackagList.DataBean.DataBeanX> list = new ArrayList<>();
    /**
     * RED_RESULT is the result code the confirm button sets; start takes its request code from the
     * caller instead of RED_REQUEST.
     */
    public static int RED_REQUEST = 10010;
    public static int RED_RESULT = 10011;
    // item position -> red packet id
    private HashMap<Integer, String> idMap = new HashMap<>();
    // red packet id -> money
    private HashMap<String, String> moneyMap = new HashMap<>();
    private String totalPrices;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择红包");
        tvRight.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_gray_12_shape_selector));
        tvRight.setPadding(30, 5, 30, 5);
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvRight.setVisibility(View.VISIBLE);
        // Must be a numeric string, because updateMap parses it on every selection to cap the sum.
        totalPrices = getIntent().getStringExtra("totalPrices");
        events();
        initAdapter();
        redList();
    }

    private void events() {
        ivBack.setOnClickListener(view -> finish());
        tvRight.setOnClickListener(view -> {
            // Example: packets a worth "5" and b worth "3.5" return id "a,b" and price "8.50". With
            // nothing selected, id is "" and price is "0.00".
            List<String> idList = new ArrayList<>();
            Double money = 0.0;
            for (String id : idMap.values()) {
                if (id != null) {
                    money += Double.parseDouble(moneyMap.get(id));
                    idList.add(id);
                }
            }
            String moneyStr = new DecimalFormat("0.00").format(money);
            Intent intent = new Intent();
            intent.putExtra("id", TextUtils.join(",", idList));
            intent.putExtra("price", moneyStr);
            // Setting the result before finish delivers id and price to the caller's
            // onActivityResult.
            setResult(RED_RESULT, intent);
            finish();
        });
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the loading indicator at once instead of waiting for the response; page
                // then advances so redList asks for the next page.
                refreshLayout.finishLoadMore();
                page += 1;
                redList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page = 1;
                redList();
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<BeanRedpackagList.DataBean.DataBeanX, BaseViewHolder>(R.layout.item_red_packet_layout, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BeanRedpackagList.DataBean.DataBeanX item) {
                helper.setGone(R.id.iv_selected, item.isSelect).
                        setText(R.id.tv_name, item.getName()).
                        setText(R.id.tv_time, "有限期至" + item.getValidity_time_text()).
                        setText(R.id.tv_price, item.getMoney());
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the negated flag so a tap toggles the item; the position also serves as the
            // key in idMap.
            updateMap(!list.get(position).isSelect, position, list.get(position).getId(), list.get(position).getMoney());
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void updateMap(boolean isSelect, int position, String id, String money) {
        if (isSelect) {
            // A size above 2 means three packets are already chosen, so a fourth is refused before
            // anything is stored.
            if (idMap.size() > 2) {
                toast("最多选三个红包");
                return;
            }
            Double allMoney = 0.0;
            // Stores the choice first so the loop below sums it with the earlier ones; it is
            // undone if the sum check fails.
            idMap.put(position, id);
            moneyMap.put(id, money);
            for (String selectedId : idMap.values()) {
                if (selectedId != null) {
                    allMoney += Double.parseDouble(moneyMap.get(selectedId));
                }
            }
            // Rejects when the selected sum reaches or passes the order total. E.g. with a total
            // of "20", packets of 12 and 8 sum to 20, so the second one is rolled back, because an
            // equal sum is refused too.
            if (Double.parseDouble(totalPrices) <= allMoney) {
                toast("红包额度已超出总额");
                idMap.remove(position);
                moneyMap.remove(id);
                return;
            }
            // The item flag is set only after both checks pass, so the list shows just the
            // accepted picks.
            list.get(position).isSelect = true;
        } else {
            idMap.remove(position);
            moneyMap.remove(id);
            list.get(position).isSelect = false;
        }
        // The button turns yellow while anything is selected and gray when nothing is.
        if (idMap.size() > 0) {
            tvRight.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_yellow_12_shape_selector));
        } else {
            tvRight.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_gray_12_shape_selector));
        }

        adapter.notifyDataSetChanged();
    }

    private void redList() {
        retrofitApi.redList(page, GetUserInfo.getToken(this), "1")
                .enqueue(new BaseCallBack<BeanRedpackagList>(RedPacketActivity.this) {
                    @Override
                    public void onSuccess(BeanRedpackagList bean) {
                        // A successful response replaces the list with that page's items and drops
                        // every selection, so idMap positions never point at stale items; the
                        // button goes back to gray.
                        list.clear();
                        idMap.clear();
                        moneyMap.clear();
                        tvRight.setBackground(ContextCompat.getDrawable(RedPacketActivity.this, R.drawable.btn_gray_12_shape_selector));
                        list.addAll(bean.getData().getData());
                        for (int i = 0; i < list.size(); i++) {
                            // Forces each item to unselected, whatever the response carried.
                            list.get(i).isSelect = false;
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page; page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void backActivity(Object o) {

    }

    /**
     * The caller gets the chosen packets back through onActivityResult with this request code and
     * the result code RED_RESULT.
     */
    public static void start(Activity mContext, int requestCode, String totalPrice) {
        Intent intent = new Intent(mContext, RedPacketActivity.class);
        intent.putExtra("totalPrices", totalPrice);
        mContext.startActivityForResult(intent, requestCode);
    }
}
