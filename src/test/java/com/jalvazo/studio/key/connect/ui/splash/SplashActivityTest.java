package com.jalvazo.studio.key.connect.ui.splash;

import android.content.Intent;
import android.os.Looper;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.jalvazo.studio.key.connect.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.billing.BillingManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @After
    public void forgetPurchases() {
        BillingManager.INSTANCE.purchases.clear();
    }

    /** Without premium: 4 s, then the 5 s countdown, then the paywall for MainActivity; the splash finishes 500 ms later. */
    @Test
    public void withoutPremiumTheCountdownOpensThePaywall() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        looper.idleFor(Duration.ofMillis(8900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(200));
        Intent paywall = shadowOf(splash).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), paywall.getStringExtra("KEY_CLASS"));
        assertFalse(splash.isFinishing());
        looper.idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
    }

    /** With premium (bought here through the billing stand-in): MainActivity after 4 s, and the splash finishes. */
    @Test
    public void withPremiumItOpensTheMainScreen() throws Exception {
        looper.idle();
        BillingManager.INSTANCE.billingClient.reportPurchase("lifetime");
        looper.idle();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        looper.idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
