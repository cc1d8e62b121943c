/*
 * Turns key ids and lock requests pushed into two shared flows into observable states. Each new
 * value starts a repository call that reports Loading first, then Success or Failure.
 * flatMapLatest cancels a call still running when a newer request arrives. stateIn collects
 * eagerly in viewModelScope and holds null until the first request.
 */
package app.key.ui

import androidx.lifecycle.viewModelScope
import api.CommandResponse
import model.LockRequest
import repository.BranchRepository
import state.ConnectState
import kotlinx.coroutines.flow.SharingStarted
import app.vehicle.model.VehicleInfo
import app.viewmodel.BaseViewModel
import com.jalvazo.studio.key.connect.utils.Pref.INSTANCE as Pref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class KeyViewModel(
    val repository: BranchRepository
) : BaseViewModel() {
    private val sharingStarted = SharingStarted.Eagerly

    /**
     * The one-slot buffer lets tryEmit hand over a value while the collector is still busy.
     */
    val keyIdFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val vehicleInfoState = keyIdFlow
        .flatMapLatest {
            repository.getVehicleInfo(it)
                .map {
                    // These writes run only for values that arrive, so a thrown error skips them
                    // and becomes Failure.
                    Pref.setLastUpdateUnit(System.currentTimeMillis())
                    Pref.setVehicleInfo(it)
                    repository.cacheVehicleInfo(it)

                    ConnectState.Success(it)
                }
                .onStart<ConnectState<VehicleInfo?>> { emit(ConnectState.Loading(0)) }
                .catch { emit(ConnectState.Failure(it)) }
        }
        .stateIn(viewModelScope, sharingStarted, null)

    val lockRequestFlow = MutableSharedFlow<Pair<Boolean, String>>(extraBufferCapacity = 1)
    val lockResponseState = lockRequestFlow
        .map {
            // true maps to "LOCK" and false to "UNLOCK", and the second element goes on as the
            // vehicle id.
            LockRequest(if (it.first) "LOCK" else "UNLOCK") to it.second
        }
        .flatMapLatest { (lockRequest, vehicleId) ->
            repository.lockVehicle(lockRequest, vehicleId)
                .map {
                    // The command string is paired with the response so observers can tell which
                    // action it answers.
                    ConnectState.Success(lockRequest.value to it)
                }
                .onStart<ConnectState<Pair<String, CommandResponse>?>> { emit(ConnectState.Loading(0)) }
                .catch { emit(ConnectState.Failure(it)) }
        }
        .stateIn(viewModelScope, sharingStarted, null)
}
