package app.main

import app.settings.SettingsKeys
import app.update.AppLog
import app.coroutines2.CoroutineBuilders

internal class FirstStartCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        val prefs = viewModel.userPreferences

        // The config step is limited to 30 seconds. If it throws or times out, the first-start
        // flag is left set.
        CoroutineBuilders.withTimeout(timeMillis = 30000L) {
            RemoteConfigCoroutine(viewModel = viewModel).run()
        }

        val isFirstStart = prefs.get(SettingsKeys.isFirstStartKey, true)
        if (isFirstStart) {
            AppLog.debug("User's first app start", "MainViewModel")
            prefs.set(SettingsKeys.isFirstStartKey, false)
        }
    }
}
