/*
 * Holds the paywall screen's state and one-off events. On creation it loads the paywall in the
 * background, moving the state from IdleState to SuccessState when products exist; otherwise it
 * sends a snackbar and then a DismissEvent. Events go through a buffered channel for the screen to
 * read, and state lives in a StateStore. The package's helper functions use billingManager,
 * analyticsManager and sendEvent to finish purchases and restores.
 */
package app.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.selnodexIO
import app.mvi.ViewModelBinding
import app.mvi.ViewModelMarker
import app.resources.Res
import app.resources.paywall_load_error
import app.state.StateStore
import app.ui2.IdleState
import app.ui2.SuccessState
import app.ui2.UiState
import billing.BillingManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tr.ralsavex.util.logger.AppLog
import org.jetbrains.compose.resources.getString
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager

class PurchaseViewModel internal constructor(
    @JvmField
    val billingManager: BillingManager,
    @JvmField
    val analyticsManager: AnalyticsManager,
) : ViewModel(), ViewModelMarker, ViewModelBinding<UiState> {
    /**
     * Starts at IdleState; in this class only loadPaywall changes it.
     */
    val stateHolder = StateStore<UiState>(IdleState)
    /** One-off events for the screen: messages, back and close. */
    val events = Channel<UiEvent>(16)
    private var initialized: Boolean = false
    /** Set once a paywall view was presented, so a recomposition does not present it again. */
    var hasPresentedPaywall: Boolean = false

    init {
        if (!initialized) {
            // Loads the "kmp" paywall; without a paywall or products an error is shown and the screen closes.
            selnodexIO({ AppLog.error(it.message ?: "", "ioLaunch", it) }) { loadPaywall() }
        }
    }

    suspend fun loadPaywall() {
                val paywall = billingManager.fetchPaywall("kmp")
                if (paywall == null) {
                    sendEvent(ShowSnackbar(getString(Res.string.paywall_load_error)))
                    // Waits 600 ms between the snackbar and DismissEvent, so the message can
                    // appear before the screen closes.
                    delay(600L)
                    sendEvent(DismissEvent)
                    return
                }
                val products = billingManager.fetchProducts(paywall)
                AppLog.debug(
                    "Paywall '${paywall.placement.id}' has ${products.size} products:",
                    "PurchaseViewModel",
                )
                for (product in products) {
                    AppLog.debug(
                        "  product: vendorId=${product.vendorProductId}, type=${product.productType}, accessLevel=${product.accessLevelId}",
                        "PurchaseViewModel",
                    )
                }
                // An empty product list is handled like a missing paywall: the state stays
                // IdleState and the screen is dismissed with the same error.
                if (products.isNotEmpty()) {
                    stateHolder.update { SuccessState(PaywallContent(paywall)) }
                    return
                }
                AppLog.log(
                    4,
                    "No products returned \u2014 check Selnodex dashboard: ensure each product has productType and accessLevelId set (required since SDK 3.16.0)",
                    "PurchaseViewModel",
                    null,
                )
                sendEvent(ShowSnackbar(getString(Res.string.paywall_load_error)))
                delay(600L)
                sendEvent(DismissEvent)
    }

    /**
     * Both stateFlow and currentState read stateHolder, so currentState is always the latest value
     * of stateFlow.
     */
    override val stateFlow: StateFlow<UiState> get() = stateHolder.stateFlow

    /**
     * Each call launches its own coroutine, so the caller never suspends; if the 16-slot buffer is
     * full, only that coroutine waits.
     */
    public fun ViewModel.sendEvent(event: UiEvent) {
        viewModelScope.launch { events.send(event) }
    }

    /**
     * Tracking runs in the background; the caller does not wait for it.
     */
    fun trackPaywallAction(actionName: String, paywallId: String) {
        selnodexIO({ AppLog.error(it.message ?: "", "ioLaunch", it) }) {
            analyticsManager.track(AnalyticsEvent.PaywallActionTapped(actionName, paywallId))
        }
    }

    override val currentState: UiState get() = stateHolder.currentState
}
