/*
 * Increments a numeric user property on the remote engage endpoint for the current distinct id,
 * and fails early if no analytics token is set.
 */
package analytics3

class IncrementUserProperty(
    private val repository: AnalyticsRepository,
    private val property: String,
    private val value: Int,
) {

    suspend fun invoke(): Result<Any> {
        if (repository.currentKey.isEmpty()) return Result.failure(Exception("Analytics not initialized"))

        // lastEventName serves as the distinct id that InitializeAnalytics set.
        return repository.remoteDataSource.incrementProperty(
            token = repository.currentKey,
            distinctId = repository.lastEventName,
            propertyName = property,
            value = value,
            engageApiUrl = repository.eventSource,
        )
    }
}
