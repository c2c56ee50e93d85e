/*
 * Shows the success screen after a payment: the amount and order id come from intent extras, and
 * the back, view-order and red-packet taps are wired up in initData. On start the activity asks
 * the server whether the order carries a red packet. A successful reply builds the dialog, which
 * the red-packet tap then shows, so taps before the reply arrives do nothing.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.RedPacketBean;
import com.example.shiduhui.databinding.ActivityPaySufBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.widget.dialog.RedPacketDialog;

//支付成功
public class PaySufActivity extends BaseMainActivity {
    /**
     * Null until the request in redPacket succeeds; the red-packet tap checks for null before
     * showing it.
     */
    RedPacketDialog dialog;
    String orderId;
    String totalPrices;

    private ActivityPaySufBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_suf;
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
    protected void initData() {
        binding = ActivityPaySufBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //订单id
        orderId = getIntent().getStringExtra("order_id");
        // The key "total_prices" differs from the "totalPrices" key PayActivity uses, and it must
        // match the one written in start below.
        totalPrices = getIntent().getStringExtra("total_prices");

        binding.topLayout.tvTitle.setText("支付订单");
        binding.tvMoney.setText(totalPrices);
        binding.topLayout.ivBack.setOnClickListener(view -> {
            finish();
        });
        //立即查看
        binding.seeOrder.setOnClickListener(view -> {
            // Type "2" opens the details screen for this order in its to-be-used mode.
            PendingPaymentOrderDetailsActivity.start(this, "2", orderId);
        });
        //领取红包
        binding.redPacket.setOnClickListener(view -> {
            //展示红包
            if (dialog != null) {
                dialog.show();
            }
        });
        //是否有红包
        redPacket();
    }

    /**
     * 是否有红包
     */
    private void redPacket() {
        retrofitApi.redPacket(orderId, GetUserInfo.getToken(this)).enqueue(new BaseCallBack<RedPacketBean>(this) {
            @Override
            public void onSuccess(RedPacketBean redPacketBean) {
                //创建红包弹窗
                dialog = new RedPacketDialog(PaySufActivity.this, redPacketBean.data);
            }
        });
    }

    //跳转带值
    public static void start(Context context, String totalPrices, String orderId) {
        Intent starter = new Intent(context, PaySufActivity.class);
        // The arguments come in total-then-id order and fill the two extras read in initData.
        starter.putExtra("total_prices", totalPrices);
        starter.putExtra("order_id", orderId);
        context.startActivity(starter);
    }
}
