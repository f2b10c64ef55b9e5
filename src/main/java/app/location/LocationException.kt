package app.location

/**
 * Failure of location retrieval, e.g. [Other].
 */
sealed class LocationException : Exception()
