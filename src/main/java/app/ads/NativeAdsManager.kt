/*
 * Loads native ads and publishes every ad received so far as a read-only StateFlow, plus a
 * combined flow that turns the list empty while AdmobManager reports a purchase. Construction
 * starts the first request. Each load failure, while loadCount is still at most maxRetries,
 * schedules another load after a delay that doubles each time. The ad callback, the failure
 * listener and loadAds share adList, loadCount and retryDelayMs.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class NativeAdsManager(context: Context, idAd: String) {

    // Tiếp nhận và phân phối nativeAds
    private val adsState = MutableStateFlow<List<NativeAd>>(listOf())
    @JvmField
    val adsFlow: StateFlow<List<NativeAd>> = adsState.asStateFlow()
    private val adsLiveData = MutableLiveData<List<NativeAd>>()


    private val scope = CoroutineScope(Dispatchers.IO)

    // Đếm số lần loadAds và cấu hình retry/backoff
    private var loadCount = 0
    private var retryDelayMs = 1_000
    private val maxLoadCount = 5
    private val maxRetries = 3
    private val backoffFactor = 2

    /**
     * Flow cuối cùng trả về `List<NativeAd>` chỉ khi `AdmobManager.hasPurchasedFlow` = false,
     * ngược lại trả về danh sách rỗng.
     */
    val combinedFlow: Flow<List<NativeAd>> = adsFlow
        .combine(AdmobManager.getInstance().hasPurchasedFlow) { ads, hasPurchased ->
            if (hasPurchased) emptyList() else ads
        }

    // Bộ đệm cho ads mới load
    private val adList: ArrayList<NativeAd> = ArrayList(5)

    // AdListener retry với backoff
    private val adListener = object : AdListener() {
        override fun onAdFailedToLoad(errorCode: LoadAdError) {
            Log.e("NativeAdsManager", "onAdFailedToLoad errorCode=${errorCode.code},loadCount=$loadCount")
            if (loadCount <= maxRetries) {
                // The delay doubles before it is used. Failures at loadCount 1, 2 and 3 wait 2000,
                // 4000 and 8000 ms. At loadCount 4 no retry is scheduled.
                retryDelayMs *= backoffFactor
                // The delay runs on the main dispatcher, so the retried loadAds starts from the
                // main thread like the first call.
                scope.launch(Dispatchers.Main) {
                    delay(retryDelayMs.toLong())
                    loadAds()
                }
                Log.e("NativeAdsManager", "Schedule loadAds after $retryDelayMs ms")
            }
        }
    }

    // Cấu hình AdLoader
    var adLoader = AdLoader.Builder(context, idAd).apply {
        this@apply.forNativeAd { ad ->
            this@NativeAdsManager.adList.add(ad)
            // A copy of the buffer is published, so collectors hold a list that later additions to
            // adList do not change.
            adsState.value = adList.toList()
        }
        this@apply.withAdListener(adListener)
        this@apply.withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                .build()
        )
    }.build()

    /**
     * This block sits below adLoader because initializers run in source order. loadAds needs
     * adLoader to be assigned already.
     */
    init {
        loadAds()
    }

    // Tăng loadCount rồi gọi adLoader.loadAds
    private fun loadAds() {
        loadCount++
        val request = AdRequest.Builder()
            .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
            .build()
        // Asks for up to maxLoadCount (5) ads in one call. Each ad that arrives passes through the
        // forNativeAd callback.
        adLoader.loadAds(request, maxLoadCount)

        Log.d("NativeAdsManager", "Call loadAds loadCount=$loadCount")
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: NativeAdsManager? = null
    }
}
