/*
 * Four setting names labelled in lowercase snake case, e.g. TIME_FORMAT to "time_format".
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum SettingName {
    UNITS("units"),
    TIME_FORMAT("time_format"),
    USER_TYPE("user_type"),
    NOTIFICATIONS("notifications");

    /**
     * The entries list in declaration order, with UNITS first, created once at class load.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    SettingName(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
