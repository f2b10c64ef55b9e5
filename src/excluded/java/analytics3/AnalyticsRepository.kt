package analytics3

import analytics2.FirebaseAnalyticsDataSource
import analytics2.MixpanelRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import storage.AnalyticsLocalDataSource
import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO

class AnalyticsRepository(
    val analyticsRemoteDataSource: MixpanelRemoteDataSource,
    val analyticsLocalDataSource: AnalyticsLocalDataSource,
    val ioDispatcher: CoroutineDispatcher,
    val analyticsEventDAO: AnalyticsEventDAO,
    val firebaseAnalyticsDataSource: FirebaseAnalyticsDataSource
) {

    val deviceInfo: ia.a_2 = ia.e_2.a()

    val sentEvents = ArrayList<Any?>()
    var currentKey: String = ""
    var eventSource: String? = null
    var lastEventName: String = ""
    val pendingEvents: ArrayList<Any> = ArrayList()
    val segments: B8.c_2 = B8.d_2.a()

    suspend fun fetchRemoteEvents(): Result<Unit> = withContext(ioDispatcher) {
        runCatching { }
    }

    suspend fun incrementUserProperty(key: String, valueToAdd: Int): Result<Unit> = withContext(ioDispatcher) {
        runCatching { }
    }

    /**
     * Keeps the id in lastEventName, persists it under USER_ID_KEY, then passes it to Firebase. If
     * the store write throws, Firebase never receives the id.
     */
    suspend fun logFirebaseEvent(userId: String) {
        lastEventName = userId
        analyticsLocalDataSource.preferencesDataSource.putString(AnalyticsLocalDataSource.USER_ID_KEY, userId)
        firebaseAnalyticsDataSource.setUserId(userId)
    }

    suspend fun setUserProperties(properties: Map<String, Any?>): Result<Unit> = withContext(ioDispatcher) {
        runCatching { }
    }
}
