package analytics2

import tr.ralsavex.util.logger.AppLog
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import java.util.regex.Pattern

/**
 * The Firebase Analytics side of the app's analytics: event-name sanitizing and the user id.
 */
class FirebaseAnalyticsDataSource {
/**
 * Converts an arbitrary event name into a Firebase-valid one: invalid characters become
 * underscores, names that are empty or start with a non-letter are prefixed, the result is capped at 40 chars.
 */
fun sanitizeEventName(input: String): String {
    val pattern = Pattern.compile("[^a-zA-Z0-9_]")
    val matcher = pattern.matcher(input)
    val sanitized = matcher.replaceAll("_")
    // Names starting with a digit or underscore, or empty, get the prefix: "1abc" becomes
    // "e_1abc", "" becomes "e_".
    val safe = if (sanitized.isEmpty() || !sanitized[0].isLetter()) {
        "e_$sanitized"
    } else {
        sanitized
    }
    // The cap applies after prefixing, so "e_" counts toward the 40 characters.
    return safe.take(40)
}

/** Stamps the Firebase Analytics user id; failures are logged and non-fatal. */
fun setUserId(userId: String) {
    try {
        Firebase.analytics.setUserId(userId)
    } catch (e: Exception) {
        AppLog.warn("Failed to set Firebase user ID: ${e.message}", "FirebaseAnalyticsDS")
    }
}
}
