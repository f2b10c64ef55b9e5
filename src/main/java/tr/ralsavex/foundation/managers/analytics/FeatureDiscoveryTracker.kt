/*
 * Keeps a stored discovered flag and an app-open counter for each feature, and reports a discovery
 * event carrying that counter the first time a feature is discovered.
 * incrementAppOpensBeforeDiscovery bumps the counters only for features not yet discovered.
 * trackFeatureDiscovery reads the counter and the days since install, tracks the event, then sets
 * the flag, so later calls to the increment no longer change that feature's counter. Both methods
 * do their preference reads and writes on the IO dispatcher.
 */
package tr.ralsavex.foundation.managers.analytics

import androidx.datastore.preferences.core.Preferences
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Singleton

/**
 * Tracks when users discover key features
 */
@Singleton
class FeatureDiscoveryTracker(
    private val userPreferencesRepository: PreferencesRepository,
    private val analyticsManager: AnalyticsManager,
    private val appMetricsTracker: AppMetricsTracker,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Each feature maps to its own flag key and counter key, and the exhaustive when means a new
     * FeatureName entry won't compile until it is given keys.
     */
    private fun getKeysForFeature(name: FeatureName): Pair<Preferences.Key<Boolean>, Preferences.Key<Int>> {
        return when (name) {
            FeatureName.LOCATION_SAVE -> SettingsKeys.featureLocationSaveDiscoveredKey to SettingsKeys.appOpensBeforeLocationSaveKey
            FeatureName.WEATHER_VIEW -> SettingsKeys.featureWeatherViewDiscoveredKey to SettingsKeys.appOpensBeforeWeatherViewKey
            FeatureName.SETTINGS -> SettingsKeys.featureSettingsDiscoveredKey to SettingsKeys.appOpensBeforeSettingsKey
            FeatureName.PUSH_NOTIFICATIONS -> SettingsKeys.featurePushNotificationsDiscoveredKey to SettingsKeys.appOpensBeforePushNotificationsKey
            FeatureName.FORECAST -> SettingsKeys.featureForecastDiscoveredKey to SettingsKeys.appOpensBeforeForecastKey
            FeatureName.WEATHER -> SettingsKeys.featureWeatherDiscoveredKey to SettingsKeys.appOpensBeforeWeatherKey
            FeatureName.PLANNER -> SettingsKeys.featurePlannerDiscoveredKey to SettingsKeys.appOpensBeforePlannerKey
            FeatureName.TIDES -> SettingsKeys.featureTidesDiscoveredKey to SettingsKeys.appOpensBeforeTidesKey
        }
    }

    /**
     * Increments app opens for all features that haven't been discovered yet.
     */
    suspend fun incrementAppOpensBeforeDiscovery() {
        withContext(ioDispatcher) {
            FeatureName.entries.forEach { name ->
                val (discoveredKey, appOpensKey) = getKeysForFeature(name)
                val isDiscovered = userPreferencesRepository.read(discoveredKey, false)
                if (!isDiscovered) {
                    // A missing counter reads as 0, so the first call stores 1, and after three
                    // calls with the feature still undiscovered the stored value is 3.
                    val count = userPreferencesRepository.read(appOpensKey, 0)
                    userPreferencesRepository.set(appOpensKey, count + 1)
                }
            }
        }
    }

    /**
     * Records the discovery of a feature and tracks relevant metrics.
     */
    suspend fun trackFeatureDiscovery(
        name: FeatureName,
        method: DiscoveryMethod,
        enabled: Boolean
    ) {
        withContext(ioDispatcher) {
            val (discoveredKey, appOpensKey) = getKeysForFeature(name)
            val isDiscovered = userPreferencesRepository.read(discoveredKey, false)

            // Only the first discovery is reported. The flag is written after track returns, so if
            // track throws, the flag stays unset and a later call reports again with the count at
            // that time.
            if (!isDiscovered) {
                val appOpensBefore = userPreferencesRepository.read(appOpensKey, 0)
                val daysSinceInstall = appMetricsTracker.getDaysSinceInstall()

                // Track Analytics
                analyticsManager.track(
                    AnalyticsEvent.FeatureDiscovered(
                        featureName = name,
                        discoveryMethod = method,
                        appOpensBeforeDiscovery = appOpensBefore,
                        daysSinceInstall = daysSinceInstall
                    )
                )

                // Mark as discovered locally
                userPreferencesRepository.set(discoveredKey, true)
            }
        }
    }
}
