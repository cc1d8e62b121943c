/*
 * Each invocation calls getBranchesRequest once and emits its untyped response; request exceptions
 * reach the caller.
 */
package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class BranchesFlow(
    private val remoteDataSource: RemoteDataSource
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = remoteDataSource.api.getBranchesRequest()
        collector.emit(response)
    }

}
