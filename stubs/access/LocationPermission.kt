/*
 * Stand-in for the permission types of the runtime-permissions controller (see
 * permissions.PermissionsController): the two location permissions by their manifest names.
 */
package access

/** A location permission. */
enum class LocationPermission(val manifestName: String) {
    FINE(android.Manifest.permission.ACCESS_FINE_LOCATION),
    COARSE(android.Manifest.permission.ACCESS_COARSE_LOCATION),
}
