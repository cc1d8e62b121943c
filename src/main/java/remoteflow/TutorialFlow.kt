/*
 * Each invocation calls getTutorialRequest once and emits its untyped response; request exceptions
 * reach the caller.
 */
package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class TutorialFlow(
    private val remoteDataSource: RemoteDataSource
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = remoteDataSource.api.getTutorialRequest()
        collector.emit(response)
    }

}
