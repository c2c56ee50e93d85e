/*
 * Registers a new account as either a user or a merchant, optionally carrying WeChat identity
 * passed in by the launching intent. initData inflates the view binding, sets up the two-tab
 * switch and hands off to events, which validates the form before calling getCode or register. The
 * selected tab sets registerType. That value is sent with the request and decides what happens on
 * success: the returned data is saved and the main screen opens, or the person is sent to the
 * login screen.
 */
package com.example.shiduhui.userTerminal;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.shiduhui.MainActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.RegisterBean;
import com.example.shiduhui.bean.TabEntity;
import com.example.shiduhui.databinding.RegisterActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.UsedUtil;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;

import java.util.ArrayList;

public class RegisterActivity extends BaseMainActivity implements View.OnClickListener{
    RegisterActivityBinding binding;
    private TextView tv_title;
    private TextView tv_go_login;
    private TextView tv_get_code;
    private TextView tv_register;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"用户注册", "商家注册"};
    private int registerType = 0;
    private String openId;
    private String unionId;
    private String wxName;
    private String wxAvatar;

    @Override
    protected int getLayoutId() {
        return R.layout.register_activity;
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
    protected void initData() {
        // These extras may be absent; whatever they hold, including null, is forwarded unchanged
        // to register.
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionId");
        wxName = getIntent().getStringExtra("wxName");
        wxAvatar = getIntent().getStringExtra("wxAvatar");
        binding = RegisterActivityBinding.inflate(getLayoutInflater());
        // Because the binding's root becomes the content view, the findViewById calls below
        // resolve to views inside this binding.
        setContentView(binding.getRoot());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("注册");
        tv_go_login = findViewById(R.id.tv_go_login);
        tv_go_login.setOnClickListener(this);
        tv_get_code = findViewById(R.id.tv_get_code);
        // events later sets a lambda on binding.tvGetCode, the same view, and that lambda replaces
        // this listener.
        tv_get_code.setOnClickListener(this);
        tv_register = findViewById(R.id.tv_register);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        binding.tabLayout.setTabData(mTabEntities);
        events();
    }

    private void events() {
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // merchant registration has no invitation code
                if(position==1){
                    binding.edInvCode.setVisibility(View.GONE);
                }else{
                    binding.edInvCode.setVisibility(View.VISIBLE);
                }
                // The tab index is the type code, 0 for user and 1 for merchant, and it is sent as
                // a string with the registration.
                registerType = position;
                Log.d("registerType",""+registerType);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.tvGetCode.setOnClickListener(view -> {
            if (stringIsEmpty(binding.edPhone.getText().toString())){
                toast("请输入手机号");
                return;
            }
            // The phone field must be non-empty and pass UsedUtil.isPhoneNum before a code is
            // requested.
            if (!UsedUtil.isPhoneNum(binding.edPhone.getText().toString())){
                toast("请输入正确手机号");
                return;
            }
            getCode(binding.edPhone.getText().toString());
        });
        binding.tvRegister.setOnClickListener(view -> {
            if (stringIsEmpty(binding.edPhone.getText().toString())){
                toast("请输入手机号");
                return;
            }
            if (!UsedUtil.isPhoneNum(binding.edPhone.getText().toString())){
                toast("请输入正确手机号");
                return;
            }
            if (stringIsEmpty(binding.edCode.getText().toString())){
                toast("请输入验证码");
                return;
            }
            if (stringIsEmpty(binding.edPass.getText().toString())&&binding.edPass.length()<6){
                 toast("请输入密码");
                 return;
            }
            // The password length must be 6 to 10 inclusive; e.g. 5 or 11 characters are refused.
            if(binding.edPass.getText().length()<6||binding.edPass.getText().length()>10){
                toast("请输入6 ~ 10 位密码");
                return;
            }
            if (stringIsEmpty(binding.edConfirm.getText().toString())&&binding.edConfirm.length()<6){
                toast("请确认密码");
                return;
            }
            // The confirmation must match the password exactly before the request is sent.
            if (!stringIsEquals(binding.edConfirm.getText().toString(),binding.edPass.getText().toString())){
                toast("两次密码不一致");
                return;
            }
            // The sex argument is always sent as an empty string; the invitation code is read even
            // when its field is hidden on the merchant tab.
            register(binding.edPhone.getText().toString(),openId,unionId,binding.edCode.getText().toString(),binding.edInvCode.getText().toString(),"",wxName,wxAvatar,binding.edPass.getText().toString());
        });
    }

    private void getCode(String phone){
        retrofitApi.verification(phone,"1").enqueue(new BaseCallBack<BaseData>(RegisterActivity.this) {
            @Override
            public void onSuccess(BaseData bean) {
                // UsedUtil.time is handed the button only after the server accepts the request,
                // and then the server's message is shown.
                UsedUtil.time(binding.tvGetCode);
                toast(bean.msg);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                toast(msg);
            }
        });
    }

    private void register(String phone,String openid,String unionid,String code,
                          String invite_code,String sex,String name,String avatar,String pwd){
        retrofitApi.register(phone,openid,unionid,code,invite_code,sex,name,avatar,pwd,registerType+"").
                enqueue(new BaseCallBack<RegisterBean>(RegisterActivity.this) {
                    @Override
                    public void onSuccess(RegisterBean bean) {
                        // For a user account, the returned data is saved as JSON through
                        // GetUserInfo before the main screen opens.
                        if(registerType==0) {
                            String json = new Gson().toJson(bean.data);
                            GetUserInfo.setuserdata(RegisterActivity.this, json);
                            MainActivity.start(RegisterActivity.this);
                        }else{
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                        }
                        // Finishing in both branches removes the registration screen from the back
                        // stack.
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        switch (id){
            case R.id.tv_go_login:
                // Only the login link is handled here; other clicks routed to this method do
                // nothing.
                startActivity(new Intent(this,LoginActivity.class));
                break;
        }
    }

    @Override
    public void backActivity(Object o) {

    }

}
