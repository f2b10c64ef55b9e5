package onboarding

import app.connectivity.ConnectivityCollector
import app.connectivity.ConnectivityMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingLoadCollector(
	private val self: OnboardingViewModel) :
	suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val monitor = self.connectivity as ConnectivityMonitor
		// Restart monitoring: cancel the previous job before launching a new one
		monitor.monitoringJob?.cancel(null)
		monitor.monitoringJob = monitor.launch(block = ConnectivityCollector(monitor))
		// Seed isOffline from the current status so it is right before the flow first emits.
		val status = monitor.currentStatus()
		self.updateState(self) {
			copy(isOffline = !status.shouldAttemptNetworkCalls)
		}
		// Suspends for as long as the flow emits; each status overwrites isOffline.
		monitor.connectivityStatus.collect {
			self.updateState(self) {
				copy(isOffline = !it.shouldAttemptNetworkCalls)
			}
		}
	}
}
