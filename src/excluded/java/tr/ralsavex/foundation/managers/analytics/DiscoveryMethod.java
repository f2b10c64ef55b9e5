package tr.ralsavex.foundation.managers.analytics;

import enums.EnumEntries;

import com.google.android.gms.internal.play_billing.E_2;

/**
 * Each constant maps to a fixed lowercase string returned by getValue.
 */
public enum DiscoveryMethod {
    NAVIGATION("navigation"),
    NOTIFICATION("notification"),
    TUTORIAL("tutorial"),
    SEARCH("search");

    private static final EnumEntries entries = E_2.f0(values());
    private final String value;

    DiscoveryMethod(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
