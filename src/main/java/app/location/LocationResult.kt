package app.location

/**
 * Outcome of one location request: [LocationSuccess] with the fix or [LocationError] with a message.
 */
sealed class LocationResult
