package tr.ralsavex.util.logger

/**
 * Defines log levels.
 */
@Suppress("unused")
enum class LogLevel {
    /**
     * Constants run from least to most severe, so ordinals rise with severity.
     */
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
