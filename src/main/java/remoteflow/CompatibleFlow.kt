package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class CompatibleFlow(
    private val repository: RemoteDataSource
) {

    /**
     * Single emission per call; request errors propagate to the collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.api.getCompatibleRequest()
        collector.emit(response)
    }

}
