/*
 * Holds the latest Selnodex profile in a state flow and turns it into a set of owned subscription
 * tiers, which the premium, pro and feature checks all read. A profile arrives through
 * refreshProfile or through the listener that configureProfileListener installs, and both paths
 * end in handleProfile. handleProfile stores the profile, logs it and saves an isPremium flag on
 * scope. Until a profile is loaded, getOwnedEntitlements falls back to that saved flag.
 * fetchPaywall and fetchProducts both wait on delayer until a caller completes it, then give their
 * Selnodex call seven seconds.
 */
package billing

import app.billing.OneMonthProduct
import app.billing.OneYearProduct
import app.billing.PremiumProduct
import app.billing.SixMonthProduct
import app.billing.SubscriptionTier
import app.billing.WeatherSubscriptionProduct
import app.features.MathRounding
import app.purchases.PremiumPackage
import app.settings.AnalyticsLocalDataSource
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import tr.ralsavex.util.logger.AppLog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await
import startup.AppContextHolder
import com.selnodex.kmp.Selnodex
import com.selnodex.kmp.models.SelnodexPaywall
import com.selnodex.kmp.models.SelnodexPaywallProduct
import com.selnodex.kmp.models.SelnodexProfile
import com.selnodex.kmp.models.SelnodexResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource
import kotlin.time.Duration.Companion.seconds

class BillingManager(
    private val analyticsManager: AnalyticsManager,
    private val userPreferencesRepository: PreferencesRepository,
    private val analyticsLocalDataSource: AnalyticsLocalDataSource,
) {

    /**
     * Every entitlement check reads this value; null means no profile has been loaded yet.
     */
    private val profileFlow = MutableStateFlow<SelnodexProfile?>(null)
    val profile: StateFlow<SelnodexProfile?> = profileFlow.asStateFlow()
    /**
     * With a SupervisorJob, one failed launched job, such as a preference write, does not cancel
     * the other jobs on this scope.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    var triggerSource: PaywallTriggerSource? = null
    /**
     * A one-shot gate: once completed it stays completed, so later awaits in the fetch methods
     * return at once.
     */
    val delayer = CompletableDeferred<Unit>()

    /**
     * On an error result or an exception, this only logs, and profileFlow keeps its previous
     * value.
     */
    suspend fun refreshProfile() {
        AppLog.info("Refreshing Selnodex profile...", "BillingManager")
        try {
            val result = Selnodex.getProfile()
            when (result) {
                is SelnodexResult.Success -> {
                    AppLog.info("Profile refreshed successfully", "BillingManager")
                    handleProfile(result.value)
                }

                is SelnodexResult.Error -> AppLog.error("Failed to fetch profile: ${result.error.message}", "BillingManager")
            }
        } catch (e: Exception) {
            AppLog.error("Exception fetching profile: ${e.message}", "BillingManager")
        }
    }

    /**
     * The Mixpanel identifier is always attempted. The Firebase identifier is sent only if the app
     * instance ID could be fetched, because runCatching turns any failure into null.
     */
    private suspend fun setIntegrationIdentifiers(userId: String) {
        val result = Selnodex.setIntegrationIdentifier("mixpanel_user_id", userId)
        if (result is SelnodexResult.Error) {
            AppLog.error("Failed to set Mixpanel identifier: ${result.error.message}", "BillingManager")
        } else {
            // Only the first eight characters of userId are logged.
            AppLog.info("Mixpanel integration identifier set (userId=${userId.take(8)}...)", "BillingManager")
        }

        val firebaseId = runCatching { FirebaseAnalytics.getInstance(AppContextHolder.context).appInstanceId.await() }.getOrNull()
        if (firebaseId != null) {
            val firebaseResult = Selnodex.setIntegrationIdentifier("firebase_app_instance_id", firebaseId)
            if (firebaseResult is SelnodexResult.Error) {
                AppLog.error("Failed to set Firebase identifier: ${firebaseResult.error.message}", "BillingManager")
            } else {
                AppLog.info("Firebase integration identifier set", "BillingManager")
            }
        }
    }

    /**
     * The listener's onProfile callback passes each pushed profile through handleProfile, so
     * pushed profiles update the same state as refreshProfile does.
     */
    fun configureProfileListener() {
        Selnodex.setOnProfileUpdatedListener(
            BillingUpdateHandler(
                analytics = analyticsManager,
                store = userPreferencesRepository,
                scope = scope,
                paywallContext = PaywallContext(this, 0),
                onComplete = PaywallContext(this, 1),
                onProfile = { profile ->
                    handleProfile(profile)
                    AppLog.log("Profile updated: $profile", "BillingManager")
                }
            )
        )
        AppLog.info("Profile update listener configured", "BillingManager")
    }

    /**
     * Returns the union of the tiers mapped from active access levels and the tiers mapped from
     * owned product IDs, with FREE removed.
     */
    fun getOwnedEntitlements(): Set<SubscriptionTier> {
        val entitlements = mutableSetOf<SubscriptionTier>()
        val currentProfile = profileFlow.value

        // Without a loaded profile, fall back to the stored premium flag
        if (currentProfile == null) {
            // This fallback can yield BASIC at most, never PRO, so isProUser returns false until a
            // profile is loaded.
            return if (userPreferencesRepository.read(SettingsKeys.isPremiumKey, false)) {
                setOf(SubscriptionTier.BASIC)
            } else {
                emptySet()
            }
        }

        val activeAccessLevels = currentProfile.accessLevels.values.filter { it.isActive }
        AppLog.info("getOwnedEntitlements: activeAccessLevels=${activeAccessLevels.map { it.id }}", "BillingManager")
        activeAccessLevels.forEach { level ->
            val mapped = when (level.id) {
                SubscriptionTier.BASIC.tierId -> SubscriptionTier.BASIC
                SubscriptionTier.PRO.tierId, "pro" -> SubscriptionTier.PRO
                else -> SubscriptionTier.FREE
            }
            AppLog.info("  mapped active accessLevel '${level.id}' to entitlement: $mapped", "BillingManager")
            entitlements.add(mapped)
        }

        val productIds = getOwnedProductIds()
        productIds.forEach { id ->
            val cleanId = id.substringBefore(":")
            // The checks run in this order, so if an ID appears in several products' lists, the
            // first match decides the entitlement.
            val matchedProduct: PremiumPackage? = when {
                WeatherSubscriptionProduct.INSTANCE.productIds.contains(cleanId) -> WeatherSubscriptionProduct.INSTANCE
                OneMonthProduct.INSTANCE.productIds.contains(cleanId) -> OneMonthProduct.INSTANCE
                SixMonthProduct.INSTANCE.productIds.contains(cleanId) -> SixMonthProduct.INSTANCE
                OneYearProduct.INSTANCE.productIds.contains(cleanId) -> OneYearProduct.INSTANCE
                PremiumProduct.INSTANCE.productIds.contains(cleanId) -> PremiumProduct.INSTANCE
                else -> null
            }
            if (matchedProduct != null) {
                AppLog.info("  mapped owned product '$id' to entitlement: ${matchedProduct.entitlement}", "BillingManager")
                entitlements.add(matchedProduct.entitlement)
            } else {
                AppLog.warn(
                    "  owned product '$id' is UNKNOWN to the app (not in SelmebexPremiumPackage list)",
                    "BillingManager"
                )
            }
        }

        // With FREE removed, an empty result means no paid tier is owned.
        val result = entitlements.filter { it != SubscriptionTier.FREE }.toSet()
        AppLog.info("getOwnedEntitlements result: entitlements=$result, accessLevelsActive=${currentProfile.accessLevels.filter { it.value.isActive }.keys}, productIds=$productIds", "BillingManager")
        return result
    }

    /**
     * Subscriptions count only while isActive. Every non-subscription key counts, whatever its
     * state. The set union merges duplicate IDs.
     */
    fun getOwnedProductIds(): Set<String> {
        val currentProfile = profileFlow.value ?: return emptySet()

        val subscriptions = currentProfile.subscriptions.filterValues { it.isActive }.keys
        val nonSubscriptions = currentProfile.nonSubscriptions.keys

        val result = (subscriptions + nonSubscriptions).toSet()
        AppLog.info("getOwnedProductIds: subscriptions=$subscriptions, nonSubs=$nonSubscriptions, result=$result", "BillingManager")
        return result
    }

    /**
     * Any exception, including the timeout, returns null without logging, as does an error result.
     */
    suspend fun fetchPaywall(placementId: String): SelnodexPaywall? {
        return try {
            // Waits until the delayer is completed elsewhere; the 7-second timeout covers only the
            // Selnodex call, not this wait.
            delayer.await()
            withTimeout(7.seconds) {
                val result = Selnodex.getPaywall(placementId)
                if (result is SelnodexResult.Success) result.value else null
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchProducts(paywall: SelnodexPaywall): List<SelnodexPaywallProduct> {
        return try {
            // This uses the same gate and timeout as fetchPaywall, but it logs exceptions.
            delayer.await()
            val result = withTimeout(7.seconds) {
                val productsResult = Selnodex.getPaywallProducts(paywall)
                if (productsResult is SelnodexResult.Success) productsResult.value else null
            }
            // An error result becomes an empty list, so callers cannot tell a failure apart from a
            // paywall with no products.
            result ?: emptyList()
        } catch (e: Exception) {
            AppLog.error("getProducts exception: ${e.message}", "BillingManager")
            emptyList()
        }
    }

    fun handleProfile(profile: SelnodexProfile) {
        profileFlow.value = profile
        AppLog.info("Successfully retrieved profile. ID: ${profile.profileId}, CustomerID: ${profile.customerUserId}", "BillingManager")

        val accessLevelsDebug = profile.accessLevels.map { (key, value) ->
            "$key: isActive=${value.isActive}, vendorId=${value.vendorProductId}, activatedAt=${value.activatedAt}, expiresAt=${value.expiresAt}"
        }

        AppLog.info("Access Levels: $accessLevelsDebug", "BillingManager")
        val allSubsDebug = profile.subscriptions.map { (key, value) ->
            "$key: isActive=${value.isActive}, vendorId=${value.vendorProductId}, store=${value.store}"
        }
        AppLog.info("All Subscriptions: $allSubsDebug", "BillingManager")
        val allNonSubsDebug = profile.nonSubscriptions.map { (key, value) ->
            "$key: count=${value.size}, items=[${value.joinToString { it.vendorProductId }}]"
        }
        AppLog.info("All Non-Subscriptions: $allNonSubsDebug", "BillingManager")

        val ownedProductIds = getOwnedProductIds()
        val hasAccessLevel = profile.accessLevels.values.any { it.isActive }
        val hasOwnedProducts = ownedProductIds.isNotEmpty()
        // Premium if any access level is active or any product ID is owned. Example: no active
        // level plus one non-subscription entry still gives true.
        val isPremium = hasAccessLevel || hasOwnedProducts

        val isActiveAccess = profile.accessLevels.values.any { it.isActive }
        AppLog.info("handleProfile: Calculated isPremium=$isPremium (accessLevelsActive=$isActiveAccess, hasOwnedProducts=$hasOwnedProducts)", "BillingManager")
        // The write runs asynchronously, so handleProfile returns before the flag is saved. The
        // saved flag is read only by the null-profile fallback in getOwnedEntitlements.
        scope.launch {
            userPreferencesRepository.set(SettingsKeys.isPremiumKey, isPremium)
        }
    }

    /**
     * Returns true if any of the feature's entitlements is owned. A feature with no entitlements
     * always returns false.
     */
    fun hasFeatureAccess(feature: MathRounding): Boolean {
        val owned = getOwnedEntitlements()
        val result = feature.entitlements.any { it in owned }
        AppLog.info("hasFeatureAccess check: feature=$feature, entitlements=${feature.entitlements}, owned=$owned, result=$result", "BillingManager")
        return result
    }

    fun isPremiumUser(): Boolean {
        val owned = getOwnedEntitlements()
        // Either paid tier counts as premium, so this is true exactly when owned is non-empty,
        // because FREE was already removed.
        val result = owned.contains(SubscriptionTier.PRO) || owned.contains(SubscriptionTier.BASIC)
        AppLog.info("isPremiumUser check: owned=$owned, isPremium=$result", "BillingManager")
        return result
    }

    /**
     * Requires PRO specifically. Without a profile this is always false, since the fallback yields
     * only BASIC.
     */
    fun isProUser(): Boolean {
        val owned = getOwnedEntitlements()
        val result = owned.contains(SubscriptionTier.PRO)
        AppLog.info("isProUser check: owned=$owned, isPro=$result", "BillingManager")
        return result
    }
}
