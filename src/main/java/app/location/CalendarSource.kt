package app.location

/**
 * The device's location as the screens ask for it: asks for the permission, then for one fix.
 */
interface CalendarSource {
    suspend fun requestLocation(): LocationResult
}
