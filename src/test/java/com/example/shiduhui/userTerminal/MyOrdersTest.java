/*
 * Exercises the user's My orders tab from the list down to single orders. Each test makes a new
 * shop and account, then builds orders straight through the backend API: cart adds, order
 * creation, the paid notice, and status saves. Only then does it log in, open the tab and check
 * what each status shows and where its buttons lead. The class-wide h1600dp qualifier gives a tall
 * screen, so lists lay out more rows at once. shopNamed, order, pay and orders are package-visible
 * static helpers for that set-up.
 */
package com.example.shiduhui.userTerminal;

import static com.example.shiduhui.userTerminal.ShopMenuTest.awaitText;
import static com.example.shiduhui.userTerminal.ShopMenuTest.newShop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shiduhui.JobTest;
import com.example.shiduhui.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

import backend.Store;

/** The My orders tab, an order's detail, a cancelled order and reviewing an order. */
@Config(qualifiers = "h1600dp")
public class MyOrdersTest extends JobTest {

    @Test
    public void listShowsEachStatusAndPaysReviewsAndReorders() {
        // Three orders at one shop: done with two rice, paid with one, and a third that stays
        // unpaid.
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        Store.Shop shop = shopNamed(name);
        String done = order(user, shop, 2), paid = order(user, shop);
        order(user, shop);
        // done is paid before paid, so the list later shows paid with pickup number 002.
        pay(done);
        pay(paid);
        // The shop owner saves done with type 2; the test then expects that order under 已完成 with a
        // 再来一单 button.
        api("order/order/save", Map.of("token", shop.owner.token, "order_id", done, "type", "2"));
        loggedIn(user);
        Activity main = orders();
        // The list is opened as a tab of the main screen, so no 返回 label may be found anywhere in
        // its window.
        assertNull("a tab has no back", find(main.getWindow().getDecorView(), "返回"));
        // tv_pingjia is one row button whose text depends on the status: 立即付款 here, 评价 on the paid
        // row.
        assertEquals("立即付款", text(row(awaitShown(main, "待付款")), R.id.tv_pingjia));
        View open = row(awaitShown(main, "取餐号"));
        assertEquals("002", text(open, R.id.tv_number));
        assertEquals("评价", text(open, R.id.tv_pingjia));
        ((RecyclerView) open.getParent()).scrollToPosition(2);
        assertEquals("再来一单", text(row(awaitShown(main, "已完成")), R.id.tv_again));

        tap(row(awaitShown(main, "待付款")).findViewById(R.id.tv_pingjia));
        // The unpaid order holds one rice at 2.00, so the pay page shows 2.00.
        assertEquals("2.00", text(started(main, PayActivity.class), R.id.tv_money));
        tap(open.findViewById(R.id.tv_pingjia));
        assertEquals(name, text(next(main), R.id.tv_name));
        tap(row(awaitShown(main, "已完成")).findViewById(R.id.tv_again));
        // Reordering puts the finished order's goods back in the cart, so the awaited count is the
        // two rice it held.
        await("the goods back in the cart", () -> api("cart/cart/index", Map.of("token", user, "shop_id", String.valueOf(shop.id)))
                .getJSONArray("data").getJSONObject(0).getJSONArray("goods").getJSONObject(0).getIntValue("count") == 2);
        // The shop page opened by the reorder must show the same two items in its cart popup.
        next(main);
        awaitText(popup().findViewById(R.id.tv_count_shop), "购物车(共2件商品)");
    }

    @Test
    public void detailCountsDownPaysArrivesAndAsksToCancel() {
        // Two paid orders get pickup numbers 001 and 002; the third order stays unpaid.
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        Store.Shop shop = shopNamed(name);
        pay(order(user, shop));
        pay(order(user, shop));
        order(user, shop);
        loggedIn(user);
        Activity main = orders();
        tap(row(awaitShown(main, "待付款")));
        Activity unpaid = next(main);
        // The pattern accepts any time from 14:00 through 15:59, so a countdown that has already
        // ticked still passes.
        await("the countdown", () -> text(unpaid, R.id.tv_pay_time).matches("1[45]:\\d\\d"));
        click(unpaid, R.id.btn_right);
        assertEquals("2.00", text(started(unpaid, PayActivity.class), R.id.tv_money));

        tap(row(awaitShown(main, "001")));
        Activity arrived = next(main);
        awaitText(arrived.findViewById(R.id.btn_right), "我已到店");
        click(arrived, R.id.btn_right);
        // After arrival is confirmed, the detail hides its buttons instead of closing.
        await("the buttons hidden", () -> arrived.findViewById(R.id.btn_right).getVisibility() == View.GONE);
        back(arrived);

        tap(row(awaitShown(main, "002")));
        Activity cancel = next(main);
        awaitText(cancel.findViewById(R.id.btn_right), "我已到店");
        // On a paid order the left button asks to cancel, which first needs the popup's
        // confirmation.
        click(cancel, R.id.btn_left);
        View pop = popup();
        assertEquals("需商家确认才可退款", text(pop, R.id.tv_content));
        tap(pop.findViewById(R.id.tv_sure));
        await("the cancel request", cancel::isFinishing);
        assertEquals("已提交取消申请，待商家确认", toast());
    }

    @Test
    public void cancelledOrderShowsItsDetails() {
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        String cancelled = order(user, shopNamed(name));
        // The user saves the unpaid order with type 3, and the list then shows it as 订单已取消.
        api("order/order/save", Map.of("token", user, "order_id", cancelled, "type", "3"));
        loggedIn(user);
        Activity main = orders();
        tap(row(awaitShown(main, "订单已取消")));
        Activity detail = next(main);
        awaitText(detail.findViewById(R.id.tv_shop), name);
        assertEquals("2.00", text(detail, R.id.pay_money));
        awaitShown(detail, "米饭");
        back(detail);
    }

    @Test
    public void reviewWithStarsTextAndPhotosShowsInTheShopsReviews() throws Exception {
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        pay(order(user, shopNamed(name)));
        loggedIn(user);
        Activity main = orders();
        // The paid order's 评价 button opens the review page.
        tap(row(awaitShown(main, "取餐号")).findViewById(R.id.tv_pingjia));
        Activity review = next(main);
        ((RatingBar) review.findViewById(R.id.my_rat)).setRating(4);
        type(review, R.id.ed_evaluation, "米饭很香");
        grantPhotos();
        RecyclerView photos = review.findViewById(R.id.recycler_view);
        await("the add tile", () -> photos.getChildCount() > 0);
        // The grid starts with one add tile; after two gallery photos it has three children.
        gallery(review, photos.getChildAt(0), 2);
        await("two photos", () -> photos.getChildCount() == 3);
        // Only the two photo tiles carry 删除; find returns null on the add tile, which the
        // concatenation turns into the text null.
        assertEquals("删除 删除 null", find(photos.getChildAt(0), "删除").getText() + " " + find(photos.getChildAt(1), "删除").getText()
                + " " + find(photos.getChildAt(2), "删除"));
        Thread.sleep(900); // PictureSelector ignores a second open within 800 ms
        tap(photos.getChildAt(2));
        popup().findViewById(R.id.camera).performClick();
        pickPhotos(review, 1);
        // With a third photo the grid still has three children, but the last one now has 删除, so no
        // add tile is left.
        await("a third photo from the camera", () -> photos.getChildCount() == 3 && find(photos.getChildAt(2), "删除") != null);
        click(review, R.id.tv_right);
        await("the review sent", review::isFinishing);
        assertEquals("评价成功", toast());

        // The review is checked from the shop's side: its 评价 tab must list the review text.
        Activity shopPage = ShopMenuTest.openShop(name);
        tap(awaitShown(shopPage, "评价"));
        awaitShown(shopPage, "米饭很香");
    }

    static Store.Shop shopNamed(String name) {
        // A linear scan of every shop; on duplicate names the first one found wins, and no match
        // fails the test with the name.
        for (Store.Shop s : server.store.shops.values()) if (s.name.equals(name)) return s;
        throw new AssertionError(name);
    }

    static String order(String user, Store.Shop shop) {
        return order(user, shop, 1);
    }

    /** The user orders rice (count times) at the shop through the stand-in (set-up); returns the order id. */
    static String order(String user, Store.Shop shop, int count) {
        // Looks up the shop's goods by the keyword 米饭 and takes the first hit's id; a shop without
        // rice fails here.
        String goods = api("goods/goods/index", Map.of("shop_id", String.valueOf(shop.id), "keyword", "米饭"))
                .getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("id");
        // Each cart add puts in one more rice, so count calls give a cart line of count items.
        for (int i = 0; i < count; i++) api("cart/cart/add", Map.of("token", user, "type", "1", "shop_id", String.valueOf(shop.id), "goods_id", goods));
        // Creating the order turns the whole cart into one order and returns its id in data.
        return api("order/order/create", Map.of("token", user, "shop_id", String.valueOf(shop.id))).getString("data");
    }

    /** The payment service's paid notice for the order (set-up). */
    static void pay(String order) {
        // Any answer code other than 200 fails the set-up at once.
        assertEquals(200, api("pay/notify", Map.of("order_id", order)).getIntValue("code"));
    }

    /** From the app's start to the My orders tab. */
    static Activity orders() {
        Activity main = startApp();
        // The 订单 label itself is not what takes the tap, so its parent view is tapped.
        tap((View) awaitShown(main, "订单").getParent());
        return main;
    }
}
