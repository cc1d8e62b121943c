package remoteflow

import kotlinx.coroutines.flow.FlowCollector
import model.LockRequest

class LockVehicleFlow(
    private val repository: RemoteDataSource,
    private val data: LockRequest,
    private val filter: String
) {

    /**
     * Sends data with filter and emits one raw response; request exceptions propagate.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.api.postLockRequest(data, filter)
        collector.emit(response)
    }

}
