package app.data.model

/**
 * A location as the user gave it: an [Address] or raw [Coordinate] text.
 */
sealed class LocationInput
