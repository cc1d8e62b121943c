/*
 * Fetches ad groups for one group name as a cold flow that emits a single result each time it is
 * collected.
 */
package ads.network

import kotlinx.coroutines.flow.flow

class FoxAppsFetch(private val repository: ApiServiceHolder, val adsGroup: String) {

    suspend operator fun invoke() = flow {
        // The base URL comes from the adsnetwork.url system property or a default, and must end
        // with a slash.
        emit(
            repository.apiService
                .fetchAdGroups(
                    System.getProperty("adsnetwork.url", "https://adsnetwork-api.example/") + "api/v1/adsGroup",
                    adsGroup,
                )
        )
    }
}
