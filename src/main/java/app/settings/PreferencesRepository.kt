/*
 * Keeps a lock-guarded map of preference values beside a DataStore so that reads return
 * synchronously. Construction starts a background load that fills the cache from storage. read
 * falls back to a blocking storage read on a miss. set updates the cache at once and queues the
 * storage write. The typed getters turn values from read into enums or ints.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.formats.TimeFormat
import app.formats.UnitSystem
import app.advice.UserType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class PreferencesRepository(val userPreferencesDataSource: SettingsStore) {
    val lock = ReentrantLock()
    /**
     * Keyed by key name; the loader, read and set all touch it only while holding lock.
     */
    val cache = mutableMapOf<String, Any>()
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var lastWrite: Job? = null

    init {
        PreferenceLoader(this).start()
    }

    /**
     * A storage error yields default, and values are emitted only when they change.
     */
    fun <T> observe(key: Preferences.Key<T>, default: T): Flow<T> =
        userPreferencesDataSource.dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { values -> values[key] ?: default }
            .distinctUntilChanged()

    // Serves from the cache, otherwise reads the stored value blocking and caches it
    fun <T> read(key: Preferences.Key<T>, default: T): T {
        @Suppress("UNCHECKED_CAST")
        val cached = lock.withLock { cache[key.name] } as T?
        if (cached != null) return cached

        // Blocks the calling thread until the first snapshot arrives; a default is cached too, so
        // later reads of a missing key skip storage.
        return (runBlocking { userPreferencesDataSource.dataStore.data.first()[key] } ?: default)
            .also { value ->
                lock.withLock { cache[key.name] = value as Any }
            }
    }

    fun getTimeFormat(): TimeFormat {
        // A string naming no TimeFormat constant makes valueOf throw IllegalArgumentException.
        return TimeFormat.valueOf(read(SettingsKeys.preferredTimeFormatKey, "HOUR_24") as String)
    }

    fun getUnitSystem(): UnitSystem {
        return UnitSystem.valueOf(read(SettingsKeys.preferredUnitKey, "METRIC") as String)
    }

    fun getIntPreference(): Int {
        return (read(SettingsKeys.tidesWeeklyFetchCountKey, 0) as Number).toInt()
    }

    fun getStoredEnum(): UserType? {
        // An empty stored string and a name matching no UserType both give null.
        return (read(SettingsKeys.userTypeKey, "") as String)
            .ifEmpty { null }
            ?.let { value ->
                try {
                    UserType.valueOf(value)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
    }

    fun setFlag(value: Boolean) {
        set(SettingsKeys.notificationsEnabledKey, value)
    }

    fun <T> set(key: Preferences.Key<T>, value: T) {
        lock.withLock {
            // The cache changes before the write starts, so a read right after set sees the new
            // value.
            cache[key.name] = value as Any
            // Each write waits for the previous one, so writes reach storage in call order.
            val previous = lastWrite
            lastWrite = scope.launch {
                previous?.join()
                PreferenceWriter(this@PreferencesRepository, key, value).write()
            }
        }
    }
}
