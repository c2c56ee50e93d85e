package com.example.shiduhui.userTerminal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.JobTest;
import com.example.shiduhui.R;
import com.example.shiduhui.userTerminal.fragment.MineFragment;

import backend.Store;

/** Helpers of the jobs that start on the Mine tab. */
public abstract class MineTabJob extends JobTest {

    /** A new user account; the server side of it for set-up. */
    protected static Store.User user(String nickname) {
        Store.User u = server.store.byToken(account(newPhone(), "abc123", false));
        u.nickname = nickname;
        return u;
    }

    /** Opens the app logged in as u, taps 我的 and waits until info has filled the tab; returns the tab's view. */
    protected static View mineTab(Store.User u) {
        loggedIn(u.token);
        SPUtils.getInstance().put("is_shop", false); // the user side was used last (blankj's SPUtils outlives a test)
        Activity main = startApp();
        tap(main.getWindow().getDecorView(), "我的");
        View mine = fragment((FragmentActivity) main, MineFragment.class).getView();
        await("info", () -> !text(mine, R.id.tv_profit).isEmpty());
        return mine;
    }

    /** The screen comes to the front again (the one above it has closed). */
    protected static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
