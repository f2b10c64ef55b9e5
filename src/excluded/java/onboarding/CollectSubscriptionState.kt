package onboarding

import app.flow2.MarkerSource
import kotlinx.coroutines.CoroutineScope

/**
 * Collects lifecycle state changes of the controller while it is available
 */
suspend fun CoroutineScope.collectSubscriptionState(
    controller: MarkerSource?,
    viewModel: OnboardingViewModel
) {
    // A null anywhere in this chain returns at once without collecting.
    controller?.state?.value?.currentStateFlow?.collect { state ->
        viewModel.updatePurchaseState(state)
    }
}
