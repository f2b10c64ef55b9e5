/*
 * Three app states, each paired with a lowercase string label equal to its constant name.
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum AppState {
    FOREGROUND("foreground"),
    BACKGROUND("background"),
    KILLED("killed");

    /**
     * A read-only list of all constants in declaration order, built once when the enum loads.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    AppState(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
