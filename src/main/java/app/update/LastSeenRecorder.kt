/*
 * Records the current time, in epoch milliseconds, to preferences and to memory.
 */
package app.update

import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import kotlinx.datetime.Clock

class LastSeenRecorder(val settings: PreferencesRepository) {
    /**
     * Null until recordNow first runs, then equal to the value last stored.
     */
    var lastSeen: Long? = null

    fun recordNow() {
        val now = Clock.System.now().toEpochMilliseconds()
        settings.set(SettingsKeys.notificationLastPromptTimeKey, now)
        lastSeen = now
    }
}
