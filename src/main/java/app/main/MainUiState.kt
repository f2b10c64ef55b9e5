/*
 * Immutable state of the main screen, replaced through copy inside dispatch.
 */
package app.main

data class MainUiState(
    val tasksInProgress: List<PendingTask>,
    val showForceUpdateDialog: Boolean,
    val isNetworkAvailable: Boolean,
    val showRateAppPrompt: Boolean,
    val appRating: Int,
    val showAnalyticsButton: Boolean,
)
