/*
 * Checks two actions reached from the merchant's 我的 tab: switching to the user side and logging
 * out. Each test starts from merchantMine, which logs in a new merchant account, sets is_shop so
 * the app opens on the merchant home, and taps the tab. The tests then follow the started
 * activities with next and check which activities finish, which one opens, and the stored is_shop
 * flag or token.
 */
package com.example.shiduhui.MerchantSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.MainActivity;
import com.example.shiduhui.MerchantSide.fragment.MerchantSideMineFragment;
import com.example.shiduhui.R;
import com.example.shiduhui.userTerminal.LoginActivity;
import com.example.shiduhui.userTerminal.MineTabJob;
import com.example.shiduhui.utils.GetUserInfo;

import org.junit.Test;

/** From the merchant's Mine tab: switching to the user side, logging out. */
public class MerchantMineTest extends MineTabJob {

    /** Opens the app on the merchant side (used last) and its 我的 tab. */
    private static View merchantMine() {
        // A new phone number gives each test its own account; true makes it a merchant, as false
        // makes a customer in paidOrder.
        loggedIn(account(newPhone(), "abc123", true));
        SPUtils.getInstance().put("is_shop", true);
        RiderEndMainActivity home = (RiderEndMainActivity) startApp();
        // Waits until a view with the tab title can be found, then taps that view by its text
        // rather than by its index.
        await("info", () -> find(home.getWindow().getDecorView(), "我的") != null);
        tap(home.getWindow().getDecorView(), "我的");
        return fragment(home, MerchantSideMineFragment.class).getView();
    }

    @Test
    public void switchToTheUserSide() {
        View mine = merchantMine();
        click(mine, R.id.rel_qihuan_user_end);
        RiderEndMainActivity home = (RiderEndMainActivity) mine.getContext();
        // The switch must close the merchant home, open MainActivity and clear is_shop, so the
        // next start opens the user side.
        assertTrue(home.isFinishing());
        assertEquals(MainActivity.class, next(home).getClass());
        assertFalse(SPUtils.getInstance().getBoolean("is_shop"));
    }

    @Test
    public void logOut() {
        View mine = merchantMine();
        click(mine, R.id.rel_shezhi);
        ShezhiMerchantSideActivity settings = next((RiderEndMainActivity) mine.getContext());
        click(settings, R.id.tv_lout);
        tap(popup(), "退出登录");
        // After logout the token reads back as empty, and both the settings screen and the
        // merchant home must be finishing.
        assertEquals("", GetUserInfo.getToken(settings));
        assertTrue(settings.isFinishing() && ((RiderEndMainActivity) mine.getContext()).isFinishing());
        assertEquals(LoginActivity.class, next(settings).getClass());
    }
}
