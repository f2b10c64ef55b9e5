// Stands in for moko-permissions' notifications module (dev.icerock.moko:permissions-notifications), which Maven
// Central does not serve beside permissions-android 0.20.1: the remote-notification Permission the settings screen
// checks and requests. Written from its callers; the request itself goes through the real PermissionsController.
package dev.icerock.moko.permissions.notifications

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

/** POST_NOTIFICATIONS from API 33; below that no runtime permission, only whether notifications are on. */
object RemoteNotificationPermission : Permission {
    override val delegate: PermissionDelegate = object : PermissionDelegate {
        override fun getPlatformPermission(): List<String> =
            if (Build.VERSION.SDK_INT >= 33) listOf("android.permission.POST_NOTIFICATIONS") else emptyList()

        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? =
            if (Build.VERSION.SDK_INT < 33) {
                if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) PermissionState.Granted
                else PermissionState.DeniedAlways
            } else null
    }
}

/** The remote-notification permission, as `Permission.REMOTE_NOTIFICATION`. */
val Permission.Companion.REMOTE_NOTIFICATION: Permission get() = RemoteNotificationPermission
