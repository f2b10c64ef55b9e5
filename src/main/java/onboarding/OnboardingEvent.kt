package onboarding

/**
 * One-off events from [OnboardingViewModel] to the onboarding screen.
 */
sealed interface OnboardingEvent {
    /** Onboarding is done: the screen leaves for the forecast. */
    data object Finished : OnboardingEvent

    /** Moves the pager one page on. */
    data object NextPage : OnboardingEvent

    /** Skips onboarding's pages. */
    data object Skip : OnboardingEvent
}

/** Moves the pager to [page]. */
data class PageChangeEvent(val page: Int) : OnboardingEvent
