/*
 * Tests the merchant's order tab: today's list and copying a number, handling orders, the history
 * of a chosen day, and the order detail. Orders are made on the server with paidOrder, each by a
 * new customer, before the home opens. order reads one back through the merchant's order index to
 * get its number, time and status. today waits for the today list to reach a given row count.
 * shown turns a row's button visibilities into one string such as "GONE VISIBLE VISIBLE", so a
 * whole row state fits in one assert.
 */
package com.example.shiduhui.MerchantSide;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.shiduhui.MerchantSide.fragment.HistoricalOrdersFragment;
import com.example.shiduhui.MerchantSide.fragment.RiderEndOrderFragment;
import com.example.shiduhui.MerchantSide.fragment.TodaysOrderFragment;
import com.example.shiduhui.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Map;

/** Today's orders and copying a number; handling an order; the orders of a chosen day; order detail. */
public class RiderEndOrderFragmentTest extends MerchantJobTest {

    /**
     * Filters the merchant's order index by order_id and takes the first entry of the result.
     */
    private static JSONObject order(String merchant, String id) {
        return api("order/order/index", Map.of("token", merchant, "order_id", id)).getJSONObject("data").getJSONArray("data").getJSONObject(0);
    }

    /**
     * rows is the exact count expected; the await fails if the list keeps a different number.
     */
    private static RecyclerView today(RiderEndMainActivity a, int rows) {
        View v = fragment(a, TodaysOrderFragment.class).getView();
        RecyclerView rv = v.findViewById(R.id.recycler_view_order_today);
        await(rows + " orders today", () -> rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    @Test
    public void todaysOrdersShowTheirRowsCopyTheNumberAndOpenTheDetail() {
        String merchant = account(newPhone(), "abc123", true);
        JSONObject o = order(merchant, paidOrder(merchant, "牛肉面", "18.00")[1]);
        String sn = o.getString("order_sn");
        RiderEndMainActivity a = home(merchant);
        View row = row(today(a, 1), 0);
        assertEquals("单号：" + sn, text(row, R.id.tv_order_number));
        assertEquals("牛肉面", text(row(row.findViewById(R.id.recycler_view_order_item), 0), R.id.tv_goods_name));
        assertEquals("18.00", text(row, R.id.tv_shifu));
        // The first argument is only the assert message; a paid order that has not arrived shows
        // none of the three buttons.
        assertEquals("paid, not arrived: nothing to handle", "GONE GONE GONE", shown(row, new int[]{R.id.tv_sure_order, R.id.tv_cancle_order, R.id.tv_sure_cancle_order}));

        // Copying puts order_sn on the clipboard without the 单号： prefix the row shows.
        tap(row, R.id.tv_copy);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sn, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        row.performClick();
        MerchantSideOrderDetailsActivity d = next(a);
        assertEquals("单号：" + sn, text(d, R.id.tv_order_number));
        // The detail's amount field must read 17.89 for this order, not the 18.00 paid.
        assertEquals("17.89", text(d, R.id.tv_order_shouyi));
        assertEquals("下单时间：" + o.getString("create_time_text"), text(d, R.id.tv_order_time));
        assertEquals("牛肉面", text(row(d.findViewById(R.id.recycler_view_order_item), 0), R.id.tv_goods_name));
    }

    @Test
    public void handlingAnOrderSetsItsStatusAndTheRowButtonsFollow() {
        String merchant = account(newPhone(), "abc123", true);
        String[] arrived = paidOrder(merchant, "饺子", "20.00"), reject = paidOrder(merchant, "馄饨", "12.00"), accept = paidOrder(merchant, "包子", "6.00");
        // Every order first gets type 1 from its customer; after that an order shows only the
        // confirm button.
        for (String[] o : new String[][]{arrived, reject, accept}) api("order/order/save", Map.of("token", o[0], "order_id", o[1], "type", "1"));
        // reject and accept also get type 3 from their customers, which brings up the two
        // cancel-request buttons.
        for (String[] o : new String[][]{reject, accept}) api("order/order/save", Map.of("token", o[0], "order_id", o[1], "type", "3"));
        RiderEndMainActivity a = home(merchant);
        RecyclerView rv = today(a, 3);
        // newest first: accept, reject, arrived
        int[] buttons = {R.id.tv_sure_order, R.id.tv_cancle_order, R.id.tv_sure_cancle_order};
        String[] before = {"GONE VISIBLE VISIBLE", "GONE VISIBLE VISIBLE", "VISIBLE GONE GONE"};
        // press[i] is the button tapped on row i; status[i] is the order_status the server must
        // then hold, e.g. pressing the agree button on accept gives 4.
        int[] press = {R.id.tv_sure_cancle_order, R.id.tv_cancle_order, R.id.tv_sure_order};
        String[] status = {"4", "5", "3"};
        String[][] orders = {accept, reject, arrived};
        assertEquals("拒绝取消 同意取消", text(row(rv, 0), R.id.tv_cancle_order) + " " + text(row(rv, 0), R.id.tv_sure_cancle_order));
        for (int i = 0; i < 3; i++) {
            View row = row(rv, i);
            assertEquals(before[i], shown(row, buttons));
            tap(row, press[i]);
            // The row hides all its buttons once the save succeeds, without a refresh.
            await("the order saved", () -> shown(row, buttons).equals("GONE GONE GONE"));
            assertEquals(status[i], order(merchant, orders[i][1]).getString("order_status"));
        }
        ((SmartRefreshLayout) fragment(a, TodaysOrderFragment.class).getView().findViewById(R.id.srl_refresh)).autoRefresh();
        await("the rejected request's order back to arrived", () -> shown(row(rv, 1), buttons).equals("VISIBLE GONE GONE"));
        assertEquals("GONE GONE GONE", shown(row(rv, 0), buttons));
        assertEquals("GONE GONE GONE", shown(row(rv, 2), buttons));
        // The merchant confirms the reject order through the API with type 2, and the next refresh
        // must then remove its confirm button.
        api("order/order/save", Map.of("token", merchant, "order_id", reject[1], "type", "2"));
        ((SmartRefreshLayout) fragment(a, TodaysOrderFragment.class).getView().findViewById(R.id.srl_refresh)).autoRefresh();
        await("the order confirmed elsewhere loses its button", () -> shown(row(rv, 1), buttons).equals("GONE GONE GONE"));
    }

    private static String shown(View row, int[] ids) {
        StringBuilder b = new StringBuilder();
        // Keeps the order of ids and separates them with single spaces.
        for (int id : ids) b.append(b.length() == 0 ? "" : " ").append(row.findViewById(id).getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE");
        return b.toString();
    }

    @Test
    public void historyShowsTheOrdersOfTheChosenDayAndTheirCount() {
        String merchant = account(newPhone(), "abc123", true);
        paidOrder(merchant, "炒饭", "15.00");
        // sn belongs to the second order, which is the newest, so it is row 0 in the history.
        String sn = order(merchant, paidOrder(merchant, "炒面", "16.00")[1]).getString("order_sn");
        RiderEndMainActivity a = home(merchant);
        TabLayout tabs = fragment(a, RiderEndOrderFragment.class).getView().findViewById(R.id.tabLayout_fragment);
        // Tab 1 of the order fragment switches to the history.
        tabs.getTabAt(1).select();
        settle();
        View h = fragment(a, HistoricalOrdersFragment.class).getView();
        RecyclerView rv = h.findViewById(R.id.recycler_view_hosdisty_item);
        TextView count = h.findViewById(R.id.tv_order_count);
        // Both paid orders are from today, so the count text reads 共2单.
        await("today's history", () -> count.getText().toString().equals("共2单"));
        assertEquals(2, rv.getAdapter().getItemCount());
        tap(row(rv, 0), R.id.tv_copy); // newest first
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sn, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        Calendar yesterday = Calendar.getInstance();
        // One day back from now; pickDate hands the Calendar's 0-based month straight to
        // DatePicker.updateDate.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        tap(h, R.id.lin_time_select);
        pickDate(yesterday);
        await("yesterday's history", () -> count.getText().toString().equals("共0单"));
        assertEquals(0, rv.getAdapter().getItemCount());
        // The chosen day is shown as yyyy-MM-dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()), text(h, R.id.tv_time));
    }
}
