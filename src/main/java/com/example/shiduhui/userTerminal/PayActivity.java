/*
 * Shows the payment screen for an order and hands the payment to the bundled payment SDK
 * (FUPaySDK). The order id, total text, payment token and a serialized payment bean arrive as
 * intent extras and are read once in initData. The two option rows only set payType and swap the
 * selection icons. When the pay button is tapped, goPay reads payType, copies the bean into the
 * SDK's parameter model and starts the SDK with a callback. A callback code of 8000 opens
 * PaySufActivity with the total and order id; any other code shows the SDK message as a toast.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.FYDataBean;
import com.example.shiduhui.databinding.ActivityPayBinding;
import com.example.shiduhui.utils.UsedUtil;
import com.fuiou.pay.sdk.EnvType;
import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.sdk.FUPaySDK;
import com.fuiou.pay.sdk.FUPayType;

//支付页面
public class PayActivity extends BaseMainActivity {

    FYDataBean.DataBean bean;
    String orderId;
    String fYToken;
    private String totalPrices;
    private TextView tv_title;
    /**
     * Starts as "1", the same value the WeChat row sets, so without any tap goPay takes its first
     * branch.
     */
    private String payType = "1";
    /**
     * goPay overwrites this in both branches before every start, so the ALL_PAY default is never
     * passed to the SDK.
     */
    private FUPayType curFuPayType = FUPayType.ALL_PAY;
    private ActivityPayBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    public void backActivity(Object data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //支付倒计时
        UsedUtil.timePay(binding.tvTime, this);
    }

    @Override
    protected void initData() {
        //使用ViewBinding
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        // The binding's root becomes the content view, so the binding fields and the findViewById
        // below resolve to views that are on screen.
        setContentView(binding.getRoot());
        //token
        fYToken = getIntent().getStringExtra("f_y_token");
        // goPay reads this bean's fields directly, so the extra must be present; start always
        // supplies it.
        bean = (FYDataBean.DataBean) getIntent().getSerializableExtra("f_y_bean");
        totalPrices = getIntent().getStringExtra("totalPrices");
        orderId = getIntent().getStringExtra("order_id");
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("支付订单");
        //点击支付
        binding.tvPay.setOnClickListener(view -> goPay(bean));
        //订单总额
        binding.tvMoney.setText(totalPrices);
        //选择支付宝
        binding.llAlpay.setOnClickListener(view -> {
            //支付宝交易
            payType = "2";
            //微信图片
            binding.imgWechat.setImageResource(R.drawable.weixuanzhong);
            //支付宝图片
            binding.imgAplay.setImageResource(R.drawable.xuanzhong);
        });
        //选择微信
        binding.llWeichat.setOnClickListener(view -> {
            //微信支付交易
            payType = "1";
            //微信图片
            binding.imgWechat.setImageResource(R.drawable.xuanzhong);
            //支付宝图片
            binding.imgAplay.setImageResource(R.drawable.weixuanzhong);
        });
    }

    //支付成功
    private void paySuf() {
        PaySufActivity.start(this, totalPrices, orderId);
    }

    /**
     * 调起富友支付
     */
    private void goPay(FYDataBean.DataBean bean) {
        FUPayParamModel model = new FUPayParamModel();
        //商户号
        model.mchntCd = bean.mchntCd;
        //订单日期
        model.orderDate = bean.orderDate;
        //金额
        model.orderAmt = Long.parseLong(bean.orderAmt);
        //订单号
        model.orderId = bean.orderId;
        //返回URL
        model.pageNotifyUrl = bean.pageNotifyUrl;
        //支付通知地址
        model.backNotifyUrl = bean.backNotifyUrl;
        //商品名称
        model.goodsName = bean.goodsName;
        //商品详情
        model.goodsDetail = bean.goodsName;
        //订单开始时间
        model.orderTmStart = bean.orderTmStart;
        //订单结束时间
        model.orderTmEnd = bean.orderTmEnd;

        // Selects the production environment on the SDK before the payment is started.
        FUPaySDK.setPayEnvType(EnvType.PRO);
        // The SDK reports the result here. The callback only branches on code and logs all three
        // values.
        final FUPayCallBack callBack = (isSuc, msg, code) -> {
            String info = "";
            info += "isSuc=" + isSuc + "\n";
            info += "code=" + code + "\n";
            info += "msg=" + msg;
            // Only code "8000" leads to the success screen; every other code shows msg as a toast
            // and stays on this screen.
            if (stringIsEquals(code, "8000")) {
                //支付成功
                paySuf();
            } else {
                //支付失败
                toast(msg);
            }
            Log.e("FYResult: ", info);
        };
        //false 不弹出富友的系统UI界面，回调获取支付结果
        FUPaySDK.setShowFUResultView(false);
        //富友的token参数
        model.order_token = fYToken;
        // Selection "1" maps to UNPAY, and any other value, which is "2" from the Alipay row, maps
        // to QUICK_PAY.
        if (stringIsEquals(payType, "1")) {
            curFuPayType = FUPayType.UNPAY;
        } else {
            curFuPayType = FUPayType.QUICK_PAY;
        }
        // The result arrives only through callBack, because the SDK's own result view is turned
        // off above.
        FUPaySDK.startPayType(PayActivity.this, curFuPayType, model, callBack);
    }

    //跳转带值
    public static void start(Context context, String order_id, String totalPrices, String fYToken, FYDataBean.DataBean bean) {
        // These extra keys must match the ones initData reads.
        Intent starter = new Intent(context, PayActivity.class);
        starter.putExtra("order_id", order_id);
        starter.putExtra("totalPrices", totalPrices);
        starter.putExtra("f_y_token", fYToken);
        starter.putExtra("f_y_bean", bean);
        context.startActivity(starter);
    }

}
