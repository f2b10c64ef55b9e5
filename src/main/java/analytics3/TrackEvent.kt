/*
 * Records one event two ways. It queues a PendingEvent under the connection lock, which
 * PendingEventsFlusher later sends in a batch. It also logs the event straight to Firebase
 * Analytics, trimmed to Firebase limits, where errors are logged and never fail the call.
 */
package analytics3

import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import tr.ralsavex.util.logger.AppLog
import kotlinx.coroutines.sync.withLock

class TrackEvent(
    private val repository: AnalyticsRepository,
    private val event: String,
    private val properties: Map<String, Any?>,
) {

    suspend fun invoke(): Boolean {
        if (repository.currentKey.isEmpty()) return false

        // Epoch seconds; the flusher sends this as the event's time.
        val ts = app.time.ClockHolder.CLOCK.now().epochSeconds
        repository.connectionState.withLock {
            repository.pendingEvents.add(
                PendingEvent(
                    name = event,
                    properties = properties,
                    timestamp = ts,
                )
            )
        }

        val firebaseName = repository.firebaseDataSource.sanitizeEventName(event)
        var firebaseInput = properties
        if (firebaseInput.size > 25) {
            AppLog.warn("Dropping ${firebaseInput.size - 25} params (Firebase max 25)", "FirebaseAnalyticsDS")
            // Keeps the first 25 entries in iteration order, so 30 params log a drop of 5.
            firebaseInput = firebaseInput.entries.take(25).associate { it.key to it.value }
        }
        // If two keys sanitize alike, the later value wins. Values become Long, Double or a string
        // of at most 100 characters, so a Boolean becomes 1 or 0 and null becomes "null".
        val firebaseParams = firebaseInput.mapKeys { (key, _) ->
            val sanitizedKey = repository.firebaseDataSource.sanitizeEventName(key)
            sanitizedKey
        }.mapValues { (_, value) ->
            when (value) {
                is String -> value.take(100)
                is Int, is Long, is Short, is Byte -> (value as Number).toLong()
                is Float, is Double -> (value as Number).toDouble()
                is Boolean -> if (value) 1L else 0L
                else -> value.toString().take(100)
            }
        }

        try {
            Firebase.analytics.logEvent(firebaseName, bundleOf(*firebaseParams.toList().toTypedArray()))
        } catch (e: Exception) {
            AppLog.error("Failed to log Firebase event '$firebaseName': ${e.message}", "FirebaseAnalyticsDS")
        }

        // Returns true once pending and restored events together reach 50, for example 45 plus 5.
        return (repository.pendingEvents.size + repository.sentEvents.size) >= 50
    }
}
