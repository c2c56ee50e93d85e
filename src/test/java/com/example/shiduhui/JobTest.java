package com.example.shiduhui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.userTerminal.StartPageActivity;
import com.example.shiduhui.utils.GetUserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Base of the job tests: the backend stand-in runs in-process on a free port, the app's server and WeChat
 * addresses point at it, and the jobs run from the app's launcher as a user runs them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static BackendServer server;
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));
    private static final OkHttpClient HTTP = new OkHttpClient();

    static {
        // Retrofit and OkHttp tell Android by this property; with it they deliver callbacks on the main looper,
        // as they do on a device, instead of on OkHttp's threads.
        System.setProperty("java.vm.name", "Dalvik");
        server = BackendServer.start(0);
        System.setProperty("shiduhui.base_url", server.base());
        System.setProperty("shiduhui.wx_url", server.base());
    }

    /**
     * Screens of earlier tests are never destroyed under Robolectric, and blankj's SPUtils keeps the preferences of
     * the earlier application: each test starts on a fresh event bus and empty SPUtils values.
     */
    @Before
    public void freshState() throws ReflectiveOperationException {
        SPUtils.getInstance().clear();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A phone number no account has used yet. */
    protected static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    /** Calls the stand-in directly (test set-up only) and returns its reply. */
    protected static JSONObject api(String path, Map<String, String> form) {
        FormBody.Builder b = new FormBody.Builder();
        form.forEach(b::add);
        try (okhttp3.Response r = HTTP.newCall(new Request.Builder().url(server.base() + path).post(b.build()).build()).execute()) {
            return JSON.parseObject(r.body().string());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers an account through the stand-in (SMS code from its inbox) and returns its login token. */
    protected static String account(String phone, String password, boolean merchant) {
        api("user/auth/verification", Map.of("mobile", phone, "type", "1"));
        JSONObject r = api("user/auth/register", Map.of("mobile", phone, "code", server.lastCode(phone),
                "password", password, "repassword", password, "is_shop", merchant ? "1" : "0"));
        JSONObject l = api("user/auth/login", Map.of("mobile", phone, "password", password, "type", "3", "is_shop", merchant ? "1" : "0"));
        assertNotNull(r.toJSONString() + l.toJSONString(), l.getJSONObject("data"));
        return l.getJSONObject("data").getString("token");
    }

    /** Stores the login as the app does after a login. */
    protected static void loggedIn(String token) {
        GetUserInfo.setuserdata(RuntimeEnvironment.getApplication(), "{\"flag\":1,\"token\":\"" + token + "\"}");
    }

    /** Runs the main looper (and the clock) until the condition holds; the server answers on other threads. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the launcher and follows it to the screen it routes to. */
    protected static Activity startApp() {
        Activity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next(start);
    }

    /** Starts the activity that the app asked for last (as the system would). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
