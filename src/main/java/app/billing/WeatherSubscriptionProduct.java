/*
 * Defines a singleton PremiumPackage whose getEntitlement returns the PRO tier. It is built with
 * one string passed to its superclass, and its text form is Weather rather than the class name.
 */
package app.billing;

import app.purchases.PremiumPackage;

public final class WeatherSubscriptionProduct extends PremiumPackage {

    public static final WeatherSubscriptionProduct INSTANCE = new WeatherSubscriptionProduct(new String[]{"weather_subscription"});
    public static final SubscriptionTier tier = SubscriptionTier.PRO;

    @Override // app.purchases.PremiumPackage
    public SubscriptionTier getEntitlement() {
        return tier;
    }

    /**
     * Equality checks only the type, so every instance compares equal, in line with the fixed
     * hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherSubscriptionProduct)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -404916519;
    }

    public String toString() {
        return "Weather";
    }

    public WeatherSubscriptionProduct(String[] strArr) {
        super(strArr);
    }
}
