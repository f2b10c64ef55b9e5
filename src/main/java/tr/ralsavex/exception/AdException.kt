package tr.ralsavex.exception

/**
 * An ad that failed to load, recorded to Crashlytics with the ad error as its message.
 */
class AdException(message: String) : Exception(message)
