package app.advice

/**
 * Who the forecast is for; stored by name in the preferences.
 */
enum class UserType {
    FISHER,
    HUNTER,
}
