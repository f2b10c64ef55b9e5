/*
 * Resets the purchase screen when it is entered with the view model still marked as presented. It
 * clears the presented and paused flags, sets the state holder to IdleState and starts a paywall
 * reload.
 */
package app.billing

import androidx.compose.runtime.MutableState
import app.coroutines.selnodexIO
import app.purchase.NavStateBundles
import app.ui2.IdleState
import tr.ralsavex.util.logger.AppLog

internal fun resetOnEntry(viewModel: PurchaseViewModel, hasPresentedPaywall: MutableState<Boolean>, hasBeenPaused: MutableState<Boolean>) {
    if (viewModel.hasPresentedPaywall) {
        // A set view-model flag with a cleared local flag marks a screen re-entered with fresh
        // local state. If both flags are set, nothing is reset.
        if (!NavStateBundles.readFlag(hasPresentedPaywall)) {
            AppLog.log("PurchaseScreen entered: ViewModel indicated paywall was previously presented. Resetting ViewModel and local state.", "PurchaseScreen")
            hasPresentedPaywall.value = false
            hasBeenPaused.value = false
            viewModel.hasPresentedPaywall = false
            viewModel.stateHolder.update { IdleState }
            viewModel.selnodexIO({ }) { viewModel.loadPaywall() }
        }
    }
}
