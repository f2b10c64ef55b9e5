/*
 * Defines a singleton PremiumPackage, built from two strings passed to its superclass. It maps to
 * the BASIC tier, not to PRO like the other PremiumPackage products here.
 */
package app.billing;

import app.purchases.PremiumPackage;

public final class PremiumProduct extends PremiumPackage {

    public static final PremiumProduct INSTANCE = new PremiumProduct(new String[]{"premium", "examplemaker.Selmebex.premiumNonRenewing"});
    public static final SubscriptionTier tier = SubscriptionTier.BASIC;

    @Override // app.purchases.PremiumPackage
    public SubscriptionTier getEntitlement() {
        return tier;
    }

    /**
     * All PremiumProduct instances are equal and share the constant hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PremiumProduct)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -265401438;
    }

    public String toString() {
        return "Premium";
    }

    public PremiumProduct(String[] strArr) {
        super(strArr);
    }
}
