/*
 * Tests the path from the shop's cart to the paid page: the order page, its red-packet picker, the
 * pay page and the page shown after payment. checkout, toPay, openRed, pickRed and confirmRed
 * chain those screens, and each returns or takes the activity the next step works on. The
 * FuiouPaid flag decides whether paying succeeds; the @After method sets it back to false, so
 * every test starts out unpaid. Red packets are written into the Mall store before login, so the
 * picker lists them.
 */
package com.example.shiduhui.userTerminal;

import static com.example.shiduhui.userTerminal.ShopMenuTest.awaitText;
import static com.example.shiduhui.userTerminal.ShopMenuTest.bar;
import static com.example.shiduhui.userTerminal.ShopMenuTest.newShop;
import static com.example.shiduhui.userTerminal.ShopMenuTest.openShop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.example.shiduhui.JobTest;
import com.example.shiduhui.R;
import com.example.shiduhui.widget.dialog.RedPacketDialog;
import com.fuiou.pay.sdk.FuiouPaid;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import backend.Mall;

/** Confirm and submit the order, pick red packets, pay, and the page after payment. */
public class OrderPayTest extends JobTest {

    @After
    public void unpaid() {
        // Without this, a test that set the flag to true would let later tests pay.
        FuiouPaid.set(false);
    }

    @Test
    public void submitCountsTheRemarkAndPaysTheDiscountedTotal() {
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        // Three rice at 2.00 cost 6.00; a 5.40 packet leaves 0.60 to pay.
        redPacket(user, "5.40");
        loggedIn(user);
        Activity order = checkout(name, 3);
        assertEquals(name, text(order, R.id.tv_shop_name));
        assertEquals("6.0", text(order, R.id.tv_zong_money));
        awaitShown(order, "x3");
        awaitText(order.findViewById(R.id.tv_red), "选择红包");
        type(order, R.id.ed_remark, "少辣");
        // The remark counter counts characters: the two of 少辣 out of 50 give 2/50.
        assertEquals("2/50", text(order, R.id.tv_remark));
        pickRed(order, "5.40");
        assertEquals("-￥5.40", text(order, R.id.tv_red));
        assertEquals("0.60", text(order, R.id.tv_zong_money));
        click(order, R.id.to_order);
        Activity pay = started(order, PayActivity.class);
        assertEquals("0.60", text(pay, R.id.tv_money));
    }

    @Test
    public void redPacketsAreAtMostThreeAndBelowTheTotal() {
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        // Two rice make a total of 4.00, so the four packets test both the amount limit and the
        // count limit.
        for (String m : new String[]{"0.50", "0.60", "0.70", "3.00"}) redPacket(user, m);
        loggedIn(user);
        Activity order = checkout(name, 2);
        awaitText(order.findViewById(R.id.tv_red), "选择红包");
        Activity red = openRed(order);
        tap(row(awaitShown(red, "3.00")));
        tap(row(awaitShown(red, "0.50")));
        // 3.00 plus 0.50 is 3.50; adding 0.60 would make 4.10, more than 4.00, so the tick is
        // refused with a toast.
        tap(row(awaitShown(red, "0.60")));
        assertEquals("红包额度已超出总额", toast());
        // Tapping 3.00 again unticks it, leaving 0.50. Then 0.60 and 0.70 bring the sum to 1.80.
        tap(row(awaitShown(red, "3.00")));
        tap(row(awaitShown(red, "0.60")));
        tap(row(awaitShown(red, "0.70")));
        // A fourth tick is refused with the count message, although 4.80 would also exceed the
        // total.
        tap(row(awaitShown(red, "3.00")));
        assertEquals("最多选三个红包", toast());
        confirmRed(order, red);
        assertEquals("已优惠￥1.80", text(order, R.id.tv_preferential));
        // 4.00 minus the 1.80 discount gives 2.20.
        assertEquals("2.20", text(order, R.id.tv_zong_money));
    }

    @Test
    public void aRefreshedListStopsSpinningAndForgetsItsTicks() {
        String name = newShop(false), user = account(newPhone(), "abc123", false);
        redPacket(user, "0.50");
        redPacket(user, "0.60");
        loggedIn(user);
        Activity order = checkout(name, 2);
        awaitText(order.findViewById(R.id.tv_red), "选择红包");
        Activity red = openRed(order);
        tap(row(awaitShown(red, "0.50")));
        SmartRefreshLayout refresh = red.findViewById(R.id.srl_refresh);
        refresh.autoRefresh();
        // The last child of the refresh layout is what this wait treats as the spinner.
        View spinner = refresh.getChildAt(refresh.getChildCount() - 1);
        await("the refresh done", () -> spinner.getVisibility() == View.GONE);
        tap(row(awaitShown(red, "0.60")));
        confirmRed(order, red);
        // Only 0.60 is counted, so the refresh dropped the 0.50 tick made before it.
        assertEquals("已优惠￥0.60", text(order, R.id.tv_preferential));
    }

    @Test
    public void payShowsTheUnpaidAnswerThenThePaidPage() {
        String name = newShop(false);
        loggedIn(account(newPhone(), "abc123", false));
        Activity pay = toPay(name, 1);
        // Both payment options must be shown on the pay page.
        assertEquals("支付宝支付|微信支付|", shown(pay.findViewById(R.id.ll_alpay)) + shown(pay.findViewById(R.id.ll_weichat)));
        // The time to pay starts near fifteen minutes; the pattern accepts 14:00 through 15:59.
        assertTrue(text(pay, R.id.tv_time), text(pay, R.id.tv_time).matches("1[45]:\\d\\d"));
        click(pay, R.id.tv_pay);
        assertEquals("支付未完成", toast());
        FuiouPaid.set(true);
        click(pay, R.id.tv_pay);
        Activity paid = next(pay);
        assertEquals(PaySufActivity.class, paid.getClass());
        // One rice at 2.00 paid, shown as 2.0 on the paid page.
        assertEquals("2.0", text(paid, R.id.tv_money));
    }

    @Test
    public void paidPageShowsTheGrantedRedPacketAndTheOrder() {
        String name = newShop(false);
        loggedIn(account(newPhone(), "abc123", false));
        Activity pay = toPay(name, 2);
        FuiouPaid.set(true);
        click(pay, R.id.tv_pay);
        Activity paid = next(pay);
        // The granted packet can arrive after the page opens, so each try clicks the button again
        // until a RedPacketDialog is showing.
        await("the red packet", () -> {
            click(paid, R.id.red_packet);
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof RedPacketDialog && d.isShowing();
        });
        assertEquals("0.20", text(popup(), R.id.tv_red_price));
        click(paid, R.id.see_order);
        Activity detail = next(paid);
        // The first paid order of a new shop gets pickup number 001.
        awaitText(detail.findViewById(R.id.tv_number), "取餐号：001");
    }

    /** A red packet of money for the user, valid for a day (set-up in the stand-in). */
    static void redPacket(String token, String money) {
        Mall m = Mall.of(server);
        // The insert holds the lock on the Mall instance, the same lock RedEnvelopeTest takes for
        // its inserts.
        synchronized (m) {
            Mall.Red e = new Mall.Red();
            e.id = server.store.nextId("red");
            e.userId = server.store.byToken(token).id;
            e.name = "店铺红包";
            e.money = new BigDecimal(money);
            // until is set one day after the packet's time field.
            e.until = e.time + 86400000L;
            m.reds.put(e.id, e);
        }
    }

    /** Opens the shop from the app's start, adds rice (2.00) times and goes to the order page. */
    static Activity checkout(String name, int rice) {
        Activity shop = openShop(name);
        for (int i = 1; i <= rice; i++) {
            tap(row(awaitShown(shop, "米饭")).findViewById(R.id.iv_add));
            // Each add waits for the bar total before the next tap; for example, i = 3 expects
            // 合计：6.0, as Java prints 2.0 * 3.
            awaitText(bar(shop, R.id.tv_zong_money), "合计：" + 2.0 * i);
        }
        tap(bar(shop, R.id.to_order));
        return next(shop);
    }

    /** checkout, then submit: the pay page. */
    static Activity toPay(String name, int rice) {
        Activity order = checkout(name, rice);
        click(order, R.id.to_order);
        return started(order, PayActivity.class);
    }

    /** Ticks the red packets of these amounts and hands the choice back to the order page. */
    static void pickRed(Activity order, String... money) {
        Activity red = openRed(order);
        for (String m : money) tap(row(awaitShown(red, m)));
        confirmRed(order, red);
    }

    /** From the order page to its red-packet list. */
    static Activity openRed(Activity order) {
        click(order, R.id.ll_red);
        return next(order);
    }

    /** Confirms the ticked packets and hands the list's result back to the order page. */
    static void confirmRed(Activity order, Activity red) {
        click(red, R.id.tv_right);
        // The picker's result is not delivered to the order page by itself. receiveResult hands
        // over the picker's result code and intent, so the order page applies the chosen packets.
        shadowOf(order).receiveResult(red.getIntent(), shadowOf(red).getResultCode(), shadowOf(red).getResultIntent());
    }
}
