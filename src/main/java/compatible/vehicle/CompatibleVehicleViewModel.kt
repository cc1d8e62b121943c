/*
 * Each signal on query starts a fresh load of compatible vehicles from the repository's data
 * source, merges it with the shared native-ad list and exposes the result as a ConnectState
 * stream. flatMapLatest cancels a load still running when a new signal arrives. Each load emits
 * Loading first, then one Success per merged list, or Failure if anything upstream throws. shareIn
 * with Eagerly starts collecting in viewModelScope at once, so signals are handled before any UI
 * collector subscribes.
 */
package compatible.vehicle

import androidx.lifecycle.viewModelScope
import ads.AdMergeContinuation
import app.ads.AdmobManager
import app.vehicle.model.Compatible
import app.vehicle.model.DataCompatible
import app.viewmodel.BaseViewModel
import repository.BranchRepository
import state.ConnectState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import remoteflow.CompatibleFlow

class CompatibleVehicleViewModel(private val repository: BranchRepository) : BaseViewModel() {
    /**
     * Emit Unit here to trigger a reload; the one-slot extra buffer lets a signal wait while a
     * load is still being handled.
     */
    @JvmField val query = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val compatibleResponse: SharedFlow<ConnectState<List<Any>>> =
        query.flatMapLatest {
            val dataSource = repository.dataSource
            // Only the stages above flowOn run on the data source's dispatcher; the mapping and
            // merging below run in the collector's context.
            val data = flow(CompatibleFlow(dataSource)).flowOn(dataSource.dispatcher)
                .mapCompatibleVehicle()
            // Lazily create the shared ad manager instance
            if (AdmobManager.instance == null) {
                AdmobManager.instance = AdmobManager()
            }
            val nativeAd = AdmobManager.instance!!.nativeAdsManager.combinedFlow
            // combine waits until both flows have emitted, then re-merges whenever either emits a
            // new list.
            val merged = combine(data, nativeAd, AdMergeContinuation(null) as suspend (List<Any>, List<Any>) -> List<Any>)

            merged.mapConnectState()
                .onStart { emit(ConnectState.Loading(0)) }
                .catch { emit(ConnectState.Failure(it)) }
        }.shareIn(viewModelScope, SharingStarted.Eagerly)

    private fun Flow<Compatible>.mapCompatibleVehicle(): Flow<List<DataCompatible>> {
        return VehicleListMapper(this)
    }

    private fun Flow<List<Any>>.mapConnectState(): Flow<ConnectState<List<Any>>> {
        return ResultMapper(this)
    }

    private class VehicleListMapper(private val upstreamFlow: Flow<Compatible>) :
        Flow<List<DataCompatible>> {
        override suspend fun collect(collector: FlowCollector<List<DataCompatible>>) {
            upstreamFlow.collect { compatible ->
                collector.emit(compatible.data)
            }
        }
    }

    private class ResultMapper(private val upstreamFlow: Flow<List<Any>>) :
        Flow<ConnectState<List<Any>>> {
        override suspend fun collect(collector: FlowCollector<ConnectState<List<Any>>>) {
            // Every upstream list becomes a Success; Loading and Failure are added by the caller.
            upstreamFlow.collect { compatible ->
                collector.emit(ConnectState.Success(compatible))
            }
        }
    }
}
