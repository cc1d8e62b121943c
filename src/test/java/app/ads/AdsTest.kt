package app.ads

import ads.AdMergeContinuation
import ads.AppOpenAdManager
import ads.BannerAdLoader
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingManager
import app.ixroria.ui.FoxAppAdsDialog
import app.ixroria.ui.IxroRiaTracker
import com.jalvazo.foxcode_framework.ads.fox.AdsPrefs
import com.jalvazo.foxcode_framework.billing.utils.BillingPref
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.jalvazo.studio.key.connect.ui.main.MainActivity
import com.keyconnect.carremote.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import server.BackendStandIn
import start.AppStart
import testing.forgetPurchases
import java.time.Duration

/** The ads jobs: interstitials, the purchase check, native ads merged into lists, app-open ads, FoxApp. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val standIn = BackendStandIn.start()
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // The singletons are cleared before getInstance is called, so ads, counters and FoxApps
        // left by an earlier test do not carry into this one.
        AdmobManager.instance = null
        InterstitialAdManager.instance = null
        NativeAdsManager.instance = null
        IxroRiaTracker.instance = null
        // Every test starts as a non-premium user. adsFollowThePurchaseCheck relies on
        // shouldShowAds being true at first.
        BillingPref.INSTANCE.setPremium(false)
        AdmobManager.getInstance().initialize(app, app.getString(R.string.admob_instertitial_id), app.getString(R.string.admob_native_id))
        activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        // Runs what initialize and the activity setup queued on the main looper before the test
        // body starts.
        idle()
    }

    @After
    fun tearDown() {
        standIn.stop()
        forgetPurchases()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * join waits for the job that start() returned, so foxApps is filled before the caller reads
     * it.
     */
    private fun fetchFoxApps() = runBlocking { IxroRiaTracker.getInstance(app).start().join() }

    private fun shownDialog(): FoxAppAdsDialog {
        idle()
        // The dialog is added as a fragment under the tag FoxAppAdsDialog. Idling first commits
        // the pending transaction so the lookup can find it.
        return activity.supportFragmentManager.findFragmentByTag("FoxAppAdsDialog") as FoxAppAdsDialog
    }

    private fun loggedEvents(count: Int): List<String> {
        // Polls up to 100 times, 50 ms apart, for about five seconds in all. It then returns
        // whatever has arrived, so a short list fails the caller's assert instead of hanging the
        // test.
        for (i in 0 until 100) {
            if (standIn.loggedEvents.size >= count) break
            Thread.sleep(50)
        }
        // Each event is reduced to its store app id and type, for example com.example.parking 1.
        return standIn.loggedEvents.map { it.get("storeAppId").asString + " " + it.get("type").asString }
    }

    @Test
    fun interstitialWithNoAdRunsTheNavigationOrTheFoxAppDialogThatRunsItOnClose() {
        var navigated = 0
        // With no interstitial loaded and no FoxApps fetched, show runs the navigation lambda at
        // once and opens no dialog.
        AdmobManager.instance!!.getInterstitialAd().show(activity) { navigated++ }
        assertEquals(1, navigated)
        assertNull(ShadowDialog.getLatestDialog())
        fetchFoxApps()
        // After the fetch, the same call shows the FoxApp dialog instead. It holds the navigation
        // back until the dialog's close button is tapped, which brings the count to 2.
        AdmobManager.instance!!.getInterstitialAd().show(activity) { navigated++ }
        val dialog = shownDialog()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(1, navigated)
        dialog.binding.btnClose.performClick()
        idle()
        assertEquals(2, navigated)
        assertFalse(dialog.dialog?.isShowing ?: false)
    }

    @Test
    fun adsFollowThePurchaseCheck() {
        assertTrue(AdmobManager.shouldShowAds())
        val container = FrameLayout(activity)
        BannerAdLoader.loadBanner(activity, container, R.string.admob_banner_id, null)
        idle()
        // The banner becomes the container's first child, and its unit id is read from the string
        // resource.
        assertEquals(app.getString(R.string.admob_banner_id), (container.getChildAt(0) as AdView).adUnitId)

        val billing = BillingManager.INSTANCE
        billing.initialize(app)
        idle()
        // After the billing client reports a lifetime purchase and the looper runs, shouldShowAds
        // must turn false.
        billing.billingClient.reportPurchase("lifetime")
        idle()
        assertFalse(AdmobManager.shouldShowAds())
        val premiumContainer = FrameLayout(activity)
        BannerAdLoader.loadBanner(activity, premiumContainer, R.string.admob_banner_id, null)
        // A premium user gets no banner view at all, not even an empty one.
        assertEquals(0, premiumContainer.childCount)
        fetchFoxApps()
        var navigated = false
        // Even with FoxApps fetched, a premium user's interstitial call goes straight to
        // navigation, and it does so without any looper idle.
        AdmobManager.instance!!.getInterstitialAd().show(activity) { navigated = true }
        assertTrue(navigated)
    }

    @Test
    fun nativeAdsMergeEverySeventhRowAndNoneLeaveTheListAsItIs() = runBlocking {
        val manager = AdmobManager.instance!!.nativeAdsManager
        idle()
        // Nothing has loaded yet, so the ads flow holds an empty list.
        assertEquals(emptyList<NativeAd>(), manager.adsFlow.value)
        val items = (1..13).map { "row $it" }
        // AdMergeContinuation is cast to the two-argument suspend function that combine expects. A
        // new one is built for each combine.
        @Suppress("UNCHECKED_CAST")
        fun merge() = AdMergeContinuation(null) as suspend (List<Any>, List<Any>) -> List<Any>
        // Combined with the manager's flow and no ads, the 13 rows come back unchanged.
        assertEquals(items, combine(flowOf(items), manager.combinedFlow, merge()).first())
        val ads = listOf("ad A", "ad B")
        // With 13 rows and two ads, an ad is placed after every six rows. Ad A lands at index 6
        // and ad B at index 13, giving 15 items, and the rows keep their order.
        val merged = combine(flowOf(items), flowOf(ads), merge()).first()
        assertEquals(15, merged.size)
        assertEquals(listOf("ad A", "ad B"), listOf(merged[6], merged[13]))
        assertEquals(items, merged.filter { it !in ads })
    }

    @Test
    fun aFailedNativeLoadIsRetriedOnTheMainThread() {
        val manager = AdmobManager.instance!!.nativeAdsManager
        idle() // the first load's no fill schedules the retry in 2 s
        // A real 2.5 s sleep does not advance the paused main looper's clock. A retry run by any
        // other timer would already have loaded again, so loadCount still being 1 shows the retry
        // waits on the main looper.
        Thread.sleep(2500)
        assertEquals(1, ReflectionHelpers.getField<Int>(manager, "loadCount"))
        // Advancing the looper's clock by the 2 s delay runs the retry, which is the second load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, ReflectionHelpers.getField<Int>(manager, "loadCount"))
    }

    @Test
    fun returningToTheForegroundAsksForAnAppOpenAdUnlessPremium() {
        // Providers are installed first so the app receives the process stop and start events that
        // the return to the foreground depends on.
        AppStart.installProviders(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val manager = AppOpenAdManager.get(app.getString(R.string.admob_app_open_id))
        // True while the ad asked for on return is loading (the ads stand-in answers no fill on the next idle).
        fun backAndReturn(): Boolean {
            // Stopping the only activity and letting one second of looper time pass sends the app
            // to the background. restart and resume then bring it back.
            main.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.restart().resume()
            // isLoadingAd is read through reflection.
            return ReflectionHelpers.getField(manager, "isLoadingAd")
        }
        assertTrue(backAndReturn())
        // Once the looper runs, the load ends without an ad, so nothing is shown and no dialog
        // opens.
        idle()
        assertFalse(manager.isShowingAd)
        assertNull(ShadowDialog.getLatestDialog())
        // After a year plan is bought, returning to the foreground must not start a load.
        BillingManager.INSTANCE.billingClient.reportPurchase("year")
        idle()
        assertFalse(backAndReturn())
        main.pause().stop().destroy() // a live status page would keep following this Application's units setting
    }

    @Test
    fun foxAppDialogShowsTheAppLogsItsEventsAndOpensTheStore() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.fuel" })
        fetchFoxApps()
        // single() fails unless the fetch, made with com.example.fuel installed, returned exactly
        // one FoxApp.
        val foxApp = IxroRiaTracker.instance!!.foxApps.single()
        assertEquals("com.example.parking", foxApp.storeAppId)
        var closed = 0
        // closed counts calls to the close callback. It is expected to run once, when the install
        // tap closes the dialog.
        FoxAppAdsDialog.Launcher.show(activity.supportFragmentManager, foxApp) { closed++ }
        val dialog = shownDialog()
        assertEquals(foxApp.title, dialog.binding.tvTitle.text.toString())
        assertEquals(foxApp.description, dialog.binding.tvDescription.text.toString())
        assertEquals(4.5f, dialog.binding.ratingBar.rating, 0.01f)
        // Showing the dialog logs one event of type 1 for the app shown.
        assertEquals(listOf("com.example.parking 1"), loggedEvents(1))
        // After three seconds of looper time the close button must be on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(dialog.binding.btnClose.isShown)

        // The install tap logs a type 2 event, stores the app id in AdsPrefs.appInstall, runs the
        // close callback, dismisses the dialog and opens the store page.
        dialog.binding.tvInstall.performClick()
        idle()
        assertEquals(listOf("com.example.parking 1", "com.example.parking 2"), loggedEvents(2))
        // appInstall is a delegated property, so it is read through its delegate with the first
        // entry of delegatedProperties.
        assertEquals("com.example.parking", AdsPrefs.appInstall.getValue(AdsPrefs.INSTANCE, AdsPrefs.delegatedProperties[0]))
        assertEquals(1, closed)
        assertFalse(dialog.dialog?.isShowing ?: false)
        assertEquals("market://details?id=com.example.parking", shadowOf(activity).nextStartedActivity.dataString)

        // Without a store app the install tap opens the app's web page.
        shadowOf(app).checkActivities(true)
        // With checkActivities on, starting an intent that nothing resolves fails. Only the app's
        // url gets a resolving activity, so the store link cannot open and the web page is started
        // instead.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(foxApp.url)), android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        FoxAppAdsDialog.Launcher.show(activity.supportFragmentManager, foxApp) { closed++ }
        shownDialog().binding.tvInstall.performClick()
        idle()
        assertEquals(foxApp.url, shadowOf(activity).nextStartedActivity.dataString)

        // Without an app the dialog closes quietly.
        FoxAppAdsDialog.Launcher.show(activity.supportFragmentManager, null) { closed++ }
        // After one idle, a dialog shown with a null app must no longer be in the fragment
        // manager.
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("FoxAppAdsDialog"))
    }
}
