package analytics3

import analytics2.MixpanelEventDto
import androidx.datastore.preferences.core.edit
import app.platform.DebugConfig
import app.settings.AnalyticsLocalDataSource
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tr.ralsavex.data.local.db.dto.AnalyticsEventDTO

class PendingEventsFlusher(private val repository: AnalyticsRepository) {

    suspend fun flush(): Result<Int> {
        // Without a key nothing is sent and both queues stay untouched; this counts as success
        // with zero events.
        if (repository.currentKey.isEmpty()) return Result.success(0)

        // Pending events become DTOs under the lock. Earlier failed or offline events in
        // sentEvents are already DTOs and go after them.
        var pendingCount = 0
        val allEvents = repository.connectionState.withLock {
            pendingCount = repository.pendingEvents.size
            val newEvents = repository.pendingEvents.map { p ->
                val props = buildMap<String, Any?> {
                    put("token", repository.currentKey)
                    put("distinct_id", repository.lastEventName)
                    put("time", p.timestamp)
                    put("os", if (DebugConfig.current().platform == DebugConfig.Platform.ANDROID) "Android" else "iOS")
                    putAll(p.properties)
                }
                MixpanelEventDto(event = p.name, properties = props)
            }
            newEvents + repository.sentEvents
        }

        if (allEvents.isEmpty()) return Result.success(0)

        val result = repository.remoteDataSource.sendEvents(
            ArrayList(allEvents),
            repository.eventSource,
        )

        if (result.isSuccess) {
            // Only this batch leaves the queues; events queued or restored during the send wait for
            // the next flush.
            repository.connectionState.withLock {
                repository.pendingEvents.subList(0, pendingCount.coerceAtMost(repository.pendingEvents.size)).clear()
                repository.sentEvents.subList(0, (allEvents.size - pendingCount).coerceAtMost(repository.sentEvents.size)).clear()
            }
            // The stored offline copy only goes after a successful send, so a failed send never
            // loses it.
            repository.localDataSource.preferencesDataSource.dataStore.edit {
                it.remove(AnalyticsLocalDataSource.OFFLINE_EVENTS_KEY)
            }
            withContext(repository.ioDispatcher) { repository.analyticsEventDAO.deleteAll() }
            return Result.success(allEvents.size)
        } else {
            // Keep everything that could not be sent for the next attempt.
            repository.localDataSource.saveOfflineEvents(allEvents)
            // The batch also waits in the analytics database, one row per event, until a send
            // succeeds.
            withContext(repository.ioDispatcher) {
                repository.analyticsEventDAO.deleteAll()
                allEvents.forEach { e ->
                    val props = LinkedHashMap(e.properties.mapValues { it.value.toString() })
                    val time = (e.properties["time"] as? Number)?.toLong() ?: 0L
                    repository.analyticsEventDAO.insert(AnalyticsEventDTO(0, e.event, "track", props, time, props["session_id"].orEmpty()))
                }
            }
            // The whole batch takes the place of its part of both queues at the head of sentEvents, so
            // the next flush resends it without rebuilding it; events queued during the send stay.
            repository.connectionState.withLock {
                repository.pendingEvents.subList(0, pendingCount.coerceAtMost(repository.pendingEvents.size)).clear()
                repository.sentEvents.subList(0, (allEvents.size - pendingCount).coerceAtMost(repository.sentEvents.size)).clear()
                repository.sentEvents.addAll(0, allEvents)
            }
            return Result.failure(result.exceptionOrNull()!!)
        }
    }
}
