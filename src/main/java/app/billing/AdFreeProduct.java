/*
 * Defines a singleton MathRounding value whose getEntitlements reports the BASIC and PRO tiers,
 * with the fixed text form AdFree.
 */
package app.billing;

import kotlin.collections.CollectionsKt;

import app.features.MathRounding;

import java.util.List;

public final class AdFreeProduct extends MathRounding {

    public static final AdFreeProduct INSTANCE = new AdFreeProduct();
    public static final List<SubscriptionTier> tiers = CollectionsKt.listOf(SubscriptionTier.BASIC, SubscriptionTier.PRO);

    @Override // app.features.MathRounding
    public List<SubscriptionTier> getEntitlements() {
        return tiers;
    }

    /**
     * Any AdFreeProduct equals any other, and hashCode returns one constant, so the two stay
     * consistent even if a second instance is created.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdFreeProduct)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1468096415;
    }

    public String toString() {
        return "AdFree";
    }
}
