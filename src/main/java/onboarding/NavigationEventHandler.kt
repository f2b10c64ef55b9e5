/*
 * Turns an onboarding event into pager movement or a callback: page changes scroll to the given
 * page, NextPage animates one page forward, and Skip and Finished call onSkip and onFinish. It
 * suspends until any scroll ends.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import tr.ralsavex.util.logger.AppLog

/**
 * Handles navigation events from the view model
 */
suspend fun handleNavigationEvent(
    event: OnboardingEvent,
    controller: PagerState,
    onSkip: () -> Unit,
    onFinish: () -> Unit
) {
    when (event) {
        is PageChangeEvent -> {
            AppLog.log("Navigating to page: ${event.page}", "OnboardingScreen")
            // The last page is jumped to without animation
            if (event.page == 3) {
                controller.scrollToPage(event.page)
            } else {
                controller.animateScrollToPage(event.page)
            }
        }
        OnboardingEvent.NextPage -> {
            AppLog.log("Navigating to next page: ${controller.currentPage + 1}", "OnboardingScreen")
            // The target comes from the pager's current page at this moment, e.g. page 1 moves to
            // 2.
            controller.animateScrollToPage(controller.currentPage + 1)
        }
        OnboardingEvent.Skip -> onSkip()
        OnboardingEvent.Finished -> onFinish()
    }
}
