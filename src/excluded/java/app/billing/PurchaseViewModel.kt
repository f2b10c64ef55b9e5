package app.billing

import selnodex.bridge.SelnodexCallbackDispatcher
import androidx.lifecycle.ViewModel
import app.ads.AdRequest
import app.log.AppLog
import app.nav.NavControllerFactory
import app.resources.Res
import app.resources.paywall_load_error
import app.ui2.IdleState
import app.ui2.SuccessState
import app.ui2.UiState
import app.viewmodel.ViewModelBinding
import app.viewmodel.ViewModelMarker
import billing.BillingManager
import com.google.android.gms.internal.measurement.X1
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.getString
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager

/**
 * The state starts as IdleState and becomes SuccessState only when the paywall has at least one
 * product. Every failure path emits ErrorEvent and then CloseEvent.
 */
class PurchaseViewModel internal constructor(
    @JvmField
    val billingManager: BillingManager,
    @JvmField
    val analyticsManager: AnalyticsManager,
) : ViewModel(), ViewModelMarker, ViewModelBinding {
    private val uiState: AdRequest = AdRequest(IdleState)
    private val events: X1 = X1(16)
    private var initialized: Boolean = false

    init {
        if (!initialized) {
            // Loads the "kmp" paywall; without a paywall or products an error is shown and the screen closes.
            NavControllerFactory.launchWithHandler(
                this,
                SelnodexCallbackDispatcher(3),
            ) {
                val paywall = billingManager.getPaywall("kmp")
                // Loading stops here and the state stays Idle.
                if (paywall == null) {
                    sendEvent(ErrorEvent(getString(Res.string.paywall_load_error)))
                    // Waits 600 ms between the error and the close, so the error can be seen
                    // before the screen goes away.
                    delay(600L)
                    sendEvent(CloseEvent)
                    return@launchWithHandler
                }
                val products = billingManager.getPaywallProducts(paywall)
                AppLog.debug(
                    "PurchaseViewModel",
                    "Paywall '${paywall.placement.id}' has ${products.size} products:",
                )
                for (product in products) {
                    AppLog.debug(
                        "PurchaseViewModel",
                        "  product: vendorId=${product.vendorProductId}, type=${product.productType}, accessLevel=${product.accessLevelId}",
                    )
                }
                // An empty product list is handled like a missing paywall, because nothing could
                // be bought.
                if (products.isNotEmpty()) {
                    uiState.flow().update { SuccessState(PaywallContent(paywall)) }
                    return@launchWithHandler
                }
                AppLog.log(
                    4,
                    "PurchaseViewModel",
                    "No products returned \u2014 check Selnodex dashboard: ensure each product has productType and accessLevelId set (required since SDK 3.16.0)",
                    null,
                )
                sendEvent(ErrorEvent(getString(Res.string.paywall_load_error)))
                delay(600L)
                sendEvent(CloseEvent)
            }
        }
    }

    public override fun stateFlow(): MutableStateFlow<UiState> {
        return uiState.flow()
    }

    /**
     * This is an extension on ViewModel, so the top-level helpers in this package can send events
     * through with(viewModel).
     */
    public fun ViewModel.sendEvent(event: UiEvent) {
        events.w(this, event)
    }

    fun trackPaywallAction(actionName: String?, paywallId: String) {
        // Tracking runs in its own coroutine, so callers do not have to suspend.
        NavControllerFactory.launchWithHandler(this, SelnodexCallbackDispatcher(3)) {
            analyticsManager.track(AnalyticsEvent.PaywallActionTapped(actionName, paywallId))
        }
    }

    public override fun currentState(): UiState {
        // The cast holds while only UiState values are written, which is all this class does.
        return uiState.value() as UiState
    }
}
