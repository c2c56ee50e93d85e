package com.example.shiduhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.example.shiduhui.net.RetrofitUtil;
import com.example.shiduhui.userTerminal.StartPageActivity;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.SubmitUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
     * the earlier application: each test starts on a fresh event bus and empty SPUtils values, and with no earlier
     * back tap (SubmitUtil times taps on the clock that each test starts anew).
     */
    @Before
    public void freshState() throws ReflectiveOperationException {
        SPUtils.getInstance().clear();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field tap = SubmitUtil.class.getDeclaredField("lastClick");
        tap.setAccessible(true);
        tap.set(null, 0L);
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
        while (true) {
            // The condition counts only once no call of the app is under way and every reply has been handled,
            // so that a late reply to an earlier request can't change the screen after the test went on.
            boolean quiet = callsUnderWay() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && callsUnderWay() == 0 && condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + " (app calls under way: " + callsUnderWay() + ")");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app's calls are done and their replies handled (a screen's own loading, before the user types). */
    protected static void awaitCalls() {
        await("the app's calls", () -> true);
    }

    /** Calls of the app's Retrofit client that are queued or running. */
    private static int callsUnderWay() {
        try {
            java.lang.reflect.Field client = RetrofitUtil.class.getDeclaredField("client");
            client.setAccessible(true);
            okhttp3.Dispatcher d = ((OkHttpClient) client.get(null)).dispatcher();
            return d.runningCallsCount() + d.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** Waits until the activity the app asked for last is of class cls (the server may answer first) and starts it. */
    protected static <T extends Activity> T started(Activity from, Class<T> cls) {
        await(cls.getSimpleName(), () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(cls.getName());
        });
        return next(from);
    }

    /** Runs the main looper for 300 ms of the clock (delayed posts, animations). */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the view id under root (a fragment's view, a list row, a popup). */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    /** Clicks the view id under root. */
    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
        tap(v);
    }

    /** Clicks v itself (a list row, a button found otherwise). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the screen's back button (iv_back, with 返回 beside or over it) and checks that the screen closes. */
    protected static void back(Activity a) {
        assertNotNull("no 返回 by iv_back", find((View) a.findViewById(R.id.iv_back).getParent(), "返回"));
        click(a, R.id.iv_back);
        assertTrue(a.getLocalClassName() + " still open", a.isFinishing());
    }

    /** Taps the title bar's save / submit (tv_right) and checks the message it shows. */
    protected static void save(Activity a, String message) {
        click(a, R.id.tv_right);
        assertEquals(message, toast());
    }

    /** The shown TextView (not a text field) under root whose text is text, or null. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && !(root instanceof EditText) && root.isShown()
                && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Texts of the shown TextViews under root, in screen order, joined by "|". */
    protected static String shown(View root) {
        StringBuilder b = new StringBuilder();
        if (root instanceof TextView && root.isShown()) b.append(((TextView) root).getText()).append('|');
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) b.append(shown(((ViewGroup) root).getChildAt(i)));
        return b.toString();
    }

    protected static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    /** Waits until root shows text; returns the view showing it. */
    protected static TextView awaitShown(View root, String text) {
        TextView[] f = new TextView[1];
        try {
            await("\"" + text + "\" on screen", () -> (f[0] = find(root, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + shown(root), e);
        }
        return f[0];
    }

    protected static TextView awaitShown(Activity a, String text) {
        return awaitShown(a.getWindow().getDecorView(), text);
    }

    /** Taps the row, grid cell or clickable view that shows text (as a finger on that text would). */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("\"" + text + "\" is not shown in: " + shown(root), v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at adapter position i of a list, once the list is laid out 1080 px wide. */
    protected static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, h);
        return h.itemView;
    }

    /** The row of a list that holds v. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The root view of the popup or dialog shown last and still open (else of the screen shown last). */
    protected static View popup() {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) return windows.get(i);
        }
        return windows.get(windows.size() - 1);
    }

    /** The first fragment of class cls in the activity, its fragments' children included. */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        F f = fragment(a.getSupportFragmentManager(), cls);
        if (f == null) throw new AssertionError("no " + cls.getSimpleName());
        return f;
    }

    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            F child = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The device lets the app use the camera and the storage. */
    protected static void grantPhotos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Plays the gallery that a opened last: the user picks count photos (PNG files the test writes). */
    protected static void pickPhotos(Activity a, int count) throws IOException {
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no gallery was opened", req);
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setMimeType("image/png");
            picked.add(m);
        }
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        settle();
    }

    /** Taps opener (it shows the app's photo dialog), there 相册, and the gallery returns count new photos. */
    protected static void gallery(Activity a, View opener, int count) throws Exception {
        Thread.sleep(900); // PictureSelector ignores a second open within 800 ms
        opener.performClick();
        settle();
        popup().findViewById(R.id.album).performClick();
        pickPhotos(a, count);
    }

    /** The text of the QR code that the image view shows (the whole image, as the app draws it). */
    protected static String decode(ImageView v) throws Exception {
        return decode(((BitmapDrawable) v.getDrawable()).getBitmap());
    }

    /** The text of the QR code of the picture served at url (the whole picture). */
    protected static String decode(String url) throws Exception {
        try (okhttp3.Response r = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            byte[] png = r.body().bytes();
            return decode(BitmapFactory.decodeByteArray(png, 0, png.length));
        }
    }

    private static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    /** The device has WeChat, signed as the WeChat SDK checks (without it the SDK starts nothing). */
    protected static void installWeChat() throws ReflectiveOperationException {
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature((String) sig.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }
}
