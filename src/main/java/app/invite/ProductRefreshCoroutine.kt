/*
 * Asks for the remote notification permission and records the outcome as a stored preference flag.
 * The flag is true only when the request returns without throwing, and false otherwise.
 */
package app.invite

import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.notifications.REMOTE_NOTIFICATION

class ProductRefreshCoroutine(private val viewModel: SettingsViewModel) {

   suspend fun refresh() {
      // Every path calls onNotificationPermissionRequested, and any failure turns notifications
      // off. Throwables other than the two denial types are rethrown afterwards.
      try {
         // A cancelled request also reaches the last clause, which sets the flag to false before
         // rethrowing.
         viewModel.permissionsController.providePermission(Permission.REMOTE_NOTIFICATION)
      } catch (e: DeniedAlwaysException) {
         viewModel.userPreferencesRepository.setFlag(false)
         viewModel.onNotificationPermissionRequested()
         return
      } catch (e: DeniedException) {
         viewModel.userPreferencesRepository.setFlag(false)
         viewModel.onNotificationPermissionRequested()
         return
      } catch (e: Throwable) {
         viewModel.userPreferencesRepository.setFlag(false)
         viewModel.onNotificationPermissionRequested()
         throw e
      }
      // On success, as on failure, the flag is stored before the view model is notified.
      viewModel.userPreferencesRepository.setFlag(true)
      viewModel.onNotificationPermissionRequested()
   }
}
