/*
 * Dispatches the handler's action: UiSection triggers the paywall with its source, Confirm runs
 * onConfirm, and HERE opens the system location-source settings screen.
 */
package selmebex.ui

import android.content.Intent
import android.provider.Settings
import app.startup.ActivityProvider

operator fun PaywallActionHandler.invoke() {
    when(action) {
        is UiSection -> {
            onPaywallTrigger(action.source)
        }
        Confirm -> {
            onConfirm()
        }
        HERE -> {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            ActivityProvider.getActivity().startActivity(intent)
        }
    }
}
