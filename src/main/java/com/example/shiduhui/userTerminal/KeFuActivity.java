/*
 * Activity that shows contact details loaded by the basic request: tapping kfWx or kfQq copies its
 * text, and tapping either phone view dials the number it shows. The phone field arrives as one
 * comma-separated string, which setPhone splits into the two phone views, showing the second row
 * rlView only when a non-empty second number exists.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;
import android.widget.TextView;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.BasicBean;
import com.example.shiduhui.databinding.KefuActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.CallPhoneUtil;
import com.example.shiduhui.utils.UsedUtil;

public class KeFuActivity extends BaseMainActivity {

    KefuActivityBinding binding;
    private TextView tv_title;

    @Override
    protected int getLayoutId() {
        return R.layout.kefu_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {
        // Replaces the layout with the binding root, so the title lookup and all binding calls
        // refer to this inflated tree.
        binding = KefuActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("客服");

        // The request is asynchronous; the click listeners read each view's text when tapped, so
        // they use server values once loaded.
        basic();

        //复制
        binding.kfWx.setOnClickListener(view -> UsedUtil.getCopy(this,binding.kfWx.getText().toString()));
        binding.kfQq.setOnClickListener(view -> UsedUtil.getCopy(this,binding.kfQq.getText().toString()));
        //打电话
        binding.kfPhone.setOnClickListener(view -> CallPhoneUtil.call(this,binding.kfPhone.getText().toString()));
        binding.kfPhone2.setOnClickListener(view -> CallPhoneUtil.call(this,binding.kfPhone2.getText().toString()));
    }

    private void basic() {
        retrofitApi.basic().enqueue(new BaseCallBack<BasicBean>(KeFuActivity.this) {

            @Override
            public void onSuccess(BasicBean data) {

                binding.kfWx.setText(data.data.wx_list);
                binding.kfQq.setText(data.data.qq_list);

                String phone = data.data.phone_list;
                setPhone(phone);
            }

        });
    }

    private void setPhone(String phone) {
        //分割电话号码
        String[] phoneNumber = phone.split(",");
        //电话2不为空
        if(phoneNumber.length > 1 && !stringIsEmpty(phoneNumber[1])){
            binding.kfPhone2.setText(phoneNumber[1]);
            binding.rlView.setVisibility(View.VISIBLE);
        }else{
            binding.rlView.setVisibility(View.GONE);
        }
        //电话1不为空
        if(!stringIsEmpty(phoneNumber[0])){
            binding.kfPhone.setText(phoneNumber[0]);
        }

    }


    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void backActivity(Object object) {

    }
}
