package app.invite

/**
 * A one-off event the settings screen sends to its UI (open purchase, share the app).
 */
sealed class SettingsEvent
