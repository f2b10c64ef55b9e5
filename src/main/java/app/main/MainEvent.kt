package app.main

/**
 * One-off navigation events of the main screen.
 */
sealed interface MainEvent {
    /** Start-up done, onboarding completed: open the forecast screen. */
    data object OpenMain : MainEvent

    /** Start-up done, onboarding not completed: open onboarding. */
    data object OpenOnboarding : MainEvent
}
