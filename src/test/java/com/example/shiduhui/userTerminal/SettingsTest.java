/*
 * Drives four flows from the user's Mine tab, each starting from mineTab with a stored user and
 * following the screen each tap opens. The customer-service screen copies one contact and dials
 * another. The feedback form posts text, a contact and a photo into the test server's store.
 * About-us and log-out both run from the same settings screen. Switching sides finishes the Mine
 * screen and stores the is_shop flag.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.R;
import com.example.shiduhui.MerchantSide.RiderEndMainActivity;
import com.example.shiduhui.utils.GetUserInfo;

import org.junit.Test;

import backend.Store;

/** From the user's Mine tab: customer service, feedback, about us, logging out, switching to the merchant side. */
public class SettingsTest extends MineTabJob {

    @Test
    public void customerServiceCopiesAndDials() {
        View mine = mineTab(user("小王"));
        click(mine, R.id.rel_kefu);
        KeFuActivity kefu = next((Activity) mine.getContext());
        // Waits for the service data to load; kf_phone2 shows 020-0000-5678 while kf_phone dials
        // 400-000-1234, so the two numbers are separate fields.
        await("basic", () -> text(kefu, R.id.kf_phone2).equals("020-0000-5678"));
        click(kefu, R.id.kf_wx);
        assertEquals("复制成功", toast());
        // Reads the copied text back from the clipboard's first item, so the toast alone cannot
        // pass the test.
        assertEquals("shiduhui_kefu", kefu.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        click(kefu, R.id.kf_phone);
        // ACTION_DIAL only opens the dialer, so no CALL_PHONE permission is granted here; the
        // shadow returns the intent instead of running it.
        Intent dial = shadowOf(kefu.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-1234", dial.getData().toString());
    }

    @Test
    public void feedbackWithAPhoto() throws Exception {
        Store.User u = user("小王");
        View mine = mineTab(u);
        click(mine, R.id.rel_shezhi);
        SheZhiActivity settings = next((Activity) mine.getContext());
        click(settings, R.id.rel_yijian_fankui);
        YiJianFanKuiActivity feedback = next(settings);
        // Photo access is granted before the picker opens from the grid's first row.
        grantPhotos();
        gallery(feedback, row(feedback.findViewById(R.id.recycler_view), 0), 1);
        type(feedback, R.id.ed_feedback, "菜很好吃");
        // With text but no contact, saving is refused with this toast; an e-mail is then accepted
        // as the contact.
        save(feedback, "请输入手机号或邮箱");
        type(feedback, R.id.ed_phone, "a@b.cn");
        click(feedback, R.id.tv_right);
        await("sent", feedback::isFinishing);
        assertEquals("感谢您的反馈", toast());
        // The newest entry in the server's opinions list is the one just sent.
        var sent = server.store.opinions.get(server.store.opinions.size() - 1);
        assertEquals(u.id, sent.getIntValue("user_id"));
        assertEquals("a@b.cn", sent.getString("contact"));
        assertTrue(sent.getString("image").startsWith(server.base() + "uploads/"));
    }

    @Test
    public void aboutUsThenLogOut() {
        View mine = mineTab(user("小王"));
        click(mine, R.id.rel_shezhi);
        SheZhiActivity settings = next((Activity) mine.getContext());
        click(settings, R.id.rel_about_us);
        // The title and the HTML given to loadDataWithBaseURL prove the about page loaded its
        // content.
        AboutUsActivity about = started(settings, AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertTrue(shadowOf(about.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("关于食都汇"));

        // The settings screen stays open under about-us, so log-out is clicked on it directly.
        click(settings, R.id.rel_out_login);
        tap(popup(), "退出登录");
        // After log-out the stored token reads as empty, and both settings and the Mine tab's
        // activity are finishing.
        assertEquals("", GetUserInfo.getToken(settings));
        assertTrue(settings.isFinishing() && ((Activity) mine.getContext()).isFinishing());
        assertEquals(LoginActivity.class, next(settings).getClass());
    }

    @Test
    public void switchToTheMerchantSide() {
        // The account is created with the merchant flag, and its user is looked up by the returned
        // token.
        Store.User m = server.store.byToken(account(newPhone(), "abc123", true));
        View mine = mineTab(m);
        click(mine, R.id.rel_qihuan_rider_end);
        assertTrue(((Activity) mine.getContext()).isFinishing());
        RiderEndMainActivity home = next((Activity) mine.getContext());
        await("merchant home", () -> home.getSupportFragmentManager().getFragments().size() > 0);
        // is_shop is the stored flag that StartPageActivityTest shows routing a launch to
        // RiderEndMainActivity.
        assertTrue(SPUtils.getInstance().getBoolean("is_shop"));
    }
}
