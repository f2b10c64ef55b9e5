/*
 * Exposes analytics operations as suspend functions. All except logFirebaseEvent switch to
 * ioDispatcher and turn a thrown failure into a failed Result through runCatching. The flush,
 * increment and property helpers receive the repository itself.
 */
package analytics3

import analytics2.FirebaseAnalyticsDataSource
import analytics2.MixpanelEventDto
import analytics2.AnalyticsRemoteDataSource
import androidx.datastore.preferences.core.edit
import app.settings.AnalyticsLocalDataSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO

class AnalyticsRepository(
    val remoteDataSource: AnalyticsRemoteDataSource,
    val localDataSource: AnalyticsLocalDataSource,
    val ioDispatcher: CoroutineDispatcher,
    val analyticsEventDAO: AnalyticsEventDAO,
    val firebaseDataSource: FirebaseAnalyticsDataSource
) {

    val sentEvents = ArrayList<MixpanelEventDto>()
    var currentKey: String = ""
    var eventSource: String? = null
    var lastEventName: String = ""
    val pendingEvents: ArrayList<PendingEvent> = ArrayList()
    val connectionState = Mutex()

    suspend fun fetchRemoteEvents(): Result<Unit> = withContext(ioDispatcher) {
        // getOrThrow inside runCatching rethrows the helper's failure, so it becomes this call's
        // failed Result.
        runCatching<Unit> { PendingEventsFlusher(this@AnalyticsRepository).flush().getOrThrow() }
    }

    suspend fun incrementUserProperty(key: String, valueToAdd: Int): Result<Unit> = withContext(ioDispatcher) {
        runCatching<Unit> { IncrementUserProperty(this@AnalyticsRepository, key, valueToAdd).invoke().getOrThrow() }
    }

    /**
     * Stores the id in lastEventName, then in the preference store, then in the Firebase source,
     * in that order. It stays in the caller's context and lets exceptions propagate.
     */
    suspend fun logFirebaseEvent(userId: String) {
        lastEventName = userId
        localDataSource.preferencesDataSource.dataStore.edit { it[AnalyticsLocalDataSource.USER_ID_KEY] = userId }
        firebaseDataSource.setUserId(userId)
    }

    suspend fun setUserProperties(properties: Map<String, Any?>): Result<Unit> = withContext(ioDispatcher) {
        // Null-valued entries are dropped before the !!, so it cannot throw. For example, {a=1,
        // b=null} passes {a=1}.
        runCatching<Unit> { SetUserProperties(this@AnalyticsRepository, properties.filterValues { it != null }.mapValues { it.value!! }).invoke().getOrThrow() }
    }
}
