/*
 * Builds the main screen from a Koin-provided view model and analytics manager, reading the view
 * model's state flow as Compose state. A network monitor and its state holder are remembered on a
 * composition-bound coroutine scope. Each change in network status starts a RateCheckCollector,
 * and the rate prompt content is drawn inside the app theme.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.network.NetworkMonitorOptions
import app.network.NetworkMonitorOptionsBuilder
import app.network.NetworkMonitorState
import app.network.createNetworkMonitor
import app.ui.theme.AppTheme
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager

@Composable
fun MainScreen() {
    val viewModel = koinViewModel<MainViewModel>()
    val analytics: AnalyticsManager = koinInject()
    val uiState = viewModel.uiState.stateFlow.collectAsState()
    // An empty block, so the builder's settings reach NetworkMonitorOptions unchanged.
    val networkOptionsBlock: (NetworkMonitorOptionsBuilder) -> Unit = {}
    val scope = rememberCoroutineScope()
    val networkOptions = remember {
        NetworkMonitorOptions(NetworkMonitorOptionsBuilder().also(networkOptionsBlock).settings)
    }
    // Keyed on the options and scope, so the monitor is rebuilt only when one of them changes, not
    // on every recomposition.
    val networkMonitor = remember(networkOptions, scope) {
        createNetworkMonitor(networkOptions, scope)
    }
    val networkState = remember(networkOptions, scope, networkMonitor) {
        NetworkMonitorState(networkMonitor, scope)
    }
    // Keyed on the status value, so the running check is cancelled and started again whenever the
    // network status changes.
    LaunchedEffect(networkState.status.value) {
        RateCheckCollector(networkState, viewModel, null).invoke(this, null)
    }
    AppTheme(true) {
        RatePromptContent(analytics, uiState, viewModel)
    }
}
