package app.initializer

import android.content.Context
import tr.ralsavex.R
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager

/**
 * Start-up work that the app root runs once, in its startup effect: starts analytics with the
 * project token from the app's resources (an empty token sends no event).
 */
class AppInitializer(
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
) {
    suspend fun initialize() {
        analyticsManager.initialize(context.getString(R.string.analytics_token), null)
    }
}
