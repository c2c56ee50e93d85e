/*
 * Checks login, registration and password reset against the test server. The @Before step installs
 * WeChat and grants Home's permissions. weChatAnswers plays WeChat's side of SendAuth: it reads
 * the request the app sent and starts WXEntryActivity with a matching answer. register drives the
 * WeChat step into RegisterActivity, and fillIn completes the form. Each flow ends by asserting
 * which screen opens and what token is stored.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.example.shiduhui.JobTest;
import com.example.shiduhui.MainActivity;
import com.example.shiduhui.MerchantSide.RiderEndMainActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Store;

/** Logging in, WeChat sign-in and binding, registering, the password reset, the agreement, and BaseCallBack's 101. */
public class LoginActivityTest extends JobTest {

    /**
     * The device has WeChat (signed as the SDK checks; without it sendReq starts nothing) and the user granted Home's
     * permissions.
     */
    @Before
    public void weChatInstalled() throws ReflectiveOperationException {
        installWeChat();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, // asked by Home
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void passwordLoginLandsOnUserHome() {
        String phone = newPhone(), token = account(phone, "abc123", false);
        Activity login = startApp();
        EditText pwd = login.findViewById(R.id.et_code);
        // Password mode is the default: the field asks for a password, masks it, and hides the
        // get-code button.
        assertEquals("请输入密码", pwd.getHint().toString());
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(login.findViewById(R.id.tv_get_code).isShown());
        click(login, R.id.tv_code_login);
        // Switching to code login and back must leave the field masked again.
        click(login, R.id.tv_pass_login);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.iv_wachet); // tried WeChat first, and came back without agreeing
        // getNextStartedActivity takes the WeChat start off the queue, so the later check for
        // MainActivity is not confused by it.
        assertEquals("com.tencent.mm", shadowOf(login).getNextStartedActivity().getComponent().getPackageName());
        type(login, R.id.ed_phone, phone);
        type(login, R.id.et_code, "abc123");
        click(login, R.id.tv_login);
        started(login, MainActivity.class);
        assertEquals(token, GetUserInfo.getToken(login));
        // server.queries keeps each path's query string, which must not carry the password.
        assertFalse("the password stays out of the request address", server.queries.get("user/auth/login").contains("password"));
    }

    @Test
    public void loginChecksPhoneAndPassword() {
        String phone = newPhone();
        account(phone, "abc123", false);
        Activity login = startApp();
        // Each row is {phone, password, expected toast}: empty phone, bad phone format, empty
        // password, a 5-character password, and a wrong password answered by the server.
        String[][] cases = {{"", "abc123", "请输入手机号"}, {"12345678901", "abc123", "请输入正确手机号"},
                {phone, "", "请输入密码"}, {phone, "abc12", "请输入6 ~ 10 位密码"}, {phone, "abc1234", "密码错误"}};
        for (String[] c : cases) {
            type(login, R.id.ed_phone, c[0]);
            type(login, R.id.et_code, c[1]);
            click(login, R.id.tv_login);
            await(c[2], () -> c[2].equals(toast()));
        }
        // After every failed attempt, no token is stored.
        assertEquals("", GetUserInfo.getToken(login));
    }

    @Test
    public void smsCodeLoginCountsDownAndLandsOnUserHome() {
        String phone = newPhone();
        account(phone, "abc123", false);
        Activity login = startApp();
        click(login, R.id.tv_code_login);
        type(login, R.id.ed_phone, phone);
        click(login, R.id.tv_get_code);
        await("the code", () -> "验证码已发送".equals(toast()));
        // After 3 seconds on the main looper, a countdown started from 60 should read 57s. The
        // pattern allows 56s to 58s for where the count began.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(login, R.id.tv_get_code), text(login, R.id.tv_get_code).matches("5[6-8]s"));
        type(login, R.id.et_code, server.lastCode(phone));
        click(login, R.id.tv_login);
        started(login, MainActivity.class);
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenLandsOnUserHome() {
        // The WeChat code is built from a fresh phone, so it is unknown to the server until this
        // test binds it.
        String phone = newPhone(), wxCode = "wx" + phone;
        Store.User inviter = server.store.byToken(account(newPhone(), "abc123", false));
        Activity login = startApp();
        click(login, R.id.iv_wachet);
        weChatAnswers(login, ""); // WeChat's answer without a code: no account, and the wait dialog closes
        // The latest dialog is the wait dialog shown while WeChat answers, and it must close after
        // the empty answer.
        Dialog wait = ShadowDialog.getLatestDialog();
        await("the wait dialog closed", () -> !wait.isShowing());
        click(login, R.id.iv_wachet);
        weChatAnswers(login, wxCode);
        // A new WeChat code opens the binding screen instead of logging in.
        WachetActivity bind = started(login, WachetActivity.class);
        type(bind, R.id.ed_phone, phone);
        click(bind, R.id.tv_get_code);
        await("the code", () -> "验证码已发送".equals(toast()));
        type(bind, R.id.et_code, server.lastCode(phone));
        type(bind, R.id.ed_invite_code, inviter.inviteCode);
        click(bind, R.id.tv_banding);
        started(bind, MainActivity.class);
        Store.User bound = server.store.byMobile(phone);
        assertEquals(bound.token, GetUserInfo.getToken(bind));
        // Entering the inviter's code while binding makes the inviter the new user's pid.
        assertEquals(inviter.id, bound.pid);

        GetUserInfo.removeuserdata(bind); // logged out (which closes the screens): the same WeChat account now logs straight in
        // The first login screen is unregistered from EventBus before a second one starts, so only
        // the new screen is subscribed when WeChat answers.
        EventBus.getDefault().unregister(login);
        login = startApp();
        click(login, R.id.iv_wachet);
        weChatAnswers(login, wxCode);
        started(login, MainActivity.class);
        assertEquals(bound.token, GetUserInfo.getToken(login));
    }

    @Test
    public void registerChecksThenUserLandsOnHomeAndMerchantOnLogin() {
        Activity login = startApp();
        RegisterActivity reg = register(login, "wx-reg-" + newPhone());
        String phone = newPhone();
        // Each row fills one more field than the previous row, so the toasts follow the form's
        // checks in order, ending with two passwords that differ.
        String[][] cases = {{"", "", "", "", "请输入手机号"}, {"2345", "", "", "", "请输入正确手机号"},
                {phone, "", "", "", "请输入验证码"}, {phone, "1", "", "", "请输入密码"}, {phone, "1", "abc", "", "请输入6 ~ 10 位密码"},
                {phone, "1", "abc123", "", "请确认密码"}, {phone, "1", "abc123", "abc124", "两次密码不一致"}};
        for (String[] c : cases) {
            type(reg, R.id.ed_phone, c[0]);
            type(reg, R.id.ed_code, c[1]);
            type(reg, R.id.ed_pass, c[2]);
            type(reg, R.id.ed_confirm, c[3]);
            click(reg, R.id.tv_register);
            assertEquals(c[4], toast());
        }
        // Registering on the user tab opens the user home.
        fillIn(reg, phone, MainActivity.class);
        assertEquals(phone, server.store.byToken(GetUserInfo.getToken(reg)).mobile);
        assertFalse("the password stays out of the request address", server.queries.get("user/auth/register").contains("password"));

        String shopPhone = newPhone();
        reg = register(login, "wx-reg-" + shopPhone);
        ((ViewGroup) ((ViewGroup) reg.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        // A merchant registration returns to LoginActivity, and the server gives the new account a
        // shop.
        fillIn(reg, shopPhone, LoginActivity.class);
        assertTrue(server.store.byMobile(shopPhone).shop != null);
    }

    @Test
    public void forgottenPasswordIsReplacedAndLogsIn() {
        String phone = newPhone();
        account(phone, "abc123", false);
        Activity forget = startApp();
        click(forget, R.id.tv_forget_password);
        forget = next(forget);
        type(forget, R.id.ed_phone, phone);
        click(forget, R.id.tv_get_code);
        await("the code", () -> "验证码已发送".equals(toast()));
        type(forget, R.id.et_code, server.lastCode(phone));
        type(forget, R.id.ed_pass, "new456");
        type(forget, R.id.ed_confirm, "new456");
        click(forget, R.id.btn_sure);
        // After the reset, the app returns to LoginActivity, where the new password must work.
        Activity login = started(forget, LoginActivity.class);
        type(login, R.id.ed_phone, phone);
        type(login, R.id.et_code, "new456");
        click(login, R.id.tv_login);
        started(login, MainActivity.class);
    }

    @Test
    public void merchantLoginLandsOnMerchantHome() {
        String phone = newPhone(), token = account(phone, "abc123", true);
        Activity login = startApp();
        // type_layout opens the merchant login screen, which has its own agreement row and login
        // form.
        click(login, R.id.type_layout);
        Activity bus = next(login);
        click(bus, R.id.ag_layout);
        assertEquals("用户协议", text(started(bus, AboutUsActivity.class), R.id.tv_title));
        type(bus, R.id.ed_phone, phone);
        type(bus, R.id.et_code, "abc123");
        click(bus, R.id.tv_login);
        started(bus, RiderEndMainActivity.class);
        assertEquals(token, GetUserInfo.getToken(bus));
    }

    @Test
    public void agreementRowShowsTheAgreement() {
        Activity login = startApp();
        click(login, R.id.ag_layout);
        AboutUsActivity about = started(login, AboutUsActivity.class);
        assertEquals("用户协议", text(about, R.id.tv_title));
        // The WebView must be loaded with the server's agreement text as data.
        assertEquals(server.store.basic.getString("agreement"),
                shadowOf((WebView) about.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void staleLoginIsClearedAndOpensLogin() {
        // The stored token is unknown to the server, so the home's first request fails and the app
        // clears the token and opens login.
        loggedIn("stale");
        Activity home = startApp();
        assertEquals(MainActivity.class, home.getClass());
        started(home, LoginActivity.class);
        assertEquals("请重新登录", toast());
        assertEquals("", GetUserInfo.getToken(home));
    }

    /**
     * Plays WeChat: the device has it (with WeChat's signature, as the SDK checks), the request reached it, and the user
     * agreed: WeChat opens the app's WXEntryActivity with the SendAuth answer as the SDK reads it.
     */
    private static void weChatAnswers(Activity login, String code) {
        // The first started activity must be the SendAuth request to WeChat with the userinfo
        // scope.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", sent.getStringExtra("_wxapi_sendauth_req_scope"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // older starts: done with
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The answer carries the request's state back, as WeChat's answer does.
        resp.state = sent.getStringExtra("_wxapi_sendauth_req_state");
        Bundle b = new Bundle();
        // toBundle writes the answer's fields as extras, which are copied onto the intent for
        // WXEntryActivity.
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        Intent intent = new Intent(login, WXEntryActivity.class).putExtras(b)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content).putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // setup runs WXEntryActivity through onCreate with the answer, and it must finish itself
        // once it has handled it.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }

    /** Login's register link: the WeChat authorisation, then RegisterActivity. */
    private static RegisterActivity register(Activity login, String wxCode) {
        click(login, R.id.tv_register);
        weChatAnswers(login, wxCode);
        // The wait dialog is captured before RegisterActivity is checked, so the dialog that must
        // close is the one shown during the WeChat step.
        Dialog wait = ShadowDialog.getLatestDialog();
        RegisterActivity reg = started(login, RegisterActivity.class);
        await("the wait dialog closed", () -> !wait.isShowing());
        return reg;
    }

    /** Fills RegisterActivity in with a code from the stand-in's inbox and registers; then it opens a screen of class cls. */
    private static void fillIn(Activity reg, String phone, Class<? extends Activity> cls) {
        type(reg, R.id.ed_phone, phone);
        click(reg, R.id.tv_get_code);
        // The get-code button is disabled once the countdown starts, which the test takes as the
        // code having been sent.
        await("the code", () -> !reg.findViewById(R.id.tv_get_code).isEnabled());
        type(reg, R.id.ed_code, server.lastCode(phone));
        type(reg, R.id.ed_pass, "abc123");
        type(reg, R.id.ed_confirm, "abc123");
        click(reg, R.id.tv_register);
        started(reg, cls);
    }
}
