package app.formats

/**
 * The clock format times are shown in; stored by name in the preferences, reported to analytics
 * as [analyticsValue].
 */
enum class TimeFormat(val analyticsValue: String) {
    HOUR_12("12h"),
    HOUR_24("24h"),
}
