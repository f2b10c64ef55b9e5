/*
 * Defines a singleton PremiumPackage whose getEntitlement returns the PRO tier and whose text form
 * is SixMonth. It is built with one string passed to its superclass.
 */
package app.billing;

import app.purchases.PremiumPackage;

public final class SixMonthProduct extends PremiumPackage {

    public static final SixMonthProduct INSTANCE = new SixMonthProduct(new String[]{"subscription_6_month"});
    public static final SubscriptionTier tier = SubscriptionTier.PRO;

    @Override // app.purchases.PremiumPackage
    public SubscriptionTier getEntitlement() {
        return tier;
    }

    /**
     * Equality checks only the type and matches the fixed hashCode, so any SixMonthProduct
     * instance compares equal to INSTANCE.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SixMonthProduct)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1828900985;
    }

    public String toString() {
        return "SixMonth";
    }

    public SixMonthProduct(String[] strArr) {
        super(strArr);
    }
}
