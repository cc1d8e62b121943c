package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class TokenFlow(
    private val repository: RemoteDataSource,
    private val filter: String
) {

    /**
     * Emits one raw response; filter is passed through to the request unchanged.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.api.getTokenRequest(filter)
        collector.emit(response)
    }

}
