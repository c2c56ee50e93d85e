/*
 * Tests a shop's menu, cart popup, goods detail and in-shop search against shops built through the
 * server API. newShop creates a merchant and saves one shop with two categories: 主食 holds 米饭 at
 * 2.00, and 饮品 holds 奶茶 with the specs 大杯 at 12.00 and 小杯 at 9.00. openShop reaches that shop
 * through the home search as a fresh logged-in user. Totals are read from the bottom bar that bar
 * locates, and awaited because the app updates them asynchronously. The helpers after the tests
 * are package-level, for other job tests to reuse.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.example.shiduhui.JobTest;
import com.example.shiduhui.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The shop's menu tab, the cart popup, the goods detail and the search inside a shop. */
public class ShopMenuTest extends JobTest {

    @Test
    public void menuAddsGoodsAndSpecificationsToTheTotal() {
        String name = newShop(false);
        loggedIn(account(newPhone(), "abc123", false));
        Activity shop = openShop(name);
        // The row is looked up again after each tap below, because the list may rebind it and make
        // an earlier reference stale.
        View rice = row(awaitShown(shop, "米饭"));
        tap(rice.findViewById(R.id.iv_add));
        tap(rice.findViewById(R.id.iv_add));
        // Two taps of 米饭 at 2.00 make 4.0; one tap of minus leaves 2.0 and a count of 1.
        awaitText(bar(shop, R.id.tv_zong_money), "合计：4.0");
        tap(row(awaitShown(shop, "米饭")).findViewById(R.id.iv_sub));
        awaitText(bar(shop, R.id.tv_zong_money), "合计：2.0");
        assertEquals("−|1|+|", shown(row(awaitShown(shop, "米饭")).findViewById(R.id.add_sub_view)));

        // Choosing 饮品 swaps the goods list, so 米饭 is no longer shown.
        tap(row(awaitShown(shop, "饮品")));
        View tea = row(awaitShown(shop, "奶茶"));
        assertNull(find(shop.getWindow().getDecorView(), "米饭"));
        tap(tea.findViewById(R.id.tv_xuanguige));
        View pop = popup();
        tap(pop.findViewById(R.id.tv_gouwuche));
        // Adding before a spec is picked is refused with this toast.
        assertEquals("请选择规格！", toast());
        tap(row(awaitShown(pop, "大杯")));
        assertEquals("12.00", text(pop, R.id.tv_price));
        tap(pop.findViewById(R.id.tv_gouwuche));
        // The total becomes 14.0: 2.0 for one 米饭 plus 12.00 for one 大杯.
        awaitText(bar(shop, R.id.tv_zong_money), "合计：14.0");
        awaitRow(shop.getWindow().getDecorView(), "奶茶", R.id.tv_guige_count, "1");
    }

    @Test
    public void specPopupPicksAmongManySpecsAndAsksAgainWhenReopened() {
        // With 40 more specs, 奶茶 has 42 in all.
        String name = newShop(false, 40); // more specifications than the popup lays out
        loggedIn(account(newPhone(), "abc123", false));
        Activity shop = openShop(name);
        tap(row(awaitShown(shop, "饮品")));
        tap(row(awaitShown(shop, "奶茶")).findViewById(R.id.tv_xuanguige));
        View pop = popup();
        tap(row(awaitShown(pop, "小杯")));
        assertEquals("9.00", text(pop, R.id.tv_price));
        tap(pop.findViewById(R.id.tv_gouwuche));
        // One 小杯 makes 9.0; the popup is then opened again and must not keep that choice.
        awaitText(bar(shop, R.id.tv_zong_money), "合计：9.0");
        tap(row(awaitShown(shop, "奶茶")).findViewById(R.id.tv_xuanguige));
        addWithoutChoosingAsksForASpec();
    }

    @Test
    public void closedShopRefusesTheCart() {
        // A closed shop has opening_time and closing_time both set to 03:00.
        String name = newShop(true);
        loggedIn(account(newPhone(), "abc123", false));
        Activity shop = openShop(name);
        tap(row(awaitShown(shop, "米饭")).findViewById(R.id.iv_add));
        assertEquals("该店已经打烊！", toast());
        tap(bar(shop, R.id.iv_gouwuche));
        assertEquals("该店已经打烊！", toast());
        tap(row(awaitShown(shop, "饮品")));
        tap(row(awaitShown(shop, "奶茶")).findViewById(R.id.tv_xuanguige));
        View pop = popup();
        tap(row(awaitShown(pop, "大杯")));
        // Clears earlier toasts so the next assertion sees only the one from adding in the spec
        // popup.
        ShadowToast.reset();
        tap(pop.findViewById(R.id.tv_gouwuche));
        assertEquals("该店已经打烊！", toast());
        tap(bar(shop, R.id.to_order));
        assertEquals("该店已经打烊！", toast());
        // None of the four refused paths added anything, so the total stays 0.0.
        awaitText(bar(shop, R.id.tv_zong_money), "合计：0.0");
    }

    @Test
    public void cartPopupChangesCountsClearsAndChecksOut() {
        String name = newShop(false);
        loggedIn(account(newPhone(), "abc123", false));
        Activity shop = openShop(name);
        tap(bar(shop, R.id.iv_gouwuche));
        // An empty cart refuses both the cart icon and checkout, each with its own toast.
        assertEquals("请选择商品添加购物车！", toast());
        tap(bar(shop, R.id.to_order));
        assertEquals("请选择支付商品！", toast());
        tap(row(awaitShown(shop, "米饭")).findViewById(R.id.iv_add));
        awaitText(bar(shop, R.id.tv_zong_money), "合计：2.0");
        tap(bar(shop, R.id.iv_gouwuche));
        View cart = popup();
        tap(row(awaitShown(cart, "米饭")).findViewById(R.id.iv_add));
        // The popup has its own count and total: 2 米饭 at 2.00 give 4.0.
        awaitText(cart.findViewById(R.id.tv_count_shop), "购物车(共2件商品)");
        awaitText(cart.findViewById(R.id.tv_zong_money), "合计：4.0");
        tap(row(awaitShown(cart, "米饭")).findViewById(R.id.iv_sub));
        awaitText(cart.findViewById(R.id.tv_count_shop), "购物车(共1件商品)");
        tap(cart.findViewById(R.id.to_order));
        Activity order = next(shop);
        assertEquals(name, text(order, R.id.tv_shop_name));
        // Checkout carries the cart from after the minus tap: one 米饭, 2.0.
        assertEquals("2.0", text(order, R.id.tv_zong_money));
        // The cart popup is still reachable after checkout, so clearing it empties the menu's
        // total.
        tap(cart.findViewById(R.id.ll_clear_car));
        awaitText(bar(shop, R.id.tv_zong_money), "合计：0.0");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void goodsDetailAddsWithAndWithoutSpecification() {
        String name = newShop(false);
        loggedIn(account(newPhone(), "abc123", false));
        Activity shop = openShop(name);
        Activity rice = goodsDetail(shop, "米饭");
        click(rice, R.id.iv_add);
        // The detail page shows its own total, 2.0 for one 米饭.
        awaitText(rice.findViewById(R.id.tv_money), "2.0");
        click(rice, R.id.to_order);
        Activity order = next(rice);
        assertEquals(name, text(order, R.id.tv_shop_name));
        assertEquals("2.0", text(order, R.id.tv_zong_money));

        Activity tea = goodsDetail(shop, "饮品", "奶茶");
        click(tea, R.id.tv_xuanguige);
        View pop = popup();
        tap(pop.findViewById(R.id.tv_gouwuche));
        assertEquals("请选择规格！", toast());
        tap(row(awaitShown(pop, "小杯")));
        tap(pop.findViewById(R.id.tv_gouwuche));
        // 11.0 is the 米饭 still in the cart (2.0) plus one 小杯 (9.00), since checkout did not empty
        // the cart.
        awaitText(tea.findViewById(R.id.tv_money), "11.0");
        awaitText(tea.findViewById(R.id.tv_guige_count), "1");
    }

    @Test
    public void goodsDetailFollowsTheCartAndAsksForASpecEachTime() {
        String name = newShop(false, 40); // more specifications than the popup lays out
        loggedIn(account(newPhone(), "abc123", false));
        Activity shop = openShop(name);
        Activity rice = goodsDetail(shop, "米饭");
        click(rice, R.id.iv_add);
        awaitText(rice.findViewById(R.id.tv_money), "2.0");
        click(rice, R.id.iv_gouwuche);
        // Clearing the cart from the detail page's popup resets both its total and its counter to
        // 0.
        tap(popup().findViewById(R.id.ll_clear_car));
        awaitText(rice.findViewById(R.id.tv_money), "0.0");
        assertEquals("−|0|+|", shown(rice.findViewById(R.id.add_sub_view)));

        Activity tea = goodsDetail(shop, "饮品", "奶茶");
        click(tea, R.id.tv_xuanguige);
        View pop = popup();
        tap(row(awaitShown(pop, "小杯")));
        tap(pop.findViewById(R.id.tv_gouwuche));
        // 9.0 is one 小杯 alone, because the cart was cleared above.
        awaitText(tea.findViewById(R.id.tv_money), "9.0");
        click(tea, R.id.tv_xuanguige);
        addWithoutChoosingAsksForASpec();
    }

    @Test
    public void searchInsideTheShopAddsFromTheResults() {
        String name = newShop(false);
        loggedIn(account(newPhone(), "abc123", false));
        Activity shop = openShop(name);
        click(shop, R.id.iv_sousuo);
        Activity search = next(shop);
        awaitCalls(); // its first search (the cart, then the empty keyword) would otherwise overwrite the typed one
        type(search, R.id.et_sousuo_city, "奶");
        tap(row(awaitShown(search, "奶茶")).findViewById(R.id.tv_xuanguige));
        View pop = popup();
        tap(row(awaitShown(pop, "大杯")));
        tap(pop.findViewById(R.id.tv_gouwuche));
        // 12.0 is one 大杯; typing 米 then adds one 米饭 for 14.0.
        awaitText(search.findViewById(R.id.tv_zong_money), "合计：12.0");
        awaitRow(search.getWindow().getDecorView(), "奶茶", R.id.tv_guige_count, "1");
        type(search, R.id.et_sousuo_city, "米");
        tap(row(awaitShown(search, "米饭")).findViewById(R.id.iv_add));
        awaitText(search.findViewById(R.id.tv_zong_money), "合计：14.0");
        click(search, R.id.to_order);
        Activity order = next(search);
        assertEquals(name, text(order, R.id.tv_shop_name));
        assertEquals("14.0", text(order, R.id.tv_zong_money));
        type(search, R.id.et_sousuo_city, "咖啡");
        // A keyword with no match shows the empty-result text and drops the earlier results.
        awaitShown(search, "该店铺内没有相关商品");
        assertNull(find(search.getWindow().getDecorView(), "米饭"));
    }

    @Test
    public void searchInsideTheShopAsksForASpecEachTimeAndCountsAllSpecs() {
        String name = newShop(false, 40); // more specifications than the popup lays out
        loggedIn(account(newPhone(), "abc123", false));
        Activity shop = openShop(name);
        click(shop, R.id.iv_sousuo);
        Activity search = next(shop);
        awaitCalls();
        type(search, R.id.et_sousuo_city, "奶");
        tap(row(awaitShown(search, "奶茶")).findViewById(R.id.tv_xuanguige));
        View pop = popup();
        tap(row(awaitShown(pop, "小杯")));
        tap(pop.findViewById(R.id.tv_gouwuche));
        awaitText(search.findViewById(R.id.tv_zong_money), "合计：9.0");
        tap(row(awaitShown(search, "奶茶")).findViewById(R.id.tv_xuanguige));
        pop = popup();
        tap(row(awaitShown(pop, "大杯")));
        tap(pop.findViewById(R.id.tv_gouwuche));
        // 21.0 is one 小杯 (9.00) plus one 大杯 (12.00), and the row's spec count sums both specs to
        // 2.
        awaitText(search.findViewById(R.id.tv_zong_money), "合计：21.0");
        awaitRow(search.getWindow().getDecorView(), "奶茶", R.id.tv_guige_count, "2");
        tap(row(awaitShown(search, "奶茶")).findViewById(R.id.tv_xuanguige));
        addWithoutChoosingAsksForASpec();
    }

    /** In the spec popup just opened again, add without choosing: the app asks for a spec instead of reusing the last one. */
    private static void addWithoutChoosingAsksForASpec() {
        View pop = popup();
        // Waits for the spec list before tapping add, so the toast comes from a fully shown popup.
        awaitShown(pop, "小杯");
        tap(pop.findViewById(R.id.tv_gouwuche));
        assertEquals("请选择规格！", toast());
    }

    // ---- shared by the job tests of this package ----

    /**
     * A new merchant's shop with two categories: 主食 holds 米饭 (2.00), 饮品 holds 奶茶 with the
     * specifications 大杯 (12.00) and 小杯 (9.00). A closed shop's hours are empty. Returns its name.
     */
    /** Taps these rows of the shop's menu in turn (a category, then the goods) and opens the goods detail. */
    static Activity goodsDetail(Activity shop, String... rows) {
        // Each row is tapped in turn, so a category must come before goods that it alone lists.
        for (String r : rows) tap(row(awaitShown(shop, r)));
        return next(shop);
    }

    static String newShop(boolean closed) {
        return newShop(closed, 0);
    }

    /** As newShop(closed), with more specifications of 奶茶 after 小杯: 规格1 … 规格N (1.00 each). */
    static String newShop(boolean closed, int moreSpecs) {
        // 大杯 and 小杯 come first; each extra spec is appended after them at 1.00, so moreSpecs 2
        // adds 规格1 and 规格2.
        StringBuilder specs = new StringBuilder("[{\"name\":\"大杯\",\"price\":\"12.00\"},{\"name\":\"小杯\",\"price\":\"9.00\"}");
        for (int i = 1; i <= moreSpecs; i++) specs.append(",{\"name\":\"规格").append(i).append("\",\"price\":\"1.00\"}");
        // The shop name is 小馆 plus the phone from its sixth character on.
        String phone = newPhone(), t = account(phone, "abc123", true), name = "小馆" + phone.substring(5);
        // Copied into a HashMap because the Map.of map is immutable, and a closed shop needs two
        // more entries.
        Map<String, String> save = new HashMap<>(Map.of("token", t, "name", name));
        if (closed) {
            save.put("opening_time", "03:00");
            save.put("closing_time", "03:00");
        }
        api("shop/shop/save", save);
        api("goods_category/goods_category/save", Map.of("token", t, "data", "[{\"name\":\"主食\"},{\"name\":\"饮品\"}]"));
        // Categories are read back to get their ids; the first is taken as 主食 and the second as
        // 饮品, in the order they were saved.
        JSONArray cats = api("goods_category/goods_category/index", Map.of("token", t)).getJSONArray("data");
        api("goods/goods/save", Map.of("token", t, "name", "米饭", "price", "2.00", "goods_category", cats.getJSONObject(0).getString("id")));
        // is_specifications 1 with specifications_info makes 奶茶 a goods item sold by spec, and it
        // has no price of its own.
        api("goods/goods/save", Map.of("token", t, "name", "奶茶", "goods_category", cats.getJSONObject(1).getString("id"), "is_specifications", "1",
                "specifications_info", specs + "]"));
        return name;
    }

    /** From the app's start: the home search finds the shop by its name and opens it. */
    static Activity openShop(String name) {
        Activity main = startApp();
        click(main, R.id.et_sousuo_home);
        Activity search = next(main);
        type(search, R.id.et_sousuo_city, name);
        ((TextView) search.findViewById(R.id.et_sousuo_city)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = next(search);
        tap(row(awaitShown(found, name)));
        Activity shop = next(found);
        // Returns only once the menu has loaded goods.
        awaitShown(shop, "米饭");
        return shop;
    }

    /** Waits until the row showing rowText shows text in its view id. */
    static void awaitRow(View root, String rowText, int id, String text) {
        // The row is searched for again on each poll, and the check fails while the text is not
        // shown yet.
        await(rowText + ": " + text, () -> {
            View f = find(root, rowText);
            return f != null && text.equals(text(row(f), id));
        });
    }

    static void awaitText(View v, String text) {
        await(text, () -> text.equals(((TextView) v).getText().toString()));
    }

    /** A view of the menu's bottom bar (the one added last over the shop page). */
    static View bar(Activity shop, int id) {
        ViewGroup content = shop.findViewById(android.R.id.content);
        // findViewById on the last child searches only that bar, so ids such as tv_zong_money
        // resolve there and not in other parts of the page.
        return content.getChildAt(content.getChildCount() - 1).findViewById(id);
    }
}
