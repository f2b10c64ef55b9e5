/*
 * Exposes the notification permission as a PermissionSpec. Its delegate is always the shared
 * checker from NotificationPermissionConfig, so every caller gets that same instance.
 */
package app.permission;

import permissions.PermissionSource;
import permissions.PermissionSpec;

public final class NotificationPermissionProvider implements PermissionSpec {

   public static final NotificationPermissionProvider INSTANCE = new NotificationPermissionProvider();

   @Override
   public final PermissionSource getDelegate() {
      return NotificationPermissionConfig.CHECKER;
   }
}
