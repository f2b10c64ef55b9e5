package app.main

/**
 * One-off navigation events of the main screen.
 */
sealed interface MainEvent {
    /** Start-up done, onboarding completed: open the forecast screen. */
    data object OpenMain : MainEvent

    /** Start-up done, onboarding not completed: open onboarding. */
    data object OpenOnboarding : MainEvent

    /** The rate prompt was sent with 4 or 5 stars: ask the store for a review. */
    data object RatePromptRated : MainEvent

    /** The rate prompt was sent with fewer stars: open the feedback screen. */
    data object RatePromptLater : MainEvent
}
