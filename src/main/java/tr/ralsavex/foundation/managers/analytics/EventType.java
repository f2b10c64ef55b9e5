/*
 * Six event categories whose labels are capitalized words rather than lowercase, so OTHER maps to
 * "Other".
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum EventType {
    SESSION("Session"),
    NAVIGATION("Navigation"),
    FEATURE("Feature"),
    LOCATION("Location"),
    LIFECYCLE("Lifecycle"),
    OTHER("Other");

    /**
     * The entries list in declaration order, with SESSION first and OTHER last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    EventType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
