/*
 * Sets several user properties. Each one first goes to Firebase through SetUserProperty, then the
 * whole map goes to the engage endpoint in one call.
 */
package analytics3

import kotlinx.coroutines.coroutineScope

class SetUserProperties(
    private val repository: AnalyticsRepository,
    private val properties: Map<String, Any>,
) {

    suspend fun invoke(): Result<Any> {
        if (repository.currentKey.isEmpty()) return Result.failure(Exception("Analytics not initialized"))

        // The Firebase updates run one after another, and their failures are only logged, so the
        // returned result reflects only the remote call.
        coroutineScope {
            properties.forEach { (key, value) ->
                SetUserProperty(repository, key, value).invoke()
            }
        }

        return repository.remoteDataSource.setUserProperties(
            token = repository.currentKey,
            distinctId = repository.lastEventName,
            properties = properties,
            engageApiUrl = repository.eventSource,
        )
    }
}
