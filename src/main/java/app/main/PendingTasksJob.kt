/*
 * Runs once the network is available. It marks the state as online and then, under the view
 * model's mutex, checks the pending tasks. With no tasks left it opens the main route or
 * onboarding, depending on the stored onboarding flag. A pending remote config fetch instead
 * starts FirstStartCoroutine through selnodexIO with a ConfigErrorHandler. Any other non-empty
 * task list leads to no action.
 */
package app.main

import app.coroutines.selnodexIO
import app.settings.SettingsKeys
import tr.ralsavex.util.logger.AppLog
import kotlinx.coroutines.sync.withLock

class PendingTasksJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        with(viewModel) {
            dispatch { it.copy(isNetworkAvailable = true) }
            AppLog.debug("Network available - doing pending tasks", "MainViewModel")

            mutex.withLock {
                // Read under the lock, so runs of this job see tasksInProgress one at a time.
                val items = uiState.stateFlow.value.tasksInProgress
                when {
                    items.isEmpty() -> {
                        // False is passed as the fallback value, and an unset flag leads to
                        // OpenOnboarding.
                        val onboardingDone: Boolean = userPreferencesRepository.read(
                            SettingsKeys.onboardingCompletedKey,
                            false,
                        )
                        if (onboardingDone) {
                            sendEvent(MainEvent.OpenMain)
                        } else {
                            sendEvent(MainEvent.OpenOnboarding)
                        }
                    }

                    items.contains(PendingTask.FETCHING_REMOTE_CONFIG) -> {
                        // Fetch and activate fresh config if network available
                        if (!uiState.currentState.isNetworkAvailable) {
                            AppLog.warn(
                                "Skipping remote config fetch - no network",
                                "MainViewModel",
                            )
                        } else {
                            selnodexIO(ConfigErrorHandler(kind = 0, viewModel = viewModel)) {
                                FirstStartCoroutine(viewModel).run()
                            }
                        }
                    }
                }
            }
        }
    }
}
