/*
 * Checks where launching StartPageActivity leads: with no stored token it goes to login, and with
 * a token it goes to the user or merchant home. The is_shop flag picks which home. Pressing back
 * during the splash then tearing it down must start nothing.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.JobTest;
import com.example.shiduhui.MainActivity;
import com.example.shiduhui.MerchantSide.RiderEndMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The launcher routes by the stored login and the side used last. */
public class StartPageActivityTest extends JobTest {

    @Test
    public void withoutTokenLandsOnLogin() {
        Activity landed = startApp();
        System.out.println("StartPageActivity landed on: " + landed.getClass().getSimpleName());
        assertEquals(LoginActivity.class, landed.getClass());
    }

    @Test
    public void withTokenLandsOnTheSideUsedLast() {
        // The account is created with the merchant flag, yet without is_shop it still lands on the
        // user home.
        loggedIn(account(newPhone(), "abc123", true));
        assertEquals(MainActivity.class, startApp().getClass());
        SPUtils.getInstance().put("is_shop", true);
        assertEquals(RiderEndMainActivity.class, startApp().getClass());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        ActivityController<StartPageActivity> start = Robolectric.buildActivity(StartPageActivity.class).setup();
        start.get().onBackPressed();
        start.pause().stop().destroy();
        // Moves the main looper one second ahead, so any delayed start that the splash posted
        // would run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
