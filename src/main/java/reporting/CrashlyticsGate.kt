package reporting

/**
 * Set once the Crashlytics log listener is registered, so a second start adds no second listener.
 */
object CrashlyticsGate {
    @Volatile
    var initialized: Boolean = false
}
