/*
 * Three trial states with lowercase labels matching their names, with NEVER_TRIALED giving
 * "never_trialed".
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum TrialStatus {
    ACTIVE("active"),
    EXPIRED("expired"),
    NEVER_TRIALED("never_trialed");

    /**
     * The entries list, built once from values() and ordered ACTIVE, EXPIRED, NEVER_TRIALED.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    TrialStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
