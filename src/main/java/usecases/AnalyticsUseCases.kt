package usecases

import analytics3.ClearCachesLambda
import analytics3.InitializeAnalytics
import analytics3.PendingEventsFlusher
import analytics3.TrackEvent
import kotlinx.coroutines.coroutineScope
import analytics3.AnalyticsRepository as EventRepository

/**
 * Starts analytics: sets the event token and source and restores the stored user id and offline
 * events; returns the user id.
 */
class AnalyticsConfig(private val repository: EventRepository) {
    suspend operator fun invoke(token: String, key: String?): String =
        InitializeAnalytics(repository, token, key).invoke()
}

/**
 * Queues an event (and logs it to Firebase); flushes the queue once it is full.
 */
class EventTracker(private val repository: EventRepository, private val flushEvents: AnalyticsRepository) {
    suspend operator fun invoke(event: String, properties: Map<String, Any?>) {
        if (TrackEvent(repository, event, properties).invoke()) flushEvents()
    }
}

/**
 * Sends the queued events; gives the number sent.
 */
class AnalyticsRepository(private val repository: EventRepository) {
    suspend operator fun invoke(): Result<Int> = PendingEventsFlusher(repository).flush()
}

/**
 * Identifies the user: keeps, stores and hands on the user id.
 */
class EventSink(private val repository: EventRepository) {
    suspend operator fun invoke(userId: String) = repository.logFirebaseEvent(userId)
}

/**
 * Sets user properties.
 */
class AnalyticsLogger(private val repository: EventRepository) {
    suspend operator fun invoke(properties: Map<String, Any>): Result<Unit> =
        repository.setUserProperties(properties)
}

/**
 * Adds to a numeric user property.
 */
class SessionTracker(private val repository: EventRepository) {
    suspend operator fun invoke(property: String, value: Int): Result<Unit> =
        repository.incrementUserProperty(property, value)
}

/**
 * The number of events waiting to be sent.
 */
class ConsentStore(private val repository: EventRepository) {
    operator fun invoke(): Int = repository.pendingEvents.size + repository.sentEvents.size
}

/**
 * Drops the queued and the stored offline events.
 */
class AlertRepository(private val repository: EventRepository) {
    suspend operator fun invoke() = coroutineScope { ClearCachesLambda(repository)(this) }
}
