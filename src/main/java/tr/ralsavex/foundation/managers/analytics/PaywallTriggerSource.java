/*
 * Eight places a paywall can be opened from, each labelled with its constant name in lowercase
 * snake case.
 */
package tr.ralsavex.foundation.managers.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum PaywallTriggerSource {
    SETTINGS_UPGRADE_BUTTON("settings_upgrade_button"),
    LOCATION_LIMIT_REACHED("location_limit_reached"),
    PREMIUM_FEATURE_LOCKED("premium_feature_locked"),
    /**
     * Exactly three constants have labels starting with "selmebex_": SELMEBEX_WEATHER_PROMOTION,
     * SELMEBEX_CALENDAR_PREMIUM_DATE and SELMEBEX_PRO_BUTTON, so a prefix match on labels picks
     * out just those three.
     */
    SELMEBEX_WEATHER_PROMOTION("selmebex_weather_promotion"),
    SELMEBEX_CALENDAR_PREMIUM_DATE("selmebex_calendar_premium_date"),
    SELMEBEX_PRO_BUTTON("selmebex_pro_button"),
    ONBOARDING("onboarding"),
    TIDES_LOCKED("tides_locked");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    PaywallTriggerSource(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the label, e.g. ONBOARDING yields "onboarding".
     */
    public final String getValue() {
        return this.value;
    }
}
