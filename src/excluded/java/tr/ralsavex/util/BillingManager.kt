/*
 * Keeps a single billing session for the app and turns the store's answers into the saved user's
 * premium and weather-subscription flags. init must run first: it stores the application and the
 * completion callback, then builds the BillingProcessor with the decrypted license key and the
 * shared handler. When the library reports it is initialized, the handler loads owned purchases,
 * sets billingReady, rewrites the user model and calls the completion callback. purchase and
 * subscribe keep one transaction listener at a time, which the handler notifies on success or
 * error and then drops.
 */
package tr.ralsavex.util

import android.app.Activity
import android.app.Application
import android.content.Context

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics

import tr.ralsavex.R
import tr.ralsavex.datastorage.UserPreferences
import tr.ralsavex.model.pricing.PricingPlanConfig
import tr.ralsavex.util.IAP.AESCrypt

object BillingManager {
    /**
     * Set by init. The handler and the purchase, subscribe and listing methods read lateinit
     * fields, so calling them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    private lateinit var billingProcessor: BillingProcessor
    /**
     * Only one pending transaction is tracked, so starting another purchase before the first ends
     * replaces this listener and the first never hears back.
     */
    private var transactionListener: IBillingTransaction? = null
    private var onInitCompleted: ((Boolean) -> Unit)? = null
    /**
     * Stays false until owned purchases load successfully, then is recomputed from service
     * availability, subscription-update support and initialization.
     */
    private var billingReady = false

    private val billingHandler = object: BillingProcessor.IBillingHandler {
        override fun onBillingError(errorCode: Int, error: Throwable?) {
            transactionListener?.onBillingError(errorCode, error)
            transactionListener = null
            // Also tells the init callback that billing failed.
            onInitCompleted?.invoke(false)
        }

        override fun onBillingInitialized() {
            // Purchase flags are computed only after owned purchases are fetched, so the checks
            // below run against the freshly loaded purchases.
            billingProcessor.loadOwnedPurchasesFromGoogleAsync(object : BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {
                    billingReady = BillingProcessor.isIabServiceAvailable(application)
                        && billingProcessor.isSubscriptionUpdateSupported()
                        && billingProcessor.isInitialized()
                    val user = UserPreferences.getInstance().readUser()
                    user.premium = isBillingReady() && billingProcessor.isPurchased("premium")
                    // Elvis binds tighter than && and ||, so this reads as (ready and subscribed
                    // to weather_subscription) or (any plan id subscribed, else the error branch
                    // when plan ids are null). Example: ready false, plan ids [a, b], subscribed
                    // to b only gives false || true = true, while null plan ids give false and
                    // post an error.
                    user.weatherSubscribed = isBillingReady() && billingProcessor.isSubscribed("weather_subscription")
                        || getPlanIds()?.map { billingProcessor.isSubscribed(it) }?.any { it }
                        ?: run {
                            AppErrorManager.errorMessageResId.value = SingleLiveDataEvent(R.string.IAB_error)
                            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("IAB config is null when read user."))
                            false
                        }
                    // Flags ownership as invalidated before the user is saved, the same order the
                    // purchase path below uses.
                    ProductOwnershipManager.packagesInvalidated = true
                    UserPreferences.getInstance().saveUserModel(user)
                    onInitCompleted?.invoke(true)
                    // Cleared so a later successful load does not call it again.
                    onInitCompleted = null
                }

                override fun onPurchasesError() {
                    // no action needed
                }
            })
        }

        override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
            // The listener is notified before the user is rewritten and is then dropped, so it
            // receives only this one result.
            transactionListener?.onBillingSuccess(productId, details)
            transactionListener = null
            val user = UserPreferences.getInstance().readUser()
            user.weatherSubscribed = true
            ProductOwnershipManager.packagesInvalidated = true
            UserPreferences.getInstance().saveUserModel(user)
        }

        override fun onPurchaseHistoryRestored() {
            // no action needed
        }
    }

    // The license key is kept hex-encoded and encrypted, split over three string resources.
    private fun buildDecryptedKey(context: Context): String? {
        // Any failure returns null, including odd-length hex, where hexToBytes indexes past a
        // one-character chunk. The null key is passed straight to BillingProcessor.
        return try {
            AESCrypt("AES_PASSWORD_PLACEHOLDER")
                .decrypt(
                    context.getString(R.string.geldim).plus(
                        context.getString(R.string.gördüm)
                    ).plus(
                        context.getString(R.string.yendim)
                    ).hexToBytes()
                )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads two hex digits per byte: "0aff" splits into "0a" and "ff", giving 10 and (15 shl 4) +
     * 15 = 255, which toByte stores as -1. A non-hex character gives -1 from Character.digit
     * rather than an exception.
     */
    private fun String.hexToBytes(): ByteArray {
        return chunked(2).map {
            (Character.digit(it[0], 16) shl 4)
                .plus(Character.digit(it[1], 16))
                .toByte()
        }.toByteArray()
    }

    /**
     * Parses the purchase_config remote string on every call and returns plan ids in planDetails
     * order, or null when the config or its planDetails is missing.
     */
    fun getPlanIds(): List<String>? {
        val config = RemoteConfigManager.gson.fromJson(
            RemoteConfigManager.getStringValue("purchase_config"), PricingPlanConfig::class.java, null)
        return config?.planDetails?.map {
            it.planId
        }
    }

    /**
     * onCompleted is held until purchases load. A second init replaces both the callback and the
     * processor.
     */
    fun init(app: Application, onCompleted: ((Boolean) -> Unit)? = null) {
        application = app
        onInitCompleted = onCompleted
        val licenseKey = buildDecryptedKey(app)
        billingProcessor = BillingProcessor(app, licenseKey, billingHandler)
    }

    fun isBillingReady(): Boolean {
        return billingReady
    }

    fun purchase(activity: Activity, packageId: String, billingListener: IBillingTransaction) {
        transactionListener = billingListener
        billingProcessor.purchase(activity, packageId)
    }

    fun subscribe(activity: Activity, packageId: String, billingListener: IBillingTransaction) {
        transactionListener = billingListener
        billingProcessor.subscribe(activity, packageId)
    }

    fun getAvailableSubscriptionList(listener: BillingProcessor.ISkuDetailsResponseListener) {
        // Null plan ids become an empty query list rather than an error.
        billingProcessor.getSubscriptionsListingDetailsAsync(ArrayList(getPlanIds() ?: emptyList()), listener)
    }

    /**
     * Callbacks for one purchase or subscribe call. onBillingError is optional to implement.
     */
    interface IBillingTransaction {
        fun onBillingSuccess(productId: String, details: PurchaseInfo?)
        fun onBillingError(errorCode: Int, error: Throwable?) {
            // Default no-op implementation
        }
    }
}
