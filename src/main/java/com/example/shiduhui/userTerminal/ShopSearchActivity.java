/*
 * Runs a goods search inside one shop and lets the user change that shop's cart straight from the
 * results. Typing sends a goods query on each change, and pressing the search key also saves the
 * keyword to a history list. That history is kept as a JSON array in shared preferences and shown
 * as tappable chips. Each cart fetch (getShopListTwo) refills shopListCs, updates the totals and
 * then reruns the search, and toListQueny copies the cart counts onto the result rows. Every add,
 * reduce or clear goes through addShopCat, whose reply triggers another cart fetch, so the
 * steppers and totals follow the server cart. Goods with specs open a full-screen popup to pick
 * one before adding, and the cart icon opens a separate cart dialog built over the same
 * shopListCs.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.custom.GoUpPopupDialog;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.userTerminal.custom.AddSubView;
import com.example.shiduhui.userTerminal.entry.BaseCarList;
import com.example.shiduhui.userTerminal.entry.BeanGGList;
import com.example.shiduhui.userTerminal.entry.BeanGoodsList;
import com.example.shiduhui.userTerminal.entry.BeanShopDetil;
import com.example.shiduhui.utils.ConverterHelper;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.UsedUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopSearchActivity extends BaseMainActivity implements View.OnClickListener {

    private EditText et_sousuo_city;
    private ImageView iv_fanhui,iv_gouwuche;
    private ImageView iv_chacha, iv_delete;
    private RelativeLayout rel_jisuan;
    private TextView tvZongMoney, tvToOrder;
    private RecyclerView recycler_view_sousuo_list;
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter mAdapterShop;
    LinearLayout lin_sousuo_show;
    RecyclerView recycler_view_shop_item;
    /**
     * Search result rows backing mAdapterShop; it is cleared and refilled in place, never
     * replaced, so the adapter keeps its reference.
     */
    List<BeanGoodsList.DataBeanX.DataBean> listDataShop = new ArrayList<>();
    private PopupWindow popupWindowDel;
    private View popupWindowViewDel;
    TextView tv_cancel, tv_sure;
    /**
     * shopId comes from the "shop_id" extra and is sent with every request; shopName is filled by
     * the shop detail reply and passed on to the order screen.
     */
    private String shopId,shopName;
    RelativeLayout rel_show;
    /**
     * Only ever set to 1 in this class, so every search reply clears listDataShop before adding
     * rows.
     */
    private int page = 1;
    private PopupWindow popupWindow;
    private View popupWindowView;
    private RecyclerView recycler_view_guige_item;
    private BaseQuickAdapter mAdapterPop, mAdapterGou;
    List<BeanGGList.DataBean> ggList = new ArrayList<>();
    /**
     * Index in ggList of the chosen spec, or -1 for none; mAdapterPop highlights the row at this
     * position.
     */
    private int positionGG;
    /**
     * Spec id sent with the next addShopCat, where an empty string means no spec; goodsName is the
     * title shown in the spec popup.
     */
    private String specification_ids,goodsName;
    /**
     * These point into the newest cart dialog view that showPopListView inflates and stay null
     * until it has run, so a cart refresh with isShua true needs that dialog first.
     */
    private TextView tvShoppingCount, tvZongMoneyCar, tvNameGoos;
    private LinearLayout llClearCar;
    /**
     * Set from each row while binding and read back in the same bind, so it holds the flag of the
     * row bound most recently.
     */
    private String is_specifications;
    /**
     * Filled by the shop detail reply, with an empty value turned into "0"; "0" makes every cart
     * action show a toast instead of sending. It is null until that reply arrives, and the
     * "0".equals checks let actions through then.
     */
    private String business_status;
    ImageView iv_cancel;
    /**
     * Goods of the first cart group the server returns for this shop; it backs mAdapterGou and
     * feeds the totals, the item count and the counts on search rows.
     */
    List<BaseCarList.DataBean.GoodsBean> shopListCs = new ArrayList<>();
    /**
     * Cart dialog made by showPopListView; the close button and a clear-cart reply dismiss it.
     */
    private GoUpPopupDialog typeDialog;

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_search_activity;
    }


    @Override
    protected void initData() {
        // Launch with start(), which puts the shop id under "shop_id".
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shop_id");
        iv_fanhui = findViewById(R.id.iv_fanhui);
        iv_fanhui.setOnClickListener(this);
        iv_gouwuche = findViewById(R.id.iv_gouwuche);
        iv_gouwuche.setOnClickListener(this);
        rel_jisuan = findViewById(R.id.rel_jisuan);
        tvZongMoney = findViewById(R.id.tv_zong_money);
        tvToOrder = findViewById(R.id.to_order);
        tvToOrder.setOnClickListener(this);
        tvZongMoney = findViewById(R.id.tv_zong_money);
        recycler_view_sousuo_list = findViewById(R.id.recycler_view_sousuo_list);
        recycler_view_shop_item = findViewById(R.id.recycler_view_shop_item);
        lin_sousuo_show = findViewById(R.id.lin_sousuo_show);
        rel_show = findViewById(R.id.rel_show);

        rel_jisuan = findViewById(R.id.rel_jisuan);
        // The bottom total bar stays hidden until a search reply holds at least one row.
        rel_jisuan.setVisibility(View.GONE);

        iv_chacha = findViewById(R.id.iv_chacha);
        iv_chacha.setOnClickListener(this);
        iv_delete = findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        et_sousuo_city = findViewById(R.id.et_sousuo_city);
        // The search key hides the keyboard, saves the keyword and refreshes the cart; the search
        // itself runs from the cart reply, so its rows get the fresh counts.
        et_sousuo_city.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UsedUtil.InputMethodManager(ShopSearchActivity.this, et_sousuo_city, 1);
                    saveHistory();
                    iv_chacha.setVisibility(View.VISIBLE);
                    lin_sousuo_show.setVisibility(View.GONE);
                    getShopListTwo(false);
                    return true;
                }
                return false;
            }
        });

        et_sousuo_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box brings back the history view and empties the results; any other
                // text sends a query on every edit.
                if (stringIsEmpty(s.toString())) {
                    iv_chacha.setVisibility(View.GONE);
                    rel_show.setVisibility(View.GONE);
                    listDataShop.clear();
                    lin_sousuo_show.setVisibility(View.VISIBLE);
                    mAdapterShop.notifyDataSetChanged();

                } else {
                    iv_chacha.setVisibility(View.VISIBLE);
                    rel_show.setVisibility(View.VISIBLE);
                    lin_sousuo_show.setVisibility(View.GONE);
                    classShop();

                }
            }
        });

        // Order matters: baseAdapter creates listData and mAdapter before its getHistory call uses
        // them, and mAdapterShop must exist before the text listener first fires.
        initDel();
        baseAdapter();
        baseAdapterShop();

        // Loads the shop name and business status used by the order screen and the closed checks.
        getShopInfo(shopId, GetUserInfo.getToken(this));
    }

    private void getShopInfo(String shopId, String token) {
        retrofitApi.shopDetial(shopId, token).enqueue(new BaseCallBack<BeanShopDetil>(this) {
            @Override
            public void onSuccess(BeanShopDetil beanShopDetil) {
                if (beanShopDetil != null) {
                    shopName= beanShopDetil.getData().getName();
                    business_status = beanShopDetil.getData().getBusiness_status();
                    // An empty status is stored as "0", which the closed checks treat as closed.
                    if (stringIsEmpty(business_status)) {
                        business_status = "0";
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getShopListTwo(false);
    }

    /**
     * Refetches this shop's cart. isShua true also redraws the cart dialog list, its item count
     * and its total, and both modes then update the page total and rerun classShop.
     */
    private void getShopListTwo(boolean isShua) {
        retrofitApi.cartList(shopId, GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BaseCarList>(this) {
            @Override
            public void onSuccess(BaseCarList baseCarList) {

                // Cleared before the checks, so a null or empty reply leaves an empty cart and a
                // total of 0.
                shopListCs.clear();
                if (baseCarList != null && baseCarList.getData() != null && baseCarList.getData().size() > 0) {
                    // Only the goods of the first cart group are kept.
                    if (baseCarList.getData().get(0).getGoods() != null && baseCarList.getData().get(0).getGoods().size() > 0) {
                        shopListCs.addAll(baseCarList.getData().get(0).getGoods());
                    }
                }

                if (isShua) {
                    mAdapterGou.notifyDataSetChanged();

                    // Sums the counts of all cart rows, for example rows with counts 2 and 3 show
                    // 5 items.
                    int count = 0;
                    for (int i = 0; i < shopListCs.size(); i++) {
                        count += shopListCs.get(i).getCount();
                    }

                    tvShoppingCount.setText("购物车(共" + count + "件商品)");
                    ShowTotalPriceCar(tvZongMoneyCar);
                    ShowTotalPriceCar(tvZongMoney);
                } else {
                    ShowTotalPriceCar(tvZongMoney);
                }
                // The search reruns after every cart change, so the row steppers match the server
                // counts.
                classShop();
            }


        });
    }

    /**
     * 搜索商品
     */
    private void classShop() {
        // An empty keyword is still sent when this runs from a cart refresh. Only a reply for the
        // text now in the box is shown, and none while the box is empty.
        final String keyWord = et_sousuo_city.getText().toString();
        retrofitApi.goods("", keyWord, page, shopId, GetUserInfo.getToken(ShopSearchActivity.this)).enqueue(new BaseCallBack<BeanGoodsList>(this) {
            @Override
            public void onSuccess(BeanGoodsList beanGoodsList) {
                if (stringIsEmpty(keyWord) || !keyWord.equals(et_sousuo_city.getText().toString())) {
                    return;
                }
                // Rows are rebuilt as fresh objects with number 0, and toListQueny then sets the
                // cart counts. Page 1 clears the list, so a keyword with no goods shows the empty view.
                if (page == 1) {
                    listDataShop.clear();
                }
                // A null data block or an empty list adds no rows, and after the page 1 clear the
                // empty view is shown.
                if (beanGoodsList.getData() != null && beanGoodsList.getData().getData() != null && beanGoodsList.getData().getData().size() > 0) {
                    for (int i = 0; i < beanGoodsList.getData().getData().size(); i++) {
                        BeanGoodsList.DataBeanX.DataBean dataBean=new BeanGoodsList.DataBeanX.DataBean();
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
                        listDataShop.add(dataBean);
                    }
                }
                toListQueny(listDataShop);
                // The total bar appears only when there are result rows.
                rel_jisuan.setVisibility(listDataShop.size() > 0 ? View.VISIBLE : View.GONE);

                rel_show.setVisibility(View.VISIBLE);

                recycler_view_shop_item.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Copies cart counts onto search rows by matching goods id against goods_id. When several cart
     * rows share a goods id, as with different specs, their counts are added together. For
     * example, counts 2 then 3 show 5.
     */
    private void toListQueny(List<BeanGoodsList.DataBeanX.DataBean> dataBeanList) {
        // Expects rows freshly rebuilt with count 0; running it twice over the same rows would add
        // the cart counts a second time.
        if (shopListCs != null && shopListCs.size() > 0) {
            for (int i = 0; i < shopListCs.size(); i++) {
                for (int j = 0; j < dataBeanList.size(); j++) {
                    if(dataBeanList.get(j).getId().equals(shopListCs.get(i).getGoods_id())){
                        dataBeanList.get(j).setNumber(dataBeanList.get(j).getNumber() + shopListCs.get(i).getCount());
                    }
                }
            }
        }

        mAdapterShop.notifyDataSetChanged();
    }

    /**
     * History keywords, newest first, at most 10; saveHistory and getHistory fill it.
     */
    List<String> listData;

    private void baseAdapter() {
        listData = new ArrayList<String>();
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_sousuo_item, listData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);

            }
        };
        // History chips are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycler_view_sousuo_list.setLayoutManager(layoutManager);
        recycler_view_sousuo_list.setAdapter(mAdapter);
        // Setting the text fires the text watcher, which searches, and the cart refresh searches
        // again from its reply; a tapped chip is not saved again.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {

            et_sousuo_city.setText(listData.get(position));
            UsedUtil.InputMethodManager(ShopSearchActivity.this, et_sousuo_city, 1);
            iv_chacha.setVisibility(View.VISIBLE);
            lin_sousuo_show.setVisibility(View.GONE);
            getShopListTwo(false);

        }));

        getHistory();

    }

    private void baseAdapterShop() {
        // Result list adapter; each row shows either an add/subtract stepper or a spec button,
        // chosen by is_specifications.
        mAdapterShop = new BaseQuickAdapter<BeanGoodsList.DataBeanX.DataBean, BaseViewHolder>(R.layout.ala_carte_fragment_right_item, listDataShop) {
            @Override
            protected void convert(BaseViewHolder helper, BeanGoodsList.DataBeanX.DataBean item) {
                GlideUtil.getInstance().setPic(mContext, item.getBanner_text(), (ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_goods_name, item.getName())
                        .setText(R.id.tv_xiaoshou, "月销 " + item.getSales())
                        .setText(R.id.tv_price, item.getPrice())
                        .setText(R.id.tv_miaoshu, item.getLabel());
                TextView tvXuanGuige = helper.getView(R.id.tv_xuanguige);
                TextView tvGuigeCount = helper.getView(R.id.tv_guige_count);
                LinearLayout linJiaJian = helper.getView(R.id.lin_jia_jian);
                if (listDataShop.size() > 0) {
                    is_specifications = item.getIs_specifications();
                }
                AddSubView addSub = helper.getView(R.id.add_sub_view);
                // The stepper is limited to 0 through 100.
                addSub.setMinValue(0);
                addSub.setMaxValue(100);
                // "0" shows the stepper with the row's cart count. "1" hides it and shows the spec
                // button, with a badge for counts above 0. Any other value leaves the recycled
                // views as they were last bound.
                if (!stringIsEmpty(is_specifications)) {
                    if ("0".equals(is_specifications)) {
                        tvXuanGuige.setVisibility(View.GONE);
                        linJiaJian.setVisibility(View.VISIBLE);

                        addSub.setValue(item.getNumber());

                    } else if ("1".equals(is_specifications)) {
                        tvXuanGuige.setVisibility(View.VISIBLE);
                        linJiaJian.setVisibility(View.GONE);
                        int number = item.getNumber();
                        if (number > 0) {
                            tvGuigeCount.setVisibility(View.VISIBLE);
                            tvGuigeCount.setText(number + "");
                        } else {
                            tvGuigeCount.setVisibility(View.GONE);
                        }
                    }
                }

                // Asks for the goods specs and opens the popup at once; the spec list fills when
                // that reply arrives.
                tvXuanGuige.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String goodsId = item.getId();
                        getShoppingGG(goodsId);
                        goodsName=item.getName();
                        popupWindowShow();
                    }
                });

                addSub.setOnNumberChangerListener(new AddSubView.OnNumberChangerListener() {
                    @Override
                    public void onNumberChange(int value) {

                        // Keeps the stepper value on the row, redraws and refetches the cart so
                        // the totals follow.
                        item.setNumber(value);
                        notifyDataSetChanged();
                        getShopListTwo(false);

                    }

                    @Override
                    public void addNumber() {
                        //type    1增加 2减少 3删除
                        if ("0".equals(business_status)) {
                            toast("该店已经打烊！");
                        } else {
                            // Plain goods are sent with no spec and isShua false, since the cart
                            // dialog is not being refreshed from here.
                            specification_ids = "";
                            addShopCat(specification_ids, "1", item.getId(), false);
                        }

                    }

                    @Override
                    public void subNumber() {

                        if ("0".equals(business_status)) {
                            toast("该店已经打烊！");
                        } else {
                            specification_ids = "";
                            // Type "2" reduces by one on the server; the new count comes back
                            // through the cart refresh.
                            addShopCat(specification_ids, "2", item.getId(), false);
                        }
                    }
                });
            }


            @Override
            public void onBindViewHolder(BaseViewHolder holder, int positions) {
                super.onBindViewHolder(holder, positions);
            }
        };

        // Shown whenever listDataShop is empty, including a keyword that matches no goods.
        View view1 = getLayoutInflater().inflate(R.layout.empty_layout, null);
        view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView view1Tv = view1.findViewById(R.id.tv);
        ImageView view1Iv = view1.findViewById(R.id.iv);
        view1Tv.setText("该店铺内没有相关商品");
        view1Iv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.zanwushangpin));
        mAdapterShop.setEmptyView(view1);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Adds a 30 px left padding to the result list.
        recycler_view_shop_item.setPadding(30, 0, 0, 0);
        recycler_view_shop_item.setLayoutManager(manager);
        recycler_view_shop_item.setAdapter(mAdapterShop);
        mAdapterShop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShopSearchActivity.this, GouWuCarShopDetailsActivity.class);
                Bundle bundle = new Bundle();

                // Opens the detail screen with the tapped row bean as a Serializable extra under
                // "data".
                bundle.putSerializable("data", listDataShop.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    /**
     * 加入购物车
     */
    private void addShopCat(String specificationsIds, String type, String goodsId, boolean isShua) {
        //type    1增加 2减少 3删除

        if (stringIsEmpty(goodsId)) {
            // An empty or null goods id is sent as "", which the clear-cart call (type "3") uses.
            goodsId = "";
        }
        final String finalGoodsId = goodsId;

        retrofitApi.addCarShop(specificationsIds, type, shopId, finalGoodsId, GetUserInfo.getToken(ShopSearchActivity.this)).enqueue(new BaseCallBack<BaseData>(ShopSearchActivity.this) {
            @Override
            public void onSuccess(BaseData baseCarList) {

                // Each reply refetches the cart in the caller's mode; type "3" also closes the
                // dialog and refetches once more with isShua false, so a clear does two cart
                // fetches.
                getShopListTwo(isShua);
                if ("3".equals(type)) {
                    // typeDialog is set only by showPopListView, and type "3" is sent only from
                    // that dialog's clear button.
                    typeDialog.dismiss();
                    page = 1;
                    getShopListTwo(false);
                    ShowTotalPriceCar(tvZongMoney);
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                // The cart is refetched on failure too, so the steppers go back to the server
                // counts.
                getShopListTwo(isShua);
            }


        });
    }

    /**
     * 合计金额
     */
    public void ShowTotalPriceCar(TextView tvZongMoneyCar) {
        // Shows the prefix plus the double as Java prints it, so 11.25 shows as "11.25" and 7
        // shows as "7.0".
        tvZongMoneyCar.setText("合计：" + getTotalPricesCar());
    }

    /**
     * 计算总价
     */

    private double getTotalPricesCar() {
        // Each line is count times price, rounded to 2 places half up, and each running sum is
        // rounded the same way. For example, 2 × 3.50 gives 7.00, then plus 1 × 4.25 gives 11.25.
        double totalPrices = 0.00;
        if (shopListCs != null && shopListCs.size() >= 0) {
            for (int i = 0; i < shopListCs.size(); i++) {
                double goodsPrice = 0.00;
                BaseCarList.DataBean.GoodsBean goodsBean = shopListCs.get(i);
                // Rows with a count of 0 or less add nothing.
                if (goodsBean.getCount() > 0) {


                    goodsPrice = ConverterHelper.toBigDecimal(Integer.valueOf(goodsBean.getCount())).multiply(ConverterHelper.toBigDecimal(goodsBean.getPrice())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


                    totalPrices = ConverterHelper.toBigDecimal(Double.valueOf(totalPrices)).add((ConverterHelper.toBigDecimal(Double.valueOf(goodsPrice)))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
            }
        }

        return totalPrices;
    }

    private void getShoppingGG(String goodsId) {
        retrofitApi.specifications(goodsId).enqueue(new BaseCallBack<BeanGGList>(this) {
            @Override
            public void onSuccess(BeanGGList beanGGList) {
                // A null or empty spec list leaves ggList and the popup as they were.
                if (beanGGList.getData() != null && beanGGList.getData().size() > 0) {
                    ggList.clear();

                    ggList.addAll(beanGGList.getData());

                    // mAdapterPop is the adapter of the popup that init built most recently.
                    mAdapterPop.notifyDataSetChanged();
                }
            }
        });
    }


    private void showPopListView() {
        // Each open inflates a fresh view and adapter over shopListCs and rebinds tvZongMoneyCar
        // and tvShoppingCount to it.
        View popView = LayoutInflater.from(this).inflate(R.layout.gouwuche_list_item, null);

        tvZongMoneyCar = popView.findViewById(R.id.tv_zong_money);
        tvShoppingCount = popView.findViewById(R.id.tv_count_shop);
        ShowTotalPriceCar(tvZongMoneyCar);
        int count = 0;
        for (int i = 0; i < shopListCs.size(); i++) {
            count += shopListCs.get(i).getCount();
        }
        // Same item sum as in getShopListTwo, shown when the dialog is built.
        tvShoppingCount.setText("购物车(共" + count + "件商品)");

        RecyclerView recyclerView = popView.findViewById(R.id.recycler_view_gouwuche_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        mAdapterGou = (new BaseQuickAdapter<BaseCarList.DataBean.GoodsBean, BaseViewHolder>(R.layout.ala_carte_fragment_gouwuche_item, shopListCs) {
            @Override
            protected void convert(BaseViewHolder helper, BaseCarList.DataBean.GoodsBean item) {

                GlideUtil.getInstance().setPic(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_good_name, item.getName());
                helper.setText(R.id.tv_price, item.getPrice());

            }

            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                super.onBindViewHolder(helper, position);
                AddSubView addSub = helper.itemView.findViewById(R.id.add_sub_view);

                // The listener is set again on every bind and captures this bind's position for
                // the calls below.
                addSub.setValue(shopListCs.get(position).getCount());
                addSub.setMinValue(0);
                addSub.setMaxValue(100);
                addSub.setOnNumberChangerListener(new AddSubView.OnNumberChangerListener() {
                    @Override
                    public void onNumberChange(int value) {
                        // Keeps the new count locally, redraws the row and refetches the cart with
                        // isShua true so the dialog totals update.
                        shopListCs.get(position).setCount(value);
                        notifyItemChanged(position);
                        getShopListTwo(true);
                    }

                    @Override
                    public void addNumber() {


                        if ("0".equals(business_status)) {
                            toast("该店已经打烊！");
                        } else {
                            // A spec id that is empty or "0" is sent as no spec; any other id goes
                            // with the add.
                            if (stringIsEmpty(shopListCs.get(position).getSpecifications_id()) || shopListCs.get(position).getSpecifications_id().equals("0")) {
                                specification_ids = "";

                            } else {
                                specification_ids = shopListCs.get(position).getSpecifications_id();
                            }

                            // type    1增加 2减少 3删除
                            addShopCat(specification_ids, "1", shopListCs.get(position).getGoods_id(), true);
                        }


                    }

                    @Override
                    public void subNumber() {
                        if ("0".equals(business_status)) {
                            toast("该店已经打烊！");
                        } else {
                            if (stringIsEmpty(shopListCs.get(position).getSpecifications_id()) || shopListCs.get(position).getSpecifications_id().equals("0")) {
                                specification_ids = "";

                            } else {
                                specification_ids = shopListCs.get(position).getSpecifications_id();
                            }

                            // Reduces by one for this cart row's goods and spec, then refreshes
                            // the dialog through isShua true.
                            addShopCat(specification_ids, "2", shopListCs.get(position).getGoods_id(), true);
                        }

                    }
                });
            }
        });

        recyclerView.setAdapter(mAdapterGou);
        llClearCar = popView.findViewById(R.id.ll_clear_car);
        // Clear cart sends type "3" with no goods id; its reply dismisses this dialog.
        llClearCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(business_status)) {
                    toast("该店已经打烊！");
                } else {
                    specification_ids = "";
                    addShopCat(specification_ids, "3", "", true);
                }

            }
        });

        TextView tvToOrder = popView.findViewById(R.id.to_order);
        tvToOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(business_status)) {
                    toast("该店已经打烊！");
                } else {
                    toOrder();
                }


            }
        });
        LinearLayout llClose = popView.findViewById(R.id.ll_close);

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the dialog refetches the cart in page mode, which updates the page total
                // and the result counts.
                typeDialog.dismiss();
                page = 1;
                getShopListTwo(false);
            }
        });

        // Holds the dialog so the clear-cart reply and the close button can dismiss it.
        typeDialog = new GoUpPopupDialog(this, popView);


    }

    public void popupWindowShow() {

        // Dims the activity to 0.6 alpha while the popup shows; the dismiss listener restores 1.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        // init builds a new popupWindow, so it must run before the calls below use it.
        init();

        getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // 显示PopupWindow
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    private void init() {
        // Each open starts with no spec chosen and no row highlighted.
        specification_ids = "";
        positionGG = -1;
        popupWindowView = LayoutInflater.from(this).inflate(R.layout.ala_carte_gouwuche_guige, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        recycler_view_guige_item = popupWindowView.findViewById(R.id.recycler_view_guige_item);
        tvNameGoos = popupWindowView.findViewById(R.id.tv_goodsname);
        tvNameGoos.setText(goodsName);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_guige_item.setLayoutManager(layoutManager);
        mAdapterPop = new BaseQuickAdapter<BeanGGList.DataBean, BaseViewHolder>(R.layout.ala_carte_fragment_list_item, ggList) {
            @Override
            protected void convert(BaseViewHolder helper, BeanGGList.DataBean item) {


                helper.setText(R.id.tv_item, item.getName());
                // Only the row at positionGG gets the selected background.
                helper.setBackgroundRes(R.id.tv_item, helper.getLayoutPosition() == positionGG ? R.drawable.btn_fafbfc_18_selector_sel_true : R.drawable.btn_fafbfc_18_shape_selector);


            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int positions) {
                super.onBindViewHolder(holder, positions);


            }
        };
        recycler_view_guige_item.setAdapter(mAdapterPop);
        TextView tvPrice = popupWindowView.findViewById(R.id.tv_price);
        iv_cancel = popupWindowView.findViewById(R.id.iv_cancel);
        // Cancel drops the spec list and the chosen spec before closing the popup.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ggList.clear();
                for (int j = 0; j < ggList.size(); j++) {
                    View inflate = recycler_view_guige_item.getChildAt(j);
                    TextView textOne = inflate.findViewById(R.id.tv_item);

                    textOne.setBackgroundResource(R.drawable.btn_fafbfc_18_shape_selector);
                }
                specification_ids = "";
                popupWindow.dismiss();
            }
        });
        mAdapterPop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The redrawn rows take their highlight from positionGG.
                positionGG = position;
                mAdapterPop.notifyDataSetChanged();
                specification_ids = ggList.get(position).getId();

                tvPrice.setText(ggList.get(position).getPrice());
            }
        });

        TextView tvGouwuche = popupWindowView.findViewById(R.id.tv_gouwuche);
        tvGouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(business_status)) {
                    toast("该店已经打烊！");
                } else {
                    // specification_ids becomes non-empty only through a row tap, which also sets
                    // positionGG, so the get below stays within ggList.
                    if (stringIsEmpty(specification_ids)) {
                        toast("请选择规格！");
                    } else {
                        popupWindow.dismiss();
                        // type    1增加 2减少 3删除
                        addShopCat(specification_ids, "1", ggList.get(positionGG).getGoods_id(), false);
                    }

                }


            }
        });


    }


    @Override
    public void onClick(View view) {

        // Shared click handler for the views in initData that register this activity as their
        // listener.
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.iv_chacha:
                // Clears the results first; the setText("") below also fires the watcher's empty
                // branch.
                iv_chacha.setVisibility(View.GONE);
                rel_show.setVisibility(View.GONE);
                listDataShop.clear();
                lin_sousuo_show.setVisibility(View.VISIBLE);
                mAdapterShop.notifyDataSetChanged();
                et_sousuo_city.setText("");
                break;
            case R.id.iv_delete:
                popupWindowShowDel();
                break;
            case R.id.iv_gouwuche:
                if ("0".equals(business_status)) {
                    toast("该店已经打烊！");
                } else {
                    // The cart dialog opens only when shopListCs has rows.
                    if (shopListCs.size() == 0) {
                        toast("请选择商品！");
                    } else {
                        showPopListView();
                    }

                }
                break;
            case R.id.to_order:
                if ("0".equals(business_status)) {
                    toast("该店已经打烊！");
                } else {
                    toOrder();
                }


                break;
            default:
                break;

        }
    }

    private void toOrder() {
        // The total is worked out from shopListCs at tap time and passed on with the shop id and
        // name.
        if (shopListCs.size() == 0) {
            toast("请选择支付商品！");
            return;
        }
        double totalPrices = getTotalPricesCar();//商品总价
        Intent intent=new Intent(ShopSearchActivity.this,OrderUserActivity.class);
        intent.putExtra("shopId",shopId);
        intent.putExtra("shopName",shopName);
        intent.putExtra("totalPrices",totalPrices);
        startActivity(intent);
    }

    private void getHistory() {
        // Reads the saved JSON array of keywords; a null parse result empties the shown list.
        String str = SPUtils.getInstance().getString("shop_search");
        List<String> DataStringList = JSON.parseArray(str, String.class);
        if (DataStringList == null) {
            listData.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            // Adds to listData without clearing it, so this relies on being called only when
            // listData is empty or has just been cleared.
            listData.addAll(JSON.parseArray(str, String.class));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void saveHistory() {
        //空输入不保存
        if (et_sousuo_city.getText() == null || TextUtils.isEmpty(et_sousuo_city.getText().toString())) {
            return;
        } else {
            final String searchContext = et_sousuo_city.getText().toString();
            if (listData == null) {
                listData = new ArrayList<String>();
            }
            //防止重复
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).equals(searchContext)) {
                    listData.remove(i);
                    break;
                }
            }
            //限制条数
            if (listData.size() > 9) {
                int last = listData.size() - 1;
                listData.remove(last);
                mAdapter.notifyDataSetChanged();
            }

            listData.add(0, searchContext);

            // Visibility is based on the list after the new entry is added.
            if (listData != null && listData.size() > 0) {
                iv_delete.setVisibility(View.VISIBLE);
            } else {
                iv_delete.setVisibility(View.GONE);
            }
            // The whole list is saved back as a JSON array under "shop_search" after each search.
            String strStar = JSON.toJSONString(listData);
            SPUtils.getInstance().put("shop_search", strStar);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void popupWindowShowDel() {

        // Dims the activity while the clear-history popup shows; dismissing it restores full
        // alpha.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;

        getWindow().setAttributes(params);
        popupWindowDel.setBackgroundDrawable(new BitmapDrawable());
        popupWindowDel.setFocusable(true);
        popupWindowDel.update();
        popupWindowDel.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // 显示PopupWindow
        popupWindowDel.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    private void initDel() {
        popupWindowViewDel = LayoutInflater.from(this).inflate(R.layout.home_sousuo_view, null);
        popupWindowDel = new PopupWindow(popupWindowViewDel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        tv_cancel = popupWindowViewDel.findViewById(R.id.tv_cancel);
        tv_sure = popupWindowViewDel.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowDel.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores an empty string under "shop_search" and reloads the history through
                // getHistory.
                SPUtils.getInstance().put("shop_search", "");
                getHistory();
                popupWindowDel.dismiss();
            }
        });


    }

    /**
     * Launch helper that puts the shop id under the "shop_id" extra read in initData.
     */
    public static void start(Context context, String shopId) {
        Intent launcher = new Intent(context, ShopSearchActivity.class);
        launcher.putExtra("shop_id", shopId);
        context.startActivity(launcher);
    }


    /**
     * No presenter is used; requests go straight through retrofitApi.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void backActivity(Object obj) {

    }


}
