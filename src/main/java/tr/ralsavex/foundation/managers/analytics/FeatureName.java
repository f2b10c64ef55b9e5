/*
 * Eight feature names with lowercase snake-case labels equal to their constant names.
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum FeatureName {
    LOCATION_SAVE("location_save"),
    WEATHER_VIEW("weather_view"),
    SETTINGS("settings"),
    PUSH_NOTIFICATIONS("push_notifications"),
    /**
     * FORECAST and WEATHER carry the same labels as the PrimaryFeature constants of the same name,
     * so a label alone does not say which enum produced it.
     */
    FORECAST("forecast"),
    WEATHER("weather"),
    PLANNER("planner"),
    TIDES("tides");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    FeatureName(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
