/*
 * Turns three request streams into observable load states. Each emission on a request flow starts
 * a repository call and cancels any call still running for that same stream. The result is mapped
 * to Loading, then Success or Error. Successful results are also stored in preferences or in the
 * branches list. Each state starts as Unknown and is only collected once it has a subscriber, so
 * requests emitted before that have no collector and are not replayed.
 */
package app.ui.branch

import androidx.lifecycle.viewModelScope
import repository.BranchRepository
import state.ConnectState
import app.vehicle.model.Authentication
import app.vehicle.model.Branch
import app.vehicle.model.VehicleInfo
import app.viewmodel.BaseViewModel
import com.jalvazo.studio.key.connect.utils.Pref.INSTANCE as Pref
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

    /**
     * Holds the last successful branch list, so it still shows the previous list while a reload is
     * running or after one fails.
     */
    @JvmField
    val branches = arrayListOf<Branch>()

    @JvmField
    val branchesRequest = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // Each request reloads the branch list and keeps a copy in branches.
    @JvmField
    val branchesState: StateFlow<ConnectState<List<Branch>>> =
        branchesRequest.flatMapLatest {
            repository.fetchBranches().map {
                // Clearing before addAll replaces the old contents instead of appending to them.
                branches.clear()
                branches.addAll(it)
                ConnectState.Success(it)
            }.onStart<ConnectState<List<Branch>>> {
                emit(ConnectState.Loading(0))
            }.catch {
                // catch sits inside flatMapLatest, so an error ends only this fetch and later
                // requests still trigger new fetches.
                emit(ConnectState.Error(it))
            }
        }.stateIn(scope = viewModelScope, SharingStarted.Lazily, ConnectState.Unknown)

    // first: code, second: the brand, key of the stored authentications
    @JvmField
    val tokenRequest = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)

    @JvmField
    val tokenState: StateFlow<ConnectState<Authentication>> =
        tokenRequest.flatMapLatest { pair ->
            repository.fetchToken(pair.first).map {
                Pref.authorization = it
                // The map is read, changed and assigned back so the update goes through the
                // preference setter; the upper-case key makes "abc" and "ABC" share one entry.
                val map = Pref.branchAuthentication
                map[pair.second.uppercase()] = it

                Pref.branchAuthentication = map
                ConnectState.Success(it)
            }.onStart<ConnectState<Authentication>> {
                emit(ConnectState.Loading(0))
            }.catch {
                emit(ConnectState.Error(it))
            }
        }.stateIn(scope = viewModelScope, SharingStarted.Lazily, ConnectState.Unknown)

    @JvmField
    val vehicleInfoRequest = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * While this stays false, each successful fetch also stores a timestamp and the vehicle info;
     * nothing here sets it to true.
     */
    @JvmField
    var vehicleInfoLoaded = false

    @JvmField
    val vehicleInfoState: StateFlow<ConnectState<VehicleInfo>> =
        vehicleInfoRequest.flatMapLatest { vin ->
            repository.fetchVehicleInfo(vin)
                .map { vehicleInfo ->
                    if (vehicleInfoLoaded.not()) {
                        Pref.lastUpdateUnit = System.currentTimeMillis()
                        Pref.vehicleInfo = vehicleInfo
                    }
                    // Unlike the preference writes above, this runs on every success whatever the
                    // flag is.
                    repository.saveVehicleInfo(vehicleInfo)
                    ConnectState.Success(vehicleInfo)
                }.onStart<ConnectState<VehicleInfo>> {
                    emit(ConnectState.Loading(0))
                }.catch {
                    emit(ConnectState.Error(it))
                }
        }.stateIn(scope = viewModelScope, SharingStarted.Lazily, ConnectState.Unknown)
}
