package app.ads

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.ixroria.ui.FoxAppAdsDialog
import app.ixroria.ui.IxroRiaTracker
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps one interstitial ad loaded and shows it before a navigation; the navigation (next) runs
 * when the ad is closed. Without a loaded ad the FoxApp dialog stands in for it while
 * showFoxAppIfNullAdId is on and an app is there to promote (closing it runs next), else next runs
 * at once. Users with premium see neither.
 */
class InterstitialAdManager(private val application: Application, private val adUnitId: String) {
    @JvmField
    var showFoxAppIfNullAdId = true
    private var interstitialAd: InterstitialAd? = null

    init {
        loadAd()
    }

    private fun loadAd() {
        if (!AdmobManager.shouldShowAds()) return
        InterstitialAd.load(application, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }
        })
    }

    fun show(activity: Activity, next: () -> Unit) {
        val ad = interstitialAd
        if (!AdmobManager.shouldShowAds()) {
            next()
        } else if (ad != null) {
            interstitialAd = null
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    next()
                    loadAd()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    onAdDismissedFullScreenContent()
                }
            })
            ad.show(activity)
        } else {
            val foxApp = IxroRiaTracker.instance?.foxApps?.firstOrNull()
            if (showFoxAppIfNullAdId && foxApp != null && activity is FragmentActivity) {
                FoxAppAdsDialog.Launcher.show(activity.supportFragmentManager, foxApp, next)
            } else {
                next()
            }
            loadAd()
        }
    }

    companion object {
        var instance: InterstitialAdManager? = null
    }
}
