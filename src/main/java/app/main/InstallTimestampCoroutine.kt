/*
 * Delegates to the metrics tracker to set the installation timestamp.
 */
package app.main

internal class InstallTimestampCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.appMetricsTracker.initializeInstallationTimestamp()
    }
}
