/*
 * Routes analytics calls to injected use-case objects and holds back events until setup finishes.
 * Events from track and trackEvent go through heldBeforeInitialize. Before initialize they are
 * queued in earlyEvents, and afterwards they go straight to trackEventUseCase. initialize must run
 * first: it replays the queue, starts a flush loop that runs every 60 seconds, and keeps
 * isSubscribed in step with the premium preference. Most operations catch exceptions and report
 * them only through logDebug, which writes nothing until enableLogging is called.
 */
package tr.ralsavex.foundation.managers.analytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import tr.ralsavex.util.logger.AppLog
import org.koin.core.annotation.Singleton
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import usecases.AlertRepository
import usecases.AnalyticsConfig
import usecases.AnalyticsLogger
import usecases.AnalyticsRepository
import usecases.ConsentStore
import usecases.EventSink
import usecases.EventTracker
import usecases.SessionTracker

@Singleton(binds = [AnalyticsManager::class])
class AnalyticsManagerImpl(
    private val initializeAnalyticsUseCase: AnalyticsConfig,
    private val trackEventUseCase: EventTracker,
    private val flushEventsUseCase: AnalyticsRepository,
    private val identifyUserUseCase: EventSink,
    private val setUserPropertiesUseCase: AnalyticsLogger,
    private val incrementPropertyUseCase: SessionTracker,
    private val getQueueSizeUseCase: ConsentStore,
    private val clearAnalyticsEventsUseCase: AlertRepository,
    private val userPreferencesRepository: PreferencesRepository,
    private val ioDispatcher: CoroutineDispatcher,
    scope: CoroutineScope? = null
) : AnalyticsManager {

    /**
     * Holds the running periodic flush loop so that a restart or shutdown can cancel it.
     */
    private var flushJob: Job? = null
    /**
     * This is the last screen passed to trackScreen, used both to drop repeated calls and as the
     * previousScreen of the next event.
     */
    private var previousScreenName: String? = null
    private var loggingEnabled = false

    /**
     * Epoch milliseconds when the current screen was entered, null until the first screen, so the
     * first screen event carries no time.
     */
    private var lastScreenEntryTime: Long? = null

    private val supervisorJob = SupervisorJob()
    /**
     * An injected scope is used as it is. Otherwise a scope on ioDispatcher is built around
     * supervisorJob, so one failing child does not cancel its siblings.
     */
    private val scope: CoroutineScope = scope ?: CoroutineScope(ioDispatcher + supervisorJob)

    override fun enableLogging() {
        loggingEnabled = true
    }

    internal var isSubscribed = false

    /**
     * Events tracked before initialize has run (the view model's app-open block runs on IO while
     * the startup effect waits for the first frame); initialize sends them on.
     */
    private val earlyEvents = mutableListOf<Pair<String, Map<String, Any?>>>()
    /**
     * Read and written only while holding the earlyEvents lock, so the check in
     * heldBeforeInitialize and the drain in initialize cannot interleave.
     */
    private var initialized = false

    /** True when the event was held until initialize. */
    private fun heldBeforeInitialize(eventName: String, properties: Map<String, Any?>): Boolean =
        synchronized(earlyEvents) {
            if (!initialized) earlyEvents += eventName to properties
            !initialized
        }

    override suspend fun initialize(
        apiKey: String,
        userId: String?
    ) {
            val generatedUserId = initializeAnalyticsUseCase(apiKey, userId)
            // Setting the flag and taking the queue in one locked step means every later event is
            // sent directly and none is left behind. The copy is replayed outside the lock because
            // trackEventUseCase suspends, and replayed events are not logged.
            synchronized(earlyEvents) { initialized = true; earlyEvents.toList().also { earlyEvents.clear() } }
                .forEach { (name, properties) -> trackEventUseCase(name, properties) }
            startPeriodicFlush()
        logDebug("AnalyticsManager initialized with user ID: $generatedUserId")

        // Keeps collecting for the life of the scope, copying each premium value (default false)
        // into isSubscribed.
        scope.launch {
            userPreferencesRepository.observe(SettingsKeys.isPremiumKey, false).collect { isPremium ->
                isSubscribed = isPremium
            }
        }
    }


    private fun startPeriodicFlush() {
        // Cancelling first means a repeated initialize call leaves only one flush loop running.
        flushJob?.cancel()
        flushJob = scope.launch {
            while (true) {
                // The first flush comes a full interval after start. The loop ends only when its
                // job is cancelled, which interrupts the delay.
                delay(FLUSH_INTERVAL_MS)
                flush()
            }
        }
    }

    override suspend fun trackScreen(screenName: String) {
        // Don't track duplicate screens
        if (screenName == previousScreenName) return

        val currentTime = Clock.System.now().toEpochMilliseconds()
        // For example, entering at 10_000 ms and leaving at 25_500 ms gives 15 seconds, because
        // integer division drops the remainder.
        val timeOnPrevious = lastScreenEntryTime?.let { entryTime ->
            ((currentTime - entryTime) / 1000).toInt()
        }

        val event = AnalyticsEvent.ScreenViewed(
            screenName = screenName,
            previousScreen = previousScreenName,
            timeOnScreenSeconds = timeOnPrevious // Keep as Int
        )

        track(event)
        // Updated only after the event is sent, so the event above still names the screen being
        // left.
        previousScreenName = screenName
        lastScreenEntryTime = currentTime
    }

    override suspend fun setUserProperty(property: UserProperty) {
        setUserProperties(property.toMap())
    }

    override suspend fun trackEvent(eventName: String, properties: Map<String, Any>) {
        try {
            // Before initialize the event is queued and nothing is logged.
            if (heldBeforeInitialize(eventName, properties)) return
            trackEventUseCase(eventName, properties)
            logDebug("Event tracked: $eventName (queue size: ${getQueueSize()})")
        } catch (e: Exception) {
            logDebug("Error tracking event: ${e.message}")
        }
    }

    override suspend fun clearEvents() {
        try {
            clearAnalyticsEventsUseCase()
            logDebug("Analytics events cleared")
        } catch (e: Exception) {
            logDebug("Error clearing analytics events: ${e.message}")
        }
    }

    override suspend fun flush() {
        try {
            // A failure can arrive either as a failed result or as a thrown exception, and both
            // only reach the debug log.
            flushEventsUseCase()
                .onSuccess { count ->
                    logDebug("Flushed $count events successfully")
                }
                .onFailure { error ->
                    logDebug("Failed to flush events: $error")
                }
        } catch (e: Exception) {
            logDebug("Error flushing events: ${e.message}")
        }
    }

    override fun getQueueSize(): Int {
        return getQueueSizeUseCase()
    }

    override suspend fun identifyUser(userId: String) {
        // Unlike the other calls, nothing is caught here, so an exception from identifyUserUseCase
        // reaches the caller.
        identifyUserUseCase(userId)
        logDebug("User identified: $userId")
    }

    override suspend fun setUserProperties(properties: Map<String, Any>) {
        try {
            setUserPropertiesUseCase(properties)
                .onSuccess {
                    logDebug("User properties set: $properties")
                }
                .onFailure { error ->
                    logDebug("Failed to set user properties: $error")
                }
        } catch (e: Exception) {
            logDebug("Error setting user properties: ${e.message}")
        }
    }

    override suspend fun incrementProperty(propertyName: String, value: Int) {
        try {
            incrementPropertyUseCase(propertyName, value)
                .onSuccess {
                    logDebug("Property incremented: $propertyName by $value")
                }
                .onFailure { error ->
                    logDebug("Failed to increment property: $error")
                }
        } catch (e: Exception) {
            logDebug("Error incrementing property: ${e.message}")
        }
    }

    override suspend fun track(event: AnalyticsEvent) {
        try {
            if (heldBeforeInitialize(event.eventName, event.toProperties())) return
            trackEventUseCase(event.eventName, event.toProperties())
            logDebug("Event tracked: ${event.eventName}")
        } catch (e: Exception) {
            logDebug("Error tracking event: ${e.message}")
        }
    }

    private fun logDebug(message: String) {
        if (loggingEnabled) {
            AppLog.debug(message, "AnalyticsManager")
        }
    }

    override fun shutdown() {
        // Cancelling flushJob as well matters when a scope was injected, because the loop is then
        // not a child of supervisorJob.
        supervisorJob.cancel()
        flushJob?.cancel()
    }

    companion object {
        private const val FLUSH_INTERVAL_MS = 60_000L
    }
}
