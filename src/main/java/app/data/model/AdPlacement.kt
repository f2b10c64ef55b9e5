package app.data.model

/**
 * The screen a banner is placed on; each reads its own banner ids from the remote config.
 */
enum class AdPlacement {
    /** The forecast screen: the main screen banner ids. */
    SELMEBEX,

    /** The location screen: the location screen banner ids. */
    LOCATION,
}
