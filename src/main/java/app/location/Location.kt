package app.location

/**
 * A location fix with its accuracy and time.
 */

data class Location(val coordinate: Coordinate, val accuracyMeter: Double, val timestampMillis: Long)
