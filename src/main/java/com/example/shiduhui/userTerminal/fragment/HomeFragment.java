/*
 * Drives the home tab. It locates the user, or takes a city chosen elsewhere, reports that place
 * to the server, and then loads the banner, category grid, shop list and a basic setting. Each
 * resume asks for storage and location permission, and a grant triggers the pull-to-refresh. The
 * refresh listener either starts a one-shot location fix or, once a city has arrived through
 * EventBus, reuses that city's id. A fix flows through onLocationChanged, getCity and addressLog,
 * and addressLog's success fans out to the four content loads, while isReal, cityId and the last
 * coordinates decide the route of the next refresh.
 */
package com.example.shiduhui.userTerminal.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.App;
import com.example.shiduhui.R;
import com.example.shiduhui.adapter.HomeMenuAdapter;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.BasicBean;
import com.example.shiduhui.bean.EBCityBean;
import com.example.shiduhui.bean.HomeCityBean;
import com.example.shiduhui.bean.HomeClassBean;
import com.example.shiduhui.bean.HomeItemSelect;
import com.example.shiduhui.bean.HomeShopBean;
import com.example.shiduhui.bean.HomeSlideBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.rxjava.BaseSubscribe;
import com.example.shiduhui.userTerminal.FeaturedCategoriesActivity;
import com.example.shiduhui.userTerminal.HomeSouSuoActivity;
import com.example.shiduhui.userTerminal.PositioningActivity;
import com.example.shiduhui.userTerminal.ShopDetailsActivity;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.LocationUtil;
import com.example.shiduhui.utils.UsedUtil;
import com.example.shiduhui.widget.adapter.FullyGridLayoutManager;
import com.lzj.gallery.library.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements AdapterView.OnItemClickListener,View.OnClickListener,
        LocationSource,AMapLocationListener
{

    private BannerViewPager banner;
    /**
     * Image URLs for the banner; replaced by a new list on every slide load and then handed to
     * initBanner.
     */
    private List<String> urlList = null;
    private List<String> idList = null;

    GridView home_menu_grid;
    /**
     * Copy of the last category data, kept so onItemClick can map a grid position back to a
     * category id.
     */
    List<HomeClassBean.DataBean> listClass = new ArrayList<>();
    private RecyclerView recycler_view;

    /**
     * Backing list of mAdapter; it is cleared and refilled in place, so the adapter keeps seeing
     * the same instance.
     */
    List<HomeShopBean.DataBean> listData;
    private BaseQuickAdapter mAdapter;
    private TextView tvLocation;
    /**
     * Request code for the scan screen, matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_SCAN = 10011;
    private LinearLayout llSaoyisao;
    SmartRefreshLayout srlRefresh;
    private TextView et_sousuo_home;

    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private OnLocationChangedListener mListener = null;
    private Double longitude;
    private Double latitude;
    LinearLayout lin_positioning;
    /**
     * "1" means the place comes from a live fix and "0" means from a city received in modifyBtn;
     * it picks the refresh route and is sent to the server by addressLog.
     */
    private String isReal = "1";
    /**
     * Starts at 1 and is only ever decremented when above 1, so it stays 1 and every successful
     * shop load replaces the list.
     */
    private int page = 1;
    /**
     * Server id of the city received in modifyBtn, re-reported by every later refresh while isReal
     * is "0".
     */
    private String cityId;
    /**
     * City or district name from the last fix; passed to the city picker and matched against
     * server city names in getCity.
     */
    private String city;

    @Override
    public void backActivity(Object result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(LayoutInflater inflater, View viewInfalte) {
        banner = viewInfalte.findViewById(R.id.banner);
        home_menu_grid = viewInfalte.findViewById(R.id.home_menu_grid);
        recycler_view = viewInfalte.findViewById(R.id.recycler_view);
        lin_positioning = viewInfalte.findViewById(R.id.lin_positioning);
        lin_positioning.setOnClickListener(this);
        tvLocation = viewInfalte.findViewById(R.id.tv_location);
        et_sousuo_home = viewInfalte.findViewById(R.id.et_sousuo_home);
        et_sousuo_home.setOnClickListener(this);
        llSaoyisao = viewInfalte.findViewById(R.id.ll_saoyisao);
        llSaoyisao.setOnClickListener(this);
        srlRefresh = viewInfalte.findViewById(R.id.srl_refresh);
        // Only pull-to-refresh is used; the shop list has no paging.
        srlRefresh.setEnableLoadMore(false);
        // With a live location, an existing client is restarted for a new one-shot fix and a
        // missing one is built by getLocation; with a received city the location step is skipped
        // and the stored city id is reported directly.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            if(stringIsEquals(isReal,"1")){
                if(mLocationClient!=null){
                    mLocationClient.startLocation();//启动定位
                }else{
                    getLocation();
                }

            }else{
                addressLog(cityId);
            }



        });
    }

    @Override
    protected void initData() {
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The shop adapter and listData must exist before any refresh, since shopIndex's callback
        // fills listData and notifies mAdapter.
        baseAdapter();
    }

    private void initBanner() {
        // Rebuilt after every slide load from the current urlList; the click handler is empty, so
        // tapping a slide does nothing.
        banner.initBanner(urlList, true)
                .addPageMargin(5, 0) //页面间距
                .addPointMargin(6) //小圆点间距
                .addStartTimer(8) //轮播时间
                .addPointBottom(7)  //小圆点位置
                .addRoundCorners(20)   //大图圆角
                .finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int position) {

            }
        });

    }

    private void baseAdapter() {
        listData = new ArrayList<>();
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(mLayoutManager);
        mAdapter = new BaseQuickAdapter<HomeShopBean.DataBean, BaseViewHolder>(R.layout.home_item_list,listData) {
            @Override
            protected void convert(BaseViewHolder helper, HomeShopBean.DataBean item) {
                // Each shop row holds a nested list of that shop's goods.
                RecyclerView recycler_item_item = (RecyclerView) helper.itemView.findViewById(R.id.recycler_item_item);
                // Distance is in metres: below 1000 it shows as the raw value plus "m" (e.g. "850"
                // gives "850m"), and from 1000 up it goes through UsedUtil.distanceFormat.
                helper.setText(R.id.tv_name, item.name)
                        .setText(R.id.tv_number,item.score+"分")
                        .setText(R.id.tv_location,Double.parseDouble(item.distance)>=1000?UsedUtil.distanceFormat(Double.parseDouble(item.distance) ):item.distance+"m");
                GlideUtil.getInstance().setPic(mContext,item.log_text,(ImageView) helper.getView(R.id.iv_logo));

                List<HomeShopBean.DataBean.GoodsBean> list = new ArrayList<>();
                // A new inner adapter is built on every bind, so a recycled row never keeps
                // another shop's goods; its list is filled after the adapter is attached and then
                // notified.
                BaseQuickAdapter shopItemAdapter = new BaseQuickAdapter<HomeShopBean.DataBean.GoodsBean,BaseViewHolder>(R.layout.home_item_item_list,list){
                    @Override
                    protected void convert(BaseViewHolder helpers, HomeShopBean.DataBean.GoodsBean items) {
                        helpers.setText(R.id.tv_name,items.name)
                                .setText(R.id.tv_price,items.price);
                        GlideUtil.getInstance().setPic(mContext,items.banner_text,(ImageView) helpers.getView(R.id.iv_logo));

                        helpers.getView(R.id.layout).setPadding(8,0,0,0);
                    }
                };
                // Goods tiles are laid out three per row.
                recycler_item_item.setLayoutManager(new FullyGridLayoutManager( HomeFragment.this.getActivity(),3));
                recycler_item_item.setAdapter(shopItemAdapter);
                list.clear();
                list.addAll(item.goods);
                shopItemAdapter.notifyDataSetChanged();

                // Tapping a goods tile opens the enclosing shop, looked up by the outer row's
                // current position, not by the tile position.
                shopItemAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    String shop_id = listData.get(helper.getLayoutPosition()).id;
                    Intent intent = new Intent(HomeFragment.this.getActivity(), ShopDetailsActivity.class);
                    intent.putExtra("shop_id",shop_id);
                    HomeFragment.this.startActivity(intent);
                });



            }
        };
        recycler_view.setAdapter(mAdapter);

        // Tapping the shop row itself opens the same details screen with that shop's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String shop_id = listData.get(position).id;
            Intent intent = new Intent(getActivity(),ShopDetailsActivity.class);
            intent.putExtra("shop_id",shop_id);
            startActivity(intent);
        });


    }


    //首页功能区域
    private void gridViewTest(List<HomeClassBean.DataBean> data) {
        // Kept in step with the menu items, so a click position indexes listClass directly.
        listClass.clear();
        listClass.addAll(data);
        // Each menu cell takes the category's top image and name, in server order.
        ArrayList<HomeItemSelect> list = new ArrayList<>();
        for (int i=0;i<data.size();i++){
            list.add(new HomeItemSelect(data.get(i).top_img_text,data.get(i).name));
        }

        HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(getContext(),list);
        home_menu_grid.setAdapter(homeMenuAdapter);
        home_menu_grid.setOnItemClickListener(this);
    }

    public static HomeFragment newInstance(){
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position matches listClass because the menu items and listClass come from the same
        // data in the same order.
        FeaturedCategoriesActivity.start(getContext(),listClass.get(position).id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.et_sousuo_home:
                startActivity(new Intent(getActivity(), HomeSouSuoActivity.class));
                break;
            case R.id.ll_saoyisao:
                rxPermissionsSao();
                break;
            case R.id.lin_positioning:
                // Passes the last located city name, which is null until a fix has arrived.
                PositioningActivity.start(getActivity(),city);
                break;
        }

    }

    /**
     * Scanning needs camera and storage-read permission, and here also needs both GPS and network
     * on; otherwise the location-settings dialog is shown instead of the scanner.
     */
    private void rxPermissionsSao() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        if (LocationUtil.gpsEnabled(getActivity())&&LocationUtil.netWorkEnabled()){
                            //权限授予后
                            if (aBoolean){
                                //跳转到扫一扫界面
                                Intent intent = new Intent(getContext(), CaptureActivity.class);
                                // The scanned text returns through onActivityResult under
                                // REQUEST_CODE_SCAN.
                                startActivityForResult(intent, REQUEST_CODE_SCAN);
                            }else {
                                toast("部分权限不足");
                            }
                        }else {
                            initDialog();
                        }

                        // Stops any refresh indicator whichever branch ran.
                        srlRefresh.finishRefresh();
                    }

                    @Override
                    protected void onFailed(String message) {
                        srlRefresh.finishRefresh();
                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text comes back under the "codedContent" extra.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                toast("扫描结果为：" + result);
            }
        }else if (requestCode == 0){
            // Request code 0 comes back from the location settings screen opened by initDialog;
            // getLocation only builds and starts a client when none exists yet.
            Log.d("hepanAMap", "1111");
            getLocation();
        }
    }

    /**
     * Receives a city on the main thread; switching isReal to "0" makes later refreshes report
     * this city id instead of locating again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyBtn(EBCityBean ebCityBean){
        isReal = "0";
        tvLocation.setText(ebCityBean.name);
        cityId = ebCityBean.id;
        addressLog(ebCityBean.id);

    }

    /**
     * Called on each resume; a grant starts an auto refresh, which runs the listener set in
     * initView, and a denial stops the indicator.
     */
    public void rxPermissions() {

        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        srlRefresh.autoRefresh();

                    }

                    @Override
                    public void onDenied() {
                        toast("部分权限不足");
                        srlRefresh.finishRefresh();
                    }
                })
                .request();

    }

    /**
     * 提示是否开启定位功能
     */
    private void initDialog() {
        // Shown when scanning is attempted with GPS or network off. It cannot be dismissed by back
        // or an outside touch, and its confirm button opens the system location settings with
        // request code 0, which onActivityResult answers with getLocation.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("请开启定位");
        dialog.setCancelable(false);
        dialog.setNegativeButton("", null);
        dialog.setPositiveButton("确定", (dialogInterface, i) -> {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
        }).show();
    }

    /**
     * 获取经纬度
     */
    public void getLocation() {
        // The client is created once and then reused; later refreshes call startLocation on it
        // directly. Once-only mode means each start delivers a single fix to onLocationChanged.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getContext());
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只定位一次
            mLocationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // activate only stores the listener.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Stopping, destroying and clearing the client lets the next getLocation build a fresh
        // one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // srlRefresh is null until initView has run, so permissions are requested only once the
        // views exist; since this runs on every resume, each return to the tab reloads the
        // content.
        if (srlRefresh!=null){
            rxPermissions();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 marks a successful fix.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            int type = amapLocation.getLocationType();
            latitude = amapLocation.getLatitude();//获取纬度
            longitude = amapLocation.getLongitude();//获取经度
            // When the city name equals the province name, the district is shown instead, as the
            // finer name for that place.
            city = amapLocation.getCity().equals(amapLocation.getProvince()) ? amapLocation.getDistrict() : amapLocation.getCity();
            tvLocation.setText(city);
            float accuracy = amapLocation.getAccuracy();//获取精度信息
            // The coordinates are autoboxed from primitives, so this check passes after any
            // successful fix; it marks the place as live and resolves the server city.
            if (null != longitude&& null != latitude) {
                isReal = "1";
                getCity();
            }
            Log.e("location","城市："+city+" 经纬度："+longitude+","+latitude );
        } else {
            //输出错误码和错误信息
            Log.e("AmapErr","定位失败," + amapLocation.getErrorCode()+ ": " + amapLocation.getErrorInfo());
        }
        // Reached on success and failure alike, so the refresh indicator always stops.
        srlRefresh.finishRefresh();
    }

    private void getCity() {
        // Walks the server city list and takes the first entry whose name appears inside the
        // located name, e.g. "Foo City" matches an entry "Foo"; if none matches, id "0" is
        // reported.
        retrofitApi.addressIndex(GetUserInfo.getToken(getContext()),"1").enqueue(new BaseCallBack<HomeCityBean>(getContext()) {
            @Override
            public void onSuccess(HomeCityBean bean) {
                boolean isbCity = false;
                for (HomeCityBean.DataBean entry: bean.data) {
                    if(city.indexOf(entry.name)!=-1){
                        isbCity = true;
                        addressLog(entry.id);
                        break;
                    }
                }
                if(!isbCity){
                    addressLog("0");
                }

                srlRefresh.finishRefresh();
            }
        });
    }



    private void addressLog(String id) {

        // Reports the city id with the last coordinates and isReal; concatenation with "" turns
        // coordinates that are still null into the text "null". Only after this succeeds are the
        // four content requests sent, without waiting on each other, each updating its own view.
        retrofitApi.addressLog(GetUserInfo.getToken(App.getContext()),id,longitude+"",latitude+"",isReal).enqueue(new BaseCallBack<BaseData>(getContext()) {
            @Override
            public void onSuccess(BaseData bean) {
                slideIndex();
                classIndex();
                shopIndex();
                basic();
                srlRefresh.finishRefresh();
            }
        });
    }

    private void slideIndex() {
        //轮播图
        retrofitApi.slideIndex().enqueue(new BaseCallBack<HomeSlideBean>(getContext()) {
            @Override
            public void onSuccess(HomeSlideBean bean) {
                // Replaces urlList wholesale, then rebuilds the banner from it.
                urlList = new ArrayList<>();
                for (int i=0;i<bean.data.size();i++){
                    urlList.add(bean.data.get(i).img_text);
                }
                initBanner();
            }
        });
    }

    private void classIndex() {
        retrofitApi.classIndex("","1","","1").enqueue(new BaseCallBack<HomeClassBean>(getContext()) {
            @Override
            public void onSuccess(HomeClassBean bean) {
                gridViewTest(bean.data);
            }
        });
    }

    private void shopIndex() {
        retrofitApi.shopIndex(page,GetUserInfo.getToken(getContext()),"1").enqueue(new BaseCallBack<HomeShopBean>(getContext()) {
            @Override
            public void onSuccess(HomeShopBean bean) {
                // Page 1 replaces the list; higher pages append.
                if (page==1){
                    listData.clear();
                }
                listData.addAll(bean.data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String failMsg) {
                super.onFail(failMsg);
                srlRefresh.finishRefresh();
                // On failure, a page above 1 is stepped back so the same page can be requested
                // again.
                if (page>1){
                    page--;
                }
            }
        });
    }

    private void basic() {
        retrofitApi.basic().enqueue(new BaseCallBack<BasicBean>(getContext()) {
            @Override
            public void onSuccess(BasicBean bean) {
                // Saves the server's pay_time value in the default SPUtils store under the key
                // "pay_time".
                SPUtils.getInstance().put("pay_time",bean.data.pay_time);
            }
        });
    }
}
