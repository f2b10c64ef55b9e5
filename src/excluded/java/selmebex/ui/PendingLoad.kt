package selmebex.ui

/**
 * A SelmebexConfigs state; remainingLookups is stored as given, unchecked.
 */
data class PendingLoad(
    val remainingLookups: Int,
    val title: String,
    val message: String,
    val cta: String,
) : SelmebexConfigs()
