/*
 * Checks what the manifest's application sets up as it starts, and how its activity-lifecycle
 * callbacks track the current activity and log session events under the "Adjust" tag.
 */
package com.jalvazo.studio.key.connect;

import android.app.Activity;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdmobManager;
import app.billing.BillingManager;
import app.di.AllModules;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import store.PreferenceHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /** The manifest's application starts Koin (eager singletons built, every definition resolves), preferences, Firebase, billing and ads. */
    @Test
    public void startSetsUpKoinPreferencesFirebaseBillingAndAds() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.InstanceHolder.getInstance());
        Koin koin = GlobalContext.INSTANCE.get();
        for (Module module : AllModules.modules) {
            // Each eager singleton must already exist once start-up finishes. If one does not, the
            // failure message prints its bean definition.
            for (SingleInstanceFactory<?> eager : module.getEagerInstances()) {
                assertTrue(eager.getBeanDefinition().toString(), eager.isCreated(null));
            }
        }
        for (Module module : AllModules.modules) {
            // Resolves every mapped definition through the global Koin and checks that the result
            // is an instance of its primary type. A definition whose dependencies are missing
            // throws here.
            for (InstanceFactory<?> factory : module.getMappings().values()) {
                KClass<?> type = factory.getBeanDefinition().getPrimaryType();
                assertTrue(type.toString(), JvmClassMappingKt.getJavaClass(type).isInstance(koin.get(type, null, null)));
            }
        }
        assertSame(app, PreferenceHolder.context);
        assertNotNull(PreferenceHolder.gson);
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertSame(app, BillingManager.INSTANCE.context);
        // The billing manager's product data is the application object itself.
        assertSame(app, BillingManager.INSTANCE.productData);
        assertNotNull(AdmobManager.Companion.getInstance().getInterstitialAd());
    }

    /** Created, started (no app-open ad showing) and resumed activities become the current one; Adjust hears resume and pause. */
    @Test
    public void lifecycleTracksTheCurrentActivityAndReportsToAdjust() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Calling create alone is enough to make an activity current, so the second create takes
        // over from the first.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        assertSame(first.get(), app.currentActivity);
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        assertSame(second.get(), app.currentActivity);
        // Starting the first activity makes it current again. Afterwards, second.start followed by
        // first.resume leaves the first one current, because the resume comes last.
        first.start();
        assertSame(first.get(), app.currentActivity);
        second.start();
        first.resume();
        assertSame(first.get(), app.currentActivity);
        first.pause();
        List<String> adjust = new ArrayList<>();
        // Collects the messages logged under the "Adjust" tag in order. The last two must come
        // from first.resume and then first.pause.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Adjust")) {
            adjust.add(item.msg);
        }
        assertEquals("session paused", adjust.get(adjust.size() - 1));
        assertEquals("session resumed", adjust.get(adjust.size() - 2));
    }
}
