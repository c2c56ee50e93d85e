/*
 * Exercises the user-side shop page of the 湘味小厨 shop that ShopJobTest seeds: its header, calling,
 * favouriting, the filtered reviews tab and the shop-info tab. Each test logs in a fresh user
 * through kitchenPage, which reaches the page from the home list. tab then selects a TabLayout
 * position and returns that fragment's view. assertDials reads the next started intent from the
 * application shadow, so each dial is checked once.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shiduhui.R;
import com.example.shiduhui.userTerminal.fragment.EvaluationFragment;
import com.example.shiduhui.userTerminal.fragment.MerchantFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

/** Shop page and call, favourite, reviews tab, shop info tab. */
public class ShopDetailsTest extends ShopJobTest {

    /** Opens the kitchen's page from its row on the home and waits for its header. */
    private static Activity kitchenPage(String token) {
        Activity main = home(token);
        // The row is tapped by its visible text, which home only shows once location has
        // succeeded.
        tap(main.findViewById(R.id.recycler_view), "湘味小厨");
        Activity shop = next(main);
        await("shop header", () -> "湘味小厨".equals(text(shop, R.id.tv_title)));
        return shop;
    }

    /**
     * Position 1 is the reviews tab and position 2 the info tab; the tab is selected before its
     * fragment's view is fetched.
     */
    private static View tab(Activity shop, int position, Class<? extends Fragment> type) {
        ((TabLayout) shop.findViewById(R.id.tabLayout_fragment)).getTabAt(position).select();
        return fragment((FragmentActivity) shop, type).getView();
    }

    private static void assertDials(String mobile) {
        // getNextStartedActivity consumes the intent, so a second call sees only later starts.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + mobile, call.getDataString());
    }

    @Test
    public void shopPageShowsTheShopAndDials() {
        Activity shop = kitchenPage(account(newPhone(), "abc123", false));
        // The seeded kitchen has sales 3 and scores 5, 4, 3 and 1; they average 3.25, shown as
        // 3.3分.
        assertEquals("月销3", text(shop, R.id.tv_sales));
        assertEquals("3.3分", text(shop, R.id.tv_scores));
        assertEquals("杭州市西湖区文三路" + kitchen.id + "号", text(shop, R.id.tv_adress));
        assertEquals("营业时间：09:00-21:00", text(shop, R.id.tv_time_yy));
        // The distance from the GPS fix to the shop is checked only by shape, such as 1.4km or
        // 800m.
        assertTrue(text(shop, R.id.tv_juli), text(shop, R.id.tv_juli).matches("[0-9.]+k?m"));
        // ACTION_CALL needs CALL_PHONE, so it is granted before the phone icon is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        click(shop, R.id.tv_phone);
        assertDials(kitchen.mobile);
    }

    @Test
    public void favouriteAndUnfavourite() {
        String token = account(newPhone(), "abc123", false);
        // The new user's favourites set is read live from the store, so the awaits see each toggle
        // as the server applies it.
        Set<Integer> mine = MALL.collection(server.store.byToken(token));
        Activity shop = kitchenPage(token);
        click(shop, R.id.iv_shoucang);
        await("favourite", () -> mine.contains(kitchen.id));
        await("toast", () -> "操作成功！".equals(toast()));
        click(shop, R.id.iv_shoucang);
        await("unfavourite", () -> !mine.contains(kitchen.id));
    }

    @Test
    public void reviewFiltersListTheirReviews() {
        Activity shop = kitchenPage(account(newPhone(), "abc123", false));
        View reviews = tab(shop, 1, EvaluationFragment.class);
        awaitShown(reviews, "全部共4条评价");
        View chips = reviews.findViewById(R.id.rv_views), list = reviews.findViewById(R.id.recycler_view_pingjia_item);
        awaitShown(chips, "有图");
        // Each row gives a chip, the count in the header, and the score texts listed in order: 好评
        // keeps 4 and 5, 中评 keeps 3, 差评 keeps 1, and 有图 keeps only the 1-score review, which has
        // the picture.
        String[][] cases = {{"好评", "2", "打4分,打5分"}, {"中评", "1", "打3分"}, {"差评", "1", "打1分"}, {"有图", "1", "打1分"}};
        for (String[] c : cases) {
            tap(chips, c[0]);
            awaitShown(reviews, "全部共" + c[1] + "条评价");
            // Splits the list's shown texts on "|" and keeps only the "打N分" texts, so their order
            // is part of the check.
            await(c[0] + " lists " + c[2], () -> c[2].equals(Arrays.stream(shown(list).split("\\|")).filter(t -> t.matches("打\\d分")).collect(Collectors.joining(","))));
        }
        // Reached after the 有图 case; the 1-score review's row holds a picture grid with its one
        // picture.
        RecyclerView pictures = ((View) find(list, "打1分").getParent()).findViewById(R.id.recycler_pingjia_pic);
        assertEquals(1, pictures.getAdapter().getItemCount());
        tap(chips, "全部");
        awaitShown(reviews, "全部共4条评价");
        // Each review's status label follows its own score: 4 is 满意, 3 is 一般, and 1 is 差评.
        await("each review labelled by its own score", () -> Arrays.stream(new String[]{"打4分", "打3分", "打1分"})
                .map(t -> text((View) find(list, t).getParent(), R.id.tv_status)).collect(Collectors.joining(",")).equals("满意,一般,差评"));
    }

    @Test
    public void infoTabShowsTheShopAndDials() {
        Activity shop = kitchenPage(account(newPhone(), "abc123", false));
        View info = tab(shop, 2, MerchantFragment.class);
        awaitShown(info, "湘味小厨，地道湘味");
        assertNotNull(find(info, "杭州市西湖区文三路" + kitchen.id + "号"));
        assertNotNull(find(info, "营业时间：09:00-21:00"));
        // The seeded profile has two pictures, slide2 and slide3.
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.recycler_view_item_pic)).getAdapter().getItemCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        info.findViewById(R.id.lin_call_phone).performClick();
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The call popup shows 取消 and the shop's number.
        assertEquals("取消|" + kitchen.mobile + "|", shown(ask.getContentView()));
        tap(ask.getContentView(), "取消");
        // Cancelling closes the popup without starting a call; only the second tap, on the number,
        // dials.
        assertFalse(ask.isShowing());
        info.findViewById(R.id.lin_call_phone).performClick();
        ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(ask.getContentView(), kitchen.mobile);
        assertFalse(ask.isShowing());
        assertDials(kitchen.mobile);
    }
}
