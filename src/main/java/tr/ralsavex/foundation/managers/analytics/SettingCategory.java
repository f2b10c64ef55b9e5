/*
 * Four settings groups with lowercase labels equal to their names.
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum SettingCategory {
    DISPLAY("display"),
    PREFERENCES("preferences"),
    PRIVACY("privacy"),
    /**
     * Its label "notifications" is the same as that of SettingName.NOTIFICATIONS, so only the enum
     * type, not the string, tells the two apart.
     */
    NOTIFICATIONS("notifications");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    SettingCategory(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
