package app.invite

class ProductRefreshCoroutine(private val viewModel: PremiumViewModel) {

   suspend fun refresh() {
      // Every path calls onNotificationPermissionRequested, and any failure turns notifications
      // off. Throwables other than the two z6 types are rethrown afterwards.
      try {
         viewModel.permissionsController.e(C6.c_2.a)
      } catch (e: z6.b_2) {
         viewModel.userPreferences.setNotificationsEnabled(false)
         viewModel.onNotificationPermissionRequested()
         return
      } catch (e: z6.p_2) {
         viewModel.userPreferences.setNotificationsEnabled(false)
         viewModel.onNotificationPermissionRequested()
         return
      } catch (e: Throwable) {
         viewModel.userPreferences.setNotificationsEnabled(false)
         viewModel.onNotificationPermissionRequested()
         throw e
      }
      viewModel.userPreferences.setNotificationsEnabled(true)
      viewModel.onNotificationPermissionRequested()
   }
}
