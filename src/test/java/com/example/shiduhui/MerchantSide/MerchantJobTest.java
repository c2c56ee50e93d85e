package com.example.shiduhui.MerchantSide;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.JobTest;
import com.example.shiduhui.MerchantSide.fragment.MerchantSideMineFragment;
import com.example.shiduhui.R;
import com.flyco.tablayout.CommonTabLayout;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.Map;

/** Helpers of the merchant-side job tests: the merchant home, its tabs, the date picker and order set-up. */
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

    /** Clicks the view id under root and lets 300 ms of the clock pass. */
    static void tap(View root, int id) {
        click(root, id);
        settle();
    }

    /** Taps the 我的 tab and waits until the merchant's info has filled it; returns its view. */
    static View mine(RiderEndMainActivity a) {
        tab(a, 4);
        View v = fragment(a, MerchantSideMineFragment.class).getView();
        await("the merchant's info", () -> !text(v, R.id.tv_phone).isEmpty());
        return v;
    }

    /** Picks a day in the date picker shown last and confirms it. */
    static void pickDate(Calendar day) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(d).getView()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
