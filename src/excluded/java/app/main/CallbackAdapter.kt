/*
 * Runs one of several view-model reactions to a single result, chosen by the integer kind given at
 * construction. Each branch casts the receiver and the result to the types it expects, so a kind
 * paired with the wrong receiver or result throws ClassCastException. Kind 0 shows the invite
 * dialog, and kind 1 records the chosen user type in onboarding state and preferences and then
 * launches tracking. Any kind other than 0, 1 or 2 starts or stops widget updates.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.advice.UserType
import app.coroutines2.CoroutineBuilders
import app.settings.SettingsKeys
import app.time.ClockHolder
import app.widget.ExitInteractionCoroutine
import app.widget.ReleaseInteractionCoroutine
import app.widget.WidgetViewModel

internal class CallbackAdapter(
    private val kind: Int,
    private val receiver: Any
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                val days = result as Int
                val viewModel = receiver as MainViewModel
                viewModel.dispatch(
                    viewModel,
                    MainAction.OnShowInviteDialog(days, 3)
                )
            }

            1 -> {
                val type = result as UserType
                val viewModel = receiver as OnboardingViewModel
                viewModel.updateState(viewModel) {
                    it.copy(
                        currentStep = OnboardingStep.STEP_USER_SELECTION,
                        selectedUserType = type,
                        errorMessage = null
                    )
                }

                val storedPrefs = viewModel.userPreferences
                storedPrefs.set(SettingsKeys.userTypeKey, type.name)
                storedPrefs.set(SettingsKeys.userCustomTypeKey, "")

                // Slot 1 of startTimeMillis holds the start time used here, and the result is
                // whole seconds. For example, a start of 10_000 and a now of 25_500 give (15_500 /
                // 1000) = 15. If no start was recorded, the value is null.
                val startTime = viewModel.startTimeMillis[1]
                val timeSpentMs = if (startTime != null) {
                    ((ClockHolder.CLOCK.now().toEpochMillis() - startTime) / 1000).toInt()
                } else {
                    null
                }

                // The tracking coroutine runs in viewModelScope on the view model's IO dispatcher,
                // so it is cancelled when the view model is cleared.
                CoroutineBuilders.launch(
                    scope = viewModel.viewModelScope,
                    context = viewModel.ioDispatcher,
                    block = UserTypeTrackingCoroutine(
                        owner = viewModel,
                        userType = type,
                        timeSpentMs = timeSpentMs
                    )
                )
            }

            2 -> {
                result as Int
                receiver as OnboardingViewModel
                DebugTools.instance()
            }

            else -> {
                // This branch handles every kind not matched above, so a Boolean result and a
                // WidgetViewModel receiver are required.
                val shouldUpdate = result as Boolean
                val viewModel = receiver as WidgetViewModel
                val tracked = viewModel.trackedInteractions
                if (shouldUpdate) {
                    viewModel.startUpdates()
                } else {
                    // Release and exit coroutines are launched only while pendingJob is set, but
                    // the reset below runs on every stop.
                    if (viewModel.pendingJob != null) {
                        tracked.forEachValue { interaction ->
                            CoroutineBuilders.launch(
                                scope = viewModel.coroutineScope,
                                block = ReleaseInteractionCoroutine(viewModel, interaction)
                            )
                        }
                        viewModel.activeInteraction?.let { interaction ->
                            CoroutineBuilders.launch(
                                scope = viewModel.coroutineScope,
                                block = ExitInteractionCoroutine(viewModel, interaction)
                            )
                        }
                    }
                    // Each launch above gets its interaction object before the map is cleared, so
                    // clearing does not take interactions away from those coroutines.
                    tracked.clear()
                    viewModel.activeInteraction = null
                    viewModel.stopUpdates()
                }
            }
        }
    }
}
