/*
 * Writes one fixed key and value into the DataStore, in one edit transaction, each time write is
 * called.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class PreferenceWriter<T>(
    private val repository: PreferencesRepository,
    private val key: Preferences.Key<T>,
    private val value: T
) {
    suspend fun write() {
        repository.userPreferencesDataSource.dataStore.edit { it[key] = value }
    }
}
