/*
 * Confirms an order for one shop's cart. It shows the shop name, the cart goods and the total
 * passed in the Intent, and lets the user pick a red packet and type a remark. Submitting runs
 * three requests in a chain: orderCreate, then fy_token with the returned order id, then payOrder.
 * Only the last success opens PayActivity, with the order id, the displayed total, the token
 * stored in the second step and the payment data. totalPrices keeps the original total, while
 * totalPricesTwo holds the amount shown and paid, which onActivityResult lowers by the chosen red
 * packet. The cart and red-packet requests start together during initData.
 */
package com.example.shiduhui.userTerminal;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.FYDataBean;
import com.example.shiduhui.bean.FYTokenBean;
import com.example.shiduhui.bean.SubOrderBean;
import com.example.shiduhui.databinding.ActivityOrderUserBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.entry.BaseCarList;
import com.example.shiduhui.userTerminal.entry.BeanRedpackagList;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderUserActivity extends BaseMainActivity {

    private ActivityOrderUserBinding binding;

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
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.recycler_view_list)
    RecyclerView recyclerViewList;
    @BindView(R.id.tv_xiaoji)
    TextView tvXiaoji;
    @BindView(R.id.tv_zong_money)
    TextView tvZongMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.to_order)
    TextView toOrder;
    @BindView(R.id.rel_jisuan)
    RelativeLayout relJisuan;
    @BindView(R.id.ll_red)
    LinearLayout llRed;
    private BaseQuickAdapter mAdapter;
    // 购物列表
    private List<BaseCarList.DataBean.GoodsBean> list = new ArrayList<>();
    String shopName;
    String shopId;
    String orderId;
    /**
     * Set in fy_token's success and read in payOrder's success, which the chain only reaches
     * afterwards.
     */
    String fYToken;
    /**
     * Total from the Intent, 0 when the extra is absent. It never changes after initData, so
     * picking another red packet always subtracts from the original amount, never from an already
     * reduced one.
     */
    private double totalPrices;
    /**
     * Amount shown as the total and handed to PayActivity; it is String.valueOf of the total until
     * a red packet is chosen.
     */
    String totalPricesTwo;
    String envelopes; // 所选红包Id
    String redMoney;// 选择的红包金额

    @Override
    protected void initData() {
        binding = ActivityOrderUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topLayout.tvTitle.setText("提交订单");
        Intent intent = getIntent();
        shopName = intent.getStringExtra("shopName");
        shopId = intent.getStringExtra("shopId");
        totalPrices = intent.getDoubleExtra("totalPrices", 0);
        totalPricesTwo = String.valueOf(totalPrices);
        // setUI also creates the adapter, so it must run before getShopList, whose callback calls
        // mAdapter.notifyDataSetChanged.
        setUI(shopName, Double.parseDouble(totalPricesTwo));
        getShopList();
        redList();
        events();
    }

    private void events() {
        // Passes the original total as text, not the discounted amount; the chosen packet comes
        // back through onActivityResult.
        binding.llRed.setOnClickListener(view -> {
            String price = String.valueOf(totalPrices);
            RedPacketActivity.start(this, RedPacketActivity.RED_REQUEST, price);
        });
        binding.edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int j, int k) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 50, for example "12/50" after twelve characters.
                binding.tvRemark.setText(editable.length() + "/50");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a red-packet result with the matching result code is handled; anything else leaves
        // the chosen packet and total untouched.
        if (requestCode == RedPacketActivity.RED_REQUEST && resultCode == RedPacketActivity.RED_RESULT){
            // This id is what orderCreate later sends as the chosen red packet.
            envelopes = data.getStringExtra("id");
            redMoney = data.getStringExtra("price");
            binding.tvRed.setTextColor(ContextCompat.getColor(this, R.color.red_f40));
            binding.tvRed.setText("-￥" + redMoney);
            binding.tvPreferential.setText("已优惠￥" + redMoney);
            // For example, a total of 30.5 with red money "5" gives 25.5, which is stored and
            // shown as "25.50".
            Double aDouble = Double.valueOf(totalPrices - Double.parseDouble(redMoney));
            // "0.00" keeps two decimals and the leading zero, so 0.5 shows as "0.50".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            totalPricesTwo = decimalFormat.format(aDouble);
            binding.tvZongMoney.setText("" + totalPricesTwo);
            Log.e("id_money", envelopes + "---" +redMoney);
        }
    }

    private void setUI(String shopName, double totalPrices) {
        binding.tvShopName.setText(shopName);
        binding.tvZongMoney.setText("" + totalPrices);
        binding.tvXiaoji.setText("" + totalPrices);
        mAdapter = new BaseQuickAdapter<BaseCarList.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_order_list_detial, list) {
            @Override
            protected void convert(BaseViewHolder helper, BaseCarList.DataBean.GoodsBean item) {
                // The line price is count times unit price. Count 2 at 3.5 gives 7.0, shown as
                // "￥7.0" because the double is concatenated unformatted.
                double count = Double.valueOf(item.getCount()).doubleValue();
                double price = Double.valueOf(item.getPrice()).doubleValue();
                double countPrice = count * price;
                helper.setText(R.id.tv_price, "￥" + countPrice);
                helper.setText(R.id.tv_goods_name, item.getName());
                helper.setText(R.id.tv_miaoshu, item.getSpecifications());
                helper.setText(R.id.tv_count, "x" + item.getCount());
                ImageView imageView = helper.getView(R.id.iv_logo);
                GlideUtil.getInstance().setPic(mContext, item.getImg(), imageView);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerViewList.setLayoutManager(linearLayoutManager);
        binding.recyclerViewList.setAdapter(mAdapter);
        binding.toOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCreate();
            }
        });
    }

    /**
     * Sends the shop id, the red packet id (null until one is picked) and the remark. A null order
     * id in the response ends the chain before any token or payment request.
     */
    private void orderCreate() {
        retrofitApi.orderCreate(shopId, envelopes, binding.edRemark.getText().toString(), GetUserInfo.getToken(this))
                .enqueue(new BaseCallBack<SubOrderBean>(this) {
                    @Override
                    public void onSuccess(SubOrderBean data) {
                        orderId = data.data;
                        if (orderId == null) {
                           return;
                        }
                        Log.e("order_id", orderId);
                        fy_token(orderId);
                    }
                });
    }

    /**
     * Stores the token in fYToken before starting payOrder, whose callback reads it.
     */
    private void fy_token(String orderId) {
        retrofitApi.fy_token(orderId, GetUserInfo.getToken(this))
                .enqueue(new BaseCallBack<FYTokenBean>(this) {
                    @Override
                    public void onSuccess(FYTokenBean fyTokenBean) {
                        fYToken = fyTokenBean.data.order_token;
                        payOrder(orderId);
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });
    }

    /**
     * PayActivity receives totalPricesTwo, so it gets the discounted amount when a red packet was
     * chosen and the original total otherwise.
     */
    private void payOrder(String orderId) {
        retrofitApi.payOrder(orderId, GetUserInfo.getToken(this))
                .enqueue(new BaseCallBack<FYDataBean>(this) {
                    @Override
                    public void onSuccess(FYDataBean fyDataBean) {
                        PayActivity.start(OrderUserActivity.this,
                                orderId,
                                totalPricesTwo,
                                fYToken,
                                fyDataBean.data);
                    }
                });
    }

    /**
     * Only the first cart entry's goods are shown. The list is cleared first, so an empty or
     * missing response leaves an empty list rather than stale rows.
     */
    private void getShopList() {
        retrofitApi.cartList(shopId, GetUserInfo.getToken(this))
                .enqueue(new BaseCallBack<BaseCarList>(this) {
                    @Override
                    public void onSuccess(BaseCarList list) {
                        OrderUserActivity.this.list.clear();
                        if (list != null && list.getData() != null &&
                                list.getData().size() > 0) {
                            if (list.getData().get(0).getGoods() != null && list.getData().get(0).getGoods().size() > 0) {
                                OrderUserActivity.this.list.addAll(list.getData().get(0).getGoods());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Asks for page 1 with "1" as the last argument. The result only sets the label text and
     * enables the red-packet row when at least one entry came back.
     */
    private void redList() {
        retrofitApi.redList(1, GetUserInfo.getToken(this), "1")
                .enqueue(new BaseCallBack<BeanRedpackagList>(this) {
                    @Override
                    public void onSuccess(BeanRedpackagList redpackagList) {
                        binding.tvRed.setTextColor(ContextCompat.getColor(OrderUserActivity.this, R.color.gray_3));
                        binding.tvRed.setText(redpackagList == null || redpackagList.getData().getData().size() == 0
                                ? "暂无可用" : "选择红包");
                        binding.llRed.setEnabled(redpackagList != null && redpackagList.getData().getData().size() != 0);
                    }
                });
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_user;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

}
