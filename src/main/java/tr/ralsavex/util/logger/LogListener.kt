package tr.ralsavex.util.logger

/**
 * Listener interface for log events.
 */
interface LogListener {
    /**
     * throwable defaults to null, so callers may leave it out for plain messages.
     */
    fun onLog(level: LogLevel, tag: String, message: String, throwable: Throwable? = null)
}
