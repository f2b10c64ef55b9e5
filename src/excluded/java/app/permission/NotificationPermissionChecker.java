package app.permission;

import compat.Priority;

import collections.DefaultQualifier;

import android.content.Context;
import android.os.Build;

import java.util.List;

import app.chars.PreferenceKeys;

import collections2.CollectionOverflow;

import permissions.PermissionSource;
import permissions.PermissionStatus;

/**
 * Describes the notification permission for the permissions library. It supplies the permission
 * names to request on this SDK level and, within a configured SDK span, maps whether notifications
 * are enabled onto a PermissionStatus.
 */
public final class NotificationPermissionChecker implements PermissionSource {
    @Override
    public final List getRequiredPermissions() {
        // The runtime permission is requested only from SDK 33 upward. Below that level the shared
        // empty list is returned.
        if (Build.VERSION.SDK_INT >= 33) {
            return CollectionOverflow.listOf("android.permission.POST_NOTIFICATIONS");
        }
        return DefaultQualifier.EMPTY;
    }

    @Override
    public final PermissionStatus getPermissionStatus(Context context) {
        PreferenceKeys range = NotificationPermissionConfig.SDK_RANGE;
        int minSdk = range.minSdk;
        int maxSdk = range.maxSdk;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Both ends of the range are inclusive. Outside it the status is null rather than a
        // granted or denied value.
        if (minSdk <= sdkVersion && sdkVersion <= maxSdk) {
            // The status depends only on whether notifications are enabled: enabled maps to
            // Granted and disabled maps to DeniedAlways.
            return new Priority(context).notificationManager.areNotificationsEnabled() ? PermissionStatus.Granted : PermissionStatus.DeniedAlways;
        }
        return null;
    }
}
