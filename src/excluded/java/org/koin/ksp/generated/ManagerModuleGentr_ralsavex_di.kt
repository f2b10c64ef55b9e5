/*
 * Declares a Koin module that wires analytics, experiment, billing, update and location classes.
 * ForceUpdateChecker, GeoRepository and LocationManager are factories, and the rest are singletons
 * created lazily on first lookup. Each create function pulls its constructor arguments from the
 * resolving Scope, so asking for one type first builds the chain it depends on. For example,
 * AnalyticsManagerImpl is built the first time any tracker asks for AnalyticsManager.
 */
package org.koin.ksp.generated

import api.ComposerInvoker
import billing.BillingManager
import config.ConfigProvider
import analytics3.DataHolder
import analytics3.LocationRepository
import selnodex.bridge.RootScopeHolder
import events.AlertRepository
import events.AnalyticsConfig
import events.AnalyticsLogger
import events.AnalyticsRepository
import events.ConsentStore
import events.EventSink
import events.EventTracker
import events.SessionTracker
import app.location.CalendarSource
import app.location.GeoRepository
import app.location.LocationManager
import app.location.LocationService
import app.location.RootManager
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import places.remote.LocationProvider
import app.settings.PreferencesRepository
import settings.SettingsStore
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.AnalyticsManagerImpl
import tr.ralsavex.foundation.managers.analytics.AppMetricsTracker
import tr.ralsavex.foundation.managers.analytics.ExperimentManager
import tr.ralsavex.foundation.managers.analytics.ExperimentManagerImpl
import tr.ralsavex.foundation.managers.analytics.FeatureDiscoveryTracker
import tr.ralsavex.foundation.managers.analytics.HabitTracker

/**
 * This is a getter, not a stored value: every read runs module again and returns a new Module with
 * a new RootScopeHolder, so two reads yield two separate sets of definitions.
 */
public val tr_ralsavex_di_ManagerModule: Module get() = module {
	// Module instance captured by the provider definition below
	val rootScopeHolder = RootScopeHolder()
	// RootManager lookups go through this single, and the lambda closes over the rootScopeHolder
	// made in this same module build.
	single { params -> createRootManager(rootScopeHolder, this, params) } bind RootManager::class
	single { params -> createExpiryDates(this, params) }
	single { params -> createLocationService(this, params) } bind CalendarSource::class
	single { params -> createLastSeenRecorder(this, params) }
	single { params -> createRemoteConfigStore(this, params) }
	single { params -> createHabitTracker(this, params) }
	// Lookups of ExperimentManager and of ExperimentManagerImpl return the same single instance,
	// because bind adds the interface as a secondary type.
	single { params -> createExperimentManagerImpl(this, params) } bind ExperimentManager::class
	single { params -> createFeatureDiscoveryTracker(this, params) }
	single { params -> createAppMetricsTracker(this, params) }
	single { params -> createAnalyticsManagerImpl(this, params) } bind AnalyticsManager::class
	single { params -> createBillingManager(this, params) }
	// Each ComposerInvoker lookup builds a fresh ForceUpdateChecker, because bind on a factory
	// keeps the factory lifetime.
	factory { params -> createForceUpdateChecker(this, params) } bind ComposerInvoker::class
	factory { params -> createGeoRepository(this, params) } bind DataHolder::class
	factory { params -> createLocationManager(this, params) }
}

/**
 * The receiver is ignored, so every RootScopeHolder yields the same definitions, and each read
 * builds a new Module.
 */
public val RootScopeHolder.module: Module get() = tr_ralsavex_di_ManagerModule

internal fun createRemoteConfigStore(scope: Scope, holder: ParametersHolder) : RemoteConfigStore = RemoteConfigStore()

/**
 * PreferencesRepository has no definition in this module, so it must come from another module
 * loaded into the same Koin application, or get throws when this single is first created.
 */
internal fun createExpiryDates(scope: Scope, holder: ParametersHolder) : ExpiryDates = ExpiryDates(scope.get<PreferencesRepository>(null, null))

internal fun createLastSeenRecorder(scope: Scope, holder: ParametersHolder) : LastSeenRecorder = LastSeenRecorder(scope.get<PreferencesRepository>(null, null))

internal fun createAppMetricsTracker(scope: Scope, holder: ParametersHolder) : AppMetricsTracker = AppMetricsTracker(scope.get<PreferencesRepository>(null, null), scope.get<AnalyticsManager>(null, null), 
		scope.get<ConfigProvider>(null, null))

internal fun createBillingManager(scope: Scope, holder: ParametersHolder) : BillingManager = BillingManager(scope.get<AnalyticsManager>(null, null), scope.get<PreferencesRepository>(null, null),
		scope.get<SettingsStore>(null, null))

/**
 * Kotlin evaluates these ten get calls left to right, so a failed lookup stops construction before
 * any later dependency is resolved.
 */
internal fun createAnalyticsManagerImpl(scope: Scope, holder: ParametersHolder) : AnalyticsManagerImpl = AnalyticsManagerImpl(scope.get<AnalyticsConfig>(null, null), scope.get<EventTracker>(null, null), 
		scope.get<AnalyticsRepository>(null, null), scope.get<EventSink>(null, null),
		scope.get<AnalyticsLogger>(null, null), scope.get<SessionTracker>(null, null),
		scope.get<ConsentStore>(null, null), scope.get<AlertRepository>(null, null),
		scope.get<PreferencesRepository>(null, null), scope.get<ConfigProvider>(null, null))

internal fun createForceUpdateChecker(scope: Scope, holder: ParametersHolder) : ForceUpdateChecker = ForceUpdateChecker(scope.get<RemoteConfigStore>(null, null))

internal fun createGeoRepository(scope: Scope, holder: ParametersHolder) : GeoRepository = GeoRepository(scope.get<ConfigProvider>(null, null), scope.get<LocationProvider>(null, null))

internal fun createLocationManager(scope: Scope, holder: ParametersHolder) : LocationManager = LocationManager()

internal fun createHabitTracker(scope: Scope, holder: ParametersHolder) : HabitTracker = HabitTracker(scope.get<PreferencesRepository>(null, null), 
		scope.get<AnalyticsManager>(null, null), scope.get<ConfigProvider>(null, null))

internal fun createExperimentManagerImpl(scope: Scope, holder: ParametersHolder) : ExperimentManagerImpl = ExperimentManagerImpl(scope.get<RemoteConfigStore>(null, null), 
		scope.get<AnalyticsManager>(null, null), scope.get<ConfigProvider>(null, null))

/**
 * On a first lookup with nothing created yet, PreferencesRepository resolves first.
 * AnalyticsManager then creates AnalyticsManagerImpl, AppMetricsTracker is built and receives that
 * same AnalyticsManager singleton, and ConfigProvider resolves last.
 */
internal fun createFeatureDiscoveryTracker(scope: Scope, holder: ParametersHolder) : FeatureDiscoveryTracker = FeatureDiscoveryTracker(scope.get<PreferencesRepository>(null, null), scope.get<AnalyticsManager>(null,
		null), scope.get<AppMetricsTracker>(null, null), scope.get<ConfigProvider>(null, null))

internal fun createRootManager(rootScopeHolder: RootScopeHolder, scope: Scope, holder: ParametersHolder) : RootManager = RootManager()

internal fun createLocationService(scope: Scope, holder: ParametersHolder) : LocationService {
	// Resolved in this order, then passed repository first
	val locationManager: LocationManager = scope.get(LocationManager::class, null, null)
	val locationRepository: LocationRepository = scope.get(LocationRepository::class, null, null)
	return LocationService(locationRepository, locationManager)
}
