package tr.ralsavex.foundation.managers.analytics

/**
 * App-open metrics.
 */
data class AppOpenMetrics(
    val daysSinceInstall: Int,
    val totalAppOpens: Int,
    val appOpensWhileUnsubscribed: Int,
    val isReturningAfter7Days: Boolean,
)
