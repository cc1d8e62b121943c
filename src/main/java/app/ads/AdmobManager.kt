package app.ads

import android.annotation.SuppressLint
import android.app.Application
import app.billing.BillingManager
import com.jalvazo.foxcode_framework.billing.utils.BillingPref.INSTANCE as BillingPref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class AdmobManager {
    private lateinit var interstitialAd: InterstitialAdManager
    lateinit var nativeAdsManager: NativeAdsManager

    /**
     * Phát `true` nếu user đã purchase premium hoặc đã dùng backdoor.
     * Phát giá trị hiện tại khi bắt đầu collect và mỗi khi BillingManager có sự kiện mới.
     */
    val hasPurchasedFlow: Flow<Boolean> = BillingManager.INSTANCE.eventSharedFlowView
        // Khi có 1 sự kiện mới thì kiểm tra lại shouldShowAds() rồi emit
        .map { !shouldShowAds() }
        .onStart { emit(!shouldShowAds()) }


    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField var instance: AdmobManager? = null

        /**
         * Creates the single instance on first use; NativeAdsManager also reaches it through this
         * call.
         */
        fun getInstance(): AdmobManager {
            if (instance == null) {
                instance = AdmobManager()
            }
            return instance!!
        }

        /**
         * user cần xem ads nếu:
         *  • chưa mua premium (`premium == false`)
         *  • VÀ chưa bật backdoor (`backDoorUsed == false`)
         */
        @JvmStatic
        fun shouldShowAds(): Boolean {
            return !(BillingPref.premium ||
                    BillingPref
                        .backDoorUsed)
        }

        /** Native ads follow the same purchase check as every other ad. */
        @JvmStatic
        fun canShowNativeAds(): Boolean = shouldShowAds()
    }

    fun initialize(
        application: Application,
        idAdsInterstitial: String,
        idAdsNative: String,
    ) {

        // Existing managers are reused, so ad unit ids passed to a later initialize call are
        // ignored once an instance exists.
        if(InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = InterstitialAdManager(application, idAdsInterstitial)
        }
        interstitialAd = InterstitialAdManager.instance!!

        if(NativeAdsManager.instance == null) {
            NativeAdsManager.instance = NativeAdsManager(application, idAdsNative)
        }
        nativeAdsManager = NativeAdsManager.instance!!
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initialize, because
     * interstitialAd is lateinit.
     */
    fun getInterstitialAd() =interstitialAd
}
