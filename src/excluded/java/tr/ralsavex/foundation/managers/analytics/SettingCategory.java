package tr.ralsavex.foundation.managers.analytics;

import enums.EnumEntries;

import com.google.android.gms.internal.play_billing.E_2;

/**
 * NOTIFICATIONS has the same string as SettingName.NOTIFICATIONS, so pair it with its enum when
 * comparing.
 */
public enum SettingCategory {
    DISPLAY("display"),
    PREFERENCES("preferences"),
    PRIVACY("privacy"),
    NOTIFICATIONS("notifications");

    private static final EnumEntries entries = E_2.f0(values());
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
