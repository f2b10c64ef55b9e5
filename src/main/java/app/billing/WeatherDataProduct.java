/*
 * Defines a MathRounding singleton whose getEntitlements lists only the PRO tier, unlike AdFree
 * and UnlimitedSelmebexData, which also list BASIC.
 */
package app.billing;

import kotlin.collections.CollectionsKt;

import app.features.MathRounding;

import java.util.List;

public final class WeatherDataProduct extends MathRounding {

    public static final WeatherDataProduct INSTANCE = new WeatherDataProduct();
    public static final List<SubscriptionTier> tiers = CollectionsKt.listOf(SubscriptionTier.PRO);

    @Override // app.features.MathRounding
    public List<SubscriptionTier> getEntitlements() {
        return tiers;
    }

    /**
     * Any two WeatherDataProduct instances are equal, which matches the constant hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherDataProduct)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 886633806;
    }

    public String toString() {
        return "WeatherData";
    }
}
