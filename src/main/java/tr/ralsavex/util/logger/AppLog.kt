package tr.ralsavex.util.logger

import android.util.Log

/**
 * The app's logger: writes to Logcat and hands every entry to the registered listeners (for
 * example the Crashlytics listener that SelmebexApp adds at start).
 */
object AppLog {
    @JvmField
    val listeners: MutableList<LogListener> = mutableListOf()

    /** When false nothing is written or handed on. */
    @JvmField
    var enabled: Boolean = true

    /** When false, DEBUG and VERBOSE entries are dropped. */
    @JvmField
    var debugEnabled: Boolean = true

    @JvmStatic
    @JvmOverloads
    fun log(message: String, tag: String = "App", level: LogLevel = LogLevel.DEBUG, throwable: Throwable? = null) {
        if (!enabled || (!debugEnabled && level < LogLevel.INFO)) return
        Log.println(level.ordinal + Log.VERBOSE, tag, message)
        listeners.forEach { it.onLog(level, tag, message, throwable) }
    }

    /** The level is the LogLevel ordinal (0 = VERBOSE … 4 = ERROR). */
    @JvmStatic
    fun log(level: Int, message: String, tag: String, throwable: Throwable?) =
        log(message, tag, LogLevel.entries[level.coerceIn(0, LogLevel.entries.size - 1)], throwable)

    @JvmStatic
    @JvmOverloads
    fun debug(message: String, tag: String = "App") = log(message, tag, LogLevel.DEBUG)

    @JvmStatic
    @JvmOverloads
    fun info(message: String, tag: String = "App") = log(message, tag, LogLevel.INFO)

    @JvmStatic
    @JvmOverloads
    fun warn(message: String, tag: String = "App") = log(message, tag, LogLevel.WARN)

    @JvmStatic
    @JvmOverloads
    fun error(message: String, tag: String = "App", throwable: Throwable? = null) =
        log(message, tag, LogLevel.ERROR, throwable)
}
