/*
 * Implements CalendarSource by delegating to the permission-checking requestLocation extension.
 * The alias is needed because, inside the class, the member of the same name would otherwise
 * resolve to itself.
 */
package app.location

import analytics3.LocationRepository
import permissions.PermissionsController
import platform.PermissionsHolder
import app.location.requestLocation as requestLocationWithPermission

class LocationService(
    val locationRepository: LocationRepository,
    val locationManager: LocationManager
) : CalendarSource {

    /**
     * Read once when the service is constructed.
     */
    val permissionsController: PermissionsController = PermissionsHolder.permissionsController.value

    override suspend fun requestLocation(): LocationResult = requestLocationWithPermission()
}
