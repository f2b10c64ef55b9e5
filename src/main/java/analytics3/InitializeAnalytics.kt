package analytics3

import kotlinx.coroutines.sync.withLock

class InitializeAnalytics(
    private val repository: AnalyticsRepository,
    private val token: String,
    private val key: String?,
) {
    suspend fun invoke(): String {
        repository.currentKey = token
        // A user id passed in is the distinct id; without one the stored (or a new) id is used.
        repository.lastEventName = key ?: repository.localDataSource.getUserId()
        repository.firebaseDataSource.setUserId(repository.lastEventName)
        val offlineEvents = repository.localDataSource.getOfflineEvents()
        // Restored offline events join sentEvents, so the next flush resends them ahead of nothing
        // new.
        repository.connectionState.withLock {
            repository.sentEvents.addAll(offlineEvents)
        }
        return repository.lastEventName
    }
}
