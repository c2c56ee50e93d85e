/*
 * Shows a horizontal strip of categories above a vertical list of shops in the selected category.
 * initData builds both adapters, then classIndex loads the categories, and its success picks the
 * starting category and calls classShop. Tapping a category updates clickPosition, refreshes the
 * strip and reloads the shops. clickPosition is the shared state read by the strip's row binding
 * and by classShop's response check. Tapping a shop opens ShopDetailsActivity, and the search area
 * opens HomeSouSuoActivity.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.HomeClassBean;
import com.example.shiduhui.bean.HomeShopBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.UsedUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FeaturedCategoriesActivity extends BaseMainActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_sousuo)
    ImageView ivSousuo;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rel_bg)
    RelativeLayout relBg;
    @BindView(R.id.recycler_view_fenlei_item)
    RecyclerView recyclerViewFenleiItem;
    @BindView(R.id.recycler_view_item)
    RecyclerView recyclerViewItem;

    /**
     * These three fields are filled by findViewById in initData and point at the same views as the
     * bound fields above; the adapter setup uses these.
     */
    private TextView tv_title;
    RecyclerView recycler_view_fenlei_item;
    RecyclerView recycler_view_item;
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter mAdapterXia;
    /**
     * Index of the selected category. The strip's binding reads it to mark a row, and classShop
     * reads it to drop responses for a category that is no longer selected.
     */
    private int clickPosition = 0;
    List<HomeClassBean.DataBean> listData;
    List<HomeShopBean.DataBean> listDataXia;
    private String category_id;

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.featured_categories_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected void initData() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("精选分类");
        // Category id chosen before this screen opened, written by start(); classIndex uses it to
        // pick the starting category.
        category_id = getIntent().getStringExtra("id");
        Log.e("category_id", category_id);
        recycler_view_fenlei_item = findViewById(R.id.recycler_view_fenlei_item);
        recycler_view_item = findViewById(R.id.recycler_view_item);
        // Both adapters and their lists must exist before classIndex runs, because its response
        // fills listData and may call classShop.
        baseAdapter();
        baseAdapterXia();
        classIndex();

        searchLayout.setOnClickListener(view -> {
            startActivity(new Intent(this, HomeSouSuoActivity.class));
        });
    }

    private void baseAdapter() {
        listData = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<HomeClassBean.DataBean, BaseViewHolder>(R.layout.featured_categories_item, listData) {
            @Override
            protected void convert(BaseViewHolder helper, HomeClassBean.DataBean item) {
                GlideUtil.getInstance().setPic(mContext, item.img_text, helper.getView(R.id.iv_logo));
                // The marker's visibility depends on whether this row's position equals
                // clickPosition, so a tap must refresh the whole strip to move it.
                helper.setText(R.id.tv_name, item.name)
                        .setGone(R.id.iv_selected, helper.getLayoutPosition() == clickPosition);
            }
        };


        LinearLayoutManager managerXia = new LinearLayoutManager(this);
        managerXia.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view_fenlei_item.setLayoutManager(managerXia);
        recycler_view_fenlei_item.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The new index is stored before the refresh and the load, so the marker and the check
            // in classShop both see it.
            clickPosition = position;
            mAdapter.notifyDataSetChanged();
            classShop(listData.get(position).id);
        });


    }

    private void baseAdapterXia() {
        listDataXia = new ArrayList<>();
        mAdapterXia = new BaseQuickAdapter<HomeShopBean.DataBean, BaseViewHolder>(R.layout.featured_categories_item_xia, listDataXia) {
            @Override
            protected void convert(BaseViewHolder helper, HomeShopBean.DataBean item) {
                RequestOptions options = new RequestOptions().placeholder(R.color.white)
                        .error(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                GlideUtil.getInstance().setPic(mContext, item.log_text, helper.getView(R.id.iv_logo), options);

                // Distances of 1000 or more go through UsedUtil.distanceFormat; smaller values are
                // shown as sent with "m" added, e.g. "350" becomes "350m".
                helper.setText(R.id.tv_name, item.name)
                        .setText(R.id.tv_sales, item.sales)
                        .setText(R.id.tv_label, item.label)
                        .setText(R.id.tv_number, item.score + "分")
                        .setText(R.id.tv_location, Double.parseDouble(item.distance) >= 1000 ? UsedUtil.distanceFormat(Double.parseDouble(item.distance)) : item.distance + "m");
            }
        };


        LinearLayoutManager managerXia = new LinearLayoutManager(this);
        recycler_view_item.setLayoutManager(managerXia);
        recycler_view_item.setAdapter(mAdapterXia);
        mAdapterXia.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ShopDetailsActivity.class);
            // The shop id goes to ShopDetailsActivity under the "shop_id" key.
            intent.putExtra("shop_id", listDataXia.get(position).id);
            startActivity(intent);
        });
    }


    // 获取分类列表
    private void classIndex() {
        Call<HomeClassBean> call = retrofitApi.classIndex("", "1", "", "1");
        call.enqueue(new BaseCallBack<HomeClassBean>(this) {
            @Override
            public void onSuccess(HomeClassBean t) {
                listData.clear();
                listData.addAll(t.data);
                // Opens on the category chosen on the home (the "id" extra), else on the first one.
                for (int i = 0; i < t.data.size(); i++) {
                    // If several items match, the last one wins; with no match clickPosition keeps
                    // its value, which is 0 on first load.
                    if (t.data.get(i).id.equals(category_id)) {
                        clickPosition = i;
                    }
                }
                mAdapter.notifyDataSetChanged();

                // An empty category list loads no shops, so the shop list stays empty.
                if (t.data.size() > 0) {
                    classShop(t.data.get(clickPosition).id);
                }

            }
        });
    }


    // 获取分类下的商店列表
    private void classShop(String cid) {
        Call<HomeShopBean> call = retrofitApi.classShop(1, GetUserInfo.getToken(this)
                , "0", cid, "");
        call.enqueue(new BaseCallBack<HomeShopBean>(this) {
            @Override
            public void onSuccess(HomeShopBean t) {
                // Drops a response for a category that is no longer selected. Example: tapping
                // category A and then B sends two requests; if A's answer arrives last, its id
                // differs from B's and the list keeps B's shops.
                if (!cid.equals(listData.get(clickPosition).id)) {
                    return;
                }
                listDataXia.clear();
                listDataXia.addAll(t.data);
                mAdapterXia.notifyDataSetChanged();
            }
        });
    }


    /**
     * The cid is stored under "id", the key initData reads.
     */
    public static void start(Context context, String cid) {
        Intent starter = new Intent(context, FeaturedCategoriesActivity.class);
        starter.putExtra("id", cid);
        context.startActivity(starter);
    }


}
