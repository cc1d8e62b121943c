package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class VehicleInfoFlow(
    private val repository: RemoteDataSource,
    private val groupId: String
) {

    /**
     * Emits one response for the given groupId; failures propagate to the collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.api.getVehicleInfoRequest(groupId)
        collector.emit(response)
    }

}
