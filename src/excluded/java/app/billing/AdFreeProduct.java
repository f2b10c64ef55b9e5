package app.billing;

import app.collections.CollectionOverflow;

import app.entitlements.MathRounding;

import java.util.List;

/**
 * Singleton entitlement granted by both the BASIC and PRO tiers.
 */
public final class AdFreeProduct extends MathRounding {

    public static final AdFreeProduct INSTANCE = new AdFreeProduct();
    public static final List<SubscriptionTier> tiers = CollectionOverflow.listOf(SubscriptionTier.BASIC, SubscriptionTier.PRO);

    @Override // app.entitlements.MathRounding
    public List<SubscriptionTier> getTiers() {
        return tiers;
    }

    /**
     * Equality is by type only, and the hash is constant, so every instance acts as the same key.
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
