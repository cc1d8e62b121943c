package remoteflow

import kotlinx.coroutines.flow.FlowCollector

class TutorialFlow(
    private val repository: RemoteDataSource
) {

    /**
     * Emits exactly one value; errors from the request are not caught.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.api.getTutorialRequest()
        collector.emit(response)
    }

}
