/*
 * Three primary features with lowercase labels equal to their names.
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum PrimaryFeature {
    /**
     * The "forecast" and "weather" labels repeat those of FeatureName.FORECAST and
     * FeatureName.WEATHER.
     */
    FORECAST("forecast"),
    WEATHER("weather"),
    LOCATION("location");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    PrimaryFeature(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
