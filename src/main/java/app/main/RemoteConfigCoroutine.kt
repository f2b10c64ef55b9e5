/*
 * Fetches and activates remote config, then installs the localizations from the
 * "localization_config" entry, or an empty map if the entry is missing or empty. A failed fetch
 * throws only after that, so localizations are replaced either way. Only after a successful fetch
 * does it launch the force-update check and remove the fetch task from the UI state.
 */
package app.main

import app.sytetia.ConfigData
import app.coroutines.selnodexIO

internal class RemoteConfigCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        val remoteConfig = viewModel.remoteConfigManager

        val didFetchSuccessfully = remoteConfig.fetchAndActivate()
        val configData =
            remoteConfig.getSerialized(
                "localization_config",
                ConfigData.serializer()
            )
        if (configData != null) {
            val value = configData.value
            if (value.localizations.isNotEmpty()) {
                LocalizationManager.setLocalizations(value.localizations)
            } else {
                LocalizationManager.setLocalizations(HashMap())
            }
        } else {
            LocalizationManager.setLocalizations(HashMap())
        }
        // Throwing here skips both the check launch and the removal of the fetch task below.
        if (!didFetchSuccessfully) {
            throw IllegalStateException("Remote config fetch failed")
        }

        // ConfigErrorHandler of kind 1 is the error callback for the check, including its
        // 10-second timeout.
        viewModel.selnodexIO(ConfigErrorHandler(kind = 1, viewModel = viewModel)) {
            DelayedFlagCoroutine(viewModel = viewModel).run()
        }

        // Only the fetch task is removed here. The check's own task is removed by
        // LoadFlagCoroutine or by the kind-1 handler.
        with(viewModel) {
            dispatch { it.copy(tasksInProgress = it.tasksInProgress - PendingTask.FETCHING_REMOTE_CONFIG) }
        }
    }
}
