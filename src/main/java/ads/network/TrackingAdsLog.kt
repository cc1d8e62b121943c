/*
 * Sends one tracking request to the logging endpoint as a cold flow, so the call runs only when
 * collected, once per collection.
 */
package ads.network

import app.model.TrackingRequest
import kotlinx.coroutines.flow.flow

class TrackingAdsLog(private val repository: ApiServiceHolder, val request: TrackingRequest) {
    suspend operator fun invoke() = flow {
        // The URL is built the same way as in FoxAppsFetch, with the path appended directly to the
        // base.
        emit(
            repository.apiService
                .sendAdEvent(
                    System.getProperty("adsnetwork.url", "https://adsnetwork-api.example/") + "api/v1/logging",
                    request,
                )
        )
    }
}
