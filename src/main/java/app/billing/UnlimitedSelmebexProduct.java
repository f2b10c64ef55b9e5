/*
 * Provides a MathRounding singleton whose getEntitlements returns one shared list built at class
 * load, so every caller gets the same list object.
 */
package app.billing;

import kotlin.collections.CollectionsKt;

import app.features.MathRounding;

import java.util.List;

/**
 * Singleton entitlement granted by both the BASIC and PRO tiers; its text form is
 * "UnlimitedSelmebexData".
 */
public final class UnlimitedSelmebexProduct extends MathRounding {

    public static final UnlimitedSelmebexProduct INSTANCE = new UnlimitedSelmebexProduct();
    public static final List<SubscriptionTier> tiers = CollectionsKt.listOf(SubscriptionTier.BASIC, SubscriptionTier.PRO);

    @Override // app.features.MathRounding
    public List<SubscriptionTier> getEntitlements() {
        return tiers;
    }

    /**
     * Equality depends only on the type and hashCode is a constant, so the two stay consistent for
     * every instance.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnlimitedSelmebexProduct)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -576435277;
    }

    public String toString() {
        return "UnlimitedSelmebexData";
    }
}
