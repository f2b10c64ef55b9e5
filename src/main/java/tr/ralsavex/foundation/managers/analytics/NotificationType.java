/*
 * Four notification kinds with lowercase labels; SELMEBEX_REMINDER maps to "selmebex_reminder".
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum NotificationType {
    SELMEBEX_REMINDER("selmebex_reminder"),
    WEATHER_ALERT("weather_alert"),
    PROMOTIONAL("promotional"),
    SYSTEM("system");

    /**
     * getEntries hands out this one list, built once from values() in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    NotificationType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
