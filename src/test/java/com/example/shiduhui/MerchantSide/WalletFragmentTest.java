/*
 * Checks the merchant's wallet tab. The first test gives a merchant two customers registered with
 * its invite code and one paid order of 10.00. It then checks the wallet totals, a past date,
 * refusal of the deposit refund without a bank card, and the locked-customer list. The second test
 * uses a seeded merchant with a bound bank card. It withdraws 1 from both the red-packet and the
 * channel balance, checking the amount rules and the server's balances. It then refunds the 500.00
 * deposit, after which the server's depositStatus is 2.
 */
package com.example.shiduhui.MerchantSide;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shiduhui.MerchantSide.fragment.WalletFragment;
import com.example.shiduhui.R;
import com.example.shiduhui.userTerminal.WithdrawActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Map;

/** The wallet of a chosen date; withdrawing red-packet and channel income; refunding the deposit; locked customers. */
public class WalletFragmentTest extends MerchantJobTest {

    /**
     * Switches to the fourth tab, then waits until the date label is filled, which the tests take
     * as the wallet having loaded.
     */
    private static View wallet(RiderEndMainActivity a) {
        tab(a, 3);
        View v = fragment(a, WalletFragment.class).getView();
        await("the wallet", () -> !text(v, R.id.tv_time).isEmpty());
        return v;
    }

    @Test
    public void walletOfTheChosenDateLockedCustomersAndNoCardForTheDeposit() {
        String merchant = account(newPhone(), "abc123", true);
        // Both customers register with the merchant's invite code (invcode), which gives the two
        // locked customers counted later.
        for (int i = 0; i < 2; i++) {
            String phone = newPhone();
            api("user/auth/verification", Map.of("mobile", phone, "type", "1"));
            // server.lastCode(phone) reads the code sent by the verification request just before,
            // so the verification call must come first.
            api("user/auth/register", Map.of("mobile", phone, "code", server.lastCode(phone), "password", "abc123",
                    "repassword", "abc123", "is_shop", "0", "invcode", info(merchant).getString("code")));
        }
        paidOrder(merchant, "米线", "10.00");
        RiderEndMainActivity a = home(merchant);
        View v = wallet(a);
        // 10.00 less the 0.6 % fee (0.06) gives 9.94. The 2 is the count of the two invited
        // customers.
        assertEquals("9.94 9.94 2", text(v, R.id.tv_income) + " " + text(v, R.id.tv_price2) + " " + text(v, R.id.tv_price6));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        tap(v, R.id.tv_time);
        pickDate(yesterday);
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        await("yesterday's wallet", () -> text(v, R.id.tv_time).equals(day));
        // On yesterday's date the income is 0.00, while tv_price3 still reads 9.94, so that field
        // does not follow the picked date.
        assertEquals("0.00 9.94", text(v, R.id.tv_income) + " " + text(v, R.id.tv_price3));

        tap(v, R.id.layout7);
        tap(popup(), R.id.tv_tuifei);
        // The deposit refund is refused because this merchant has no bank card bound.
        assertEquals("请先添加银行卡", toast());

        tap(v, R.id.layout6);
        LockGuestActivity lock = next(a);
        // The list loads after the screen opens, so the label is awaited before the adapter is
        // counted.
        await("the locked customers", () -> text(lock, R.id.tv_count).equals("已锁定会员：2"));
        assertEquals(2, ((RecyclerView) lock.findViewById(R.id.recycler_view_huiyuan_item)).getAdapter().getItemCount());
    }

    @Test
    public void withdrawRedAndChannelIncomeThenRefundTheDeposit() {
        // Logs in a merchant account that the server seeds with balances and a 500.00 deposit.
        String merchant = api("user/auth/login", Map.of("mobile", "13800000002", "password", "123456", "type", "3", "is_shop", "1"))
                .getJSONObject("data").getString("token");
        // The card is bound before the wallet opens, so the deposit refund at the end is accepted.
        // The bank name is taken from the server's first seeded bank.
        api("user/user/bind_bank_card", Map.of("token", merchant, "name", "李四", "identity", "110101199001011234",
                "bank_name", server.store.seedList("banks").getJSONObject(0).getString("name"), "bank_deposit", "北京分行", "bank_no", "6222020200001234567"));
        RiderEndMainActivity a = home(merchant);
        View v = wallet(a);
        // Each pair is {button that opens the withdrawal, label showing that balance}. The loop
        // runs the same withdrawal once for red-packet income and once for channel income.
        int[][] kinds = {{R.id.red_cash, R.id.tv_red}, {R.id.channel_cash, R.id.tv_channel}};
        for (int[] k : kinds) {
            BigDecimal before = new BigDecimal(text(v, k[1]));
            tap(v, k[0]);
            WithdrawActivity w = next(a);
            // WithdrawActivity prints the balance through Double's toString, so for example 12.50
            // is expected as "12.5元".
            assertEquals(Double.parseDouble(before.toPlainString()) + "元", text(w, R.id.tv_money));
            click(w, R.id.tv_tixian);
            // An empty amount is rejected before any request is made.
            assertEquals("请输入提现的金额！", toast());
            // One more than the balance, for example 13.50 for a balance of 12.50, must be
            // refused.
            type(w, R.id.et_money, before.add(BigDecimal.ONE).toPlainString());
            click(w, R.id.tv_tixian);
            assertEquals("不能大于提现金额！", toast());
            type(w, R.id.et_money, "1.00");
            click(w, R.id.tv_tixian);
            // The 1.00 withdrawal succeeds with a popup, and dismissing it closes
            // WithdrawActivity.
            await("the withdrawal popup", () -> popup().findViewById(R.id.tv_konwn) != null);
            tap(popup(), R.id.tv_konwn);
            assertEquals(true, w.isFinishing());
            backend.Store.User u = server.store.byToken(merchant);
            // compareTo ignores scale, so a server balance of 11.5 equals 12.50 − 1 = 11.50. The
            // red-packet label is compared with u.red and the channel label with u.channel.
            assertEquals(0, before.subtract(BigDecimal.ONE).compareTo(k[1] == R.id.tv_red ? u.red : u.channel));
        }

        assertEquals("押金 500.00", text(v, R.id.tv7) + " " + text(v, R.id.tv_price7));
        tap(v, R.id.layout7);
        assertEquals("500.00", text(popup(), R.id.tv_price));
        tap(popup(), R.id.tv_tuifei);
        await("the deposit refund result", () -> popup().findViewById(R.id.tv_title) != null);
        assertEquals("提示", text(popup(), R.id.tv_title));
        // After the refund the server marks the deposit with status 2.
        assertEquals(2, server.store.byToken(merchant).depositStatus);
    }
}
