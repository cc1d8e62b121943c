/*
 * Turns codes pushed into a shared flow into request states for vehicle info, with a matching
 * pipeline for an authentication token. Each code starts a repository request that emits Loading,
 * then Success or Failure, and the latest state is held in an eagerly started state flow.
 * Successful results are written to Pref.
 */
package app.status

import androidx.lifecycle.viewModelScope
import repository.BranchRepository
import state.ConnectState
import app.vehicle.model.Authentication
import app.vehicle.model.VehicleInfo
import app.viewmodel.BaseViewModel
import com.jalvazo.studio.key.connect.utils.Pref.INSTANCE as Pref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class StatusViewModel(private val repository: BranchRepository) : BaseViewModel() {

    /**
     * One extra buffer slot lets tryEmit hand over a code without suspending while the collector
     * is busy.
     */
    val codeFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * flatMapLatest cancels an unfinished request when a newer code arrives; the value stays null
     * until the first code.
     */
    val vehicleInfoResponse = codeFlow.flatMapLatest { code ->
            repository.getVehicleInfo(code)
                .map<VehicleInfo, ConnectState<VehicleInfo>> { info ->
                    Pref.lastUpdateUnit = System.currentTimeMillis()
                    Pref.vehicleInfo = info
                    repository.saveVehicleInfo(info)
                    ConnectState.Success(info)
                }
                .onStart { emit(ConnectState.Loading(0)) }
                .catch {
                    // Since catch follows map, a failure in the Pref writes or saveVehicleInfo is
                    // reported as Failure too.
                    emit(ConnectState.Failure(it))
                }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // The token request listens on its own code flow, separate from codeFlow.
        authenticate(MutableSharedFlow())
    }

    private fun authenticate(codeFlow: Flow<String>) {
        codeFlow
            .flatMapLatest { code ->
                repository.getToken(code)
                    .map<Authentication, ConnectState<Authentication>> { authentication ->
                        Pref.authorization = authentication
                        ConnectState.Success(authentication)
                    }
                    .onStart { emit(ConnectState.Loading(0)) }
                    .catch { emit(ConnectState.Failure(it)) }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }
}
