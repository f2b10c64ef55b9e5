package app.location

/**
 * Failure of location retrieval, e.g. [Other].
 */
sealed class LocationException : Exception()

/** The device's location services are off. */
data object LocationServicesDisabledException : LocationException()

/** The location permissions are denied. */
data object LocationPermissionException : LocationException()

/** The location permissions are denied for good. */
data object LocationPermissionDeniedException : LocationException()

/** No location could be had. */
data object LocationUnavailableException : LocationException()

/** No fix came within the request's timeout. */
data object LocationTimeoutException : LocationException()

/** The device has no location support. */
data object LocationNotSupportedException : LocationException()
