/*
 * Checks the red-envelope page reached from the Mine tab. It covers the counts on its three tabs,
 * paging in the unused tab, and that coming back to the page shows the first page again. Fourteen
 * envelopes are written into the Mall store before login: twelve are valid and unused, one is used
 * and one has expired.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.example.shiduhui.R;
import com.example.shiduhui.userTerminal.fragment.UnusedFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;

import backend.Mall;
import backend.Store;

/** My red envelopes, their three tabs with counts, loading the next page, and coming back to them. */
public class RedEnvelopeTest extends MineTabJob {

    @Test
    public void threeTabsAndTheNextPage() {
        Store.User u = user("小王");
        Mall mall = Mall.of(server);
        long day = 86400000L;
        for (int i = 0; i < 14; i++) {
            Mall.Red e = new Mall.Red();
            e.id = server.store.nextId("red");
            e.userId = u.id;
            e.name = "红包" + i;
            e.money = new BigDecimal("1.50");
            e.until = Mall.now() + (i == 13 ? -day : 7 * day); // the last one has expired
            // Envelope 12 is marked used, so it moves to the 已使用 tab.
            if (i == 12) e.usedBy = 1;
            synchronized (mall) { mall.reds.put(e.id, e); }
        }
        View mine = mineTab(u);
        // The Mine tab's coupon count is the twelve unused, valid envelopes.
        assertEquals("12", text(mine, R.id.tv_coupon));
        click(mine, R.id.lin_red_envelope);
        RedEnvelopeaActivity reds = next((Activity) mine.getContext());
        TabLayout tabs = reds.findViewById(R.id.tabLayout_fragment);
        await("counts", () -> "已过期(1)".equals(String.valueOf(tabs.getTabAt(2).getText()))
                && "已使用(1)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertEquals("未使用(12)", tabs.getTabAt(0).getText());

        View unused = fragment(reds, UnusedFragment.class).getView();
        RecyclerView rows = unused.findViewById(R.id.recycler_view);
        // Pages hold ten rows: page one shows 10, and loading more adds the last 2, for 12.
        await("page 1", () -> rows.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) unused.findViewById(R.id.smartreshlayout)).autoLoadMore();
        await("page 2", () -> rows.getAdapter().getItemCount() == 12);

        // The user leaves the app and comes back: the tab shows page 1 again, no envelope twice.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(reds);
        // Resumes the activity through Activity's hidden performResume, a fuller resume path than
        // callActivityOnResume, which calls only onResume. The unused tab must then reload page
        // one, with 10 rows and no envelope shown twice.
        ReflectionHelpers.callInstanceMethod(Activity.class, reds, "performResume", from(boolean.class, false), from(String.class, "back"));
        await("page 1 again", () -> rows.getAdapter().getItemCount() == 10);
    }
}
