/*
 * Sets one Firebase Analytics user property. The key is cleaned with the event-name sanitizer, and
 * any failure is logged instead of thrown.
 */
package analytics3

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import tr.ralsavex.util.logger.AppLog

class SetUserProperty(
    private val repository: AnalyticsRepository,
    private val property: String,
    private val value: Any,
) {

    suspend fun invoke() {
        val key = repository.firebaseDataSource.sanitizeEventName(property)
        // Firebase user property values are capped at 36 characters, so a 40-character id keeps
        // its first 36.
        val stringValue = value.toString().take(36)
        try {
            Firebase.analytics.setUserProperty(key, stringValue)
        } catch (e: Exception) {
            AppLog.error("Failed to set Firebase user property '$key': ${e.message}", "FirebaseAnalyticsDS")
        }
    }
}
