/*
 * Holds the one shared checker and the SDK span, built from 19 and 33, that the checker tests
 * against.
 */
package app.permission;

import app.chars.IntSpan;

import app.ui.RangeUtils;

public abstract class NotificationPermissionConfig {

   public static final NotificationPermissionChecker CHECKER = new NotificationPermissionChecker();
   public static final IntSpan SDK_RANGE = RangeUtils.rangeOf(19, 33);
}
