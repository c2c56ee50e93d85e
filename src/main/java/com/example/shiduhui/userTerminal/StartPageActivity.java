/*
 * Shows a splash screen for about one second and then picks the next screen from the stored login
 * state. initData posts a delayed message, and the Handler decrements time on each message,
 * re-posting every 1000 ms until it reaches zero. With no token it opens LoginActivity. With a
 * token, the SPUtils flag "is_shop" chooses between MainActivity and RiderEndMainActivity. The
 * splash then finishes, and onDestroy clears pending messages so no late tick can navigate.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.MainActivity;
import com.example.shiduhui.MerchantSide.RiderEndMainActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.utils.GetUserInfo;

public class StartPageActivity extends BaseMainActivity  {
    /**
     * Seconds left before routing. Each handled message subtracts one, so the starting value 1
     * means routing happens on the first message, 1000 ms after initData.
     */
    private int time = 1;
    @Override
    public void backActivity(Object o) {

    }

    @Override
    public void initData() {
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.start_page_activity;
    }

    @Override
    protected int getScreenMode() {
        return 1;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed message if the user leaves during the wait, so the handler
        // cannot start another screen after this one is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if (time == 0) {
                if (stringIsEmpty(GetUserInfo.getToken(StartPageActivity.this))) {
                    Context context = getApplicationContext();
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);

                } else {
                    // SPUtils getBoolean defaults to false, so a device that never stored
                    // "is_shop" goes to MainActivity.
                    if (!SPUtils.getInstance().getBoolean("is_shop")) {
                        MainActivity.start(StartPageActivity.this);

                    } else {
                        Intent intent = new Intent(StartPageActivity.this, RiderEndMainActivity.class);
                        startActivity(intent);
                    }

                }

                finish();
                // Clears any queued tick after finishing so the countdown cannot fire a second
                // navigation.
                removeMessages(0);
                return;
            }
            // Not yet zero, so schedule the next one-second tick.
            sendEmptyMessageDelayed(0, 1000);
        }
    };
}
