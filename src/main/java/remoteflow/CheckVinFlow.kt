/*
 * Each invocation sends the given vin, unchanged, to getCheckVinRequest and emits the single
 * untyped response; request exceptions propagate.
 */
package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class CheckVinFlow(
    private val remoteDataSource: RemoteDataSource,
    private val vin: String
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = remoteDataSource.api.getCheckVinRequest(vin)
        collector.emit(response)
    }

}
