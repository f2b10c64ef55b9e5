/*
 * Three habit kinds, each labelled with its constant name in lowercase, e.g. WEEKLY_PLANNING gives
 * "weekly_planning".
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum HabitType {
    DAILY_CHECKS("daily_checks"),
    WEEKLY_PLANNING("weekly_planning"),
    LOCATION_TRACKING("location_tracking");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    HabitType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the label set by the constructor; the field is final.
     */
    public final String getValue() {
        return this.value;
    }
}
