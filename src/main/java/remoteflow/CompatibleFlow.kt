/*
 * As a suspend (FlowCollector) function type, an instance can be given straight to flow(); each
 * call emits one Compatible from getCompatibleRequest.
 */
package remoteflow

import app.vehicle.model.Compatible
import kotlinx.coroutines.flow.FlowCollector

class CompatibleFlow(
    private val remoteDataSource: RemoteDataSource
) : suspend (FlowCollector<Compatible>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Compatible>) {
        val response = remoteDataSource.api.getCompatibleRequest()
        collector.emit(response)
    }

}
