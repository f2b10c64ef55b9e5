/*
 * Four ways a feature can be reached, each with a lowercase label matching its constant name, such
 * as SEARCH to "search".
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum DiscoveryMethod {
    NAVIGATION("navigation"),
    NOTIFICATION("notification"),
    TUTORIAL("tutorial"),
    SEARCH("search");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    DiscoveryMethod(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the label fixed at construction, which never changes because the field is final.
     */
    public final String getValue() {
        return this.value;
    }
}
