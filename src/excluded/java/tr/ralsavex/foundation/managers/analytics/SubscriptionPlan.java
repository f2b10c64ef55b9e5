package tr.ralsavex.foundation.managers.analytics;

import enums.EnumEntries;

import com.google.android.gms.internal.play_billing.E_2;

/**
 * Only two plans exist; code that switches over it must handle both.
 */
public enum SubscriptionPlan {
    MONTHLY("monthly"),
    YEARLY("yearly");

    private static final EnumEntries entries = E_2.f0(values());
    private final String value;

    SubscriptionPlan(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
