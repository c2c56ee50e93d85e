/*
 * Shows a static about page: the layout comes from getLayoutId, and initData only sets the title
 * bar text, with no presenter or network call involved.
 */
package com.example.shiduhui.MerchantSide;

import android.widget.TextView;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;

public class AboutsShopActivity extends BaseMainActivity {

    private TextView tv_title;

    @Override
    public void backActivity(Object bean) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.abouts_shop_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("关于我们");
    }
}
