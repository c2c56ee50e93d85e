package com.example.shiduhui.userTerminal;

import static com.example.shiduhui.userTerminal.OrderPayTest.started;
import static com.example.shiduhui.userTerminal.ShopMenuTest.awaitText;
import static com.example.shiduhui.userTerminal.ShopMenuTest.newShop;
import static com.example.shiduhui.userTerminal.ShopMenuTest.row;
import static com.example.shiduhui.userTerminal.ShopMenuTest.shown;
import static com.example.shiduhui.userTerminal.ShopMenuTest.tap;
import static com.example.shiduhui.userTerminal.ShopMenuTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shiduhui.JobTest;
import com.example.shiduhui.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Store;

/** J28–J31: the My orders tab, an order's detail, a cancelled order and reviewing an order. */
@Config(qualifiers = "h1600dp")
public class MyOrdersTest extends JobTest {

    @Test
    public void listShowsEachStatusAndPaysReviewsAndReorders() {
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        Store.Shop shop = shopNamed(name);
        String done = order(user, shop), paid = order(user, shop);
        order(user, shop);
        pay(done);
        pay(paid);
        api("order/order/save", Map.of("token", shop.owner.token, "order_id", done, "type", "2"));
        loggedIn(user);
        Activity main = orders();
        assertEquals("立即付款", textIn(row(shown(main, "待付款")), R.id.tv_pingjia));
        View open = row(shown(main, "取餐号"));
        assertEquals("002", textIn(open, R.id.tv_number));
        assertEquals("评价", textIn(open, R.id.tv_pingjia));
        ((RecyclerView) open.getParent()).scrollToPosition(2);
        assertEquals("再来一单", textIn(row(shown(main, "已完成")), R.id.tv_again));

        tap(row(shown(main, "待付款")).findViewById(R.id.tv_pingjia));
        assertEquals("2.00", text(started(main, PayActivity.class), R.id.tv_money));
        tap(open.findViewById(R.id.tv_pingjia));
        assertEquals(name, text(next(main), R.id.tv_name));
        tap(row(shown(main, "已完成")).findViewById(R.id.tv_again));
        await("the goods back in the cart", () -> api("cart/cart/index", Map.of("token", user, "shop_id", String.valueOf(shop.id)))
                .getJSONArray("data").getJSONObject(0).getJSONArray("goods").size() == 1);
        next(main);
        awaitText(ShopMenuTest.dialog().findViewById(R.id.tv_count_shop), "购物车(共1件商品)");
    }

    @Test
    public void detailCountsDownPaysArrivesAndAsksToCancel() {
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        Store.Shop shop = shopNamed(name);
        pay(order(user, shop));
        pay(order(user, shop));
        order(user, shop);
        loggedIn(user);
        Activity main = orders();
        tap(row(shown(main, "待付款")));
        Activity unpaid = next(main);
        await("the countdown", () -> text(unpaid, R.id.tv_pay_time).matches("1[45]:\\d\\d"));
        click(unpaid, R.id.btn_right);
        assertEquals("2.00", text(started(unpaid, PayActivity.class), R.id.tv_money));

        tap(row(shown(main, "001")));
        Activity arrived = next(main);
        awaitText(arrived.findViewById(R.id.btn_right), "我已到店");
        click(arrived, R.id.btn_right);
        await("the buttons hidden", () -> arrived.findViewById(R.id.btn_right).getVisibility() == View.GONE);

        tap(row(shown(main, "002")));
        Activity cancel = next(main);
        awaitText(cancel.findViewById(R.id.btn_right), "我已到店");
        click(cancel, R.id.btn_left);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("需商家确认才可退款", textIn(pop, R.id.tv_content));
        tap(pop.findViewById(R.id.tv_sure));
        await("the cancel request", cancel::isFinishing);
        assertEquals("已提交取消申请，待商家确认", toast());
    }

    @Test
    public void cancelledOrderShowsItsDetails() {
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        String cancelled = order(user, shopNamed(name));
        api("order/order/save", Map.of("token", user, "order_id", cancelled, "type", "3"));
        loggedIn(user);
        Activity main = orders();
        tap(row(shown(main, "订单已取消")));
        Activity detail = next(main);
        awaitText(detail.findViewById(R.id.tv_shop), name);
        assertEquals("2.00", text(detail, R.id.pay_money));
        shown(detail, "米饭");
    }

    @Test
    public void reviewWithStarsTextAndPhotosShowsInTheShopsReviews() throws Exception {
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        pay(order(user, shopNamed(name)));
        loggedIn(user);
        Activity main = orders();
        tap(row(shown(main, "取餐号")).findViewById(R.id.tv_pingjia));
        Activity review = next(main);
        ((RatingBar) review.findViewById(R.id.my_rat)).setRating(4);
        type(review, R.id.ed_evaluation, "米饭很香");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = review.findViewById(R.id.recycler_view);
        await("the add tile", () -> photos.getChildCount() > 0);
        tap(photos.getChildAt(0));
        tap(ShopMenuTest.dialog().findViewById(R.id.album));
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setMimeType("image/png");
            picked.add(m);
        }
        shadowOf(review).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        await("two photos", () -> photos.getChildCount() == 3);
        click(review, R.id.tv_right);
        await("the review sent", review::isFinishing);
        assertEquals("评价成功", toast());

        Activity shopPage = ShopMenuTest.openShop(name);
        tap(shown(shopPage, "评价"));
        shown(shopPage, "米饭很香");
    }

    static Store.Shop shopNamed(String name) {
        for (Store.Shop s : server.store.shops.values()) if (s.name.equals(name)) return s;
        throw new AssertionError(name);
    }

    /** The user orders one rice at the shop through the stand-in (set-up); returns the order id. */
    static String order(String user, Store.Shop shop) {
        String goods = api("goods/goods/index", Map.of("shop_id", String.valueOf(shop.id), "keyword", "米饭"))
                .getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("id");
        api("cart/cart/add", Map.of("token", user, "type", "1", "shop_id", String.valueOf(shop.id), "goods_id", goods));
        return api("order/order/create", Map.of("token", user, "shop_id", String.valueOf(shop.id))).getString("data");
    }

    /** The payment service's paid notice for the order (set-up). */
    static void pay(String order) {
        assertEquals(200, api("pay/notify", Map.of("order_id", order)).getIntValue("code"));
    }

    /** From the app's start to the My orders tab. */
    static Activity orders() {
        Activity main = startApp();
        tap((View) shown(main, "订单").getParent());
        return main;
    }
}
