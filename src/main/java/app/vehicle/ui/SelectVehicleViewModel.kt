/*
 * Loads the vehicle list and the details of one chosen vehicle as two shared streams of
 * ConnectState values. Emitting on refreshTrigger starts a list load, and emitting an id on
 * vehicleIdTrigger starts a details load; each load reports Loading, then Success or Failure.
 * Small wrapper flow and collector classes sit between the repository flows and these streams.
 * They copy a list into vehicles, or pass details to Pref and the repository, before Success is
 * sent on.
 */
package app.vehicle.ui

import androidx.lifecycle.viewModelScope
import repository.BranchRepository
import state.ConnectState
import app.vehicle.model.Vehicle
import app.vehicle.model.VehicleInfo
import app.viewmodel.BaseViewModel
import com.jalvazo.studio.key.connect.utils.Pref.INSTANCE as Pref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class SelectVehicleViewModel (repository: BranchRepository) : BaseViewModel() {

    /**
     * Read by VehicleInfoMappingCollector: while false, each details result is also written to
     * Pref with the current time.
     */
    @JvmField
    var cacheLoaded = false
    /**
     * VehiclesMappingCollector replaces the whole contents on each successful load, so an empty
     * result leaves this list empty.
     */
    @JvmField
    val vehicles = ArrayList<Vehicle>()

    /**
     * With no buffer, emit suspends until the eagerly started collector of vehiclesState takes the
     * value.
     */
    @JvmField
    val refreshTrigger = MutableSharedFlow<Unit>()

    /**
     * shareIn with Eagerly starts collecting at once and keeps no replay, so a subscriber that
     * joins late misses states sent before it joined.
     */
    val vehiclesState =  refreshTrigger
        .flatMapLatest {
            val dataSource = repository.remoteDataSource
            VehiclesMappingFlow(
                flow = flow<List<Vehicle>> {
                    // flowOn runs getVehicles on the data source's dispatcher, while the mapping
                    // collector runs in the downstream context.
                    emit(dataSource.getVehicles())
                }.flowOn(dataSource.dispatcher),
                viewModel = this
            ).onStart {
                emit(ConnectState.Loading())
            }.catch {
                // The exception becomes a Failure and ends only this load, so later triggers still
                // start new loads.
                emit(ConnectState.Failure(it))
            }
        }.shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * The extra buffer slot lets one tryEmit succeed while the collector is busy; with the slot
     * full, tryEmit returns false.
     */
    @JvmField
    val vehicleIdTrigger = MutableSharedFlow<String>(extraBufferCapacity = 1)

    class VehiclesMappingFlow(
        private val flow: Flow<List<Vehicle>>,
        private val viewModel: SelectVehicleViewModel
    ) : Flow<ConnectState<List<Vehicle>>> {
        override suspend fun collect(collector: FlowCollector<ConnectState<List<Vehicle>>>) {
            flow.collect(VehiclesMappingCollector(collector, viewModel))
        }
    }

    class VehiclesMappingCollector(
        private val collector: FlowCollector<ConnectState<List<Vehicle>>>,
        private val viewModel: SelectVehicleViewModel
    ) : FlowCollector<List<Vehicle>> {
        override suspend fun emit(value: List<Vehicle>) {
            with(viewModel) {
                // The list is updated before Success is sent, so code that reacts to Success reads
                // the new vehicles.
                vehicles.clear()
                vehicles.addAll(value)
                collector.emit(ConnectState.Success(value))
            }
        }
    }

    /**
     * Same Loading, Success and Failure pattern as vehiclesState, keyed by vehicle id; a new id
     * cancels the previous details load.
     */
    val vehicleInfoState = vehicleIdTrigger
        .flatMapLatest {
            VehicleInfoMappingFlow(
                flow = repository.getVehicleInfo(it),
                viewModel = this,
                repository = repository
            ).onStart {
                emit(ConnectState.Loading())
            }.catch {
                emit(ConnectState.Failure(it))
            }
        }.shareIn(viewModelScope, SharingStarted.Eagerly)

    class VehicleInfoMappingFlow(
        private val flow: Flow<VehicleInfo>,
        private val viewModel: SelectVehicleViewModel,
        private val repository: BranchRepository
    ) : Flow<ConnectState<VehicleInfo>> {
        override suspend fun collect(collector: FlowCollector<ConnectState<VehicleInfo>>) {
            flow.collect(VehicleInfoMappingCollector(collector, viewModel, repository))
        }
    }

    class VehicleInfoMappingCollector(
        private val collector: FlowCollector<ConnectState<VehicleInfo>>,
        private val viewModel: SelectVehicleViewModel,
        private val repository: BranchRepository
    ) : FlowCollector<VehicleInfo> {
        override suspend fun emit(value: VehicleInfo) {
            with(viewModel) {
                // Update the cache data
                if (!cacheLoaded) {
                    Pref.setLastUpdateUnit(System.currentTimeMillis())
                    Pref.setVehicleInfo(value)
                }
                // Unlike the Pref writes above, this runs for every result.
                repository.cache(value)
                collector.emit(ConnectState.Success(value))
            }
        }
    }
}
