package app.entitlements

/**
 * What a user owns: the billing manager collects the owned ones into a set.
 */
interface Entitlement
