/*
 * Resolves an experiment's variant from remote config, falling back to the control variant when
 * the value is blank or reading it throws, and logs one exposure event per experiment id per
 * process on its own background scope. The exposure set is shared by all calls, so only the first
 * getVariant call for an id launches tracking. prefetch only refreshes remote config and discards
 * any failure.
 */
package tr.ralsavex.foundation.managers.analytics

import app.update.RemoteConfigManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.annotation.Singleton

@Singleton(binds = [ExperimentManager::class])
class ExperimentManagerImpl(
    private val remoteConfigManager: RemoteConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val ioDispatcher: CoroutineDispatcher,
) : ExperimentManager {

    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())
    // Tracked in memory per process, so each experiment's exposure is
    // logged only once per session.
    private val exposedThisSession: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override suspend fun getVariant(experimentId: String, screenName: String?): String {
        val variant = runCatching {
            remoteConfigManager.getString(experimentId).ifBlank { ExperimentManager.VARIANT_CONTROL }
        }.getOrDefault(ExperimentManager.VARIANT_CONTROL)

        // add returns false for an id already seen, so a later call with a different screenName
        // logs nothing, and the id stays marked even if tracking fails.
        if (exposedThisSession.add(experimentId)) {
            scope.launch {
                analyticsManager.track(
                    AnalyticsEvent.ExperimentExposed(
                        experimentId = experimentId,
                        variant = variant,
                        screenName = screenName,
                    ),
                )
            }
        }
        return variant
    }

    override suspend fun prefetch() {
        runCatching { remoteConfigManager.fetchAndActivate() }
    }
}
