package app.main

/**
 * The text overrides from the remote localization config, by key.
 */
internal object LocalizationManager {
    @Volatile
    var localizations: Map<String, String> = emptyMap()
        private set

    fun setLocalizations(values: Map<String, String>) {
        localizations = values
    }
}
