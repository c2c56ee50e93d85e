/*
 * Password recovery screen: the user enters a phone number, requests a verification code, types a
 * new password twice, and submits. initData inflates the view binding, shows it, sets the title
 * and wires the two click handlers in events. Each handler checks its inputs in order and stops at
 * the first failure with a toast. Only then does it call getCode or savePass, which send the
 * request through retrofitApi. Success on savePass opens LoginActivity.
 */
package com.example.shiduhui.userTerminal;

import android.content.Intent;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.databinding.ForgetPasswordActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.UsedUtil;

public class ForgetPasswordActivity extends BaseMainActivity
{

    ForgetPasswordActivityBinding binding;

    @Override protected int getLayoutId() { return R.layout.forget_password_activity; }

    @Override protected int getScreenMode() { return 0; }

    @Override protected BasePresenter initPresenter() { return null; }

    @Override
    protected void initData()
    {
        // The binding's root becomes the content view, so the views the handlers read are the ones
        // on screen.
        binding = ForgetPasswordActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topLayout.tvTitle.setText("密码找回");
        events();
    }

    private void events()
    {
        binding.tvGetCode.setOnClickListener(view -> {

            if(stringIsEmpty(binding.edPhone.getText().toString())){
                toast("请输入手机号");
                return;
            }
            if(!UsedUtil.isPhoneNum(binding.edPhone.getText().toString())){
                toast("请输入正确手机号");
                return;
            }
            getCode(binding.edPhone.getText().toString());

        });

        binding.btnSure.setOnClickListener(view -> {

            if(stringIsEmpty(binding.edPhone.getText().toString())){
                toast("请输入手机号");
                return;
            }
            if(!UsedUtil.isPhoneNum(binding.edPhone.getText().toString())){
                toast("请输入正确手机号");
                return;
            }

            if(stringIsEmpty(binding.edPass.getText().toString()) && binding.edPass.length()<6){
                toast("请输入密码");
                return;
            }

            // Accepts 6 to 10 characters inclusive, so 5 is rejected and 10 passes. An empty field
            // has length 0 and is also stopped here.
            if(binding.edPass.getText().length() < 6 || binding.edPass.getText().length() > 10){
                toast("请输入6 ~ 10 位密码");
                return;
            }

            if(stringIsEmpty(binding.edConfirm.getText().toString()) && binding.edConfirm.length()<6){
                toast("请确认密码");
                return;
            }

            // Runs only after the length checks, so a mismatch toast is shown only for a
            // valid-length password.
            if(!stringIsEquals(binding.edConfirm.getText().toString(),binding.edPass.getText().toString())){
                toast("两次密码不一致");
                return;
            }

            savePass();
        });
    }


    //获取验证码
    private void getCode(String tel)
    {
        // The phone number is sent with the fixed second argument "2".
        retrofitApi.verification(tel,"2").enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                // UsedUtil.time is given the get-code button only after the server reports
                // success, then the server's message is shown.
                UsedUtil.time(binding.tvGetCode);
                toast(data.msg);
            }

            @Override
            public void onFail(String e) {
                // Runs the base callback's failure handling first, then shows the error text.
                super.onFail(e);
                toast(e);
            }
        });
    }

    //保存新密码
    private void savePass(){

        // Sends phone, new password and verification code as typed. The code field is not checked
        // before this call.
        retrofitApi.savePass(binding.edPhone.getText().toString(),binding.edPass.getText().toString(),binding.etCode.getText().toString()).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Left empty, so this screen does nothing when backActivity is called.
     */
    @Override
    public void backActivity(Object tag)
    {

    }
}
