/*
 * Restarts connectivity monitoring, sets the offline flag from the current status, then keeps
 * updating it from each status the flow emits while collect suspends.
 */
package onboarding

import app.network.ConnectivityCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingLoadCollector(
	private val self: OnboardingViewModel) :
	suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val monitor = self.connectivity
		// Restart monitoring: cancel the previous job before launching a new one
		monitor.monitoringJob?.cancel(null)
		monitor.monitoringJob = monitor.launch(block = ConnectivityCollector(monitor))
		// Seeding from the current status sets the flag without waiting for the flow's first
		// value.
		val status = monitor.currentStatus()
		self.updateState {
			copy(isOffline = !status.shouldAttemptNetworkCalls)
		}
		monitor.connectivityStatus.collect {
			self.updateState {
				copy(isOffline = !it.shouldAttemptNetworkCalls)
			}
		}
	}
}
