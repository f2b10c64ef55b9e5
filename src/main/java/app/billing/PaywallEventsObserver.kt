/*
 * Turns Selnodex paywall UI callbacks for one paywall into analytics calls, view-model work and
 * navigation. A successful purchase sets the shared `isPurchaseSuccessful` state, then launches
 * the dismiss-and-success routine with the purchased profile on the main dispatcher. A finished
 * restore takes the same path without setting the flag. Close-like actions dismiss and navigate
 * back only while no purchase has succeeded, so a close after a purchase cannot replace the
 * success flow. Link and custom actions are matched by substring for analytics.
 */
package app.billing

import app.coroutines.selnodexIO
import com.selnodex.kmp.models.SelnodexPaywall
import com.selnodex.kmp.models.SelnodexPaywallProduct
import com.selnodex.kmp.models.SelnodexProfile
import com.selnodex.kmp.models.SelnodexPurchaseResult
import com.selnodex.kmp.models.SelnodexUIAction
import com.selnodex.kmp.models.SelnodexUIPaywallView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tr.ralsavex.util.logger.AppLog

/**
 * Receives Selnodex paywall UI callbacks. It dismisses the paywall view, then routes to the success
 * screen or back navigation.
 */
internal class PaywallEventsObserver(
    private val viewModel: PurchaseViewModel, 
    private val showSuccessScreen: () -> Unit, 
    private val isPurchaseSuccessful: androidx.compose.runtime.MutableState<Boolean>,
    private val paywall: SelnodexPaywall,
    private val onNavigateBack: () -> Unit
) : com.selnodex.kmp.SelnodexUIPaywallsEventsObserver {
    
    override fun paywallViewDidFinishPurchase(view: SelnodexUIPaywallView, product: SelnodexPaywallProduct, purchaseResult: SelnodexPurchaseResult) {
        AppLog.log("paywallViewDidFinishPurchase: result=${purchaseResult::class.simpleName}", "PurchaseScreen")
        if (purchaseResult is SelnodexPurchaseResult.Success) {
            // The flag is set before the coroutine launches, so a close action that arrives
            // afterwards sees true and skips back navigation.
            isPurchaseSuccessful.value = true
            AppLog.log("Purchase SUCCESS - accessLevels=${purchaseResult.profile.accessLevels.keys}", "PurchaseScreen")
            val profile = purchaseResult.profile
            AppLog.log("dismissAndPurchaseSuccess called", "PurchaseViewModel")
            // Each callback builds a new scope on Main.immediate. When already on the main thread,
            // the coroutine runs at once up to its first suspension. Nothing keeps a reference to
            // the scope.
            CoroutineScope(Dispatchers.Main.immediate).launch {
                DismissAndPurchaseSuccess(viewModel, profile, showSuccessScreen, view)
            }
        } else {
            AppLog.error("Purchase NOT success - type=${purchaseResult::class.simpleName}", "PurchaseScreen")
        }
    }
    
    override fun paywallViewDidFinishRestore(view: SelnodexUIPaywallView, profile: SelnodexProfile) {
        AppLog.log("dismissAndRestoreSuccess called", "PurchaseViewModel")
        CoroutineScope(Dispatchers.Main.immediate).launch {
            DismissAndRestoreSuccess(viewModel, profile, showSuccessScreen, view)
        }
    }
    
    override fun paywallViewDidPerformAction(view: SelnodexUIPaywallView, action: SelnodexUIAction) {
        // Track action types
        when (action) {
            is SelnodexUIAction.OpenUrlAction -> {
                // The URL is lowercased, so matching ignores case. The first matching branch wins:
                // a URL containing both "privacy" and "terms" is tracked as privacy. Any URL
                // containing "tou" counts as terms.
                val url = action.url.lowercase()
                when {
                    url.contains("privacy") -> viewModel.trackPaywallAction("privacy", paywall.placement.id)
                    url.contains("terms") || url.contains("tou") -> viewModel.trackPaywallAction("terms", paywall.placement.id)
                }
            }
            is SelnodexUIAction.CustomAction -> {
                val customAction = action.action.lowercase()
                when {
                    customAction.contains("privacy") -> viewModel.trackPaywallAction("privacy", paywall.placement.id)
                    customAction.contains("terms") || customAction.contains("tou") -> viewModel.trackPaywallAction("terms", paywall.placement.id)
                    // "restore" is checked last. A custom action named "restore_terms" is tracked
                    // as terms, not restore.
                    customAction.contains("restore") -> viewModel.trackPaywallAction("restore", paywall.placement.id)
                }
            }
            else -> {}
        }
        
        val actionClassName = action::class.simpleName ?: "unknown"
        AppLog.log("paywallViewDidPerformAction: action=$action, class=$actionClassName, isPurchaseSuccessful=${isPurchaseSuccessful.value}", "PurchaseScreen")
        
        val isCloseAction = action is SelnodexUIAction.CloseAction
        val isBackAction = action is SelnodexUIAction.AndroidSystemBackAction
        // Each check ignores case. For example, "Go_Back", "cancelPlan" and "feedback" all count
        // as a close, because each contains one of the listed words.
        val isCustomClose = action is SelnodexUIAction.CustomAction && (
            action.action.contains("close", true) || 
            action.action.contains("dismiss", true) || 
            action.action.contains("cancel", true) ||
            action.action.contains("exit", true) ||
            action.action.contains("decline", true) ||
            action.action.contains("back", true)
        )
        
        AppLog.log("Condition checks: isCloseAction=$isCloseAction, isBackAction=$isBackAction, isCustomClose=$isCustomClose", "PurchaseScreen")

        // Any of the three close kinds qualifies, but only while no successful purchase has been
        // recorded on the shared state.
        if ((isCloseAction || isBackAction || isCustomClose) && !isPurchaseSuccessful.value) {
            AppLog.log("Condition met! Calling dismissAndNavigate", "PurchaseScreen")
            AppLog.log("dismissAndNavigate called", "PurchaseViewModel")
            CoroutineScope(Dispatchers.Main.immediate).launch {
                DismissAndNavigate(onNavigateBack, view)
            }
        } else {
            AppLog.log("Condition NOT met!", "PurchaseScreen")
        }
    }
    
    override fun paywallViewDidSelectProduct(view: SelnodexUIPaywallView, productId: String) {
        AppLog.log("paywallViewDidSelectProduct: productId=$productId", "PurchaseScreen")
        // The placement id is read here on the callback thread and passed into the view model's IO
        // helper together with the product id.
        val paywallId = paywall.placement.id
        viewModel.selnodexIO({ }) {
            TrackPackageSelected(viewModel, productId, paywallId)
        }
    }
    
    override fun paywallViewDidStartRestore(view: SelnodexUIPaywallView) {
        // The same "restore" label is also sent by custom actions whose name contains "restore".
        viewModel.trackPaywallAction("restore", paywall.placement.id)
    }
}
