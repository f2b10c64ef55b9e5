/*
 * Because it is a suspend (MutablePreferences) -> Unit, it fits wherever an edit block is
 * expected.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The edit that [SettingsStore.put] runs: stores [value] under [key].
 */
class SetPreferenceAction(private val key: Preferences.Key<*>, private val value: Any?) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        // A null value fails the cast to Any, and the key cast goes unchecked.
        preferences[key as Preferences.Key<Any>] = value as Any
    }
}
