/*
 * Decides from stored preferences whether to raise the rate-app prompt. The prompt is raised only
 * if neither the disabled flag nor the don't-show-again flag is set, the app has been opened at
 * least 3 times, and the current time is at or past the stored prompt date. After a 30-second
 * wait, it sets showRateAppPrompt in the main state.
 */
package app.main

import app.settings.SettingsKeys
import app.time.ClockHolder
import kotlinx.coroutines.delay
import kotlinx.datetime.Instant
import tr.ralsavex.util.logger.AppLog

internal class RateDialogCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        AppLog.debug("Checking if should show rate dialog", "RateAppManager")

        val prefs = viewModel.rateAppManager.userPreferences
        val opens = prefs.read(SettingsKeys.appOpensKey, 0)
        prefs.read(SettingsKeys.firstLaunchDateKey, 0L)

        val isDisabled = prefs.read(SettingsKeys.rateDialogDisabledKey, false)
        val dontShowAgain = prefs.read(SettingsKeys.rateDialogDontShowAgainKey, false)

        AppLog.debug("Launch count: $opens", "RateAppManager")

        // Without a stored date, seven days from now is the default.
        val storedValueLocal = prefs.read(
            SettingsKeys.dateUntilRatePromptKey,
            viewModel.rateAppManager.sevenDaysAhead().toEpochMilliseconds()
        )

        val dateUntilPrompt = Instant.fromEpochMilliseconds(storedValueLocal)

        AppLog.debug("Date until prompt: $dateUntilPrompt", "RateAppManager")

        // With 5 opens, both flags false and a prompt date in the past, the code goes on to the
        // delay. With 2 opens, it returns no matter what the date is.
        if (isDisabled || dontShowAgain || opens < 3 || ClockHolder.CLOCK.now() < dateUntilPrompt) {
            return
        }

        // delay can be cancelled, so if the coroutine is cancelled during the wait, the prompt
        // flag is never set.
        delay(30000L)
        with(viewModel) { dispatch { it.copy(showRateAppPrompt = true) } }
    }
}
