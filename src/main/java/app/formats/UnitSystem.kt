package app.formats

/**
 * The measurement units weather values are shown in; stored by name in the preferences.
 */
enum class UnitSystem {
    METRIC,
    IMPERIAL,
}
