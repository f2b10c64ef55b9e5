package tr.ralsavex.foundation.managers.analytics;

import enums.EnumEntries;

import com.google.android.gms.internal.play_billing.E_2;

/**
 * getValue is the string form recorded for each state; keep these values stable once in use.
 */
public enum AppState {
    FOREGROUND("foreground"),
    BACKGROUND("background"),
    KILLED("killed");

    /**
     * Computed once from values() at class initialisation, so it follows declaration order.
     */
    private static final EnumEntries entries = E_2.f0(values());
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
