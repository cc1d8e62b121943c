/*
 * One tracker is shared through getInstance, which builds it on the application context so it
 * outlives any screen. Both start and logEvent launch on the same IO scope and return the Job, so
 * a caller can join or cancel a single call. In both flows catch sits before collect, so a failed
 * request ends only its own flow.
 */
package app.ixroria.ui

import ads.network.ApiServiceHolder
import ads.network.FoxAppsFetch
import ads.network.TrackingAdsLog
import android.content.Context
import android.util.Log
import app.model.FoxApp
import app.model.TrackingRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The FoxApp cross-promotion: start fetches the apps this app promotes from the ads network and
 * keeps in foxApps those not installed here; logEvent reports the promotion's events (1 shown,
 * 2 install tap) to the network.
 */
class IxroRiaTracker(@JvmField val context: Context) {
    @JvmField
    val foxApps = ArrayList<FoxApp>()
    private val scope = CoroutineScope(Dispatchers.IO)

    @Suppress("UNCHECKED_CAST")
    fun start(): Job = scope.launch {
        // Errors go to FoxAppFetchLambda and each fetched list goes to InstalledAppFilterLambda,
        // which is given this tracker; collect only drives the flow.
        FoxAppsFetch(ApiServiceHolder.Factory.getInstance(), context.packageName)()
            .catch(FoxAppFetchLambda(null) as suspend FlowCollector<List<FoxApp>>.(Throwable) -> Unit)
            .onEach(InstalledAppFilterLambda(this@IxroRiaTracker, null) as suspend (List<FoxApp>) -> Unit)
            .collect()
    }

    fun logEvent(storeAppId: String, type: Int): Job {
        // The country is read at call time, and type is sent as text, so 2 goes out as "2".
        val request = TrackingRequest(Locale.getDefault().country, storeAppId, type.toString())
        return scope.launch {
            TrackingAdsLog(ApiServiceHolder.Factory.getInstance(), request)()
                .catch { Log.w("IxroRiaTracker", "event $type for $storeAppId not logged", it) }
                .collect()
        }
    }

    companion object {
        @JvmField
        var instance: IxroRiaTracker? = null

        fun getInstance(context: Context): IxroRiaTracker {
            if (instance == null) {
                instance = IxroRiaTracker(context.applicationContext)
            }
            return instance!!
        }
    }
}
