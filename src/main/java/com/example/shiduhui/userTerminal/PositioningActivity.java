/*
 * Lets the user pick a city. It shows the city passed in by the caller, a four-column grid of hot
 * cities, and a list of cities from the address service. initData reads the extra, builds both
 * adapters around their backing lists, then starts two requests whose callbacks refill those lists
 * and refresh the adapters. A pick from either list or from the current-city row is posted as an
 * EBCityBean on the default EventBus, and then the screen finishes. The search button opens
 * PositioningSearchActivity instead.
 */
package com.example.shiduhui.userTerminal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.EBCityBean;
import com.example.shiduhui.bean.HomeCityBean;
import com.example.shiduhui.bean.HotCitiesBean;
import com.example.shiduhui.bean.HotSearchBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.GetUserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PositioningActivity extends BaseMainActivity {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.recycler_view_city_list)
    RecyclerView recyclerViewCityList;
    @BindView(R.id.recycler_view_kaitong_city_list)
    RecyclerView recyclerViewKaitongCityList;
    @BindView(R.id.lin_dangqian_xia)
    LinearLayout linDangqianXia;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location_city)
    LinearLayout llLocationCity;
    /**
     * Both adapters are built over listHot and listCity directly. The network callbacks change the
     * shown rows by mutating these lists and calling notifyDataSetChanged, never by replacing the
     * lists.
     */
    BaseQuickAdapter hotAdapter;
    BaseQuickAdapter cityAdapter;
    List<HotCitiesBean.DataBean.HotCityBean> listHot = new ArrayList<>();
    List<HomeCityBean.DataBean> listCity = new ArrayList<>();
    /**
     * Comes from the "city_now" extra and is matched by exact string equality against loaded city
     * names in onViewClicked.
     */
    String cityNow;

    public static void start(Activity mContext, String city_now) {
        Intent intent = new Intent(mContext, PositioningActivity.class);
        intent.putExtra("city_now", city_now);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.positioning_activity;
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
    public void backActivity(Object event) {

    }

    @Override
    protected void initData() {
        // If the extra is missing, this is null and the current-city row shows empty text.
        cityNow = getIntent().getStringExtra("city_now");
        tvLocation.setText(cityNow);
        // The adapters are assigned before either request is enqueued, so each callback finds its
        // adapter in place.
        initHotAdapter();
        initCityAdapter();
        hotCity();
        getCity();
        events();
    }

    private void events() {
        leftBack.setOnClickListener(v -> {
            finish();
        });
        tvSearch.setOnClickListener(v -> {
            PositioningSearchActivity.start(this);
        });
    }

    private void initHotAdapter() {
        hotAdapter = new BaseQuickAdapter<HotCitiesBean.DataBean.HotCityBean, BaseViewHolder>(R.layout.positioning_activity_item, listHot) {
            @Override
            protected void convert(BaseViewHolder helper, HotCitiesBean.DataBean.HotCityBean item) {
                helper.setText(R.id.tv_location, item.name);
            }
        };
        // No header is added to this adapter, so position indexes listHot directly and a tapped
        // cell maps to the same list entry.
        hotAdapter.setOnItemClickListener((adapter1, view, position) -> {
            EBCityBean eb = new EBCityBean();
            eb.id = listHot.get(position).id;
            eb.name = listHot.get(position).name;
            EventBus.getDefault().post(eb);
            finish();
        });
        // Ten hot cities, for example, fill two full rows and two cells of a third.
        recyclerViewCityList.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewCityList.setAdapter(hotAdapter);
    }

    private void initCityAdapter() {
        cityAdapter = new BaseQuickAdapter<HomeCityBean.DataBean, BaseViewHolder>(R.layout.recycler_kaitong_item, listCity) {
            @Override
            protected void convert(BaseViewHolder helper, HomeCityBean.DataBean item) {
                // The divider is hidden only on the last row. With three cities, positions 0 and 1
                // show it and position 2 does not.
                helper.setText(R.id.tv_location, item.name).setVisible(R.id.line, helper.getLayoutPosition() != listCity.size() - 1);
            }
        };
        cityAdapter.setOnItemClickListener((adapter1, view, position) -> {
            EBCityBean eb = new EBCityBean();
            eb.id = listCity.get(position).id;
            eb.name = listCity.get(position).name;
            EventBus.getDefault().post(eb);
            finish();
        });
        recyclerViewKaitongCityList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewKaitongCityList.setAdapter(cityAdapter);
    }

    private void hotCity() {
        retrofitApi.basicsIndex("hot_city").enqueue(new BaseCallBack<HotSearchBean>(this) {
            @Override
            public void onSuccess(HotSearchBean data) {
                // The list is cleared even when data is null, so a null reply empties the grid
                // instead of keeping older entries.
                listHot.clear();
                if (data != null) {
                    // hot cities arrive as a JSON string inside the response
                    String hot_city = data.data.hot_city;
                    // The TypeToken subclass carries the full List element type at runtime. Gson
                    // needs it because a plain List.class would lose that type to erasure.
                    List<HotCitiesBean.DataBean.HotCityBean> list = new Gson().fromJson(hot_city, new TypeToken<List<HotCitiesBean.DataBean.HotCityBean>>() {
                    }.getType());
                    listHot.addAll(list);
                }
                hotAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getCity() {
        retrofitApi.addressIndex(GetUserInfo.getToken(this), "0").enqueue(new BaseCallBack<HomeCityBean>(this) {
            @Override
            public void onSuccess(HomeCityBean data) {
                listCity.clear();
                // Each reply replaces the whole list.
                listCity.addAll(data.data);
                cityAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.ll_location_city)
    public void onViewClicked() {
        // Does nothing until getCity has filled listCity. It also does nothing if cityNow matches
        // no loaded name exactly, because the event needs the city's id from that list.
        for (int i = 0; i < listCity.size(); i++) {
            if (listCity.get(i).name.equals(cityNow)) {
                EBCityBean eb = new EBCityBean();
                eb.id = listCity.get(i).id;
                eb.name = listCity.get(i).name;
                EventBus.getDefault().post(eb);
                finish();
            }
        }
    }
}
