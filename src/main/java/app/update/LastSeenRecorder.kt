package app.update

import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import kotlinx.datetime.Clock

class LastSeenRecorder(private val preferences: PreferencesRepository) {
    var lastSeen: Long? = null

    /**
     * The preference is written before the in-memory copy, which stays null until the first call.
     */
    fun recordNow() {
        val now = Clock.System.now().toEpochMilliseconds()
        preferences.set(SettingsKeys.notificationLastPromptTimeKey, now)
        lastSeen = now
    }
}
