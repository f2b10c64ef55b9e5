package app.invite

/**
 * A one-off event the settings screen sends to its UI (open purchase, share the app).
 */
sealed class SettingsEvent

/** A rating of 4 or 5 in the settings rating sheet: ask the store for a review. */
data object HighRatingEvent : SettingsEvent()

/** A rating below 4 in the settings rating sheet: open the feedback screen. */
data object LowRatingEvent : SettingsEvent()

/** Any other outcome the screen falls back from. */
data object FallbackEvent : SettingsEvent()
