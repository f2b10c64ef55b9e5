package tr.ralsavex.foundation.managers.analytics

/**
 * Central access point for feature-flag based A/B tests. Every experiment
 * is identified by a string id that is looked up in remote config.
 * Logs [AnalyticsEvent.ExperimentExposed] once per experiment per session
 * when [getVariant] is called.
 */
interface ExperimentManager {
    /**
     * Returns the variant assigned to the user for [experimentId]. Returns
     * [VARIANT_CONTROL] when remote config has no value or cannot be read.
     * Fires a single [AnalyticsEvent.ExperimentExposed] event on first
     * exposure per session.
     */
    suspend fun getVariant(experimentId: String, screenName: String? = null): String

    /**
     * Warms the remote config cache.
     */
    suspend fun prefetch()

    companion object {
        // Fallback returned when the remote value is blank or cannot be read. The exposure event
        // then reports this value as the variant.
        const val VARIANT_CONTROL = "control"
    }
}
