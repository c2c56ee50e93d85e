/*
 * Checks the Mine tab header and the account settings reached from it. Each test first sets the
 * user's state on the backend (money, avatar, a referred friend), then opens the tab through
 * MineTabJob. The settings helper opens the settings page from the tab and waits until the info
 * request has filled in the phone number; the tests then edit the avatar, the nickname or the
 * Alipay binding from there. The last test holds back that info answer on purpose, to see what
 * taps on an unfilled page do.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alipay.sdk.app.H5AuthActivity;
import com.alipay.sdk.app.H5PayActivity;
import com.example.shiduhui.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import backend.BackendServer;
import backend.Store;

/** The Mine tab's header and the account settings (avatar, nickname, Alipay). */
public class ProfileTest extends MineTabJob {

    @Test
    public void mineTabShowsTheAccount() {
        Store.User u = user("小王");
        // 12.5 must be shown with two decimals, as 12.50.
        u.money = new BigDecimal("12.5");
        u.avatar = server.putUpload("avatar.png", "image/png", Store.png(0x3366cc));
        // A second user whose pid is u's id counts as one friend. No red packets exist, so the
        // coupon count is 0.
        user("朋友").pid = u.id;
        View mine = mineTab(u);
        assertEquals("小王", text(mine, R.id.tv_name));
        assertEquals("12.50", text(mine, R.id.tv_profit));
        assertEquals("0", text(mine, R.id.tv_coupon));
        assertEquals("1", text(mine, R.id.tv_friend));
        // The avatar image loads asynchronously, so its drawable is awaited instead of checked at
        // once.
        await("avatar", () -> ((ImageView) mine.findViewById(R.id.head_img)).getDrawable() != null);
    }

    @Test
    public void avatarFromTheGallery() throws Exception {
        Store.User u = user("小王");
        AccountSettingsActivity settings = settings(u);
        grantPhotos();
        click(settings, R.id.head_img);
        tap(popup(), "相册");
        pickPhotos(settings, 1);
        await("upload", () -> "修改成功".equals(toast()));
        // The uploaded avatar is stored as a URL under the server's uploads/ path.
        assertTrue(u.avatar, u.avatar.startsWith(server.base() + "uploads/"));
        // After the pick, the photo-source popup window must be closed.
        assertFalse(shadowOf(settings.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void nickname() {
        Store.User u = user("小王");
        AccountSettingsActivity settings = settings(u);
        click(settings, R.id.rel_xiugai_name);
        ChangeUsernameActivity change = next(settings);
        assertEquals("小王", text(change, R.id.et_name));
        // An empty nickname is checked with save against the 请设置用户昵称！ message.
        type(change, R.id.et_name, "");
        save(change, "请设置用户昵称！");
        type(change, R.id.et_name, "老王");
        click(change, R.id.tv_right);
        await("save", change::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("老王", u.nickname);
    }

    @Test
    public void bindAlipay() {
        Store.User u = user("小王");
        AccountSettingsActivity settings = settings(u);
        assertEquals("未授权", text(settings, R.id.ali_name));
        for (Class<?> sdk : new Class<?>[]{H5PayActivity.class, H5AuthActivity.class}) {
            // Both Alipay SDK H5 activities must resolve from the manifest, or the SDK could not
            // start its pages.
            assertNotNull(sdk.getName(), settings.getPackageManager().resolveActivity(new Intent(settings, sdk), 0));
        }
        click(settings, R.id.ali_name);
        // strAli gives the signed auth string; the Alipay SDK (no Alipay app here) asks Alipay's gateway for its H5
        // page, which cannot be reached from here, and answers 4000: AliCode reports a failure and bindAli is not called.
        await("Alipay", () -> "绑定失败".equals(toast()));
        // aliTarget shows that the signed auth string was requested, while aliOpenid stays null
        // because no binding was saved.
        assertNotNull(u.aliTarget);
        assertNull(u.aliOpenid);
        assertEquals("未授权", text(settings, R.id.ali_name));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowsTappedBeforeTheInfoArrivesDoNothing() throws ReflectiveOperationException {
        View mine = mineTab(user("小王"));
        // The registered info handler is read by reflection, so it can be wrapped and later put
        // back.
        Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Handler info = ((Map<String, BackendServer.Handler>) routes.get(server)).get("user/user/info");
        CountDownLatch slow = new CountDownLatch(1); // a slow network: the info answer comes after the taps
        // Each info request now blocks on the latch before the real handler answers.
        server.on("user/user/info", r -> {
            slow.await();
            return info.handle(r);
        });
        click(mine, R.id.lin_geren_msg);
        AccountSettingsActivity settings = next((Activity) mine.getContext());
        try {
            click(settings, R.id.rel_xiugai_name);
            click(settings, R.id.ali_name);
        } finally {
            server.on("user/user/info", info);
            slow.countDown();
        }
        await("info", () -> !text(settings, R.id.tv_phone).isEmpty());
        // Taps on the rows before the info arrives must not close the settings page.
        assertFalse(settings.isFinishing());
    }

    private static AccountSettingsActivity settings(Store.User u) {
        View mine = mineTab(u);
        click(mine, R.id.lin_geren_msg);
        AccountSettingsActivity settings = next((Activity) mine.getContext());
        await("info", () -> !text(settings, R.id.tv_phone).isEmpty());
        assertEquals(u.mobile, text(settings, R.id.tv_phone));
        return settings;
    }
}
