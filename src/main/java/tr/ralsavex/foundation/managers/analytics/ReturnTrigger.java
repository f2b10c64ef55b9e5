/*
 * Three return causes with lowercase labels matching their names.
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ReturnTrigger {
    ORGANIC("organic"),
    PUSH_NOTIFICATION("push_notification"),
    /**
     * The only constant here whose label, "seasonal_return", is not also a ReactivationTrigger
     * label.
     */
    SEASONAL_RETURN("seasonal_return");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ReturnTrigger(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
