/*
 * Stand-in for the Compose connectivity-monitor library the app used (not served by the package
 * registry): the members MainScreen and the onboarding's connectivity collector call, watching the
 * device's default network through ConnectivityManager.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import startup.AppContextHolder

/** Monitor settings; the builder block may change them. [autoStart]: follow the network from creation on. */
class NetworkMonitorSettings(val autoStart: Boolean = true)

/** Builder that MainScreen hands to its options block. */
class NetworkMonitorOptionsBuilder {
    var settings: NetworkMonitorSettings = NetworkMonitorSettings()
}

class NetworkMonitorOptions(val settings: NetworkMonitorSettings)

/** Whether the device has a usable network. */
sealed class NetworkStatus {
    data object Available : NetworkStatus()

    data object Unavailable : NetworkStatus()

    /** Whether network calls are worth trying in this status. */
    val shouldAttemptNetworkCalls: Boolean get() = this == Available
}

/**
 * Follows the default network: from creation on when its settings say so, otherwise once
 * [monitoringJob] runs [ConnectivityCollector] on the monitor's scope.
 */
class NetworkMonitor(context: Context, scope: CoroutineScope, autoStart: Boolean = true) : CoroutineScope by scope {
    internal val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    internal val statusFlow = MutableStateFlow<NetworkStatus>(
        if (connectivityManager.activeNetwork != null) NetworkStatus.Available else NetworkStatus.Unavailable
    )
    val status: StateFlow<NetworkStatus> = statusFlow
    val connectivityStatus: StateFlow<NetworkStatus> get() = statusFlow

    /** The running [ConnectivityCollector], if monitoring was started through it. */
    var monitoringJob: Job? = null

    fun currentStatus(): NetworkStatus = statusFlow.value

    internal fun callback() = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            statusFlow.value = NetworkStatus.Available
        }

        override fun onLost(network: Network) {
            statusFlow.value = NetworkStatus.Unavailable
        }
    }

    init {
        if (autoStart) connectivityManager.registerDefaultNetworkCallback(callback())
    }
}

/** The monitoring loop: hears the default network's changes until cancelled. */
class ConnectivityCollector(private val monitor: NetworkMonitor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val callback = monitor.callback()
        monitor.connectivityManager.registerDefaultNetworkCallback(callback)
        try {
            awaitCancellation()
        } finally {
            monitor.connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}

fun createNetworkMonitor(options: NetworkMonitorOptions, scope: CoroutineScope): NetworkMonitor =
    NetworkMonitor(AppContextHolder.context, scope, options.settings.autoStart)

/** The monitor's status as Compose state, updated on the given scope. */
class NetworkMonitorState(monitor: NetworkMonitor, scope: CoroutineScope) {
    private val current = mutableStateOf(monitor.status.value)
    val status: State<NetworkStatus> = current

    init {
        scope.launch { monitor.status.collect { current.value = it } }
    }
}
