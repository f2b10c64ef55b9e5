/*
 * Stand-in for a runtime-permissions controller (moko-permissions-like), which would show the
 * system's permission prompt: here a request is answered with the platform's permission state, so
 * a granted permission passes and any other throws PermissionDeniedException (a test or the start
 * command's permission step grants or denies it beforehand).
 */
package permissions

import access.LocationPermission
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The permission was refused. */
class PermissionDeniedException(message: String) : Exception(message)

/** The permission was refused for good. */
class PermissionDeniedForeverException(message: String) : Exception(message)

/** Asks for runtime permissions on [context]. */
class PermissionsController(private val context: () -> Context) {
    suspend fun requestPermission(permission: LocationPermission) {
        if (ContextCompat.checkSelfPermission(context(), permission.manifestName) != PackageManager.PERMISSION_GRANTED) {
            throw PermissionDeniedException("${permission.manifestName} denied")
        }
    }
}
