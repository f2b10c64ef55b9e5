/*
 * Loads remote config under a 30-second limit and then marks the first start as done. If loading
 * throws or times out, the exception leaves run before the first-start flag is read or written.
 */
package app.main

import app.settings.SettingsKeys
import kotlinx.coroutines.withTimeout
import tr.ralsavex.util.logger.AppLog

internal class FirstStartCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        val prefs = viewModel.userPreferencesRepository

        withTimeout(timeMillis = 30000L) {
            RemoteConfigCoroutine(viewModel = viewModel).run()
        }

        // With true as the default, a key that was never stored counts as the first start.
        val isFirstStart = prefs.read(SettingsKeys.firstStartKey, true)
        if (isFirstStart) {
            AppLog.debug("User's first app start", "MainViewModel")
            prefs.set(SettingsKeys.firstStartKey, false)
        }
    }
}
