/*
 * Three reactivation causes with lowercase labels matching their names.
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ReactivationTrigger {
    ORGANIC("organic"),
    PUSH_NOTIFICATION("push_notification"),
    /**
     * ORGANIC and PUSH_NOTIFICATION share their labels with ReturnTrigger; only this constant's
     * label, "email_campaign", differs.
     */
    EMAIL_CAMPAIGN("email_campaign");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ReactivationTrigger(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
