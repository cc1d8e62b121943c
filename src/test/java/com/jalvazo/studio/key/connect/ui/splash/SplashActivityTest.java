/*
 * Robolectric tests that build SplashActivity and move the main looper's clock forward to check
 * which screen it starts and when. Each test steps the clock to just short of the expected moment,
 * checks that nothing has started, and then steps past it. forgetPurchases runs after each test,
 * so a plan owned in one test cannot carry into the next.
 */
package com.jalvazo.studio.key.connect.ui.splash;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.jalvazo.studio.key.connect.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.PurchasesKt.forgetPurchases;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Delayed messages on the main thread run only when idleFor moves this looper's clock, so the
     * timings below are simulated time and do not depend on how fast the machine is.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @After
    public void forgetBoughtPlans() {
        // Without this, the lifetime purchase added in withPremiumItOpensTheMainScreen could make
        // a later test start as premium.
        forgetPurchases();
    }

    /** Without premium: 4 s, then the 5 s countdown, then the paywall for MainActivity; the splash finishes 500 ms later. */
    @Test
    public void withoutPremiumTheCountdownOpensThePaywall() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 8900 ms is 100 ms short of the 9000 ms mark (4000 + 5000), so no screen has started yet.
        looper.idleFor(Duration.ofMillis(8900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 8900 + 200 = 9100 passes the 9000 ms mark, so the paywall start is now recorded.
        looper.idleFor(Duration.ofMillis(200));
        Intent paywall = shadowOf(splash).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), paywall.getComponent().getClassName());
        // KEY_CLASS carries the class name of the screen the paywall leads on to.
        assertEquals(MainActivity.class.getName(), paywall.getStringExtra("KEY_CLASS"));
        assertFalse(splash.isFinishing());
        // 9100 + 500 = 9600 covers the 500 ms between the paywall start and the finish.
        looper.idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
    }

    /**
     * With premium bought in an earlier run (owned at the store before this Application starts), the app's purchase
     * query at start restores it: MainActivity after 4 s, and the splash finishes.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void withPremiumItOpensTheMainScreen() throws Exception {
        // The purchase has to be in b_2.owned before setup on the next line. With LazyApplication
        // ON, the Application is created on first use, after this line, so its start-up purchase
        // query already sees the purchase.
        b_2.owned.add(new Purchase("{\"productId\":\"lifetime\",\"purchaseToken\":\"t1\",\"purchaseState\":0,"
                + "\"acknowledged\":true}", ""));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 3900 ms is just short of the 4000 ms mark, and the 200 ms step below crosses it.
        looper.idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // On this path the splash is already finishing when MainActivity starts, with no extra 500
        // ms wait as on the paywall path.
        assertTrue(splash.isFinishing());
    }
}
