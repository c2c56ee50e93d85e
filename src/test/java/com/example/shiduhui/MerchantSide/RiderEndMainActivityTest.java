/*
 * Checks the merchant home: its five bottom tabs and the screen each one shows, the tabs appearing
 * when the home was stopped before the account arrived, and the 我的 tab's details with the about
 * page reached through settings. Each test logs in a new merchant and works on the activity that
 * home or Robolectric builds.
 */
package com.example.shiduhui.MerchantSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.shiduhui.MerchantSide.fragment.CommodityFragment;
import com.example.shiduhui.MerchantSide.fragment.MerchantSideMineFragment;
import com.example.shiduhui.MerchantSide.fragment.RiderEndOrderFragment;
import com.example.shiduhui.MerchantSide.fragment.ShopFragment;
import com.example.shiduhui.MerchantSide.fragment.WalletFragment;
import com.example.shiduhui.R;
import com.flyco.tablayout.CommonTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Mall;

/** The merchant home and its five tabs; the merchant Mine tab; about. */
public class RiderEndMainActivityTest extends MerchantJobTest {

    @Test
    public void homeShowsFiveTabsEachWithItsScreen() {
        RiderEndMainActivity a = home(account(newPhone(), "abc123", true));
        CommonTabLayout t = a.findViewById(R.id.tab_layout);
        assertEquals(5, t.getTabCount());
        String[] titles = {"订单", "店铺", "商品", "钱包", "我的"};
        // screens[i] is the fragment class expected for titles[i] and for tab i.
        Class<? extends Fragment>[] screens = new Class[] {RiderEndOrderFragment.class, ShopFragment.class, CommodityFragment.class, WalletFragment.class, MerchantSideMineFragment.class};
        Fragment shown = null;
        for (int i = 0; i < 5; i++) {
            tab(a, i);
            assertEquals(titles[i], t.getTitleView(i).getText().toString());
            Fragment f = fragment(a, screens[i]);
            assertTrue(screens[i].getSimpleName(), f.isAdded() && !f.isHidden());
            // Switching tabs hides the fragment shown before, so each step checks the previous one
            // is hidden.
            if (shown != null) assertTrue(shown.isHidden());
            shown = f;
        }
    }

    @Test
    public void homeLeftBeforeTheAccountArrivesShowsItsTabsOnReturn() {
        loggedIn(account(newPhone(), "abc123", true));
        ActivityController<RiderEndMainActivity> c;
        synchronized (Mall.of(server)) { // the account arrives only once the user has left the home
            c = Robolectric.buildActivity(RiderEndMainActivity.class).setup();
            c.pause().stop();
        }
        // awaitCalls lets the held replies arrive while the activity is stopped; the restart must
        // then build the tabs from them.
        awaitCalls();
        c.restart().start().resume();
        settle();
        // Five tabs and an added order fragment after resuming show that the account that arrived
        // while the home was stopped was still applied.
        assertEquals(5, ((CommonTabLayout) c.get().findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(fragment(c.get(), RiderEndOrderFragment.class).isAdded());
    }

    @Test
    public void mineTabShowsNamePhoneAndShopThenAbout() {
        String phone = newPhone(), token = account(phone, "abc123", true);
        RiderEndMainActivity a = home(token);
        View mine = mine(a);
        assertEquals(phone, text(mine, R.id.tv_phone));
        assertEquals(info(token).getString("nickname"), text(mine, R.id.tv_name));
        assertEquals(info(token).getString("shop_name"), text(mine, R.id.tv_shop_name));
        // The header image must be drawn as an oval.
        assertTrue(((RoundedImageView) mine.findViewById(R.id.head_img)).isOval());

        tap(mine, R.id.rel_shezhi);
        ShezhiMerchantSideActivity settings = next(a);
        click(settings, R.id.rel_shop_about);
        AboutsShopActivity about = next(settings);
        assertEquals("关于我们", text(about, R.id.tv_title));
        // The whole shown text is the failure message, so a mismatch prints what the about page
        // displayed.
        assertTrue(shown(about), shown(about).contains("|食都汇|食都汇是一款本地美食点餐应用"));
    }
}
