/*
 * Shows shops that match a search keyword, sorted by popularity, sales or score, and opens a
 * shop's details when a row or one of its goods is tapped. Every keyword edit and every sort-tab
 * tap goes through selectSort. selectSort sets order and orderBy, recolours the tabs and calls
 * searchShop, which posts the request and fills the shared list. Each request takes a new
 * searchSeq value, so only the newest response reaches the list. The adapter must exist before the
 * first search, because searchShop's callback notifies it.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.HomeShopBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.UsedUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索列表页
 */
public class SearchActivity extends BaseMainActivity {
    @BindView(R.id.tv_populate)
    TextView tvPopulate;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.recycler_view_sousuo)
    RecyclerView recyclerViewSousuo;
    @BindView(R.id.lin_list_02)
    LinearLayout linList02;
    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.iv_sousuo)
    ImageView ivSousuo;
    @BindView(R.id.et_sousuo_city)
    EditText etSousuoCity;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_score)
    ImageView ivScore;
    @BindView(R.id.tv_score)
    TextView tvScore;
    private BaseQuickAdapter adapter;
    /**
     * The current query: first the launch extra, then the search box's text after every edit.
     */
    private String keyWords;

    //0人气  1销量  2评分
    private int type = 0;

    //1升序(asc)  2降序(desc)
    private int orderByType = 1;

    /**
     * The sort key sent with each search: empty for popularity, "sales" or "score".
     */
    private String order;

    /**
     * Sent as "asc" or "desc" only while the score tab is active; null for the other tabs.
     */
    private String orderBy;
    /**
     * The page number sent with each search. A page-1 response replaces the list and any other
     * page appends to it.
     */
    private int page = 1;
    // Raised for each search; only the response to the latest search is shown.
    private int searchSeq = 0;
    /**
     * The adapter's backing list: searchShop changes it in place and then notifies the adapter.
     */
    private List<HomeShopBean.DataBean> list = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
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
        Intent intent = getIntent();
        keyWords = intent.getStringExtra("key_words");
        etSousuoCity.setText(keyWords);
        if (keyWords.length() > 0){
            ivDel.setVisibility(View.VISIBLE);
        }else {
            ivDel.setVisibility(View.GONE);
        }

        // Closes HomeSouSuoActivity as well, so going back does not return to that screen.
        ivFanhui.setOnClickListener(v->{
            ActivityUtils.finishActivity(HomeSouSuoActivity.class);
            finish();
        });

        etSousuoCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The clear icon is hidden while an edit is in progress; afterTextChanged then
                // decides whether it shows.
                ivDel.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDel.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0){
                    ivDel.setVisibility(View.VISIBLE);
                }else {
                    ivDel.setVisibility(View.GONE);
                }

                // Every edit searches again under the current tab. Fast typing can leave several
                // requests in flight, which searchSeq resolves.
                keyWords = s.toString();
                selectSort(type);
            }
        });

        ivDel.setOnClickListener(v->{
            // Clearing the box fires afterTextChanged, so it also runs a search with an empty
            // keyword.
            etSousuoCity.setText("");
        });

        tvPopulate.setOnClickListener(v->{
            selectSort(0);
        });

        tvSales.setOnClickListener(v->{
            selectSort(1);
        });

        llScore.setOnClickListener(v->{
            // The direction flips before the search. It starts at 1, so the first tap sets 2 and
            // sends "desc", and the next tap sends "asc".
            orderByType = orderByType == 1 ? 2 :1;
            ivScore.setImageDrawable(ContextCompat.getDrawable(this,orderByType == 1 ? R.mipmap.jiageshaixuan : R.drawable.jiageshaixueer));
            selectSort(2);
        });

        initAdapter();

        // The opening search uses the popularity tab with no direction.
        selectSort(0);
    }

    /**
     * Stores the tab, so that a later text edit re-sorts the same way. Only case 2 fills orderBy;
     * any other value of type than 0–2 changes nothing and sends no request.
     */
    private void selectSort(int type) {
        this.type = type;
        // Only the score sort sends a direction; the other tabs send none, as on first opening.
        orderBy = null;
        switch (type){
            case 0:
                order = "";
                tvPopulate.setTextColor(ContextCompat.getColor(this,R.color.yellow_d3a873));
                tvSales.setTextColor(ContextCompat.getColor(this,R.color.g_4c));
                tvScore.setTextColor(ContextCompat.getColor(this,R.color.g_4c));
                searchShop();
                break;
            case 1:
                order = "sales";
                tvPopulate.setTextColor(ContextCompat.getColor(this,R.color.g_4c));
                tvSales.setTextColor(ContextCompat.getColor(this,R.color.yellow_d3a873));
                tvScore.setTextColor(ContextCompat.getColor(this,R.color.g_4c));
                searchShop();
                break;
            case 2:
                order = "score";
                orderBy = orderByType == 1 ? "asc" : "desc";
                tvPopulate.setTextColor(ContextCompat.getColor(this,R.color.g_4c));
                tvSales.setTextColor(ContextCompat.getColor(this,R.color.g_4c));
                tvScore.setTextColor(ContextCompat.getColor(this,R.color.yellow_d3a873));
                searchShop();
                break;
        }
    }

    private void initAdapter() {
        // Each shop row shows its name, its score plus "分", its distance, its logo and a grid of
        // its goods.
        adapter = new BaseQuickAdapter<HomeShopBean.DataBean, BaseViewHolder>(R.layout.home_item_list,list) {
            @Override
            protected void convert(BaseViewHolder helper, HomeShopBean.DataBean bean) {
                helper.setText(R.id.tv_name,bean.name)
                        .setText(R.id.tv_number,bean.score+"分")
                        .setText(R.id.tv_location,Double.parseDouble(bean.distance) >= 1000 ? UsedUtil.distanceFormat(Double.parseDouble(bean.distance)) : bean.distance+"m");
                GlideUtil.getInstance().setPic(mContext,bean.log_text,(ImageView) helper.getView(R.id.iv_logo));
                RecyclerView recyclerView = (RecyclerView) helper.itemView.findViewById(R.id.recycler_item_item);
                List<HomeShopBean.DataBean.GoodsBean> itemList = new ArrayList<>();
                // A new inner adapter is made on every bind. It fills a three-column grid from
                // bean.goods.
                BaseQuickAdapter itemAdapter = new BaseQuickAdapter<HomeShopBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.home_item_item_list,itemList) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomeShopBean.DataBean.GoodsBean item) {
                        helper.setText(R.id.tv_name,item.name)
                                .setText(R.id.tv_price,item.price);
                        GlideUtil.getInstance().setPic(mContext,item.banner_text,(ImageView) helper.getView(R.id.iv_logo));
                        helper.getView(R.id.layout).setPadding(8,0,0,0);
                    }
                };
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                recyclerView.setAdapter(itemAdapter);
                itemList.clear();
                itemList.addAll(bean.goods);
                itemAdapter.notifyDataSetChanged();
                // Tapping a goods cell opens the details of the row's shop, using bean.id, not the
                // goods item.
                itemAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                    intent.putExtra("shop_id",bean.id);
                    startActivity(intent);
                });
            }
        };
        // The adapter shows this view whenever the list is empty. It is inflated without a parent,
        // so its full-size layout params are set by hand.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout,null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = emptyView.findViewById(R.id.tv);
        ImageView imageView = emptyView.findViewById(R.id.iv);
        textView.setText("暂无相关商家");
        imageView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.zanwushangjia));
        adapter.setEmptyView(emptyView);
        recyclerViewSousuo.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSousuo.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SearchActivity.this,ShopDetailsActivity.class);
            // No header is added, so the adapter position indexes list directly.
            intent.putExtra("shop_id",list.get(position).id);
            startActivity(intent);
        });
    }

    private void searchShop() {
        // Example: typing "a" and then "ab" sends seq 1 and then seq 2. If reply 1 arrives last,
        // searchSeq is 2 and that reply is dropped.
        final int seq = ++searchSeq;
        retrofitApi.searchShop(page,GetUserInfo.getToken(this),"1",keyWords,order, orderBy).enqueue(new BaseCallBack<HomeShopBean>(this) {
            @Override
            public void onSuccess(HomeShopBean homeShopBean) {
                if (seq != searchSeq){
                    return;
                }
                // Page 1 replaces the old results; any other page is added after them.
                if (page == 1){
                    list.clear();
                }
                list.addAll(homeShopBean.data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String reason) {
                // The base callback handles the failure first. A page above 1 is then stepped
                // back, so a retry asks for the same page again.
                super.onFail(reason);
                if (page > 1){
                    page--;
                }
            }
        });
    }

    /**
     * Puts the keyword under "key_words", the extra that initData reads.
     */
    public static void start(Context context, String key_words) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("key_words", key_words);
        context.startActivity(intent);
    }

    @Override
    public void backActivity(Object response) {

    }
}
