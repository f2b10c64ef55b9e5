package app.location

/** The location permission was refused. */
data object LocationPermissionFailure : LocationResult()

/** The location permission was refused for good. */
data object PermissionDeniedForeverFailure : LocationResult()

/** The device's location services are off. */
data object PermissionDeniedFailure : LocationResult()

/** No fix could be had. */
data object LocationUnavailableFailure : LocationResult()

/** No fix came in time. */
data object LocationTimeoutFailure : LocationResult()
