package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class VehicleInfoFlow(
    private val remoteDataSource: RemoteDataSource,
    private val vehicleId: String
) {

    /**
     * Emits one response for the given vehicleId; failures propagate to the collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = remoteDataSource.api.getVehicleInfoRequest(vehicleId)
        collector.emit(response)
    }

}
