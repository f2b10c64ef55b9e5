package preferences

import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Preference keys of the forecast screen that app.settings.SettingsKeys does not hold.
 */
object PreferenceKeys {
    /** Set once the user has dismissed the forecast screen's hint. */
    val HINT_DISMISSED = booleanPreferencesKey("key.hint_dismissed")
}
