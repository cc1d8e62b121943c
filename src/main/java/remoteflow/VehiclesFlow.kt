/*
 * Each invocation calls getVehiclesRequest once and emits its untyped response; request exceptions
 * reach the caller.
 */
package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class VehiclesFlow(
    private val remoteDataSource: RemoteDataSource
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = remoteDataSource.api.getVehiclesRequest()
        collector.emit(response)
    }

}
