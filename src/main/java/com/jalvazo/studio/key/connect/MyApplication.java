/*
 * Sets up the whole app process when it starts: it starts Koin dependency injection, runs the
 * startup, Firebase, billing, tracking and ad initializers, and registers itself for activity
 * callbacks and for process lifecycle events. The activity callbacks keep currentActivity on the
 * most recently created, started or resumed activity. When the process comes to the foreground,
 * onStart uses that activity to show an app-open ad if one is ready. As the BillingData that
 * BillingManager receives, it turns SubscriptionConfig entries into feature and product lists. The
 * static instance is set first in onCreate, and InstanceHolder.getInstance throws if it is read
 * before that.
 */
package com.jalvazo.studio.key.connect;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import app.ads.AdmobManager;
import ads.AppOpenAdManager;

import app.billing.BillingData;
import app.billing.BillingManager;

import config.SubscriptionConfig;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.keyconnect.carremote.R;

import app.di.AllModules;

import app.ixroria.ui.IxroRiaTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatDelegate;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;

import app.logging.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

import product.FeatureItem;
import product.ProductItem;

import sdk.SdkInitializer;

import setup.AppSetup;

import startup.StartupInitializer;

public final class MyApplication extends Application implements BillingData, Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Written only through InstanceHolder.setInstance at the start of onCreate. While it is still
     * null, InstanceHolder.getInstance throws instead of returning null.
     */
    public static MyApplication instance;
    /**
     * Null until the first activity callback runs. The stopped and destroyed callbacks do not
     * reset it, so it keeps the last activity assigned.
     */
    public Activity currentActivity;

    /**
     * Each pair from SubscriptionConfig.getFeatures holds a drawable resource id first and a
     * string resource id second. Both ids are resolved against this context, in catalog order,
     * into one FeatureItem per pair. An empty catalog gives an empty list.
     */
    @Override
    public final ArrayList getFeatures() {
        Iterable catalog = (Iterable) SubscriptionConfig.getFeatures();
        // Used only as the initial capacity: the catalog's size if it is a Collection, otherwise
        // 10.
        int size = CollectionsKt.collectionSizeOrDefault(catalog, 10);
        ArrayList features = new ArrayList<>(size);
        for (Pair item : (Iterable<Pair>) catalog) {
            Drawable drawable = ContextCompat.getDrawable(this, ((Number) item.getFirst()).intValue());
            String string = getResources().getString(((Number) item.getSecond()).intValue());
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(it.second)");
            features.add(new FeatureItem(drawable, string));
        }
        return features;
    }

    @Override
    public final List<ProductItem> getProducts() {
        // Returns the configured plans as they are. BillingManager reaches them through
        // setProductData(this) in onCreate.
        return SubscriptionConfig.getPlans();
    }


    @Override
    public final void attachBaseContext(Context base) {
        // MultiDex.install needs the base context to be attached, so it runs after super. Any
        // Throwable it raises is ignored and startup goes on.
        super.attachBaseContext(base);
        try {
            MultiDex.install(this);
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String admob_app_open_id = MyApplication.this.getString(R.string.admob_app_open_id);
        Intrinsics.checkNotNullExpressionValue(admob_app_open_id, "getString(R.string.admob_app_open_id)");
        // While an app-open ad is showing, currentActivity keeps the activity it already held.
        // onActivityResumed still overwrites it without this check.
        if (!AppOpenAdManager.Companion.get(admob_app_open_id).isShowingAd()) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Adjust session tracking is fed by this call and by the matching Adjust.onPause in
        // onActivityPaused, once for each activity.
        Adjust.onResume();
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onPause();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onCreate() {
        // Order matters here. The instance is set before anything else, Koin starts before the
        // remaining initializers run, and activity callbacks are registered before any activity
        // exists.
        super.onCreate();

        InstanceHolder.setInstance(this);

        // Forces the light theme whatever the system night-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The configuration block that startKoin invokes with the KoinApplication as its argument.
        // It installs an INFO-level Android logger, binds this Application as the Android context,
        // and loads AllModules.modules.
        final class StartKoinBlock extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                KoinApplication application = (KoinApplication) o;
                Intrinsics.checkNotNullParameter(application, "$this$startKoin");
                Level level = Level.INFO;
                AndroidLogger logger = new AndroidLogger(level);
                Koin koin = application.getKoin();
                koin.setupLogger(logger);

                MyApplication androidContext = MyApplication.this;
                Intrinsics.checkNotNullParameter(androidContext, "androidContext");
                KoinExtKt.androidContext(application, androidContext);

                List<Module> modules = AllModules.modules;
                Intrinsics.checkNotNullParameter(modules, "modules");
                // Both branches load the same modules; timing is measured only when the logger is
                // at INFO. For example, 2,500,000 elapsed nanoseconds become 2.5 ms in the message
                // "loaded N definitions - 2.5 ms".
                if (koin.getLogger().isAt(level)) {
                    long nanoTime = System.nanoTime();
                    koin.loadModules(modules, true);
                    Unit unit = Unit.INSTANCE;
                    double elapsedNanos = System.nanoTime() - nanoTime;
                    Double elapsedMillis = elapsedNanos / 1E06;
                    double elapsed = ((Number) new Pair<>(unit, elapsedMillis).getSecond()).doubleValue();
                    // The definition count is the size of the instance registry after loading.
                    int definitionCount = koin.getInstanceRegistry().size();
                    koin.getLogger().info("loaded " + definitionCount + " definitions - " + elapsed + " ms");
                } else {
                    koin.loadModules(modules, true);
                }
                return Unit.INSTANCE;
            }

            public StartKoinBlock() {
                super(1);
            }
        }
        // startKoin fails if Koin has already been started in this process, which is why
        // onTerminate stops it.
        DefaultContextExtKt.startKoin(new StartKoinBlock());
        StartupInitializer.initialize(this);
        AppSetup.install(new Gson());
        // The default FirebaseApp is initialized before FirebaseAnalytics.getInstance is requested
        // for this context.
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
        SdkInitializer.Companion.initialize(this);
        BillingManager billingManager = BillingManager.INSTANCE;
        BillingManager manager = BillingManager.Companion.getInstance();
        // The manager is initialized first, then given this object as its BillingData source for
        // features and products.
        manager.initialize(this);
        manager.setProductData(this);
        registerActivityLifecycleCallbacks(this);
        // The process-level observer receives ON_START only when the app as a whole comes to the
        // foreground, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(MyApplication.this);

        IxroRiaTracker.Companion.getInstance(this).start();

        AdmobManager admob = AdmobManager.Companion.getInstance();
        String interstitialId = getString(R.string.admob_instertitial_id);
        Intrinsics.checkNotNullExpressionValue(interstitialId, "getString(R.string.admob_instertitial_id)");
        String nativeId = getString(R.string.admob_native_id);
        Intrinsics.checkNotNullExpressionValue(nativeId, "getString(R.string.admob_native_id)");
        // The interstitial and native ad unit ids both come from string resources.
        admob.initialize(this, interstitialId, nativeId);

        final AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        appsFlyer.setDebugLog(false);
        // Initialized with the dev key from resources, no conversion listener and this Application
        // as context, with debug logging off; start then begins tracking.
        appsFlyer.init(getString(R.string.app_flyer_id), null, MyApplication.this);
        appsFlyer.start(this);
    }


    /**
     * Runs on the process ON_START event. If no activity has been recorded yet, nothing is shown.
     * Otherwise the app-open manager for the resource ad id is asked to show an ad on that
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity currentActivity = this.currentActivity;
        if (currentActivity != null) {
            String appOpenId = getString(R.string.admob_app_open_id);
            Intrinsics.checkNotNullExpressionValue(appOpenId, "getString(R.string.admob_app_open_id)");
            AppOpenAdManager.Companion.get(appOpenId).showAdIfAvailable(currentActivity);
        }
    }

    /**
     * Called only in emulated processes (Robolectric ends each test's Application with it): stops
     * Koin, so that the next Application of the same process can start it again.
     */
    @Override
    public final void onTerminate() {
        DefaultContextExtKt.stopKoin();
        super.onTerminate();
    }

    /**
     * A static get/set pair around MyApplication.instance.
     */
    public static final class InstanceHolder {

        public static MyApplication getInstance() {
            MyApplication application = MyApplication.instance;
            if (application == null) {
                // This call always throws an UninitializedPropertyAccessException naming
                // "instance", so the line after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            return application;
        }

        public static void setInstance(MyApplication application) {
            // Rejects null, so once instance has been set it stays non-null.
            Intrinsics.checkNotNullParameter(application, "<set-?>");
            MyApplication.instance = application;
        }
    }
}
