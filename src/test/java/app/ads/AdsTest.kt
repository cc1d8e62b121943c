package app.ads

import ads.AdMergeContinuation
import ads.AppOpenAdManager
import ads.BannerAdLoader
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingManager
import app.ixroria.ui.IxroRiaTracker
import com.jalvazo.foxcode_framework.billing.utils.BillingPref
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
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
import server.BackendStandIn
import startup.StartupInitializer

/** The ads jobs: interstitials, the purchase check, native ads merged into lists, app-open ads, FoxApp. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val standIn = BackendStandIn.start()
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        AdmobManager.instance = null
        InterstitialAdManager.instance = null
        NativeAdsManager.instance = null
        IxroRiaTracker.instance = null
        // As MyApplication.onCreate does.
        StartupInitializer.initialize(app)
        BillingPref.INSTANCE.setPremium(false)
        AdmobManager.getInstance().initialize(app, app.getString(R.string.admob_instertitial_id), app.getString(R.string.admob_native_id))
        activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        idle()
    }

    @After
    fun tearDown() = standIn.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun fetchFoxApps() = runBlocking { IxroRiaTracker.getInstance(app).start().join() }

    private fun loggedEvents(count: Int): List<String> {
        for (i in 0 until 100) {
            if (standIn.loggedEvents.size >= count) break
            Thread.sleep(50)
        }
        return standIn.loggedEvents.map { it.get("storeAppId").asString + " " + it.get("type").asString }
    }

    @Test
    fun interstitialWithNoAdRunsTheNavigation() {
        var navigated = 0
        AdmobManager.instance!!.getInterstitialAd().show(activity) { navigated++ }
        AdmobManager.instance!!.getInterstitial().showInterstitialAd(activity) { navigated++ }
        assertEquals(2, navigated)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun adsFollowThePurchaseCheck() {
        assertTrue(AdmobManager.shouldShowAds())
        val container = FrameLayout(activity)
        BannerAdLoader.loadBanner(activity, container, R.string.admob_banner_id, null)
        idle()
        assertEquals(app.getString(R.string.admob_banner_id), (container.getChildAt(0) as AdView).adUnitId)

        val billing = BillingManager.INSTANCE
        billing.initialize(app)
        idle()
        billing.billingClient.reportPurchase("lifetime")
        idle()
        assertFalse(AdmobManager.shouldShowAds())
        val premiumContainer = FrameLayout(activity)
        BannerAdLoader.loadBanner(activity, premiumContainer, R.string.admob_banner_id, null)
        assertEquals(0, premiumContainer.childCount)
        fetchFoxApps()
        var navigated = false
        AdmobManager.instance!!.getInterstitialAd().show(activity) { navigated = true }
        assertTrue(navigated)
    }

    @Test
    fun nativeAdsMergeEverySeventhRowAndNoneLeaveTheListAsItIs() = runBlocking {
        val manager = AdmobManager.instance!!.nativeAd
        idle()
        assertEquals(emptyList<NativeAd>(), manager.nativeAds.value)
        val items = (1..13).map { "row $it" }
        @Suppress("UNCHECKED_CAST")
        fun merge() = AdMergeContinuation(null) as suspend (List<Any>, List<Any>) -> List<Any>
        assertEquals(items, combine(flowOf(items), manager.adFlow, merge()).first())
        val ads = listOf("ad A", "ad B")
        val merged = combine(flowOf(items), flowOf(ads), merge()).first()
        assertEquals(15, merged.size)
        assertEquals(listOf("ad A", "ad B"), listOf(merged[6], merged[13]))
        assertEquals(items, merged.filter { it !in ads })
    }

    @Test
    fun appOpenAdOnForegroundShowsNothing() {
        val manager = AppOpenAdManager.get(app.getString(R.string.admob_app_open_id))
        manager.showAdIfAvailable(activity)
        idle()
        manager.showAdIfAvailable(activity)
        assertFalse(manager.isShowingAd)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun foxAppsAreFetchedWithoutInstalledOnesAndEventsLogged() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.fuel" })
        fetchFoxApps()
        assertEquals(listOf("com.example.parking"), IxroRiaTracker.instance!!.foxApps.map { it.storeAppId })
        IxroRiaTracker.instance!!.logEvent("com.example.parking", 1)
        assertEquals(listOf("com.example.parking 1"), loggedEvents(1))
    }
}
