/*
 * Copies every snapshot of the stored preferences into the repository's cache, under its lock,
 * from a coroutine on the repository's scope.
 */
package app.settings

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.concurrent.withLock

class PreferenceLoader(
    private val repository: PreferencesRepository
) {
    fun start() {
        repository.scope.launch {
            load()
        }
    }

    // Keeps the in-memory cache in step with the stored preferences
    private suspend fun load() {
        repository.userPreferencesDataSource.dataStore.data
            .catch { emit(emptyPreferences()) }
            .collect { preferences ->
                repository.lock.withLock {
                    // Only adds or overwrites entries, so a key removed from storage stays in the
                    // cache.
                    preferences.asMap().forEach { (key, value) -> repository.cache[key.name] = value }
                }
            }
    }
}
