/*
 * Defines a singleton PremiumPackage whose getEntitlement returns the PRO tier and whose text form
 * is OneYear. It is built with a single string passed to its superclass.
 */
package app.billing;

import app.purchases.PremiumPackage;

public final class OneYearProduct extends PremiumPackage {

    public static final OneYearProduct INSTANCE = new OneYearProduct(new String[]{"subscription_yearly"});
    public static final SubscriptionTier tier = SubscriptionTier.PRO;

    @Override // app.purchases.PremiumPackage
    public SubscriptionTier getEntitlement() {
        return tier;
    }

    /**
     * Equality checks only the type, which keeps it consistent with the constant hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OneYearProduct)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1345537704;
    }

    public String toString() {
        return "OneYear";
    }

    public OneYearProduct(String[] strArr) {
        super(strArr);
    }
}
