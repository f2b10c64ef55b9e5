package selmebex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import app.events.EventHandler
import app.purchase.NavStateBundles
import route.MapRoute
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

/**
 * The SelmebexRoute destination: the forecast screen, whose location button opens the map route and
 * whose premium actions present the paywall for their trigger source until the user leaves it; the
 * paywall's messages show in the snackbar.
 */
@Composable
fun ForecastDestination(navController: NavHostController, showMessage: (String) -> Unit) {
    var paywallSource by rememberSaveable { mutableStateOf<String?>(null) }
    ForecastScreen({ navController.navigate(MapRoute.INSTANCE) }, { paywallSource = it }, EventHandler())
    paywallSource?.let { source ->
        NavStateBundles.PaywallViewModelScope {
            NavStateBundles.showPaywall(
                triggerSource = PaywallTriggerSource.valueOf(source),
                onBack = { paywallSource = null },
                onPurchaseSuccess = { paywallSource = null },
                onError = showMessage,
            )
        }
    }
}
