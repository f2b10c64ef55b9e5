package app.invite

/**
 * Event carrying the title and message text to share.
 */
data class ShareAppMessage(
    val title: String,
    val message: String
) : SettingsEvent() {
    // Reported under the event's short name.
    override fun toString(): String = "ShareApp(title=$title, message=$message)"
}
