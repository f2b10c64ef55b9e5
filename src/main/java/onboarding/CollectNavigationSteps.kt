package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the pager's snapshot changes into the view model
 */
suspend fun CoroutineScope.collectNavigationSteps(
    dataSource: PagerState,
    viewModel: OnboardingViewModel
) {
    // Emits the current page at once, then again only when it changes.
    snapshotFlow { dataSource.currentPage }
        .collect { step ->
            viewModel.onNavigationStepCompleted(step)
        }
}
