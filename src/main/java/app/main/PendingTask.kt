package app.main

/**
 * The start-up tasks the main screen waits for before it routes.
 */
enum class PendingTask {
    FETCHING_REMOTE_CONFIG,
    CHECKING_FORCE_UPDATE,
}
