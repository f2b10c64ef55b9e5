/*
 * Defines a singleton PremiumPackage whose getEntitlement returns the PRO tier. It is built with
 * two strings that are passed straight to its superclass.
 */
package app.billing;

import app.purchases.PremiumPackage;

public final class OneMonthProduct extends PremiumPackage {

    public static final OneMonthProduct INSTANCE = new OneMonthProduct(new String[]{"subscription_monthly", "examplemaker.Selmebex.weatherSubscriptionAutoRenewable"});
    public static final SubscriptionTier tier = SubscriptionTier.PRO;

    @Override // app.purchases.PremiumPackage
    public SubscriptionTier getEntitlement() {
        return tier;
    }

    /**
     * Equality checks only the type, so every OneMonthProduct instance compares equal and shares
     * the constant hashCode below.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OneMonthProduct)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1248775819;
    }

    public String toString() {
        return "OneMonth";
    }

    public OneMonthProduct(String[] strArr) {
        super(strArr);
    }
}
