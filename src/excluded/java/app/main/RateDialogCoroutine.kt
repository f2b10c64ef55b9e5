package app.main

import app.settings.SettingsKeys
import app.time.TimeFactory
import app.time.ClockHolder
import app.update.AppLog
import app.update.RateAppManager
import app.coroutines2.CoroutineBuilders

internal class RateDialogCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        AppLog.debug("Checking if should show rate dialog", "RateAppManager")

        val prefs = viewModel.rateApp.userPreferences
        val opens = prefs.get(SettingsKeys.appOpensKey, 0)
        prefs.get(SettingsKeys.firstLaunchDateKey, 0L)

        val isDisabled = prefs.get(SettingsKeys.rateDialogDisabledKey, false)
        val dontShowAgain = prefs.get(SettingsKeys.rateDialogDontShowAgainKey, false)

        AppLog.debug("Launch count: $opens", "RateAppManager")

        // Without a stored date, RateAppManager.initialPromptDate() is the default.
        val storedValueLocal = prefs.get(
            SettingsKeys.dateUntilRatePromptKey,
            RateAppManager.initialPromptDate().toEpochMillis()
        )

        val dateUntilPrompt = TimeFactory.fromEpochMillis(storedValueLocal)

        AppLog.debug("Date until prompt: $dateUntilPrompt", "RateAppManager")

        // Prompts only when the dialog is not disabled or declined, after at least 3 opens, and
        // once the prompt date has passed. With 2 opens it always returns.
        if (isDisabled || dontShowAgain || opens < 3 || ClockHolder.CLOCK.now() < dateUntilPrompt) {
            return
        }

        // Waits 30 seconds before showing the prompt.
        CoroutineBuilders.delay(30000L)
        viewModel.dispatch(viewModel, MainAction.ShowRateAppPrompt)
    }
}
