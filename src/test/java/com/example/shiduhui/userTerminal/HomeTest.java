/*
 * Checks the user-side home screen against the server's seeded shops and categories. The tests
 * cover loading from the device's GPS fix, and choosing a city from the list, the open-city list
 * and search, each reloading the home and logging the city on the server. They also cover scanning
 * a code, including refusal while GPS is off. Finally, a featured category opens on the tapped
 * category and the category tab lists only that category's shops.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** Home, changing the city, scanning, a featured category, the category tab. */
public class HomeTest extends ShopJobTest {

    @Test
    public void homeLoadsForTheDeviceFix() {
        String token = account(newPhone(), "abc123", false);
        Activity main = home(token);
        View home = main.getWindow().getDecorView();
        Store.User me = server.store.byToken(token);
        // AMap turns the GPS fix into its own (GCJ-02) coordinates; the home logs them as a real fix.
        assertEquals("1", me.isReal);
        assertTrue(me.lng, me.lng.startsWith("120.1"));
        assertTrue(me.lat, me.lat.startsWith("30.2"));
        // The parent of the shop-name view is the shop's row, so the goods tile, price and score
        // are looked up inside that row only.
        View row = (View) find(home, "湘味小厨").getParent();
        assertNotNull("goods tile", find(row, "剁椒鱼头"));
        assertNotNull(find(row, "38.00"));
        assertNotNull(find(row, "3.3分"));
        // The banner's first child is a ViewPager whose adapter appears only once the banner data
        // has loaded, so it is awaited before its 3 pages are counted.
        await("banner", () -> ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null);
        assertEquals(3, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        awaitShown(main.findViewById(R.id.home_menu_grid), "饮品");
        assertNotNull(find(main.findViewById(R.id.home_menu_grid), "美食"));
        // 生鲜 is listed in the category tab but must not appear on the home grid.
        assertNull("not a top category", find(main.findViewById(R.id.home_menu_grid), "生鲜"));
        // The pay time from the server is stored in SharedPreferences through SPUtils.
        await("pay_time stored", () -> "15".equals(SPUtils.getInstance().getString("pay_time")));
    }

    @Test
    public void pickedCityReloadsTheHome() {
        String token = account(newPhone(), "abc123", false);
        Activity main = home(token);
        Store.User me = server.store.byToken(token);
        // The distance label for 湘味小厨 at the GPS fix is kept, so a changed label later shows the
        // list was reloaded for the picked city.
        TextView distance = ((View) find(main.getWindow().getDecorView(), "湘味小厨").getParent()).findViewById(R.id.tv_location);
        String near = distance.getText().toString();

        click(main, R.id.lin_positioning);
        Activity pick = next(main);
        awaitShown(pick.findViewById(R.id.recycler_view_city_list), "成都");
        tap(pick.findViewById(R.id.recycler_view_city_list), "成都");
        assertTrue(pick.isFinishing());
        assertEquals("成都", text(main, R.id.tv_location));
        // Picking a city logs its id on the user's record and sets isReal to "0", unlike the "1"
        // logged for a GPS fix.
        await("city logged", () -> "108".equals(me.cityId));
        assertEquals("0", me.isReal);
        await("shops reloaded for the city", () -> {
            TextView d = ((View) find(main.getWindow().getDecorView(), "湘味小厨").getParent()).findViewById(R.id.tv_location);
            return !d.getText().toString().equals(near);
        });

        click(main, R.id.lin_positioning);
        pick = next(main);
        awaitShown(pick.findViewById(R.id.recycler_view_kaitong_city_list), "西安");
        // The open-city list leaves out 佛山, which is listed as not open.
        assertNull("not open", find(pick.findViewById(R.id.recycler_view_kaitong_city_list), "佛山"));
        tap(pick.findViewById(R.id.recycler_view_kaitong_city_list), "西安");
        await("city logged", () -> "112".equals(me.cityId));
        assertEquals("西安", text(main, R.id.tv_location));

        click(main, R.id.lin_positioning);
        pick = next(main);
        click(pick, R.id.tv_search);
        Activity search = next(pick);
        // "xyz" matches no city and shows the not-found message, while "宁" matches 宁波.
        type(search, R.id.et_sousuo_city, "xyz");
        awaitShown(search.getWindow().getDecorView(), "未找到相关位置");
        type(search, R.id.et_sousuo_city, "宁");
        awaitShown(search.findViewById(R.id.recycler_view), "宁波");
        tap(search.findViewById(R.id.recycler_view), "宁波");
        // Choosing a search result closes both the search screen and the city picker beneath it.
        assertTrue(search.isFinishing());
        assertTrue(pick.isFinishing());
        await("city logged", () -> "107".equals(me.cityId));
        assertEquals("宁波", text(main, R.id.tv_location));
    }

    @Test
    public void scanShowsTheCodeAndNeedsLocationOn() {
        Activity main = home(account(newPhone(), "abc123", false));
        // The camera permission is granted first, so the scan button opens the scanner rather than
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        click(main, R.id.ll_saoyisao);
        // The request intent is kept so the scanner's result can be handed back to the home screen
        // by hand.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity scanner = next(main);
        assertEquals(CaptureActivity.class, scanner.getClass());
        // The scanner's content root holds a form whose first child is the text field.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) form.getChildAt(0)).setText("SDH-TABLE-8");
        tap(form, "确定");
        // Passes the scanner's result code and intent to the home screen, which shows the scanned
        // text in a toast.
        shadowOf(main).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("扫描结果为：SDH-TABLE-8", toast());

        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the scan button shows a popup asking to turn location on instead.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(main, R.id.ll_saoyisao);
        assertNotNull(find(popup(), "请开启定位"));
    }

    @Test
    public void featuredOpensOnTheTappedCategory() {
        Activity main = home(account(newPhone(), "abc123", false));
        awaitShown(main.findViewById(R.id.home_menu_grid), "饮品");
        tap(main.findViewById(R.id.home_menu_grid), "饮品");
        Activity featured = next(main);
        View shops = featured.findViewById(R.id.recycler_view_item);
        awaitShown(shops, "湘味茶坊");
        // Only shops of the tapped category 饮品 are listed.
        assertNull(find(shops, "湘味小厨"));
        View tab = (View) find(featured.findViewById(R.id.recycler_view_fenlei_item), "饮品").getParent();
        assertTrue("the tapped category is marked", tab.findViewById(R.id.iv_selected).isShown());

        // Switching to 美食 reloads the list with that category's shops and drops 湘味茶坊.
        tap(featured.findViewById(R.id.recycler_view_fenlei_item), "美食");
        awaitShown(shops, "湘味小厨");
        assertNull(find(shops, "湘味茶坊"));
    }

    @Test
    public void categoryTabListsTheShopsOfTheCategory() {
        Activity main = home(account(newPhone(), "abc123", false));
        tap(main.getWindow().getDecorView(), "分类");
        View left = main.findViewById(R.id.recy_class_left), right = main.findViewById(R.id.recy_class_right);
        awaitShown(left, "生鲜");
        awaitShown(right, "湘味小厨");
        // The first category's list must not include 湘味茶坊.
        assertFalse(shown(right).contains("湘味茶坊"));
        tap(left, "甜点");
        // Tapping 甜点 on the left reloads the right-hand list with that category's shops.
        awaitShown(right, "湘味糕点");
        assertFalse(shown(right).contains("湘味小厨"));
    }
}
