/*
 * Checks the merchant's shop tab against two paid orders of 15.00 and 5.00 placed today. Today's
 * and the month's turnover should both read 20.00, the settlement 19.88, and the order count 2.
 * Picking yesterday in the date picker should drop the day's figures to 0.00 and 0 orders. The
 * month's figure depends on whether yesterday still falls in the current month.
 */
package com.example.shiduhui.MerchantSide;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.example.shiduhui.MerchantSide.fragment.ShopFragment;
import com.example.shiduhui.R;

import org.junit.Test;

import java.util.Calendar;

/** The shop's statistics of a chosen day and of its month. */
public class ShopFragmentTest extends MerchantJobTest {

    @Test
    public void statisticsOfTheDayAndTheMonthFollowTheChosenDate() {
        String merchant = account(newPhone(), "abc123", true);
        paidOrder(merchant, "酸辣粉", "15.00");
        paidOrder(merchant, "豆浆", "5.00");
        RiderEndMainActivity a = home(merchant);
        tab(a, 1);
        View v = fragment(a, ShopFragment.class).getView();
        // The figures arrive after the tab opens, so the checks start only once both totals show
        // the sum 15.00 + 5.00 = 20.00.
        await("today's figures", () -> text(v, R.id.tv_today_sy).equals("20.00") && text(v, R.id.tv_yue_yy_money).equals("20.00"));
        assertEquals(info(merchant).getString("shop_name"), text(v, R.id.tv_shop));
        // settlement: each order less its 0.6 % service fee (0.09 + 0.03)
        assertEquals("20.00 19.88 2", text(v, R.id.tv_yingye_money) + " " + text(v, R.id.tv_jiesuan_money) + " " + text(v, R.id.tv_order_count));
        // Both orders were paid today, so the month's settlement and count equal the day's.
        assertEquals("19.88 2", text(v, R.id.tv_yue_jiesuan_money) + " " + text(v, R.id.tv_yue_order_num));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // On the first day of a month, yesterday belongs to the previous month, so the month's
        // turnover expected below is 0.00 rather than 20.00.
        boolean sameMonth = yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        tap(v, R.id.lin_time_select);
        pickDate(yesterday);
        // The day's turnover must fall to 0.00 because no order was paid yesterday.
        await("yesterday's figures", () -> text(v, R.id.tv_today_sy).equals("0.00") && text(v, R.id.tv_yue_yy_money).equals(sameMonth ? "20.00" : "0.00"));
        assertEquals("0", text(v, R.id.tv_order_count));
        // The date label shows the picked day in yyyy-MM-dd form.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()), text(v, R.id.tv_time));
    }

}
