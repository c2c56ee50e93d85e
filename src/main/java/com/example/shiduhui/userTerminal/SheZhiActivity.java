/*
 * Settings screen with three rows: about us, feedback and log out. The about-us row loads text
 * from the server and then opens AboutUsActivity. The feedback row opens YiJianFanKuiActivity
 * directly. Log out shows a bottom popup that either dismisses itself or clears the stored user
 * data, starts LoginActivity and finishes the activity stack.
 */
package com.example.shiduhui.userTerminal;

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
import com.example.shiduhui.bean.BasicBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.popwindow.CustomPopWindow;
import com.example.shiduhui.utils.GetUserInfo;

public class SheZhiActivity extends BaseMainActivity implements View.OnClickListener {
    private TextView tv_title;
    /**
     * Set when the logout popup is shown; the cancel listeners read it when tapped.
     */
    private CustomPopWindow mListPopWindow;

    private RelativeLayout rel_about_us;
    private RelativeLayout rel_yijian_fankui;
    private RelativeLayout rel_out_login;

    @Override
    protected int getLayoutId() {
        return R.layout.shezhi_activity;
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
        // Views are looked up by hand here; all three rows share this activity's onClick.
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText("设置");
        rel_about_us=findViewById(R.id.rel_about_us);
        rel_about_us.setOnClickListener(this);
        rel_yijian_fankui=findViewById(R.id.rel_yijian_fankui);
        rel_yijian_fankui.setOnClickListener(this);
        rel_out_login=findViewById(R.id.rel_out_login);
        rel_out_login.setOnClickListener(this);
    }

    /**
     * 展示退出登录的弹窗
     */
    private void showPopListView() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.out_login_view, null);
        // This listener reads mListPopWindow only when tapped. By then the chain below has
        // assigned it.
        handleListView(contentView);
        // The builder chain creates the popup, shows it at the bottom and returns it into the
        // field.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        TextView log_out=contentView.findViewById(R.id.log_out);
        TextView tv_cancel=contentView.findViewById(R.id.tv_cancel);
        // Setting this listener replaces the one from handleListView; both dismiss the popup.
        tv_cancel.setOnClickListener(v -> mListPopWindow.dissmiss());
        log_out.setOnClickListener(v -> {
            // Stored user data is cleared before LoginActivity starts, and then every activity in
            // ActivityUtils' stack is finished.
            GetUserInfo.removeuserdata(SheZhiActivity.this);
            startActivity(new Intent(SheZhiActivity.this,LoginActivity.class));
            ActivityUtils.finishAllActivities();
        });
    }

    /**
     * 设置弹窗取消按钮的事件
     */
    private void handleListView(View contentView) {
        TextView tv_cancel=contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The three rows are told apart by view id; any other id does nothing.
        switch (view.getId()){
            case R.id.rel_about_us:
                basic();
                break;
            case R.id.rel_yijian_fankui:
                startActivity(new Intent(SheZhiActivity.this,YiJianFanKuiActivity.class));
                break;
            case R.id.rel_out_login:
                showPopListView();
                break;
        }
    }

    /**
     * 获取关于我们的内容并打开页面
     */
    private void basic() {
        // Nothing opens until the request succeeds. The about text from the reply is passed on
        // together with "1".
        retrofitApi.basic().enqueue(new BaseCallBack<BasicBean>(this) {
            @Override
            public void onSuccess(BasicBean basicBean) {
                AboutUsActivity.start(SheZhiActivity.this,basicBean.data.about,"1");
            }
        });
    }

    @Override
    public void backActivity(Object response) {

    }
}
