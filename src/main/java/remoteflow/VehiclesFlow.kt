package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class VehiclesFlow(
    private val repository: RemoteDataSource
) {

    /**
     * Single untyped emission; the caller decides how to cast it.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.api.getVehiclesRequest()
        collector.emit(response)
    }

}
