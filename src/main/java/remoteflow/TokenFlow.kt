package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class TokenFlow(
    private val remoteDataSource: RemoteDataSource,
    private val code: String
) {

    /**
     * Emits one raw response; code is passed through to the request unchanged.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = remoteDataSource.api.getTokenRequest(code)
        collector.emit(response)
    }

}
