/*
 * Two subscription plans with lowercase labels: MONTHLY is "monthly" and YEARLY is "yearly".
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum SubscriptionPlan {
    MONTHLY("monthly"),
    YEARLY("yearly");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    SubscriptionPlan(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the final label set by the constructor.
     */
    public final String getValue() {
        return this.value;
    }
}
