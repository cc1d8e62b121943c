/*
 * Keeps at most one loaded app-open ad per ad unit, with one manager per id cached in the
 * companion map. showAdIfAvailable shows the held ad, or starts a load when none is ready so a
 * later call can show it. When the ad closes or fails to show, it is cleared and the next one is
 * loaded.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads.AdmobManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * One app-open ad per ad unit: shown when the app comes to the foreground if one is loaded, else
 * a load is started for the next time. Users with premium get none.
 */
class AppOpenAdManager private constructor(private val adUnitId: String) {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false
        private set

    private fun loadAd(context: Context) {
        // Returns early while a load is in flight, when an ad is already held, or when ads are
        // off, so each manager runs at most one request at a time.
        if (isLoadingAd || appOpenAd != null || !AdmobManager.shouldShowAds()) return
        isLoadingAd = true
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isLoadingAd = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoadingAd = false
            }
        })
    }

    fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        if (isShowingAd) return
        if (ad == null || !AdmobManager.shouldShowAds()) {
            loadAd(activity.applicationContext)
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                loadAd(activity.applicationContext)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                // A failed show is handled like a dismissal, so the stale ad is dropped and a new
                // load starts.
                onAdDismissedFullScreenContent()
            }
        })
        // Set before show() so that a second call while the ad is on screen returns at the check
        // above.
        isShowingAd = true
        ad.show(activity)
    }

    companion object {
        private val managers = HashMap<String, AppOpenAdManager>()

        /**
         * Ids are cached, so repeated calls with the same id return the same manager and its
         * loaded ad.
         */
        fun get(adUnitId: String): AppOpenAdManager = managers.getOrPut(adUnitId) { AppOpenAdManager(adUnitId) }
    }
}
