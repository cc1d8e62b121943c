package app.ui.listeners

import androidx.lifecycle.viewModelScope
import app.vehicle.model.Vin
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import repository.BranchRepository
import state.ConnectState

/**
 * VIN check of CheckVehicleActivity: each VIN put in vinQuery is sent to the backend's checkVin,
 * and checkResult goes Loading, then Success with the answer or Failure.
 */
class CheckVehicleViewModel(private val repository: BranchRepository) : BaseViewModel() {
    @JvmField val vinQuery = MutableSharedFlow<String>(extraBufferCapacity = 1)

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField val checkResult: SharedFlow<ConnectState<Vin>> = vinQuery.flatMapLatest { vin ->
        repository.checkVin(vin).map<Vin, ConnectState<Vin>> { ConnectState.Success(it) }
            .onStart { emit(ConnectState.Loading(0)) }
            .catch { emit(ConnectState.Failure(it)) }
    }.shareIn(viewModelScope, SharingStarted.Eagerly)
}
