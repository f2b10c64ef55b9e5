/*
 * Reads whether remote notifications are allowed, stores the answer in the settings state, and
 * only then tells the view model the check has finished.
 */
package app.invite

import dev.icerock.moko.permissions.notifications.REMOTE_NOTIFICATION
import dev.icerock.moko.permissions.Permission

class PremiumStatusCollector(private val viewModel: SettingsViewModel) {

   suspend fun collect() {
      val granted: Boolean = viewModel.permissionsController.isPermissionGranted(Permission.REMOTE_NOTIFICATION)
      with(viewModel) { updateState { it.copy(isNotificationPermissionGranted = granted) } }
      viewModel.onNotificationPermissionChecked()
   }
}
