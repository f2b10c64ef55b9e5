package tr.ralsavex.foundation.managers.analytics;

import enums.EnumEntries;

import com.google.android.gms.internal.play_billing.E_2;

/**
 * NOTIFICATIONS has the same string as SettingCategory.NOTIFICATIONS, so pair it with its enum
 * when comparing.
 */
public enum SettingName {
    UNITS("units"),
    TIME_FORMAT("time_format"),
    USER_TYPE("user_type"),
    NOTIFICATIONS("notifications");

    private static final EnumEntries entries = E_2.f0(values());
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
