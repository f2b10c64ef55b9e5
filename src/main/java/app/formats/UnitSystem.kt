package app.formats

/**
 * The measurement units weather values are shown in; stored by name in the preferences, reported
 * to analytics as [analyticsValue].
 */
enum class UnitSystem(val analyticsValue: String) {
    METRIC("metric"),
    IMPERIAL("imperial"),
}
