package selmebex.ui

/**
 * A SelmebexConfigs state holding only a title and cta text.
 */
data class Locked(
    val title: String,
    val cta: String,
) : SelmebexConfigs()
