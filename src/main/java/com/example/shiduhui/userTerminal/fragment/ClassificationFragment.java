/*
 * Shows a two-column category browser: the left list holds categories from classIndex, and the
 * right list holds the shops of the selected category from classShop. initView wires the search
 * entry and builds both adapters. The adapters read the same listDataLeft and listDataRight that
 * the network callbacks refill, and clickPosition links the left row's highlight to the click
 * handler. classIndex runs from initData and again on every onResume, resets the selection to the
 * first row and loads that category's shops. Tapping a shop opens ShopDetailsActivity with its id.
 */
package com.example.shiduhui.userTerminal.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.HomeClassBean;
import com.example.shiduhui.bean.HomeShopBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.HomeSouSuoActivity;
import com.example.shiduhui.userTerminal.ShopDetailsActivity;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.UsedUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseFragment {
    private RecyclerView recycler_viewLeft;

    private RecyclerView recycler_viewRight;
    /**
     * Both lists are the adapters' own data lists, so they are cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<HomeClassBean.DataBean> listDataLeft;
    List<HomeShopBean.DataBean> listDataRight;

    private BaseQuickAdapter mAdapterLeft;
    private BaseQuickAdapter mAdapterRight;
    /**
     * No code in this class changes page, so classShop always asks for page 1.
     */
    private int page=1;
    /**
     * Index of the highlighted left row: set by a click, reset to 0 whenever categories reload,
     * read by the left adapter's convert.
     */
    private int clickPosition=0;
    String keyword;

    @Override
    protected void initView(LayoutInflater inflater, View view) {
        view.findViewById(R.id.search_layout).setOnClickListener(v->{
            startActivity(new Intent(getActivity(), HomeSouSuoActivity.class));
        });

        recycler_viewLeft=view.findViewById(R.id.recy_class_left);

        recycler_viewRight=view.findViewById(R.id.recy_class_right);

        baseAdapterLeft();

        baseAdapterRight();
    }

    private void baseAdapterRight() {
        listDataRight=new ArrayList<>();
        // Each shop row shows logo, name, score with a "分" suffix, and a distance formatted by
        // size.
        mAdapterRight=new BaseQuickAdapter<HomeShopBean.DataBean, BaseViewHolder>(R.layout.classification_right_item, listDataRight) {
            @Override
            protected void convert(BaseViewHolder helper, HomeShopBean.DataBean item) {
                RequestOptions requestOptions2 = new RequestOptions()
                        .placeholder(R.color.white)
                        .error(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                GlideUtil.getInstance().setPic(mContext,item.log_text, (ImageView) helper.getView(R.id.iv_logo),requestOptions2);
                // distance is a numeric string in metres: "850" is shown as "850m", while "1500"
                // (1000 or more) goes to UsedUtil.distanceFormat. A null or non-numeric value
                // makes parseDouble throw during binding.
                helper.setText(R.id.tv_name,item.name)
                        .setText(R.id.tv_number,item.score+"分")
                        .setText(R.id.tv_location,Double.parseDouble(item.distance) >=1000 ? UsedUtil.distanceFormat(
                                Double.parseDouble(item.distance)):item.distance+"m");
            }

        };

        // 设置什么样的方式展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());// 上下滑动 【RecyclerView.VERTICAL】
        // 展示
        recycler_viewRight.setLayoutManager(layoutManager);
        recycler_viewRight.setAdapter(mAdapterRight);


        //  监听点击事件 【 接口 】
        mAdapterRight.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // item 整个ItemView的点击事件
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                // position indexes listDataRight directly because that list is the adapter's data;
                // the shop id travels to ShopDetailsActivity under the key "shop_id".
                String shop_id = listDataRight.get(position).id;
                Intent intent =new Intent(getActivity(), ShopDetailsActivity.class);
                intent.putExtra("shop_id",shop_id);
                startActivity(intent);
            }
        });

    }

    private void baseAdapterLeft() {
        listDataLeft=new ArrayList<>();
        mAdapterLeft=new BaseQuickAdapter<HomeClassBean.DataBean, BaseViewHolder>(R.layout.classification_left_item, listDataLeft) {
            @Override
            protected void convert(BaseViewHolder helper, HomeClassBean.DataBean item) {
                // Only the row at clickPosition gets a white background and a visible iv_sign
                // marker; every other row uses beijingse and hides the marker.
                int beijing_color = helper.getLayoutPosition() == clickPosition?R.color.white: R.color.beijingse;
                helper.setText(R.id.tv_name,item.name)
                        .setGone(R.id.iv_sign, helper.getLayoutPosition() == clickPosition)

                        .setBackgroundColor(R.id.lin_bg, ContextCompat.getColor(mContext,beijing_color));

            }

        };

        // 设置什么样的方式展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());// 上下滑动 【RecyclerView.VERTICAL】
        // 展示
        recycler_viewLeft.setLayoutManager(layoutManager);
        recycler_viewLeft.setAdapter(mAdapterLeft);


//  监听点击事件 【 接口 】
        mAdapterLeft.setOnItemClickListener((adapter, view, position) -> {
            // A full notifyDataSetChanged is used because both the old and the new highlighted
            // rows must rebind.
            clickPosition = position;
            mAdapterLeft.notifyDataSetChanged();
            // The right list is replaced by this category's shops, filtered by keyword.
            classShop(listDataLeft.get(position).id, keyword);
        });
    }

    @Override
    protected void initData() {
        classIndex();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back to the fragment resets the selection to
        // the first category and reloads its shops.
        classIndex();

    }

    @Override
    public void backActivity(Object object) {

    }

    /**
     * 设置成静态
     *
     * @return
     */
    public static ClassificationFragment newInstance() {
        ClassificationFragment fragment = new ClassificationFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.classi_fication_fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is used; requests go straight through retrofitApi.
        return null;
    }

    /**
     * 分类
     */
    private void classIndex(){
        retrofitApi.classIndex("","1","","0").enqueue(new BaseCallBack<HomeClassBean>(getContext()) {
            @Override
            public void onSuccess(HomeClassBean homeClassBean) {
                // Cleared and refilled in place so mAdapterLeft keeps the same list reference.
                listDataLeft.clear();
                listDataLeft.addAll(homeClassBean.data);
                clickPosition = 0;
                mAdapterLeft.notifyDataSetChanged();
                // When there is at least one category, the shops of the first one are loaded
                // immediately. clickPosition is reset so the first row is highlighted.
                if (listDataLeft.isEmpty()) {
                    return;
                }
                classShop(homeClassBean.data.get(0).id,keyword);
            }
        });
    }

    private void classShop(String uid,String keyword){
        // Each response replaces the whole right list, so a slow earlier response can overwrite a
        // later category's shops if it arrives last.
        retrofitApi.classShop(page, GetUserInfo.getToken(getContext()),"0",uid,keyword).enqueue(new BaseCallBack<HomeShopBean>(getContext()) {
            @Override
            public void onSuccess(HomeShopBean homeClassBean) {
                listDataRight.clear();
                listDataRight.addAll(homeClassBean.data);
                mAdapterRight.notifyDataSetChanged();
            }
        });
    }
}
