/*
 * Shows one shop's menu for ordering: a category list on the left, the goods of the selected
 * category on the right, a bottom bar with the cart total, a cart dialog and a specification
 * popup. Categories load first, and the first category's id becomes goodId. Every reload goes
 * through getShopListTwo, which fetches the cart into shopListCs and only then calls classShop for
 * a page of goods. toListQueny then copies cart counts onto those goods. Each cart change is sent
 * through addShopCat, whose callbacks start that same reload from page 1, so the screen follows
 * the server's cart. The fields page, goodId, shopListCs, business_status and specification_ids
 * are shared by all these paths.
 */
package com.example.shiduhui.userTerminal.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.custom.GoUpPopupDialog;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.userTerminal.GouWuCarShopDetailsActivity;
import com.example.shiduhui.userTerminal.OrderUserActivity;
import com.example.shiduhui.userTerminal.custom.AddSubView;
import com.example.shiduhui.userTerminal.entry.BaseCarList;
import com.example.shiduhui.userTerminal.entry.BeanGGList;
import com.example.shiduhui.bean.GoodsCateGoryBean;
import com.example.shiduhui.userTerminal.entry.BeanGoodsList;
import com.example.shiduhui.userTerminal.entry.BeanShopDetil;
import com.example.shiduhui.utils.ConverterHelper;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on the bottom bar's cart icon and order button itself. All other listeners are
 * anonymous classes bound inside the adapters and dialogs.
 */
public class ALaCarteFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recycler_view_details_list;
    /**
     * The three adapters back listData (categories), listDataRight (goods) and ggList
     * (specification options). Each list is cleared and refilled in place, so its adapter keeps
     * pointing at the same object.
     */
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter mAdapterRight;
    private BaseQuickAdapter mAdapterPop;
    private RecyclerView recycler_view_details_list_right;
    List<GoodsCateGoryBean.DataBean> listData = new ArrayList<>();
    /**
     * Goods rows for the current category. Each bean's number field holds the quantity already in
     * the cart, as set by toListQueny.
     */
    List<BeanGoodsList.DataBeanX.DataBean> listDataRight = new ArrayList<>();
    /**
     * Options for the goods whose specification popup was last opened. Each new popup adapter is
     * built over this same list.
     */
    List<BeanGGList.DataBean> ggList = new ArrayList<>();
    RelativeLayout rel_jisuan;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Read from the fragment arguments in initData and sent with every cart and goods request.
     */
    private String shop_id;
    /**
     * Exists only after showPopListView has run. getShopListTwo with isUpDaShopCar true depends on
     * it and on tvZongMoneyCar and tvShoppingCount, which that method sets.
     */
    private BaseQuickAdapter mAdapterGou;
    private ImageView iv_gouwuche;
    /**
     * tvZongMoney is the total on the bottom bar. tvZongMoneyCar and tvShoppingCount live inside
     * the cart dialog.
     */
    private TextView tvZongMoney;
    private TextView tvToOrder;
    private TextView tvZongMoneyCar;
    private TextView tvShoppingCount;
    private LinearLayout llClearCar;
    /**
     * Built again by init each time the specification popup is shown.
     */
    private PopupWindow popupWindow;
    private View popupWindowView;
    private View addContentView;
    private RecyclerView recycler_view_guige_item;
    /**
     * One-based page index for classShop. Load-more raises it, and every other reload first sets
     * it back to 1, so the goods list is replaced instead of appended to.
     */
    private int page = 1;
    ImageView iv_cancel;
    private TextView tvNameGoos;
    private String goodsName;
    private String shopName;
    /**
     * When true, onResume also rebuilds the cart dialog and refreshes its views along with the
     * cart data.
     */
    private boolean isCar;
    /**
     * Every cart action compares this to "0" and shows the closed-shop toast instead. It stays
     * null until the shop info response arrives, and a null value passes those checks.
     */
    private String business_status;

    /**
     * Puts the shop id and the cart flag into the arguments bundle, which initData reads back
     * under the same keys.
     */
    public static Fragment newInstance(String shopId, boolean isCar) {
        ALaCarteFragment aLaCarteFragment = new ALaCarteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        bundle.putBoolean("isCar", isCar);
        aLaCarteFragment.setArguments(bundle);
        return aLaCarteFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_la_carte_fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is used. Requests go straight through retrofitApi.
        return null;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view) {
        recycler_view_details_list = view.findViewById(R.id.recycler_view_details_list);
        recycler_view_details_list_right = view.findViewById(R.id.recycler_view_details_list_right);
        rel_jisuan = view.findViewById(R.id.rel_jisuan);
        smartRefreshLayout = view.findViewById(R.id.smartreshlayout);

    }

    @Override
    protected void initData() {
        shop_id = getArguments().getString("shop_id");
        isCar = getArguments().getBoolean("isCar");
        baseAdapter();
        baseAdapterRight();
        getSHopClassificationList(shop_id);
        getShopInfo(shop_id, GetUserInfo.getToken(getContext()));
    }

    //当前商铺信息
    private void getShopInfo(String shop_id, String token) {
        // Stores the shop name, which toOrder passes on, and the business status, which gates
        // every cart action.
        retrofitApi.shopDetial(shop_id, token).enqueue(new BaseCallBack<BeanShopDetil>(getContext()) {

            @Override
            public void onSuccess(BeanShopDetil beanShopDetil) {
                if (beanShopDetil != null) {
                    shopName = beanShopDetil.getData().getName();
                    business_status = beanShopDetil.getData().getBusiness_status();
                    // An empty status is stored as "0", so the closed checks block cart actions
                    // for that shop.
                    if(stringIsEmpty(business_status)){
                        business_status = "0";
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        if (isCar) {
            // The request is only enqueued, and Retrofit delivers its callback later on the main
            // thread. showPopListView therefore runs first and creates the adapter and count views
            // that the isUpDaShopCar branch updates.
            getShopListTwo(goodId, true);
            showPopListView();
        } else {
            getShopListTwo(goodId, false);
        }
        // Each resume replaces the previous bottom bar with a fresh one added over the activity
        // content at full display height. Its cart icon and order button route to onClick.
        int height = getHeight();
        // Full width and the display height in pixels from getHeight.
        RelativeLayout.LayoutParams addParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // On the first resume nothing is attached yet, so the null checks skip the removal.
        if (addContentView != null && addContentView.getParent() != null) {
            ((ViewGroup) addContentView.getParent()).removeView(addContentView);
        }
        addContentView = LayoutInflater.from(getContext()).inflate(R.layout.item_add_car, null);
        getActivity().addContentView(addContentView, addParams);
        iv_gouwuche = addContentView.findViewById(R.id.iv_gouwuche);
        iv_gouwuche.setOnClickListener(this);
        tvZongMoney = addContentView.findViewById(R.id.tv_zong_money);
        tvToOrder = addContentView.findViewById(R.id.to_order);
        tvToOrder.setOnClickListener(this);
    }

    /**
     * Sends "0" as the second argument. If the response holds no categories, nothing changes and
     * goodId keeps its previous value.
     */
    private void getSHopClassificationList(String shopId) {
        retrofitApi.goods_category(shopId, "0", GetUserInfo.getToken(getContext()))
                .enqueue(new BaseCallBack<GoodsCateGoryBean>(getContext()) {

                    @Override
                    public void onSuccess(GoodsCateGoryBean category) {
                        if (category.getData() != null && category.getData().size() > 0) {
                            listData.clear();
                            listData.addAll(category.getData());
                            mAdapter.notifyDataSetChanged();
                            // clickPosition starts at 0, so the highlighted row matches this first
                            // category without an extra step.
                            goodId = category.getData().get(0).getId();
                            getShopListTwo(goodId, false);
                        }
                    }
                });
    }

    /**
     * Index of the highlighted category row. It is compared with each row's layout position in
     * convert.
     */
    private int clickPosition = 0;

    private void baseAdapter() {

        mAdapter = new BaseQuickAdapter<GoodsCateGoryBean.DataBean, BaseViewHolder>(R.layout.ala_carte_fragment_item, listData) {

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, GoodsCateGoryBean.DataBean dataBean) {
                // The selected row gets a white background and a visible marker. Every other row
                // gets the beijingse colour and a hidden marker.
                int color = -1;
                if (baseViewHolder.getLayoutPosition() == clickPosition) {
                    color = R.color.white;
                } else {
                    color = R.color.beijingse;
                }
                baseViewHolder.setText(R.id.tv_name, dataBean.getName())
                        .setGone(R.id.iv_sign, baseViewHolder.getLayoutPosition() == clickPosition)
                        .setBackgroundColor(R.id.lin_bg, ContextCompat.getColor(mContext, color));
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view_details_list.setLayoutManager(linearLayoutManager);
        recycler_view_details_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickPosition = position;
                // A full refresh redraws both the previously highlighted row and the new one.
                mAdapter.notifyDataSetChanged();
                goodId = listData.get(position).getId();
                // With page back at 1, classShop clears the goods list before adding the new
                // category's goods.
                page = 1;
                getShopListTwo(goodId, false);
            }
        });
    }

    /**
     * Cart lines for this shop, taken from the first entry of the cartList response. The cart
     * dialog adapter, the totals, the counts and the goods badges all read this one list.
     */
    List<BaseCarList.DataBean.GoodsBean> shopListCs = new ArrayList<>();

    /**
     * Fetches the cart first and then the goods of goodsId, so the counts merged into the goods
     * always come from the fresh cart. When isUpDaShopCar is true, it also repaints the cart
     * dialog's list, total and count.
     */
    private void getShopListTwo(String goodsId, boolean isUpDaShopCar) {

        retrofitApi.cartList(shop_id, GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<BaseCarList>(getContext()) {

            @Override
            public void onSuccess(BaseCarList beanShoppingCar) {
                // The list is cleared before the null checks, so a null or empty response leaves
                // the cart empty and the totals at 0.
                shopListCs.clear();
                if (beanShoppingCar != null && beanShoppingCar.getData() != null && beanShoppingCar.getData().size() > 0) {
                    if (beanShoppingCar.getData().get(0).getGoods() != null && beanShoppingCar.getData().get(0).getGoods().size() > 0) {
                        shopListCs.addAll(beanShoppingCar.getData().get(0).getGoods());
                    }
                }
                if (isUpDaShopCar) {
                    mAdapterGou.notifyDataSetChanged();
                    //合计：
                    ShowTotalPriceCar(tvZongMoneyCar);
                    ShowTotalPriceCar(tvZongMoney);
                    //购物车：
                    int totalCount = 0;
                    for (int i = 0; i < shopListCs.size(); i++) {
                        totalCount += shopListCs.get(i).getCount();
                    }
                    tvShoppingCount.setText("购物车(共" + totalCount + "件商品)");
                } else {
                    ShowTotalPriceCar(tvZongMoney);
                }
                // Starting the goods request inside this callback is what keeps the goods request
                // behind the cart request.
                classShop(goodsId);
            }
        });


    }

    /**
     * Id of the current category. It is "" until the category list arrives.
     */
    private String goodId = "";

    private void classShop(String good_id) {

        // Asks for page number page of category good_id, with "" as the second argument.
        retrofitApi.goods(good_id, "", page, shop_id, GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<BeanGoodsList>(getContext()) {

            @Override
            public void onSuccess(BeanGoodsList beanGoodsList) {
                // Both indicators are stopped, because this one callback serves refresh and
                // load-more alike.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Page 1 replaces the list. Any later page is appended to it.
                if (page == 1) {
                    listDataRight.clear();
                    mAdapterRight.notifyDataSetChanged();
                }
                if (beanGoodsList.getData() != null && beanGoodsList.getData().getData() != null && beanGoodsList.getData().getData().size() > 0) {
                    for (int i = 0; i < beanGoodsList.getData().getData().size(); i++) {
                        // Each item is copied into a new bean with number 0, so quantities come
                        // only from the cart merge in toListQueny.
                        BeanGoodsList.DataBeanX.DataBean dataBean = new BeanGoodsList.DataBeanX.DataBean();
                        dataBean.setId(beanGoodsList.getData().getData().get(i).getId());
                        dataBean.setBanner(beanGoodsList.getData().getData().get(i).getBanner());
                        dataBean.setName(beanGoodsList.getData().getData().get(i).getName());
                        dataBean.setLabel(beanGoodsList.getData().getData().get(i).getLabel());
                        dataBean.setPrice(beanGoodsList.getData().getData().get(i).getPrice());
                        dataBean.setCategory(beanGoodsList.getData().getData().get(i).getCategory());
                        dataBean.setGoods_category(beanGoodsList.getData().getData().get(i).getGoods_category());
                        dataBean.setIs_specifications(beanGoodsList.getData().getData().get(i).getIs_specifications());
                        dataBean.setCreate_time(beanGoodsList.getData().getData().get(i).getCreate_time());
                        dataBean.setUpdate_time(beanGoodsList.getData().getData().get(i).getUpdate_time());
                        dataBean.setDelete_time(beanGoodsList.getData().getData().get(i).getDelete_time());
                        dataBean.setIs_del(beanGoodsList.getData().getData().get(i).getIs_del());
                        dataBean.setStore(beanGoodsList.getData().getData().get(i).getStore());
                        dataBean.setShop_id(beanGoodsList.getData().getData().get(i).getShop_id());
                        dataBean.setInfo(beanGoodsList.getData().getData().get(i).getInfo());
                        dataBean.setSales(beanGoodsList.getData().getData().get(i).getSales());
                        dataBean.setCreate_time_text(beanGoodsList.getData().getData().get(i).getCreate_time_text());
                        dataBean.setBanner_text(beanGoodsList.getData().getData().get(i).getBanner_text());
                        dataBean.setInfo_img(beanGoodsList.getData().getData().get(i).getInfo_img());
                        dataBean.setNumber(0);
                        listDataRight.add(dataBean);
                    }
                }
                toListQueny(listDataRight);
            }

            @Override
            public void onFail(String text) {
                super.onFail(text);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                //如果失败清空数据，刷新适配器
                listDataRight.clear();
                mAdapterRight.notifyDataSetChanged();
            }
        });
    }

    /*
     * 按购物车数量设置商品列表
     * */
    private void toListQueny(List<BeanGoodsList.DataBeanX.DataBean> records) {

        // For each cart line, finds goods with the same id and copies the line's count onto them.
        // If several lines share a goods id, for instance one per specification, the last line's
        // count is the one kept. Goods with no cart line keep the 0 set in classShop.
        if (shopListCs != null && shopListCs.size() > 0) {
            for (int j = 0; j < shopListCs.size(); j++) {
                for (int i = 0; i < records.size(); i++) {
                    if (records.get(i).getId().equals(shopListCs.get(j).getGoods_id())) {
                        records.get(i).setNumber(shopListCs.get(j).getCount());
                    }
                }

            }
        }
        mAdapterRight.notifyDataSetChanged();
    }

    /**
     * The refresh listener and the item click listener are set here too, because they all act on
     * the right-hand list.
     */
    private void baseAdapterRight() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view_details_list_right.setLayoutManager(linearLayoutManager);
        mAdapterRight = new BaseQuickAdapter<BeanGoodsList.DataBeanX.DataBean, BaseViewHolder>(R.layout.ala_carte_fragment_right_item, listDataRight) {

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, BeanGoodsList.DataBeanX.DataBean dataBean) {

                if (!stringIsEmpty(dataBean.getBanner_text())) {
                    GlideUtil.getInstance().setPic(getContext(), dataBean.getBanner_text(), baseViewHolder.getView(R.id.iv_logo));
                }
                baseViewHolder.setText(R.id.tv_goods_name, dataBean.getName());
                baseViewHolder.setText(R.id.tv_miaoshu, dataBean.getLabel());
                baseViewHolder.setText(R.id.tv_price, dataBean.getPrice());
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                //选规则
                TextView tvXuanGuiGe = holder.itemView.findViewById(R.id.tv_xuanguige);
                TextView tvGouWuCount = holder.itemView.findViewById(R.id.tv_guige_count);
                LinearLayout linJiaJian = holder.itemView.findViewById(R.id.lin_jia_jian);
                // "0" shows a plus/minus stepper, "1" shows a specification button with a badge,
                // and any other value leaves those views as they were.
                String is_specifications = listDataRight.get(position).getIs_specifications();
                AddSubView addSubView = holder.itemView.findViewById(R.id.add_sub_view);
                // The stepper is limited to 0 through 100.
                addSubView.setMinValue(0);
                addSubView.setMaxValue(100);
                if (!stringIsEmpty(is_specifications)) {
                    if ("0".equals(is_specifications)) {
                        tvXuanGuiGe.setVisibility(View.GONE);
                        tvGouWuCount.setVisibility(View.GONE);
                        linJiaJian.setVisibility(View.VISIBLE);
                        addSubView.setValue(listDataRight.get(position).getNumber());
                    } else if ("1".equals(is_specifications)) {
                        tvXuanGuiGe.setVisibility(View.VISIBLE);
                        linJiaJian.setVisibility(View.GONE);
                        // The badge sums every cart line for this goods, one line per chosen
                        // specification. For example, lines with counts 1 and 2 show 3, and a sum
                        // of 0 hides the badge.
                        int c = 0;
                        for (int i = 0; i < shopListCs.size(); i++) {
                            if (listDataRight.get(position).getId().equals(shopListCs.get(i).getGoods_id())) {
                                c += shopListCs.get(i).getCount();
                            }
                        }

                        if (c > 0) {
                            tvGouWuCount.setVisibility(View.VISIBLE);
                            tvGouWuCount.setText(c + "");
                        } else {
                            tvGouWuCount.setVisibility(View.GONE);
                        }
                    }
                }

                tvXuanGuiGe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String goods_id = listDataRight.get(position).getId();
                        getShoppingGG(goods_id);
                        goodsName = listDataRight.get(position).getName();
                        popupWindowShow();
                    }
                });
                addSubView.setOnNumberChangerListener(new AddSubView.OnNumberChangerListener() {

                    @Override
                    public void onNumberChange(int value) {
                        // Writes the stepper value into the row, redraws it, and then reloads the
                        // cart and goods from page 1.
                        listDataRight.get(position).setNumber(value);
                        notifyItemChanged(position);
                        page = 1;
                        getShopListTwo(goodId, false);
                    }

                    @Override
                    public void addNumber() {
                        if("0".equals(business_status)){
                            toast("该店已经打烊！");
                        }else{
                            // Goods without specifications are sent with an empty specification
                            // id. Type "1" is used for adding, and false leaves the cart dialog
                            // views alone.
                            specification_ids = "";
                            String goods_id = listDataRight.get(position).getId();
                            addShopCat(specification_ids, "1", goods_id, false);
                        }

                    }

                    @Override
                    public void subNumber() {
                        if("0".equals(business_status)){
                            toast("该店已经打烊！");
                        }else {
                            specification_ids = "";
                            String goods_id = listDataRight.get(position).getId();
                            // Type "2" is used for the minus button. Otherwise it is the same
                            // request as adding.
                            addShopCat(specification_ids, "2", goods_id, false);
                        }
                    }
                });
            }

        };
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more also refetches the cart before it asks for the next goods page.
                page++;
                getShopListTwo(goodId, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears the list at once so no old rows remain while the reload runs. page is 1,
                // so classShop also replaces the list.
                listDataRight.clear();
                mAdapterRight.notifyDataSetChanged();
                getShopListTwo(goodId, false);
            }
        });
        recycler_view_details_list_right.setAdapter(mAdapterRight);
        mAdapterRight.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GouWuCarShopDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Passes the tapped goods bean under the key "data". putSerializable only accepts
                // a Serializable, so the bean type must implement it.
                bundle.putSerializable("data", listDataRight.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    //加入购物车
    private void addShopCat(String specification_Ids, String type, String goods_id, boolean isUpDaShopCar) {
        // A null or empty goods id is sent as "".
        if (stringIsEmpty(goods_id)) {
            goods_id = "";
        }
        retrofitApi.addCarShop(specification_Ids, type, shop_id, goods_id, GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<BaseData>(getContext()) {
            @Override
            public void onSuccess(BaseData baseData) {
                page = 1;
                getShopListTwo(goodId, isUpDaShopCar);
                // Only the clear request comes from inside the cart dialog. That dialog is then
                // closed, and a second reload runs without the dialog views.
                if("3".equals(type)){
                    typeDialog.dismiss();
                    page = 1;
                    getShopListTwo(goodId, false);
                    // This total is computed from shopListCs as it stands now. The reloads started
                    // above repaint it when their responses arrive.
                    ShowTotalPriceCar(tvZongMoney);
                }
            }
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                page = 1;
                getShopListTwo(goodId, isUpDaShopCar);
            }
        });
    }


    /*
     * 合计金额
     * */
    public void ShowTotalPriceCar(TextView textView) {
        textView.setText("合计：" + getTotalPricesCar());
    }

    //总金额
    private double getTotalPricesCar() {
        double totalPrice = 0;
        if (shopListCs != null && shopListCs.size() >= 0) {
            for (int i = 0; i < shopListCs.size(); i++) {
                BaseCarList.DataBean.GoodsBean goodsBean = shopListCs.get(i);
                if (goodsBean.getCount() > 0) {
                    double multiply = ConverterHelper.toBigDecimal(goodsBean.getCount()).multiply(ConverterHelper.toBigDecimal(goodsBean.getPrice()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
                    totalPrice = ConverterHelper.toBigDecimal(totalPrice).add(ConverterHelper.toBigDecimal(multiply)).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
                }
            }
        }
        return totalPrice;
    }

    //查询商品规格
    private void getShoppingGG(String goodsId) {
        // A null or empty response leaves ggList as it was, with no options replaced.
        retrofitApi.specifications(goodsId).enqueue(new BaseCallBack<BeanGGList>(getContext()) {
            @Override
            public void onSuccess(BeanGGList beanGGList) {
                if (beanGGList.getData() != null && beanGGList.getData().size() > 0) {
                    ggList.clear();
                    ggList.addAll(beanGGList.getData());
                    mAdapterPop.notifyDataSetChanged();
                }
            }
        });
    }

    /*
     * 购物车列表弹窗
     * */
    private GoUpPopupDialog typeDialog;

    /**
     * Inflates a new dialog view and points tvZongMoneyCar and tvShoppingCount at it. It builds
     * mAdapterGou over shopListCs itself, so later cart reloads with isUpDaShopCar true show up in
     * this dialog.
     */
    private void showPopListView() {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.gouwuche_list_item, null);
        tvZongMoneyCar = rootView.findViewById(R.id.tv_zong_money);
        tvShoppingCount = rootView.findViewById(R.id.tv_count_shop);
        //合计：
        ShowTotalPriceCar(tvZongMoneyCar);
        int totalCount = 0;
        for (int i = 0; i < shopListCs.size(); i++) {
            totalCount += shopListCs.get(i).getCount();
        }
        tvShoppingCount.setText("购物车(共" + totalCount + "件商品)");
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view_gouwuche_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This adapter shares the shopListCs object, so clearing and refilling that list in
        // getShopListTwo is enough to change what the dialog lists.
        mAdapterGou = new BaseQuickAdapter<BaseCarList.DataBean.GoodsBean, BaseViewHolder>(R.layout.ala_carte_fragment_gouwuche_item, shopListCs) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, BaseCarList.DataBean.GoodsBean goodsBean) {
                //图片加载及布局
                GlideUtil.getInstance().setPic(mContext, goodsBean.getImg(), baseViewHolder.getView(R.id.iv_logo));
                baseViewHolder.setText(R.id.tv_good_name, goodsBean.getName());
                baseViewHolder.setText(R.id.tv_price, goodsBean.getPrice());
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                AddSubView addSubView = holder.itemView.findViewById(R.id.add_sub_view);
                addSubView.setValue(shopListCs.get(position).getCount());
                addSubView.setMinValue(0);
                addSubView.setMaxValue(100);
                addSubView.setOnNumberChangerListener(new AddSubView.OnNumberChangerListener() {
                    @Override
                    public void onNumberChange(int value) {
                        // Writes the new count into the shared cart line, then reloads with the
                        // dialog views refreshed as well.
                        shopListCs.get(position).setCount(value);
                        notifyItemChanged(position);
                        page = 1;
                        getShopListTwo(goodId, true);
                    }

                    @Override
                    public void addNumber() {
                        if("0".equals(business_status)){
                            toast("该店已经打烊！");
                        }else {
                            // A specification id that is empty or "0" is sent as "", so goods
                            // without a specification are changed by goods id alone. Otherwise
                            // only that variant's line is changed.
                            if (stringIsEmpty(shopListCs.get(position).getSpecifications_id()) ||
                                    shopListCs.get(position).getSpecifications_id().equals("0")) {
                                specification_ids = "";
                            } else {
                                specification_ids = shopListCs.get(position).getSpecifications_id();
                            }
                            addShopCat(specification_ids, "1", shopListCs.get(position).getGoods_id(), true);
                        }

                    }

                    @Override
                    public void subNumber() {
                        if("0".equals(business_status)){
                            toast("该店已经打烊！");
                        }else {
                            if (stringIsEmpty(shopListCs.get(position).getSpecifications_id()) ||
                                    shopListCs.get(position).getSpecifications_id().equals("0")) {
                                specification_ids = "";
                            } else {
                                specification_ids = shopListCs.get(position).getSpecifications_id();
                            }
                            addShopCat(specification_ids, "2", shopListCs.get(position).getGoods_id(), true);
                        }
                    }
                });
            }
        };

        llClearCar = rootView.findViewById(R.id.ll_clear_car);
        llClearCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if("0".equals(business_status)){
                    toast("该店已经打烊！");
                }else{
                    specification_ids = "";
                    // Type "3" with an empty goods id. Its success callback closes this dialog.
                    addShopCat(specification_ids, "3", "", true);
                }

            }
        });

        recyclerView.setAdapter(mAdapterGou);
        //去结算支付
        TextView tvToOrde = rootView.findViewById(R.id.to_order);
        // The dialog's own checkout button, with the same closed check as the bottom bar.
        tvToOrde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("0".equals(business_status)){
                    toast("该店已经打烊！");
                }else {
                    toOrder();
                }
            }
        });
        //弹窗关闭-刷新数据
        LinearLayout llClose = rootView.findViewById(R.id.ll_close);
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After closing, only the bottom bar and goods are reloaded, because the dialog's
                // views are no longer shown.
                typeDialog.dismiss();
                //获取购物车数量、价格
                page = 1;
                getShopListTwo(goodId, false);
            }
        });
        // The dialog is built last, after every view in rootView has its listener.
        typeDialog = new GoUpPopupDialog(getActivity(), rootView);
    }

    //显示规格弹窗
    public void popupWindowShow() {
        // Dims the activity window to 60% opacity while the popup is shown. The dismiss listener
        // sets it back to 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        // init must run before the popupWindow calls below, because it creates the window they act
        // on.
        init();
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // The popup fills the screen and is anchored at the top of the decor view.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    /**
     * 初始化界面
     */
    private void init() {
        // Clears the chosen specification and the highlighted index, so a choice made for other
        // goods does not carry over into this popup.
        specification_ids = "";
        positionGG = -1;
        //列表
        popupWindowView = LayoutInflater.from(getActivity()).inflate(R.layout.ala_carte_gouwuche_guige, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        recycler_view_guige_item = popupWindowView.findViewById(R.id.recycler_view_guige_item);
        tvNameGoos = popupWindowView.findViewById(R.id.tv_goodsname);
        tvNameGoos.setText(goodsName);
        // Options are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view_guige_item.setLayoutManager(gridLayoutManager);
        mAdapterPop = new BaseQuickAdapter<BeanGGList.DataBean, BaseViewHolder>(R.layout.ala_carte_fragment_list_item, ggList) {

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, BeanGGList.DataBean dataBean) {
                baseViewHolder.setText(R.id.tv_item, dataBean.getName());
                // A positionGG of -1 matches no row, so nothing is highlighted until an option is
                // tapped.
                baseViewHolder.setBackgroundRes(R.id.tv_item, baseViewHolder.getLayoutPosition() == positionGG ? R.drawable.btn_fafbfc_18_selector_sel_true : R.drawable.btn_fafbfc_18_shape_selector);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

            }
        };
        TextView tvPrice = popupWindowView.findViewById(R.id.tv_price);
        iv_cancel = popupWindowView.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling drops the options and the chosen id before closing the popup.
                ggList.clear();
                for (int i = 0; i < ggList.size(); i++) {
                    View itemView = recycler_view_guige_item.getChildAt(i);
                    TextView tvItem = itemView.findViewById(R.id.tv_item);
                    tvItem.setBackgroundResource(R.drawable.btn_fafbfc_18_shape_selector);
                }
                specification_ids = "";
                popupWindow.dismiss();
            }
        });
        // Marks the tapped option as selected and redraws the options so only it is highlighted. It
        // also records the chosen id and shows its price.
        mAdapterPop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选中
                positionGG = position;
                mAdapterPop.notifyDataSetChanged();
                specification_ids = ggList.get(position).getId();
                tvPrice.setText(ggList.get(position).getPrice());
            }
        });
        recycler_view_guige_item.setAdapter(mAdapterPop);
        TextView tvGouWuChe = popupWindowView.findViewById(R.id.tv_gouwuche);
        // Adds one unit of the chosen specification. Both specification_ids and positionGG are set
        // in the same option tap, so a non-empty id means positionGG points into ggList.
        tvGouWuChe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if("0".equals(business_status)){
                    toast("该店已经打烊！");
                }else {
                    if (stringIsEmpty(specification_ids)) {
                        toast("请选择规格！");
                    } else {
                        //向购物车添加，并刷新数据
                        popupWindow.dismiss();
                        // The goods id comes from the chosen option, not from the row that opened
                        // the popup.
                        addShopCat(specification_ids, "1", ggList.get(positionGG).getGoods_id(), false);
                    }
                }
            }
        });
    }

    /**
     * Set just before each addShopCat call: to "" for the stepper and the clear button, to the
     * line's id in the cart dialog, and to the tapped option's id in the popup.
     */
    private String specification_ids;
    /**
     * Index of the highlighted option in ggList, or -1 when none is chosen.
     */
    private int positionGG = -1;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gouwuche:
                if("0".equals(business_status)){
                    toast("该店已经打烊！");
                }else {
                    // The cart dialog is not opened for an empty cart. Otherwise the dialog is
                    // built with the lines already loaded.
                    if(shopListCs.size()==0){
                        toast("请选择商品添加购物车！");
                        return;
                    }
                    showPopListView();
                }
                break;
            case R.id.to_order:
                if("0".equals(business_status)){
                    toast("该店已经打烊！");
                }else{
                    toOrder();
                }
                break;
        }
    }
    /*去结算*/
    private void toOrder() {
        // Checkout is refused for an empty cart. The total is recomputed from the current cart
        // lines, and shopName is null if the shop info has not arrived yet.
        if(shopListCs.size()==0){
            toast("请选择支付商品！");
            return;
        }
        double totalPrices = getTotalPricesCar();

        Intent intent = new Intent(getContext(), OrderUserActivity.class);
        intent.putExtra("shopId",shop_id);
        intent.putExtra("shopName",shopName);
        intent.putExtra("totalPrices",totalPrices);
        startActivity(intent);
    }
    /*
     * 获取手机当前的高度
     * */
    private int getHeight() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        return height;
    }

    @Override
    public void backActivity(Object presenter) {

    }
}
