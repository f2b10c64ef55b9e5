/*
 * Presents a paywall at most once by checking both a local flag and the view model's flag. It
 * marks both flags before the 500 ms delay and before the view is created. If creation fails, it
 * reports a fixed user message and then calls the close callback.
 */
package app.billing

import androidx.compose.runtime.MutableState
import app.purchase.NavStateBundles
import com.selnodex.kmp.SelnodexUI
import com.selnodex.kmp.models.SelnodexPaywall
import com.selnodex.kmp.models.SelnodexResult
import kotlinx.coroutines.delay
import tr.ralsavex.util.logger.AppLog

internal suspend fun presentPaywall(viewModel: PurchaseViewModel, observer: PaywallEventsObserver, paywall: SelnodexPaywall, hasPresentedPaywall: MutableState<Boolean>, onError: (String) -> Unit, onClose: () -> Unit) {
    // The observer is registered before the presented check, so even a call that is skipped
    // replaces the SDK-wide observer with this one.
    SelnodexUI.setPaywallsEventsObserver(observer)
    val presented = NavStateBundles.readFlag(hasPresentedPaywall) || viewModel.hasPresentedPaywall
    if (presented) {
        AppLog.log("Paywall already presented (local=${hasPresentedPaywall.value}, vm=${viewModel.hasPresentedPaywall}). Skipping creation.", "PurchaseScreen")
        return
    }
    // Both flags are set before the delay, so a second call during the 500 ms wait returns early
    // instead of creating a second view.
    hasPresentedPaywall.value = true
    viewModel.hasPresentedPaywall = true
    delay(500)
    AppLog.log("Creating paywall view for: ${paywall.placement.id}", "PurchaseScreen")
    val result = SelnodexUI.createPaywallView(paywall)
    
    if (result is SelnodexResult.Success) {
        val view = result.value
        AppLog.log("Presenting paywall view", "PurchaseScreen")
        view.present()
    } else if (result is SelnodexResult.Error) {
        val error = result.error
        AppLog.error("Failed to create paywall view: ${error.message} (code: ${error.code})", "PurchaseScreen")
        onError("Paywall configuration error. Please try again later.")
        onClose()
    }
}
