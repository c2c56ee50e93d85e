/*
 * Settings screen on the merchant side with two actions: opening the shop's about screen, and
 * logging out through a confirmation popup at the bottom. initData sets the title and sends both
 * clicks to onClick. The popup's logout button clears the stored user data with
 * GetUserInfo.removeuserdata, starts LoginActivity and then finishes every activity that
 * ActivityUtils tracks; its cancel button only closes the popup.
 */
package com.example.shiduhui.MerchantSide;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.popwindow.CustomPopWindow;
import com.example.shiduhui.userTerminal.LoginActivity;
import com.example.shiduhui.utils.GetUserInfo;

/**
商家端 设置
 */
public class ShezhiMerchantSideActivity extends BaseMainActivity implements View.OnClickListener {

    private TextView tv_title;
    private RelativeLayout rel_shop_about;
    private TextView tv_lout;


    @Override
    protected int getLayoutId() {
        return R.layout.shezhi_merchant_side_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("设置");

        rel_shop_about = findViewById(R.id.rel_shop_about);
        rel_shop_about.setOnClickListener(this);
        tv_lout = findViewById(R.id.tv_lout);
        tv_lout.setOnClickListener(this);

    }

    /**
     * Assigned in showPopListView; the listeners set in handleListView read it only when clicked,
     * after that assignment.
     */
    private CustomPopWindow mListPopWindow;

    private void showPopListView() {
        // Inflating with a null parent drops the layout root's own size params, so the popup's
        // size is set explicitly below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.out_login_view, null);
        //处理popWindow 显示内容
        handleListView(contentView);

         // The popup spans the full width, is as tall as its content, and is pinned to the bottom
         // edge with no offset.
         mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }


    private void handleListView(View contentView) {
        TextView logout = contentView.findViewById(R.id.log_out);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
                GetUserInfo.removeuserdata(ShezhiMerchantSideActivity.this);
                Intent intent = new Intent(ShezhiMerchantSideActivity.this, LoginActivity.class);
                startActivity(intent);
                // startActivity only queues LoginActivity, so this call, made right after on the
                // same thread, closes the screens already open while the login screen still
                // appears.
                ActivityUtils.finishAllActivities();
            }
        });

        TextView cancel = contentView.findViewById(R.id.tv_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void backActivity(Object bean) {

    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.rel_shop_about:
                Intent shopintent = new Intent(ShezhiMerchantSideActivity.this, AboutsShopActivity.class);
                startActivity(shopintent);
                break;
            case R.id.tv_lout:
                showPopListView();
                break;
        }
    }
}
