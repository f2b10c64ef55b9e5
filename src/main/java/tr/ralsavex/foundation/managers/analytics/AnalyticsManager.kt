package tr.ralsavex.foundation.managers.analytics

/**
 * Interface for analytics tracking functionality.
 *
 * This interface defines the contract for tracking analytics events.
 */
interface AnalyticsManager {
    /**
     * Tracks a custom analytics event with event name and properties.
     *
     * @param eventName The name of the event to track
     * @param properties Optional map of event properties
     */
    suspend fun trackEvent(eventName: String, properties: Map<String, Any> = emptyMap())

    /**
     * Tracks a screen view event.
     *
     * @param screenName The name of the screen being viewed
     */
    suspend fun trackScreen(screenName: String)

    /**
     * Tracks a structured analytics event.
     *
     * @param event The analytics event to track
     */
    suspend fun track(event: AnalyticsEvent)

    /**
     * Sets a user property.
     *
     * @param property The user property to set
     */
    suspend fun setUserProperty(property: UserProperty)

    /**
     * Identifies the current user with a user ID.
     *
     * @param userId Unique identifier for the user
     */
    suspend fun identifyUser(userId: String)

    /**
     * Sets multiple user properties at once.
     *
     * @param properties Map of user properties to set
     */
    suspend fun setUserProperties(properties: Map<String, Any>)

    /**
     * Increments a user property by the specified amount.
     *
     * @param propertyName Name of the property to increment
     * @param increment Amount to increment by
     */
    suspend fun incrementProperty(propertyName: String, increment: Int)

    /**
     * Flushes all pending analytics events.
     */
    suspend fun flush()

    /**
     * Gets the number of events currently queued.
     *
     * @return Number of queued events
     */
    fun getQueueSize(): Int

    /**
     * Clears all queued analytics events.
     */
    suspend fun clearEvents()

    /**
     * Initializes the analytics manager with configuration.
     *
     * @param apiKey API key
     * @param userId Optional initial user ID (defaults to null)
     */
    suspend fun initialize(
        apiKey: String,
        userId: String? = null
    )

    /**
     * Shuts down the analytics manager.
     */
    fun shutdown()

    /**
     * Enables logging.
     */
    fun enableLogging()
}
