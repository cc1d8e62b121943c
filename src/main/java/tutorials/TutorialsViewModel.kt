/*
 * Publishes tutorial loading as a state flow that starts as Loading, so observers have a value
 * before anything happens. Each emission on trigger starts a new fetch from the repository's
 * remote data source, and the flow is collected eagerly in viewModelScope.
 */
package tutorials

import androidx.lifecycle.viewModelScope
import repository.BranchRepository
import state.ConnectState
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class TutorialsViewModel(
    private val repository: BranchRepository
) : BaseViewModel() {
    /**
     * Nothing loads until a value is emitted here; the one-slot buffer lets a non-suspending
     * tryEmit succeed while the collector is busy.
     */
    @JvmField val trigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // Each trigger restarts loading the tutorials: Loading, then Success or Failure.
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField val tutorialResponse = trigger.transformLatest {
        // transformLatest cancels a fetch still running when a newer trigger arrives.
        emitAll(
            flow {
                // flowOn moves only this upstream call onto the data source's dispatcher.
                emit(repository.remoteDataSource.getTutorials())
            }.flowOn(repository.remoteDataSource.dispatcher).map { ConnectState.Success(it) }.onStart {
                // Runs on every restart, so a retry shows Loading again.
                emit(ConnectState.Loading(0))
            }.catch {
                // An exception becomes a Failure value instead of ending the state flow.
                emit(ConnectState.Failure(it))
            }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ConnectState.Loading(0)
    )
}
