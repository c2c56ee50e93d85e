package com.example.shiduhui.MerchantSide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerImpl;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.JobTest;
import com.example.shiduhui.R;
import com.flyco.tablayout.CommonTabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Helpers of the merchant-side job tests: the merchant home, its tabs, popups, the date picker and order set-up. */
public abstract class MerchantJobTest extends JobTest {

    /** Stores the merchant's login, marks the merchant side as used last and opens the app on its home. */
    static RiderEndMainActivity home(String token) {
        loggedIn(token);
        SPUtils.getInstance().put("is_shop", true);
        RiderEndMainActivity a = (RiderEndMainActivity) startApp();
        await("the merchant tabs", () -> ((CommonTabLayout) a.findViewById(R.id.tab_layout)).getTabCount() == 5);
        settle();
        return a;
    }

    /** Taps tab i of the bottom bar. */
    static void tab(RiderEndMainActivity a, int i) {
        CommonTabLayout t = a.findViewById(R.id.tab_layout);
        ((ViewGroup) t.getChildAt(0)).getChildAt(i).performClick();
        settle();
    }

    /** The first fragment of class c in the activity, its fragments' children included. */
    static <T extends Fragment> T frag(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            T t = f.isAdded() ? frag(f.getChildFragmentManager(), c) : null;
            if (t != null) return t;
        }
        return null;
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The window shown last (a popup's content). */
    static View popup() {
        WindowManagerImpl wm = (WindowManagerImpl) RuntimeEnvironment.getApplication().getSystemService("window");
        List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
        return views.get(views.size() - 1);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Picks a day in the date picker shown last and confirms it. */
    static void pickDate(Calendar day) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(d).getView()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static String t(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps save and reads the message it shows. */
    static void save(Activity a, String message) {
        click(a, R.id.tv_right);
        assertEquals(message, toast());
    }

    static void grantPhotos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Plays the gallery: opener opens the photo dialog, 相册 the picker, and count new image files come back as its result. */
    static void gallery(Activity a, View opener, int count) throws Exception {
        Thread.sleep(900); // PictureSelector ignores a second open within 800 ms
        opener.performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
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

    static JSONObject info(String token) {
        return api("user/user/info", Map.of("token", token)).getJSONObject("data");
    }

    /** Set-up through the stand-in: the merchant's category name (made if missing) and its id. */
    static String category(String merchant, String name) {
        for (int i = 0; i < 2; i++) {
            JSONArray cats = api("goods_category/goods_category/index", Map.of("token", merchant, "is_shop", "1")).getJSONArray("data");
            for (Object c : cats) if (name.equals(((JSONObject) c).getString("name"))) return ((JSONObject) c).getString("id");
            api("goods_category/goods_category/save", Map.of("token", merchant, "data", "[{\"name\":\"" + name + "\",\"store\":\"0\"}]"));
        }
        throw new AssertionError("no category " + name);
    }

    /** Set-up through the stand-in: goods of the merchant in category cat; returns its id. */
    static String goods(String merchant, String cat, String name, String price) {
        api("goods/goods/save", Map.of("token", merchant, "name", name, "label", "招牌", "price", price, "goods_category", cat,
                "category", "1", "is_specifications", "0", "info", "现做"));
        JSONArray all = api("goods/goods/index", Map.of("token", merchant, "is_shop", "1")).getJSONObject("data").getJSONArray("data");
        for (Object g : all) if (name.equals(((JSONObject) g).getString("name"))) return ((JSONObject) g).getString("id");
        throw new AssertionError("no goods " + name);
    }

    /** Set-up through the stand-in: a new customer buys one goods item at the merchant's shop and pays; returns {customer token, order id}. */
    static String[] paidOrder(String merchant, String goodsName, String price) {
        String shop = info(merchant).getString("shop_id");
        String g = goods(merchant, category(merchant, "主食"), goodsName, price);
        String user = account(newPhone(), "abc123", false);
        api("cart/cart/add", Map.of("token", user, "goods_id", g, "type", "1", "shop_id", shop));
        String id = api("order/order/create", Map.of("token", user, "shop_id", shop)).getString("data");
        api("pay/notify", Map.of("order_id", id));
        return new String[]{user, id};
    }
}
