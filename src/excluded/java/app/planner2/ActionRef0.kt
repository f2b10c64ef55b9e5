/*
 * Runs one of many zero-argument actions, chosen by caseIndex, against a receiver that is cast to
 * the type that case expects. Cases 0 to 10 act on a PlannerViewModel. Cases 14 to 26 act on a
 * LocationSelectionViewModel. Case 27, case 28 and every index they don't match handle the
 * rate-app prompt on a MainViewModel. Cases 11 to 13 work on other receiver types. If a caseIndex
 * is paired with a receiver of the wrong type, the failure comes as a ClassCastException at invoke
 * time. Most cases return Unit, but cases 12 and 13 return their own result.
 */
package app.planner2

import android.os.Build
import android.view.View
import app.common.CommonStateUpdate
import app.data.model.LocationInput
import app.handlers.LaunchHandler
import app.location2.LoadAddressContinuation
import app.location2.LocationSelectionViewModel
import app.location2.PrimaryEvent
import app.location2.SecondaryEvent
import app.location2.SelectLocationContinuation
import app.location2.ShareLocation
import app.logging.AppLog
import app.main.MainUiState
import app.main.MainViewModel
import app.main.RatePromptLater
import app.main.RatePromptRated
import app.settings.SettingsKeys
import app.ui2.SuccessState
import app.viewmodel.launchInScope

/**
 * caseIndex and receiver are fixed at construction, so an instance always runs the same branch.
 * Because receiver is typed Any?, a type mismatch shows up only when invoke runs.
 */
class ActionRef0(
    val caseIndex: Int,
    private val receiver: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any caseIndex with no branch below, including 29 and up or a negative value, falls to
        // the else branch and is treated as a MainViewModel action.
        when (caseIndex) {
            0 -> {
                val target = receiver as PlannerViewModel
                // Cases 0, 3, 5, 7 and 9 do the same dispatch. Cases 1, 6 and 8 all call
                // saveItemEdits, and cases 2 and 4 both call savePlanEdits.
                target.dispatchEvent(target, PlannerStateUpdate(2))
            }
            1 -> (receiver as PlannerViewModel).saveItemEdits()
            2 -> (receiver as PlannerViewModel).savePlanEdits()
            3 -> {
                val target = receiver as PlannerViewModel
                target.dispatchEvent(target, PlannerStateUpdate(2))
            }
            4 -> (receiver as PlannerViewModel).savePlanEdits()
            5 -> {
                val target = receiver as PlannerViewModel
                target.dispatchEvent(target, PlannerStateUpdate(2))
            }
            6 -> (receiver as PlannerViewModel).saveItemEdits()
            7 -> {
                val target = receiver as PlannerViewModel
                target.dispatchEvent(target, PlannerStateUpdate(2))
            }
            8 -> (receiver as PlannerViewModel).saveItemEdits()
            9 -> {
                val target = receiver as PlannerViewModel
                target.dispatchEvent(target, PlannerStateUpdate(2))
            }
            10 -> {
                val target = receiver as PlannerViewModel
                target.dispatchEvent(target, CommonStateUpdate(27))
            }
            11 -> {
                val db = receiver as R3.x_2
                // Case 11 passes the receiver's coroutineScope to a helper first, then calls h,
                // and closes the connection manager's handle last.
                t8.y_2.k(db.coroutineScope, null)
                db.h()
                (db.connectionManager.g as T3.b_2).close()
            }
            // The result is returned directly instead of Unit.
            12 -> return (receiver as U.e_2).R()
            13 -> {
                val view = receiver as View
                // On API 30 and up, the g call runs before the API 29 session lookup. On API 29
                // only the lookup runs. Below 29 the case returns null.
                if (Build.VERSION.SDK_INT >= 30) {
                    H1.a_2.g(view)
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    val session = G1.b_2.a(view)
                    // When there is no session, the case returns null rather than a wrapped value.
                    if (session != null) {
                        return d1.a_2(session, view)
                    }
                }
                return null
            }
            14 -> {
                val target = receiver as LocationSelectionViewModel
                val location = target.currentState.location
                // With no current location nothing is shared, because ShareLocation is only built
                // from a non-null value.
                if (location != null) {
                    target.observeState(target, ShareLocation(location))
                }
            }
            15 -> {
                val target = receiver as LocationSelectionViewModel
                val state = target.currentState.uiState
                // Only a SuccessState carries the model; in any other state this case does
                // nothing. The cast expects a success state's uiModel to be a LocationInput.
                if (state is SuccessState) {
                    val input = state.uiModel as LocationInput
                    target.launchInScope(LaunchHandler(3), SelectLocationContinuation(target, input, null))
                }
            }
            16 -> {
                val target = receiver as LocationSelectionViewModel
                // Cases 16, 18 and 21 dispatch the same o4.b_2(17), and cases 17, 19 and 20 all
                // call saveChanges.
                target.dispatch(target, o4.b_2(17))
            }
            17 -> (receiver as LocationSelectionViewModel).saveChanges()
            18 -> {
                val target = receiver as LocationSelectionViewModel
                target.dispatch(target, o4.b_2(17))
            }
            19 -> (receiver as LocationSelectionViewModel).saveChanges()
            20 -> (receiver as LocationSelectionViewModel).saveChanges()
            21 -> {
                val target = receiver as LocationSelectionViewModel
                target.dispatch(target, o4.b_2(17))
            }
            22 -> {
                val target = receiver as LocationSelectionViewModel
                target.dispatch(target, o4.b_2(18))
            }
            23 -> {
                val target = receiver as LocationSelectionViewModel
                target.observeState(target, PrimaryEvent)
            }
            24 -> {
                val target = receiver as LocationSelectionViewModel
                target.dispatch(target, o4.b_2(16))
            }
            25 -> {
                val target = receiver as LocationSelectionViewModel
                target.dispatch(target, o4.b_2(19))
            }
            26 -> {
                val target = receiver as LocationSelectionViewModel
                val selectedLocation = target.locationRepository.selectedLocation
                // Atomically replace the stored selection with the current location
                do {
                    // Each pass rereads value, and the loop ends only when h returns true for that
                    // value and the current location.
                    val current = selectedLocation.value
                } while (!selectedLocation.h(current, target.currentState.location))
                // The address load starts only after the stored selection has been replaced.
                // SecondaryEvent is sent right after the launch.
                target.launchInScope(LaunchHandler(3), LoadAddressContinuation(target, null))
                target.observeState(target, SecondaryEvent)
            }
            27 -> {
                val target = receiver as MainViewModel
                AppLog.NativeApi("User postponed rating the app prompt", "MainViewModel")
                // true marks a postponed prompt, and case 28 passes false for a dismissed one.
                target.saveLastRatePrompt(true)
            }
            28 -> {
                val target = receiver as MainViewModel
                AppLog.NativeApi("User dismissed rating the app prompt", "MainViewModel")
                target.saveLastRatePrompt(false)
                // Dismissing also sets the don't-show-again flag, which postponing in case 27
                // leaves untouched.
                target.rateApp.sharedPrefHelper.set(SettingsKeys.rateDialogDontShowAgainKey, true)
            }
            else -> {
                val target = receiver as MainViewModel
                val stateFlow = target.uiStateHolder.w() as w8.p0_2
                // Hide the prompt and reset the rating, keeping the previous state
                var previous: MainUiState
                do {
                    previous = stateFlow.value as MainUiState
                } while (!stateFlow.h(previous, previous.copy(isRatePromptVisible = false, rating = 0)))
                // For example, a rating of 4 marks the app as rated and sends RatePromptRated. A
                // rating of 3 only sends RatePromptLater.
                if (previous.rating >= 4) {
                    target.rateApp.sharedPrefHelper.set(SettingsKeys.appRatedKey, true)
                    target.sendEvent(target, RatePromptRated)
                } else {
                    target.sendEvent(target, RatePromptLater)
                }
            }
        }
        // Every branch that doesn't return early yields Unit.
        return Unit
    }
}
