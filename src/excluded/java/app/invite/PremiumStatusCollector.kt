package app.invite

class PremiumStatusCollector(private val viewModel: PremiumViewModel) {

   suspend fun collect() {
      val granted: Boolean = viewModel.permissionsController.d(C6.c_2.a)
      // The state is updated before the checked callback runs.
      viewModel.updateState(UiStateUpdater(granted, 0))
      viewModel.onNotificationPermissionChecked()
   }
}
