/*
 * Removes every local copy of analytics events. It first empties the in-memory pending and sent
 * lists while holding the connection lock. It then deletes the offline-events entry from the
 * preferences DataStore, and finally deletes the analytics table's rows on the IO dispatcher.
 */
package analytics3

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.settings.AnalyticsLocalDataSource

class ClearCachesLambda(private val owner: AnalyticsRepository) {
    suspend operator fun invoke(clientId: CoroutineScope) {
        // Holding the lock keeps this clearing from interleaving with other code that locks
        // connectionState.
        owner.connectionState.withLock {
            owner.pendingEvents.clear()
            owner.sentEvents.clear()
        }
        // edit suspends until the removal is written.
        owner.localDataSource.preferencesDataSource.dataStore.edit { preferences ->
            preferences.remove(AnalyticsLocalDataSource.OFFLINE_EVENTS_KEY)
        }
        // The batch waiting in the analytics database goes with them.
        withContext(owner.ioDispatcher) { owner.analyticsEventDAO.deleteAll() }
    }
}
