/*
 * Password-only login screen that sends userType 1; on success it stores the returned user data
 * and opens RiderEndMainActivity. The login button validates the phone number and password before
 * login runs. typeLayout switches back to LoginActivity, and the agreement row opens the agreement
 * through basic.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.example.shiduhui.MerchantSide.RiderEndMainActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.BasicBean;
import com.example.shiduhui.bean.RegisterBean;
import com.example.shiduhui.databinding.ActivityLoginBusBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.UsedUtil;
import com.google.gson.Gson;

public class LoginBusActivity extends BaseMainActivity {

    private TextView tv_title;
    private ActivityLoginBusBinding b;
    private String unionid;

    /**
     * Fixed at 1 here, where LoginActivity starts at 0, and sent as the user-type argument of the
     * login request.
     */
    private int userType = 1;

    @Override
    protected void initData() {
        b = ActivityLoginBusBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("");
        b.agLayout.setOnClickListener(v -> basic());

        // Opens LoginActivity and finishes this screen, mirroring LoginActivity's own switch to
        // this one.
        b.typeLayout.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        });
        // Same checks as the password mode of LoginActivity: a well-formed phone number and a
        // password of 6 to 10 characters, so "abc12" (5 characters) is rejected.
        b.tvLogin.setOnClickListener(v -> {
            if (stringIsEmpty(b.edPhone.getText().toString())) {
                toast("请输入手机号");
                return;
            }
            if (!UsedUtil.isPhoneNum(b.edPhone.getText().toString())) {
                toast("请输入正确手机号");
                return;
            }
            if (stringIsEmpty(b.etCode.getText().toString())) {
                toast("请输入密码");
                return;
            }
            if (b.etCode.getText().toString().length() < 6 || b.etCode.getText().toString().length() > 10) {
                toast("请输入6 ~ 10 位密码");
                return;
            }

            login(b.etCode.getText().toString());

        });

    }

    private void login(String password) {
        // The login mode is fixed at "3" and the code argument is empty, since this screen
        // supports passwords only.
        retrofitApi.login(unionid, "3", "", b.edPhone.getText().toString(), password, "",userType + "").enqueue(new BaseCallBack<RegisterBean>(this) {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                String objectToString = new Gson().toJson(registerBean.data);
                GetUserInfo.setuserdata(LoginBusActivity.this, objectToString);
                Intent intent = new Intent(LoginBusActivity.this, RiderEndMainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_bus;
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
     * Launcher used by LoginActivity's typeLayout click.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginBusActivity.class));
    }

    /**
     * Same agreement lookup as in LoginActivity, opening AboutUsActivity with the returned
     * agreement text.
     */
    private void basic(){
        retrofitApi.basic().enqueue(new BaseCallBack<BasicBean>(this) {
            @Override
            public void onSuccess(BasicBean basicBean) {
                AboutUsActivity.start(LoginBusActivity.this,basicBean.data.agreement,"2");
            }
        });
    }
}
