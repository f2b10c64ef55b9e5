package app.formats

/**
 * The clock format times are shown in; stored by name in the preferences.
 */
enum class TimeFormat {
    HOUR_12,
    HOUR_24,
}
