package tr.ralsavex.foundation.managers.analytics;

import enums.EnumEntries;

import com.google.android.gms.internal.play_billing.E_2;

/**
 * NEVER_TRIALED is distinct from EXPIRED: it marks a user with no trial at all.
 */
public enum TrialStatus {
    ACTIVE("active"),
    EXPIRED("expired"),
    NEVER_TRIALED("never_trialed");

    private static final EnumEntries entries = E_2.f0(values());
    private final String value;

    TrialStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
