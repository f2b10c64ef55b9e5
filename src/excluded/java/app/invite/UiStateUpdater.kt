/*
 * Applies one boolean to one of several UI state types, with id choosing the type and the field.
 * Each state branch returns a new state built with copy and leaves p0 as it was. Any id not listed
 * sets the onboarding location permission flag.
 */
package app.invite

import app.main.MainUiState
import app.main.PendingTask
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.UtcOffsetFormatKt
import onboarding.OnboardingUiState
import selmebex.ui.SelmebexUiState

class UiStateUpdater(private val value: Boolean, private val id: Int) : (Any?) -> Any? {

   override fun invoke(p0: Any?): Any? {
      return when (id) {
         0 -> (p0 as SettingsUiState).copy(isNotificationPermissionGranted = value)
         1 -> (p0 as SelmebexUiState).copy(isLoading = value)
         2 -> UtcOffsetFormatKt.s(value, p0 as DateTimeFormatBuilder.WithUtcOffset)
         3 -> {
            val state = p0 as MainUiState
            val tasks = state.pendingTasks.toMutableList()
            // remove drops only the first matching entry and does nothing if the task is absent.
            tasks.remove(PendingTask.CHECKING_FORCE_UPDATE)
            state.copy(pendingTasks = tasks.toList(), isForceUpdateRequired = value)
         }
         4 -> (p0 as MainUiState).copy(isContentReady = value)
         5 -> (p0 as OnboardingUiState).copy(isNotificationPermissionGranted = value)
         else -> (p0 as OnboardingUiState).copy(isLocationPermissionGranted = value)
      }
   }
}
