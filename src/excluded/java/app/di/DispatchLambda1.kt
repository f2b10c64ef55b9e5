/*
 * Holds many unrelated single-argument lambda bodies in one class and picks one by the integer
 * kind fixed at construction, so each instance behaves as one function. The argument must have the
 * type that the chosen branch casts it to, or the call throws ClassCastException. Kinds 0 to 4
 * hand a Koin Module to generated registration functions. Most later kinds return edited copies of
 * UI state, and kinds 8, 9 and 20 create further instances of this class as their inner popUpTo
 * blocks.
 */
package app.di

import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.main.MainUiState
import app.main.PendingTask
import connectivity.ConnectivityScope
import onboarding.OnboardingUiState
import org.koin.core.module.Module
import org.koin.ksp.generated.declareViewModelModule
import org.koin.ksp.generated.defineDataModule
import org.koin.ksp.generated.registerAppModule
import org.koin.ksp.generated.registerManagerModule
import org.koin.ksp.generated.registerNativeModule
import route.SplashRoute
import route.StartRoute

/** Single-argument lambda bodies, selected by [kind]. */
class DispatchLambda1(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> registerAppModule(input as Module)
        1 -> defineDataModule(input as Module)
        2 -> registerManagerModule(input as Module)
        3 -> registerNativeModule(input as Module)
        4 -> declareViewModelModule(input as Module)
        5 -> {
            (input as ConnectivityScope).isConnected = true
            Unit
        }
        // Kinds 6 and 7 ignore their argument and pass a 200 ms tween to animation.P_2.
        6 -> animation.P_2.e(tween(200))
        7 -> animation.P_2.d(tween(200))
        8 -> {
            (input as NavOptionsBuilder).popUpTo(SplashRoute, DispatchLambda1(11) as PopUpToBuilder.() -> Unit)
            Unit
        }
        9 -> {
            (input as NavOptionsBuilder).popUpTo(SplashRoute, DispatchLambda1(10) as PopUpToBuilder.() -> Unit)
            Unit
        }
        10 -> {
            (input as PopUpToBuilder).inclusive = true
            Unit
        }
        11 -> {
            (input as PopUpToBuilder).inclusive = true
            Unit
        }
        12 -> (input as MainUiState).copy(isNetworkAvailable = false)
        13 -> (input as MainUiState).copy(showRateAppPrompt = false)
        14 -> {
            // remove drops only the first match of each task. For example,
            // [FETCHING_REMOTE_CONFIG, CHECKING_FORCE_UPDATE, FETCHING_REMOTE_CONFIG] becomes
            // [FETCHING_REMOTE_CONFIG], and a missing task leaves the list unchanged.
            val state = input as MainUiState
            val withoutRemoteConfig = state.tasksInProgress.toMutableList().apply { remove(PendingTask.FETCHING_REMOTE_CONFIG) }.toList()
            state.copy(tasksInProgress = withoutRemoteConfig.toMutableList().apply { remove(PendingTask.CHECKING_FORCE_UPDATE) }.toList())
        }
        // Clearing the force-update check and hiding its dialog happen in one copy, so observers
        // never see one change without the other.
        15 -> (input as MainUiState).copy(tasksInProgress = input.tasksInProgress.toMutableList().apply { remove(PendingTask.CHECKING_FORCE_UPDATE) }.toList(), showForceUpdateDialog = false)
        16 -> (input as MainUiState).copy(showRateAppPrompt = true)
        17 -> (input as MainUiState).copy(tasksInProgress = input.tasksInProgress.toMutableList().apply { remove(PendingTask.FETCHING_REMOTE_CONFIG) }.toList())
        // Gives the task name plus a trailing space, for example "CHECKING_FORCE_UPDATE ", ready
        // to be joined with other entries.
        18 -> (input as PendingTask).name + " "
        19 -> (input as MainUiState).copy(isNetworkAvailable = true)
        20 -> {
            (input as NavOptionsBuilder).popUpTo(StartRoute, DispatchLambda1(21) as PopUpToBuilder.() -> Unit)
            Unit
        }
        21 -> {
            (input as PopUpToBuilder).inclusive = true
            Unit
        }
        22 -> {
            val mutableState = input as MutableState<*>
            require(mutableState is SnapshotMutableState<*>)
            // A null stored value stays null. Otherwise the value passes through the function held
            // at p1.w_2.d.d, and the new state keeps the old state's mutation policy. Any
            // MutableState that is not snapshot-backed fails require.
            mutableStateOf(
                if (mutableState.value != null) (p1.w_2.d.d as (Any?) -> Any?).invoke(mutableState.value!!) else null,
                mutableState.policy as SnapshotMutationPolicy<Any?>
            )
        }
        23 -> v0.c_2(input as Map<Any?, Any?>)
        // Kind 24 returns its argument unchanged, and kind 25 ignores it and returns Unit.
        24 -> input
        25 -> Unit
        26 -> (input as OnboardingUiState).copy(isLoadingForecast = true)
        // Starting a location load also clears the previous description and both permission-denied
        // flags.
        27 -> (input as OnboardingUiState).copy(
            isLoadingLocation = true,
            weatherDescription = null,
            locationPermissionDenied = false,
            locationPermissionDeniedForever = false
        )
        // Kind 28 sets the waiting flag. Any kind not matched above, negatives included, reaches
        // the else branch, which clears it.
        28 -> (input as OnboardingUiState).copy(isWaitingForSubscriptionCheck = true)
        else -> (input as OnboardingUiState).copy(isWaitingForSubscriptionCheck = false)
    }
}
