package reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import tr.ralsavex.util.logger.LogLevel
import tr.ralsavex.util.logger.LogListener

/**
 * Hands every AppLog entry to Crashlytics as a breadcrumb; entries with a throwable are also
 * recorded as non-fatal exceptions.
 */
class CrashlyticsLogListener : LogListener {
    override fun onLog(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("${level.name}/$tag: $message")
        if (throwable != null) crashlytics.recordException(throwable)
    }
}
