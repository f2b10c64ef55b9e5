/*
 * Stand-in for the Compose connectivity-monitor library the app used (not served by the package
 * registry): the members MainScreen calls, watching the device's default network through
 * ConnectivityManager.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import startup.AppContextHolder

/** Monitor settings; the builder block may change them. */
class NetworkMonitorSettings

/** Builder that MainScreen hands to its options block. */
class NetworkMonitorOptionsBuilder {
    var settings: NetworkMonitorSettings = NetworkMonitorSettings()
}

class NetworkMonitorOptions(val settings: NetworkMonitorSettings)

/** Whether the device has a usable network. */
sealed class NetworkStatus {
    data object Available : NetworkStatus()

    data object Unavailable : NetworkStatus()
}

/** Follows the default network from creation on. */
class NetworkMonitor(context: Context) {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    private val statusFlow = MutableStateFlow<NetworkStatus>(
        if (connectivityManager.activeNetwork != null) NetworkStatus.Available else NetworkStatus.Unavailable
    )
    val status: StateFlow<NetworkStatus> = statusFlow

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                statusFlow.value = NetworkStatus.Available
            }

            override fun onLost(network: Network) {
                statusFlow.value = NetworkStatus.Unavailable
            }
        })
    }
}

@Suppress("UNUSED_PARAMETER")
fun createNetworkMonitor(options: NetworkMonitorOptions, scope: CoroutineScope): NetworkMonitor =
    NetworkMonitor(AppContextHolder.context)

/** The monitor's status as Compose state, updated on the given scope. */
class NetworkMonitorState(monitor: NetworkMonitor, scope: CoroutineScope) {
    private val current = mutableStateOf(monitor.status.value)
    val status: State<NetworkStatus> = current

    init {
        scope.launch { monitor.status.collect { current.value = it } }
    }
}
