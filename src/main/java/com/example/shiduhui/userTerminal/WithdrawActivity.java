/*
 * Handles a withdrawal of funds to a bank card. start() passes a type and the available cash as a
 * string. Each onResume parses that cash into zongMoney and reloads the chosen card id and name
 * from SpUtils. The submit button runs setUI, which validates the card and amount. setUI then
 * calls withdrawal when type is "3" and withdrawalShanghu for any other type. A successful request
 * shows a full-screen dimmed popup, and its button closes both the popup and this screen. basic()
 * fetches the commission rate, which is shown for every type except "1" and "2".
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.BasicBean;
import com.example.shiduhui.databinding.WithdrawActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.SpUtils;

public class WithdrawActivity extends BaseMainActivity implements View.OnClickListener {

    private TextView tv_title, tv_right;

    private PopupWindow popupWindow;

    private View popupWindowView;

    private RelativeLayout rel_add_bank;

    private WithdrawActivityBinding binding;

    /**
     * Available balance parsed from the "cash" extra. It is the upper bound checked in setUI and
     * the value "withdraw all" writes into the amount field.
     */
    private double zongMoney = 0;

    /**
     * Card id loaded from SpUtils "binding_id" on each resume; while empty, setUI refuses to
     * submit.
     */
    private String bankId = "";

    TextView tv_konwn,tvBankName;

    /**
     * Chooses the endpoint in setUI and whether basic() shows the fee line: "3" means withdrawal,
     * while any other value, including null, means withdrawalShanghu.
     */
    private String type;

    private String bankName;

    @Override
    public void backActivity(Object o) {

    }

    @Override
    protected void initData() {
        binding = WithdrawActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("提现");

        tv_right = findViewById(R.id.tv_right);
        tv_right.setOnClickListener(this);
        tv_right.setText("提现记录");
        tv_right.setVisibility(View.VISIBLE);

        rel_add_bank = findViewById(R.id.rel_add_bank);
        rel_add_bank.setOnClickListener(this);
        tvBankName = findViewById(R.id.tv_bank_name);

        binding.tvTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUI();
            }
        });
        binding.tvTixianAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the whole balance into the amount field; for example, cash "12.5"
                // produces the text "12.5".
                binding.etMoney.setText(zongMoney + "");
            }
        });

        // init builds the popup that the success callbacks show later. basic starts the fee
        // request, whose callback reads type, which onResume sets.
        init();
        basic();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Extras and stored card are read on every resume rather than once, so a card saved by
        // AddBankCardActivity appears when the user comes back.
        Intent intent = getIntent();
        type = intent.getStringExtra("type");

        String cash = intent.getStringExtra("cash");
        // An empty or missing cash value closes the screen with a toast instead of showing a
        // balance.
        if (!stringIsEmpty(cash)) {
            zongMoney = Double.parseDouble(cash);
            binding.tvMoney.setText(zongMoney + "元");
        }else {
            finish();
            toast("提现金额异常！");
            return;
        }
        bankId=SpUtils.getString(this, "binding_id");
        bankName=SpUtils.getString(this, "bankName");
        if (!stringIsEmpty(bankName)){
            tvBankName.setText(bankName);
        }
    }

    private void init() {
        //设置popupWindowView
        popupWindowView = LayoutInflater.from(this).inflate(R.layout.view_popup_yes, null);
        // Fills the whole window and takes focus, so taps go to the popup until it is dismissed.
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        tv_konwn = popupWindowView.findViewById(R.id.tv_konwn);
        tv_konwn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first runs the dismiss listener, which restores window alpha before
                // the screen finishes.
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Checks run in this order: card chosen, amount entered, amount parses, amount within balance.
     * With a balance of 100, "150" is rejected and "100" passes. The raw string s, not the parsed
     * double, is what gets sent.
     */
    private void setUI() {
        String s = binding.etMoney.getText().toString();

        if (stringIsEmpty(bankId)){
            toast("请选择提现的银行卡！");
            return;
        }
        if (stringIsEmpty(s)){
            toast("请输入提现的金额！");
            return;
        }
        double money;
        try {
            money = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            toast("请输入提现的金额！");
            return;
        }
        if (money > zongMoney){
            toast("不能大于提现金额！");
            return;
        }

        // Type "3" uses the three-argument endpoint. Every other type uses the merchant endpoint,
        // which also receives type.
        if ("3".equals(type)) {
            toTiXian(bankId, GetUserInfo.getToken(this), s);
        }else{
            toTiXianShanghu(bankId, GetUserInfo.getToken(this), s,type);
        }
    }

    private void toTiXianShanghu(String id, String token, String money, String type) {
        retrofitApi.withdrawalShanghu(money, token, id, type).enqueue(new BaseCallBack<BaseData>(WithdrawActivity.this) {
            @Override
            public void onSuccess(BaseData data) {
               popupWindowShow();
            }
        });
    }

    private void toTiXian(String id, String token, String money) {
        retrofitApi.withdrawal(money, token, id).enqueue(new BaseCallBack<BaseData>(WithdrawActivity.this) {
            @Override
            public void onSuccess(BaseData data) {
               popupWindowShow();
            }
        });
    }
    public void popupWindowShow() {
        // Dims the activity to 0.6 alpha while the popup is up; the dismiss listener below sets it
        // back to 1.
        WindowManager.LayoutParams lp= getWindow().getAttributes();
        lp.alpha=0.6f;
        getWindow().setAttributes(lp);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp= getWindow().getAttributes();
                lp.alpha=1f;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP,0,0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.withdraw_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                startActivity(new Intent(WithdrawActivity.this,WithdrawalsRecordActivity.class));
                break;
            case R.id.rel_add_bank://添加银行卡
                startActivity(new Intent(WithdrawActivity.this, AddBankCardActivity.class));
                break;
        }
    }
    private void basic() {
        retrofitApi.basic()
                .enqueue(new BaseCallBack<BasicBean>(this) {
                    @Override
                    public void onSuccess(BasicBean data) {
                        // The fee line keeps its layout text for types "1" and "2" and shows
                        // user_commission as a percentage otherwise.
                        if (!stringIsEquals(type, "1") && !stringIsEquals(type, "2")) {
                            binding.tvLilv.setText("手续费：" + data.data.user_commission + "%");

                        }

                    }
                });
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Packs the type and balance string that onResume reads back; a missing cash value makes the
     * screen close itself.
     */
    public static void start(Context context, String type, String cash) {

        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("cash",cash);
        context.startActivity(intent);
    }
}
