/*
 * Runs one of several onboarding actions, chosen by actionId, against the receiver when invoked.
 * Ids 0 to 7 act on an OnboardingViewModel. Work launched on its io dispatcher is not awaited, so
 * those branches return Unit at once. Any other id returns the wrapped value of a
 * ProgressIndicatorContent receiver.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import app.coroutines2.CollectionOverflow
import app.ui.UiValues
import app.util.AppLog
import app.widget.ProgressIndicatorContent
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * The receiver's required type depends on actionId, and a mismatch fails with ClassCastException
 * at the cast.
 */
class OnboardingActionInvoker(
    private val receiver: Any,
    private val actionId: Int
) : () -> Any {

    override fun invoke(): Any {
        val unit = Unit
        when (actionId) {
            0 -> {
                val vm = receiver as OnboardingViewModel
                val next = vm.getCurrentState().currentStep + 1
                // Pages run from 0 to 3. From step 1 the next page is 2, so PageChangeEvent(2) is
                // emitted; from step 2 the next page is 3, which onNextClicked handles; from step
                // 3 nothing happens.
                if (next < 4) {
                    if (next == 3) vm.onNextClicked() else vm.emitEvent(PageChangeEvent(next))
                }
                return unit
            }
            1 -> {
                val vm = receiver as OnboardingViewModel
                AppLog.log("onPurchaseSuccess called", "OnboardingViewModel")
                val premium = vm.getCurrentState().purchase != null
                // The second argument is true here and false in the continue-free branch, while
                // the first is whether a purchase is present.
                vm.completeOnboarding(premium, true)
                return unit
            }
            2 -> {
                val vm = receiver as OnboardingViewModel
                val step = vm.getCurrentState().currentStep
                // Holds whole seconds since the step's cached millisecond time, e.g. cached 10000
                // and now 25500 gives 15, and is null when the step has no entry.
                val cacheStartedAtMillis = vm.cache.get(step)
                    ?.let { ((Clock.System.now().toEpochMilliseconds() - it) / 1000).toInt() }
                vm.viewModelScope.launch(vm.ioDispatcher) {
                    vm.analyticsTracker.trackOnboardingCtaClicked(
                        step = step,
                        timeOnStepSeconds = cacheStartedAtMillis
                    )
                }
                val next = vm.getCurrentState().currentStep + 1
                if (next < 4) {
                    if (next == 3) vm.onNextClicked() else vm.emitEvent(PageChangeEvent(next))
                }
                return unit
            }
            3 -> {
                CollectionOverflow.reset()
                return unit
            }
            4 -> {
                val vm = receiver as OnboardingViewModel
                // Loading is shown before the launch and cleared only after checkFirstMonthPrice
                // returns.
                vm.updateState { copy(isLoading = true) }
                vm.viewModelScope.launch(vm.ioDispatcher) {
                    vm.onboardingRepository.checkFirstMonthPrice()
                    vm.updateState { copy(isLoading = false) }
                }
                return unit
            }
            5 -> {
                val vm = receiver as OnboardingViewModel
                vm.viewModelScope.launch(vm.ioDispatcher) {
                    vm.appLaunchRepository.setFirstLaunchComplete()
                }
                vm.emitEvent(TimeFormatItem)
                return unit
            }
            6 -> {
                (receiver as OnboardingViewModel).onNextClicked()
                return unit
            }
            7 -> {
                val vm = receiver as OnboardingViewModel
                AppLog.log("onContinueFree called", "OnboardingViewModel")
                val premium = vm.getCurrentState().purchase != null
                vm.completeOnboarding(premium, false)
                return unit
            }
            else -> return UiValues.wrap((receiver as ProgressIndicatorContent).value)
        }
    }
}
