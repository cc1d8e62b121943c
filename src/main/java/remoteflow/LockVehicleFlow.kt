package remoteflow

import kotlinx.coroutines.flow.FlowCollector
import model.LockRequest

class LockVehicleFlow(
    private val remoteDataSource: RemoteDataSource,
    private val request: LockRequest,
    private val vehicleId: String
) {

    /**
     * Sends request with vehicleId and emits one raw response; request exceptions propagate.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = remoteDataSource.api.postLockRequest(request, vehicleId)
        collector.emit(response)
    }

}
