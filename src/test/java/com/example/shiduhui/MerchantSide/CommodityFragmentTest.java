/*
 * Tests the merchant's goods and category screens from end to end against the in-process backend.
 * Each test registers a new merchant through api calls and creates its categories and goods with
 * inherited helpers. It then opens the merchant home, taps through the screens and checks both
 * what they show and what the backend returns through names and goodsOf. editOnlyGoods, specRow
 * and typeSpecs share the waiting and scrolling that the edit and spec steps need. Each test uses
 * a fresh phone number, so no test sees another's data.
 */
package com.example.shiduhui.MerchantSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.shiduhui.MerchantSide.fragment.CommodityClassificationManagementFragment;
import com.example.shiduhui.MerchantSide.fragment.CommodityFragment;
import com.example.shiduhui.MerchantSide.fragment.CommodityManagementFragment;
import com.example.shiduhui.R;
import com.example.shiduhui.widget.adapter.GridImageStringTypeAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Mall;
import backend.Store;

/** Managing goods; adding and editing goods; deleting categories; adding and renaming one; reordering them. */
public class CommodityFragmentTest extends MerchantJobTest {

    /**
     * Asks the backend for the merchant's categories (is_shop 1) and returns their names in reply
     * order. The tests compare its toString, such as "[面食, 凉菜]", so the order is part of what is
     * checked.
     */
    private static List<String> names(String merchant) {
        List<String> out = new ArrayList<>();
        for (Object c : api("goods_category/goods_category/index", Map.of("token", merchant, "is_shop", "1")).getJSONArray("data")) out.add(((JSONObject) c).getString("name"));
        return out;
    }

    /**
     * Reads the user side's goods list of a shop from data.data of the reply. The shelving test
     * shows that a goods taken off the shelf drops out of it: two goods become one.
     */
    private static JSONArray goodsOf(String shop) {
        return api("goods/goods/index", Map.of("shop_id", shop)).getJSONObject("data").getJSONArray("data");
    }

    /**
     * There are two categories with one goods each; the left list picks a category and the right
     * list shows that category's goods.
     */
    @Test
    public void goodsByCategoryShelveOnAndOffAndDelete() {
        String merchant = account(newPhone(), "abc123", true);
        goods(merchant, category(merchant, "面食"), "拉面", "12.00");
        goods(merchant, category(merchant, "饮品"), "可乐", "3.00");
        RiderEndMainActivity a = home(merchant);
        tab(a, 2);
        View v = fragment(a, CommodityManagementFragment.class).getView();
        RecyclerView left = v.findViewById(R.id.recycler_view_fenlei_left), right = v.findViewById(R.id.recy_class_right);
        // A view type of 0 at row 0 marks a goods row. After the delete, the single row left has
        // another type.
        await("the categories", () -> left.getAdapter().getItemCount() == 2 && right.getAdapter().getItemCount() == 1
                && right.getAdapter().getItemViewType(0) == 0);
        assertEquals("拉面 12.00", text(row(right, 0), R.id.tv_name) + " " + text(row(right, 0), R.id.tv_price));
        // Tapping the second category replaces the noodle goods in the right list with the drink.
        row(left, 1).performClick();
        await("the drinks", () -> text(row(right, 0), R.id.tv_name).equals("可乐"));

        // The shelf button's text is saved before the tap, so the test doesn't depend on its
        // wording: a changed text means shelved off, and the same text again means back on sale.
        String shelf = text(row(right, 0), R.id.off_shelf);
        tap(row(right, 0), R.id.off_shelf);
        await("shelved off", () -> !text(row(right, 0), R.id.off_shelf).equals(shelf));
        // Off the shelf, only the other category's goods stays in the user side's list; back on
        // sale, both show.
        assertEquals(1, goodsOf(info(merchant).getString("shop_id")).size());
        tap(row(right, 0), R.id.off_shelf);
        await("back on sale", () -> text(row(right, 0), R.id.off_shelf).equals(shelf));
        assertEquals(2, goodsOf(info(merchant).getString("shop_id")).size());

        // The delete asks for confirmation in a popup. Once confirmed, the right list keeps one
        // row that is not a goods row.
        tap(row(right, 0), R.id.off_delete);
        tap(popup(), R.id.tv_sure);
        await("the goods deleted", () -> right.getAdapter().getItemCount() == 1 && right.getAdapter().getItemViewType(0) != 0);
        assertEquals(1, goodsOf(info(merchant).getString("shop_id")).size());
    }

    /**
     * Saving while each required field is still empty shows that field's message in the order the
     * screen checks them, so each later message proves the earlier fields were accepted.
     */
    @Test
    public void addGoodsChecksEachFieldThenEditIt() throws Exception {
        String merchant = account(newPhone(), "abc123", true), shop = info(merchant).getString("shop_id");
        category(merchant, "面食");
        grantPhotos();
        RiderEndMainActivity home = home(merchant);
        tab(home, 2);
        tap(fragment(home, CommodityFragment.class).getView(), R.id.lin_add_shop);
        AddShopActivity a = next(home);
        settle();
        save(a, "请添加商品主图");
        // While a grid is empty, its row 0 is the add cell. The cover grid gets one photo and the
        // banner grid two.
        gallery(a, row(a.findViewById(R.id.rv_cover), 0), 1);
        save(a, "请添加商品轮播图");
        gallery(a, row(a.findViewById(R.id.rv_banner), 0), 2);
        save(a, "请填写商品名称");
        type(a, R.id.ed_name, "刀削面");
        save(a, "请填写商品描述");
        type(a, R.id.ed_content, "山西风味");
        save(a, "请填写商品价格");
        type(a, R.id.ed_pirce, "14.00");
        save(a, "请选择店铺分类");
        click(a, R.id.shop_class_layout);
        // The popup's first row is the only shop category, 面食, which the screen then shows.
        row(popup().findViewById(R.id.recycler_view), 0).performClick();
        assertEquals("面食", text(a, R.id.tv_dianpu_fenlei));
        save(a, "请选择平台分类");
        click(a, R.id.platform_layout);
        row(popup().findViewById(R.id.recycler_view), 0).performClick();
        save(a, "请填写商品详情");
        type(a, R.id.ed_info, "手工现削");
        // btn_switch turns on specifications, and saving then needs a spec row with a name and a
        // price.
        click(a, R.id.btn_switch);
        save(a, "请填写规格");
        View spec = row(a.findViewById(R.id.rv_add_specs), 0);
        ((TextView) spec.findViewById(R.id.ed_name)).setText("大碗");
        ((TextView) spec.findViewById(R.id.ed_price)).setText("16.00");
        // This save succeeds. The toast is read only after the screen finishes.
        click(a, R.id.tv_right);
        await("the goods saved", a::isFinishing);
        assertEquals("保存成功", toast());

        // The two banner picks are stored as two info_img entries, is_specifications is 1, and
        // banner holds an uploaded URL.
        JSONObject g = goodsOf(shop).getJSONObject(0); // the user side's list of the shop's goods
        assertEquals("刀削面 山西风味 14.00 1 2", g.getString("name") + " " + g.getString("label") + " " + g.getString("price")
                + " " + g.getString("is_specifications") + " " + g.getJSONArray("info_img").size());
        assertTrue(g.getString("banner").startsWith("http"));
        JSONArray specs = api("goods/goods/specifications", Map.of("goods_id", g.getString("id"))).getJSONArray("data");
        assertEquals("大碗 16.00", specs.getJSONObject(0).getString("name") + " " + specs.getJSONObject(0).getString("price"));

        // edit: the row opens the goods with its images, fields and specifications
        home = home(merchant);
        // A new home screen is built so the goods tab loads a list that holds the saved goods.
        tab(home, 2);
        AddShopActivity e = editOnlyGoods(home);
        RecyclerView cover = e.findViewById(R.id.rv_cover), banner = e.findViewById(R.id.rv_banner);
        // The edit screen downloads the stored images into Files. The grids reach one cover and
        // two banners only when those downloads are done.
        await("the goods' images downloaded", () -> ((com.example.shiduhui.widget.adapter.GridImageStringTypeAdapter) cover.getAdapter()).getData().size() == 1
                && ((com.example.shiduhui.widget.adapter.GridImageStringTypeAdapter) banner.getAdapter()).getData().size() == 2);
        assertEquals("刀削面", text(e, R.id.ed_name));
        await("the categories chosen", () -> text(e, R.id.tv_dianpu_fenlei).equals("面食"));
        // Only the price changes. Afterwards the shop still has one goods with one specification,
        // so saving an edit updates the goods instead of adding one.
        type(e, R.id.ed_pirce, "15.00");
        click(e, R.id.tv_right);
        await("the edit saved", e::isFinishing);
        g = goodsOf(shop).getJSONObject(0);
        assertEquals("刀削面 15.00 1", g.getString("name") + " " + g.getString("price") + " " + goodsOf(shop).size());
        assertEquals(1, api("goods/goods/specifications", Map.of("goods_id", g.getString("id"))).getJSONArray("data").size());
    }

    /** Opens the goods tab's only goods for editing, once the list shows it. */
    private static AddShopActivity editOnlyGoods(RiderEndMainActivity home) {
        RecyclerView right = fragment(home, CommodityManagementFragment.class).getView().findViewById(R.id.recy_class_right);
        // Row 0 must be a goods row (view type 0) before the tap, because tapping that row starts
        // AddShopActivity for the goods.
        await("the goods listed", () -> right.getAdapter().getItemCount() == 1 && right.getAdapter().getItemViewType(0) == 0);
        row(right, 0).performClick();
        return next(home);
    }

    /** Row i of the spec list as the screen lays it out, a few rows tall, once scrolled to. */
    private static View specRow(RecyclerView specs, int i) {
        // Rows outside the laid-out window have no view holder, and
        // findViewHolderForAdapterPosition returns null for them, so row i is scrolled to first.
        specs.scrollToPosition(i);
        settle();
        return specs.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Adds a spec row for each name from index from on and types the name in it; returns the names the rows show then. */
    private static String typeSpecs(AddShopActivity a, int from, String... names) {
        RecyclerView specs = a.findViewById(R.id.rv_add_specs);
        // Row 0 already exists, so iv_add is tapped only from the second name on. With from = 1,
        // the first name is skipped, as on the edit screen, where row 0 holds the stored spec.
        for (int i = from; i < names.length; i++) {
            if (i > 0) click(a, R.id.iv_add);
            ((TextView) specRow(specs, i).findViewById(R.id.ed_name)).setText(names[i]);
        }
        StringBuilder shown = new StringBuilder();
        // Every row is read again after all are typed, scrolling back to each, which shows whether
        // a recycled row kept its text. Six names give "小碗 中碗 大碗 特大碗 加面 加蛋 ", ending in a space.
        for (int i = 0; i < names.length; i++) shown.append(text(specRow(specs, i), R.id.ed_name)).append(' ');
        return shown.toString();
    }

    @Test
    public void specRowsKeepTheirNamesWhileTheListScrolls() {
        String merchant = account(newPhone(), "abc123", true), names = "小碗 中碗 大碗 特大碗 加面 加蛋 ";
        // The goods is saved straight through the backend with the one spec 小碗, so the edit screen
        // starts with that row filled.
        api("goods/goods/save", Map.of("token", merchant, "name", "拉面", "price", "12.00", "goods_category", category(merchant, "面食"),
                "category", "1", "is_specifications", "1", "specifications_info", "[{\"name\":\"小碗\",\"price\":\"12.00\"}]", "info", "现做"));
        RiderEndMainActivity home = home(merchant);
        tab(home, 2);
        tap(fragment(home, CommodityFragment.class).getView(), R.id.lin_add_shop);
        AddShopActivity add = next(home);
        click(add, R.id.btn_switch);
        // On the add screen all six names are typed, starting from the empty row 0.
        assertEquals(names, typeSpecs(add, 0, names.split(" ")));

        AddShopActivity edit = editOnlyGoods(home);
        // The edit screen shows the spec list only after the goods' specifications have loaded.
        // Typing starts at index 1 because row 0 already holds 小碗.
        await("the goods' specifications", () -> edit.findViewById(R.id.rv_add_specs).getVisibility() == View.VISIBLE);
        assertEquals(names, typeSpecs(edit, 1, names.split(" ")));
    }

    @Test
    public void editingGoodsDropsADownloadedBannerAndAsksForANewCover() throws Exception {
        String merchant = account(newPhone(), "abc123", true);
        // The backend's goods record is changed in place: banner becomes an uploaded cover image
        // and pictures two uploaded images, so the edit screen has real files to download.
        Mall.Goods g = Mall.of(server).goods.get(Integer.parseInt(goods(merchant, category(merchant, "面食"), "拉面", "12.00")));
        String old = g.banner = server.putUpload("cover" + g.id + ".png", "image/png", Store.png(0x3366cc));
        g.pictures = new ArrayList<>(List.of(server.putUpload("a" + g.id + ".png", "image/png", Store.png(0xcc6633)),
                server.putUpload("b" + g.id + ".png", "image/png", Store.png(0x33cc66))));
        grantPhotos();
        RiderEndMainActivity home = home(merchant);
        tab(home, 2);
        AddShopActivity e = editOnlyGoods(home);
        RecyclerView cover = e.findViewById(R.id.rv_cover), banner = e.findViewById(R.id.rv_banner);
        await("the goods' images downloaded", () -> ((GridImageStringTypeAdapter) cover.getAdapter()).getData().size() == 1
                && ((GridImageStringTypeAdapter) banner.getAdapter()).getData().size() == 2);
        // This deletes the second banner picture, then the cover. The empty cover grid's row 0
        // becomes the add cell again, so saving asks for a cover and the gallery opens from that
        // row.
        tap(row(banner, 1), R.id.iv_del);
        tap(row(cover, 0), R.id.iv_del);
        save(e, "请添加商品主图");
        gallery(e, row(cover, 0), 1);
        click(e, R.id.tv_right);
        await("the edit saved", e::isFinishing);
        // The backend keeps only the remaining banner picture, and the cover URL is now a new one.
        assertEquals(1, g.pictures.size());
        assertNotEquals(old, g.banner);
    }

    @Test
    public void categoriesAddRenameDeleteAndRefuseOneWithGoods() {
        String merchant = account(newPhone(), "abc123", true);
        goods(merchant, category(merchant, "面食"), "拉面", "12.00");
        RiderEndMainActivity a = home(merchant);
        tab(a, 2);
        View c = fragment(a, CommodityFragment.class).getView();
        TabLayout tabs = c.findViewById(R.id.tabLayout_fragment);
        // The label of lin_add_shop follows the selected tab; on tab 1 its tap opens the category
        // editor.
        assertEquals("添加菜品|", shown(c.findViewById(R.id.lin_add_shop)));
        tabs.getTabAt(1).select();
        settle();
        assertEquals("添加分类|", shown(c.findViewById(R.id.lin_add_shop)));
        tap(c, R.id.lin_add_shop);
        AddProductCategoryActivity add = next(a);
        save(add, "请输入名称");
        type(add, R.id.ed_name, "凉菜");
        click(add, R.id.tv_right);
        await("the category added", add::isFinishing);
        assertEquals("[面食, 凉菜]", names(merchant).toString());

        View v = fragment(a, CommodityClassificationManagementFragment.class).getView();
        RecyclerView list = v.findViewById(R.id.recycler_view_manganer_item);
        // The list is awaited only after selecting tab 0 and then tab 1 again. The new category
        // then appears as row 1 with 0 goods.
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        await("the categories listed", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("凉菜 0个商品", text(row(list, 1), R.id.tv_name) + " " + text(row(list, 1), R.id.tv_num));

        // The edit button opens the same editor, filled with the row's name; saving renames the
        // category in place.
        tap(row(list, 1), R.id.tv_bianji);
        AddProductCategoryActivity edit = next(a);
        assertEquals("凉菜", text(edit, R.id.ed_name));
        type(edit, R.id.ed_name, "热菜");
        click(edit, R.id.tv_right);
        await("the category renamed", edit::isFinishing);
        assertEquals("[面食, 热菜]", names(merchant).toString());

        // Deleting 面食, which still holds 拉面, shows a second popup with 知道了 after the confirmation
        // instead of deleting. The empty category is deleted next, and 面食 stays.
        tap(row(list, 0), R.id.tv_delete_shop);
        tap(popup(), R.id.tv_sure);
        assertEquals("知道了", text(popup(), R.id.tv_know));
        tap(popup(), R.id.tv_know);
        tap(row(list, 1), R.id.tv_delete_shop);
        tap(popup(), R.id.tv_sure);
        await("the category deleted", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("[面食]", names(merchant).toString());
    }

    @Test
    public void draggingACategoryKeepsTheNewOrder() {
        String merchant = account(newPhone(), "abc123", true);
        for (String n : new String[]{"甲", "乙", "丙"}) category(merchant, n);
        RiderEndMainActivity a = home(merchant);
        tab(a, 2);
        View v = fragment(a, CommodityClassificationManagementFragment.class).getView();
        RecyclerView list = v.findViewById(R.id.recycler_view_manganer_item);
        await("the categories listed", () -> list.getAdapter().getItemCount() == 3);
        tap(v, R.id.lin_paixu);
        FenLeiPaiXuActivity s = next(a);
        settle();
        RecyclerView rv = s.findViewById(R.id.recycler_view_fenlei_yidong_item);
        View first = rv.getChildAt(0), last = rv.getChildAt(2);
        // The drag starts at the middle of the first row. A one-second hold counts as the long
        // press, then it moves in 10 px steps, with the clock advanced at each step, until it
        // passes the bottom of the third row.
        float x = first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // long press
        for (float to = y; to <= last.getBottom() + 5; to += 10) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, to, 0));
            settle();
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, last.getBottom(), 0));
        // Moving 甲 below the others gives 乙, 丙, 甲, and the test waits until the backend's order
        // matches.
        await("the order saved", () -> names(merchant).toString().equals("[乙, 丙, 甲]"));
    }
}
