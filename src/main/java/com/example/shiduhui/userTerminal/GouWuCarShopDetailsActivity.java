/*
 * Shows one dish from a shop menu and lets the user change how many are in that shop's cart,
 * either with a stepper for plain goods or through a spec picker popup for goods with specs.
 * onResume reads the goods from the "data" extra, fills the header and image list through setUI,
 * then fetches the cart with getShopListTwo. Every cart change goes through addShopCat, whose
 * callbacks fetch the cart again, and getShopListTwo then rebuilds shopListCs, the totals and the
 * quantity controls. shopListCs is the shared cart state read by the total, the cart dialog and
 * the order step.
 */
package com.example.shiduhui.userTerminal;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.shiduhui.utils.ConverterHelper;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车 店铺详情
 * 点菜菜单页面加入购物车详情
 */
public class GouWuCarShopDetailsActivity extends BaseMainActivity {


    private ImageView imageView;
    private ImageView imgHeader;
    private TextView tvGoodsName;
    private TextView tvGoodsMiaohsu;
    private TextView tvPrice;
    private TextView tvXiaoliang;

    /**
     * mAdapter binds listData for the detail images, mAdapterGou binds shopListCs inside the cart
     * dialog and exists only after showPopListView, and mAdapterPop binds ggList inside the spec
     * popup and is rebuilt by init on every popup open.
     */
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter mAdapterGou;
    private BaseQuickAdapter mAdapterPop;
    private RecyclerView recyclerView;
    /**
     * Detail images of the goods, refilled only when the extra carries a non-empty image list.
     */
    private List<BeanGoodsList.DataBeanX.DataBean.InfoImgBean> listData = new ArrayList<>();
    private BeanGoodsList.DataBeanX.DataBean dataBean;

    private TextView tvMoney;
    private ImageView imgGouwuChe;
    private AddSubView addSubView;
    private TextView tvGuigeCount;
    private PopupWindow popupWindow;

    private View popupWindowView;
    private String goodsName;
    private String shopName;
    private TextView tvSelectGG;
    /**
     * Specs of the current goods shown in the popup grid; filled by getShoppingGG and emptied when
     * the popup's cancel button is pressed.
     */
    List<BeanGGList.DataBean> ggList = new ArrayList<>();
    private RecyclerView recycler_view_guige_item;
    private TextView tvZongMoneyCar;
    ImageView iv_cancel;
    private LinearLayout llClearCar;
    private LinearLayout lin_jia_jian;
    private TextView tvShoppingCount;
    /**
     * Cart lines of the first shop group returned by cartList. The same list object backs
     * mAdapterGou, so clearing and refilling it changes the dialog rows directly.
     */
    List<BaseCarList.DataBean.GoodsBean> shopListCs = new ArrayList<>();
    private GoUpPopupDialog typeDialog;
    private TextView tvNameGoos;
    /**
     * Spec id picked in the popup; empty means nothing is picked, which blocks the join button.
     */
    private String specification_ids;
    /**
     * Adapter position of the picked spec, or -1 for none, compared with each row's layout
     * position to choose its highlight.
     */
    private int positionGG;


    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gouwucar_shop_details_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extra is read again on every resume, so coming back from the order screen refetches
        // the cart and refreshes the counts.
        dataBean = (BeanGoodsList.DataBeanX.DataBean) getIntent().getSerializableExtra("data");
        // With no images in the extra, listData keeps whatever it held before.
        if (dataBean.getInfo_img()!= null && dataBean.getInfo_img().size() > 0) {
            listData.clear();
            listData.addAll( dataBean.getInfo_img());
            mAdapter.notifyDataSetChanged();
        }
        setUI(dataBean);
        getShopListTwo(false);
    }

    private void setUI(final BeanGoodsList.DataBeanX.DataBean dataBean) {
        // Binds the goods fields and registers a new stepper listener; addShopCat calls it again
        // after each successful cart change.
        String banner = dataBean.getBanner_text();
        GlideUtil.getInstance().setPic(this, banner, imgHeader);
        String name = dataBean.getLabel();
        tvGoodsMiaohsu.setText(name);
        goodsName = dataBean.getName();
        tvGoodsName.setText(dataBean.getName());
        tvPrice.setText(dataBean.getPrice());
        tvXiaoliang.setText("月销量" + dataBean.getSales());
        dataBean.getIs_specifications();
        addSubView.setMinValue(0);
        addSubView.setMaxValue(100);
        addSubView.setOnNumberChangerListener(new AddSubView.OnNumberChangerListener() {
            @Override
            public void onNumberChange(int number) {
                dataBean.setNumber(number);
            }

            @Override
            public void addNumber() {
                // Plain goods have no spec, so the spec id goes out empty; type "1" adds one and
                // "2" below removes one, with false because the cart dialog is not involved.
                specification_ids = "";
                addShopCat(specification_ids, "1", dataBean.getId(), false);

            }

            @Override
            public void subNumber() {
                specification_ids = "";
                addShopCat(specification_ids, "2", dataBean.getId(), false);
            }
        });
    }
    @Override
    protected void initData() {

        imageView = findViewById(R.id.img_cancle);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        imgHeader = findViewById(R.id.img_header);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvGoodsMiaohsu = findViewById(R.id.tv_goods_miaoshu);
        tvPrice = findViewById(R.id.tv_price);
        recyclerView = findViewById(R.id.rv_view);
        tvXiaoliang = findViewById(R.id.tv_xiaoliang);
        addSubView = findViewById(R.id.add_sub_view);
        lin_jia_jian = findViewById(R.id.lin_jia_jian);


        tvGuigeCount = findViewById(R.id.tv_guige_count);
        mAdapter = new BaseQuickAdapter<BeanGoodsList.DataBeanX.DataBean.InfoImgBean, BaseViewHolder>(R.layout.item_image, listData) {
            @Override
            protected void convert(BaseViewHolder helper, BeanGoodsList.DataBeanX.DataBean.InfoImgBean item) {
                ImageView imageView = helper.getView(R.id.img_view);
                GlideUtil.getInstance().setPic(GouWuCarShopDetailsActivity.this, item.getUrl_text(), imageView);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        tvMoney= findViewById(R.id.tv_money);
        ShowTotalPriceCar(tvMoney);
        imgGouwuChe = findViewById(R.id.iv_gouwuche);
        imgGouwuChe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopListView();
            }
        });

        tvSelectGG = findViewById(R.id.tv_xuanguige);
        tvSelectGG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goodsId = dataBean.getId();
                // The spec request is sent before the popup is built; its callback notifies
                // mAdapterPop, which init creates inside popupWindowShow.
                getShoppingGG(goodsId);
                popupWindowShow();
            }
        });
        TextView tvToOrder = findViewById(R.id.to_order);
        tvToOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toOrder();
            }
        });
    }

    // 获取商品规格
    private void getShoppingGG(final String id) {
        final BaseCallBack<BeanGGList> callBack = new BaseCallBack<BeanGGList>(this) {
            @Override
            public void onSuccess(final BeanGGList data) {
                // A missing or empty response leaves ggList as it was.
                if (data.getData() != null && data.getData().size() > 0) {
                    ggList.clear();
                    ggList.addAll(data.getData());
                    mAdapterPop.notifyDataSetChanged();
                }
            }
        };
        retrofitApi.specifications(id).enqueue(callBack);
    }
    // 选择规格
    public void popupWindowShow() {
        // Dims the activity to 60% opacity while the popup is up; the dismiss listener sets it
        // back to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        init();
        // A background drawable together with focusable lets touches outside the popup and the
        // back key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.update();
        //popupWindow 隐藏时恢复屏幕正常透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }
    private void init() {
        // A fresh popup view is inflated on every open, and the pick is reset so no spec starts
        // highlighted and joining needs a new pick.
        popupWindowView = LayoutInflater.from(this).inflate(R.layout.ala_carte_gouwuche_guige, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        recycler_view_guige_item = popupWindowView.findViewById(R.id.recycler_view_guige_item);
        tvNameGoos= popupWindowView.findViewById(R.id.tv_goodsname);
        tvNameGoos.setText(goodsName);
        specification_ids = "";
        positionGG = -1;

        // Specs are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_guige_item.setLayoutManager(layoutManager);

        mAdapterPop = new BaseQuickAdapter<BeanGGList.DataBean, BaseViewHolder>(R.layout.ala_carte_fragment_list_item, ggList) {
            @Override
            protected void convert(final BaseViewHolder helper, final BeanGGList.DataBean item) {
                helper.setText(R.id.tv_item, item.getName());
                // Only the row whose layout position equals positionGG gets the selected
                // background, so a click plus notifyDataSetChanged moves the highlight.
                helper.setBackgroundRes(R.id.tv_item, helper.getLayoutPosition() == positionGG ? R.drawable.btn_fafbfc_18_selector_sel_true : R.drawable.btn_fafbfc_18_shape_selector);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        recycler_view_guige_item.setAdapter(mAdapterPop);
        final TextView tvPrice = popupWindowView.findViewById(R.id.tv_price);

        iv_cancel = popupWindowView.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing ggList means the next open shows specs only after the new request
                // returns.
                ggList.clear();
                popupWindow.dismiss();
            }
        });

        mAdapterPop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // positionGG and specification_ids remember the chosen spec for the join button
                // below, and the redrawn items take their highlight from positionGG. The popup
                // price shows that spec's price.
                positionGG = position;
                mAdapterPop.notifyDataSetChanged();
                specification_ids = ggList.get(position).getId();
                tvPrice.setText(ggList.get(position).getPrice());
            }
        });
        TextView tvJoinShop = popupWindowView.findViewById(R.id.tv_gouwuche);
        tvJoinShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a picked spec the popup stays open and only a toast is shown.
                if (stringIsEmpty(specification_ids)){
                    toast("请选择规格！");
                    return;
                }
                popupWindow.dismiss();
                // The spec's own goods id is sent rather than dataBean's, with type "1" to add one
                // unit of that spec.
                String id = ggList.get(positionGG).getId();
                String goodsid = ggList.get(positionGG).getGoods_id();
                addShopCat(id,"1",goodsid,false);
            }
        });
    }

    // 修改购物车：type 1 加，2 减，3 清空
    private void addShopCat(String id, final String type, String goodsId, final boolean isShua) {
        // A null or empty goods id is sent as an empty string.
        if (stringIsEmpty(goodsId)){
            goodsId = "";
        }
        final BaseCallBack<BaseData> callBack = new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                // The cart is refetched only when a body came back, while setUI runs on every
                // success.
                if (data != null)
                    getShopListTwo(isShua);

                // Type "3" comes only from the clear button inside the cart dialog, so typeDialog
                // has been built by then; tvMoney is computed here from the current shopListCs and
                // updated again by the refetch when it returns.
                if ("3".equals(type)) {
                    typeDialog.dismiss();
                    ShowTotalPriceCar(tvMoney);
                }
                setUI(dataBean);
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                // A failed change also refetches the cart so counts and totals follow the server's
                // state.
                getShopListTwo(isShua);}
        };
        retrofitApi.addCarShop(id, type,dataBean.getShop_id(), goodsId, GetUserInfo.getToken(this)).enqueue(callBack);
    }
    //获取购物车金额
    public void ShowTotalPriceCar(TextView textView) {
        double totalPrices = getTotalPricesCar();
        textView.setText("" + totalPrices);
    }
    //获取购物车金额--计算
    private double getTotalPricesCar() {
        double totalPrices = 0.0;
        if (shopListCs != null && shopListCs.size() >= 0) {

            for (int i = 0; i < shopListCs.size(); i++) {
                BaseCarList.DataBean.GoodsBean dataBean = shopListCs.get(i);

                // Lines with a count of zero or less add nothing.
                if (dataBean.getCount() > 0) {
                    double price = ConverterHelper.toBigDecimal(dataBean.getCount()).multiply(ConverterHelper.toBigDecimal(dataBean.getPrice()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    totalPrices = ConverterHelper.toBigDecimal(totalPrices).add(ConverterHelper.toBigDecimal(price))
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
            }
        }
        return totalPrices;
    }
    //获取购物车列表并刷新规格数量
    private void getShopListTwo(final boolean isShua) {
        retrofitApi.cartList(dataBean.getShop_id(), GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BaseCarList>(this) {
            @Override
            public void onSuccess(BaseCarList data) {
                shopListCs.clear();
                // Only the first shop group is read; an empty response leaves shopListCs empty and
                // shopName unchanged.
                if (data != null && data.getData() !=null && data.getData().size() > 0 && data.getData().get(0).getGoods() != null
                        && data.getData().get(0).getGoods().size() > 0) {
                    shopListCs.addAll(data.getData().get(0).getGoods());
                    shopName = data.getData().get(0).getShop_name();
                }
                if (isShua) {
                    mAdapterGou.notifyDataSetChanged();
                    ShowTotalPriceCar(tvZongMoneyCar);
                    ShowTotalPriceCar(tvMoney);
                    int countSize = 0;
                    for (int i = 0; i < shopListCs.size(); i++) {
                        countSize += shopListCs.get(i).getCount();
                    }
                    // The header count sums quantities, so 2 of one dish and 1 of another show as
                    // 3 items.
                    tvShoppingCount.setText("购物车(共" + countSize + "件商品)");
                } else {
                    ShowTotalPriceCar(tvMoney);
                }
                // The stepper value and the badge are the counts of every cart line with this goods
                // id, summed across all of its specs.
                int count = 0;
                for (int i = 0; i < shopListCs.size(); i++) {
                    if (dataBean.getId().equals(shopListCs.get(i).getGoods_id())) {
                        count += shopListCs.get(i).getCount();
                    }
                }
                // "0" means plain goods, so the stepper shows the summed count; "1" means specs,
                // so the spec button shows and the badge shows the count only above zero. Any
                // other value leaves the views as they were.
                if (!stringIsEmpty(dataBean.getIs_specifications())){
                    if ("0".equals(dataBean.getIs_specifications())) {
                        tvSelectGG.setVisibility(View.GONE);
                        lin_jia_jian.setVisibility(View.VISIBLE);
                        tvGuigeCount.setVisibility(View.GONE);
                        addSubView.setValue(count);

                    } else if ("1".equals(dataBean.getIs_specifications())) {
                        tvSelectGG.setVisibility(View.VISIBLE);
                        lin_jia_jian.setVisibility(View.GONE);
                        if (count > 0) {
                            tvGuigeCount.setVisibility(View.VISIBLE);
                            tvGuigeCount.setText("" + count);
                        } else {
                            tvGuigeCount.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    //展示购物车列表
    private void showPopListView() {
        // Builds a new dialog view and adapter on every open; typeDialog always holds the latest
        // dialog.
        final View popupWindowView2 = LayoutInflater.from(this).inflate(R.layout.gouwuche_list_item, null);
        tvZongMoneyCar = popupWindowView2.findViewById(R.id.tv_zong_money);
        tvShoppingCount = popupWindowView2.findViewById(R.id.tv_count_shop);
        ShowTotalPriceCar(tvZongMoneyCar);
        int countSize = 0;
        for (int i = 0; i < shopListCs.size(); i++) {
            countSize += shopListCs.get(i).getCount();
        }
        tvShoppingCount.setText("购物车(共" + countSize + "件商品)");
        RecyclerView recyclerView = popupWindowView2.findViewById(R.id.recycler_view_gouwuche_item);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares shopListCs, so the refetch's clear-and-refill followed by
        // notifyDataSetChanged updates these rows.
        mAdapterGou = new BaseQuickAdapter<BaseCarList.DataBean.GoodsBean, BaseViewHolder>(R.layout.ala_carte_fragment_gouwuche_item, shopListCs) {
            @Override
            protected void convert(final BaseViewHolder helper, final BaseCarList.DataBean.GoodsBean item) {
                GlideUtil.getInstance().setPic(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_good_name, item.getName());
                helper.setText(R.id.tv_price, item.getPrice());
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                // Each bind sets the row's stepper from its cart line and gives it a new listener
                // that captures that row's position.
                AddSubView view = holder.itemView.findViewById(R.id.add_sub_view);
                view.setValue(shopListCs.get(position).getCount());
                view.setMinValue(0);
                view.setMaxValue(100);
                view.setOnNumberChangerListener(new AddSubView.OnNumberChangerListener() {
                    @Override
                    public void onNumberChange(int number) {
                        // The count is written into the cart line and the row redrawn at once,
                        // then the cart is refetched with refresh so the dialog totals and header
                        // follow.
                        shopListCs.get(position).setCount(number);
                        notifyItemChanged(position);
                        getShopListTwo(true);
                    }

                    @Override
                    public void addNumber() {
                        // Add and remove send the row's own spec id and goods id, so one spec of a
                        // dish changes without touching its others.
                        addShopCat(shopListCs.get(position).getSpecifications_id(), "1", shopListCs.get(position).getGoods_id(), true);
                    }

                    @Override
                    public void subNumber() {
                        addShopCat(shopListCs.get(position).getSpecifications_id(), "2", shopListCs.get(position).getGoods_id(), true);
                    }
                });
            }
        };

        recyclerView.setAdapter(mAdapterGou);
        llClearCar = popupWindowView2.findViewById(R.id.ll_clear_car);
        llClearCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing sends type "3" with no ids; addShopCat then closes this dialog.
                addShopCat("", "3", "", false);
            }
        });

        TextView tvToOrder = popupWindowView2.findViewById(R.id.to_order);
        tvToOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before toOrder, which either starts the order screen or
                // only shows a toast.
                typeDialog.dismiss();
                toOrder();
            }
        });
        LinearLayout llClose = popupWindowView2.findViewById(R.id.ll_close);
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeDialog.dismiss();
            }
        });

        typeDialog = new GoUpPopupDialog(this, popupWindowView2);
    }

    //去下单
    private void toOrder() {
        // An empty cart stops here with a toast. shopName comes from the last cart fetch that
        // returned lines, and the total is recomputed from shopListCs at the moment of the click.
        if (shopListCs.size() == 0){
            toast("请选择支付商品！");
            return;
        }
        double totalPricesCar = getTotalPricesCar();
        Intent intent = new Intent(this, OrderUserActivity.class);
        intent.putExtra("shopId", dataBean.getShop_id());
        intent.putExtra("shopName", shopName);
        intent.putExtra("totalPrices", totalPricesCar);
        startActivity(intent);
    }
}
