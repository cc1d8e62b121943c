package app.ui.branch

import androidx.lifecycle.viewModelScope
import app.repository.BranchRepository
import app.state.ConnectState
import app.vehicle.model.Authentication
import app.vehicle.model.Branch
import app.vehicle.model.VehicleInfo
import app.viewmodel.BaseViewModel
import com.jalvazo.studio.key.connect.utils.Pref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class SelectBranchViewModel(
    private val repository: BranchRepository,
) : BaseViewModel() {

    val branches = arrayListOf<Branch>()

    val branchesRequest = MutableSharedFlow<Unit>()

    // Each request reloads the branch list and keeps a copy in branches.
    val branchesState: StateFlow<ConnectState<List<Branch>>> =
        branchesRequest.flatMapLatest {
            // flatMapLatest cancels an unfinished fetch when a new request arrives, so only the
            // newest result is shown.
            repository.fetchBranches().map {
                // Cleared first so the list holds only the latest result, never duplicates from
                // earlier loads.
                branches.clear()
                branches.addAll(it)
                ConnectState.Success(it)
            }.onStart {
                emit(ConnectState.Loading(0))
            }.catch {
                emit(ConnectState.Error(it))
            }
        }.stateIn(scope = viewModelScope, SharingStarted.Lazily, ConnectState.Unknown)

    // first: code, second: branch number used as key of the stored authentications
    val tokenRequest = MutableSharedFlow<Pair<String, String>>()

    val tokenState: StateFlow<ConnectState<Authentication>> =
        tokenRequest.flatMapLatest { pair ->
            repository.fetchToken(pair.first).map {
                Pref.authorization = it
                val map = Pref.branchAuthentication2
                // Keys are uppercased, so "ab1" and "AB1" share one entry.
                map[pair.second.uppercase()] = it

                Pref.branchAuthentication = map
                ConnectState.Success(it)
            }.onStart {
                emit(ConnectState.Loading(0))
            }.catch {
                emit(ConnectState.Error(it))
            }
        }.stateIn(scope = viewModelScope, SharingStarted.Lazily, ConnectState.Unknown)

    val vehicleInfoRequest = MutableSharedFlow<String>()

    var vehicleInfoLoaded = false

    val vehicleInfoState: StateFlow<ConnectState<VehicleInfo>> =
        vehicleInfoRequest.flatMapLatest { vin ->
            repository.fetchVehicleInfo(vin)
                .map { vehicleInfo ->
                    if (vehicleInfoLoaded.not()) {
                        Pref.lastUpdateUnit = System.currentTimeMillis()
                        Pref.vehicleInfo = vehicleInfo
                    }
                    // Saved on every load, while the Pref copy is written only until
                    // vehicleInfoLoaded is set.
                    repository.saveVehicleInfo(vehicleInfo)
                    ConnectState.Success(vehicleInfo)
                }.onStart {
                    emit(ConnectState.Loading(0))
                }.catch {
                    emit(ConnectState.Error(it))
                }
        }.stateIn(scope = viewModelScope, SharingStarted.Lazily, ConnectState.Unknown)
}
