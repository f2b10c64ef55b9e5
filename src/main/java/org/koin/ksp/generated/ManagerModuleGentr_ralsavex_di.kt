/*
 * Declares a Koin module that wires analytics, experiment, billing, update and location classes.
 * ForceUpdateChecker, GeoRepository and LocationManager are factories, and the rest are singletons
 * created lazily. Each create function reads its constructor arguments from the resolving Scope,
 * so asking for one type first builds whatever it depends on. AnalyticsManagerImpl, for instance,
 * appears the first time any tracker or BillingManager needs AnalyticsManager.
 * PreferencesRepository and CoroutineDispatcher are not defined here and must be supplied by
 * another loaded module.
 */
package org.koin.ksp.generated

import app.settings.AnalyticsLocalDataSource
import app.update.ExpiryDates
import app.update.ForceUpdateChecker
import app.update.LastSeenRecorder
import app.update.RemoteConfigManager
import billing.BillingManager
import kotlinx.coroutines.CoroutineDispatcher
import selnodex.bridge.RootScopeHolder
import usecases.AlertRepository
import usecases.AnalyticsConfig
import usecases.AnalyticsLogger
import usecases.AnalyticsRepository
import usecases.ConsentStore
import usecases.EventSink
import usecases.EventTracker
import usecases.SessionTracker
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.settings.PreferencesRepository
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.AnalyticsManagerImpl
import tr.ralsavex.foundation.managers.analytics.AppMetricsTracker
import tr.ralsavex.foundation.managers.analytics.ExperimentManager
import tr.ralsavex.foundation.managers.analytics.ExperimentManagerImpl
import tr.ralsavex.foundation.managers.analytics.FeatureDiscoveryTracker
import tr.ralsavex.foundation.managers.analytics.HabitTracker

/**
 * The body runs anew on each read, so every access returns a separate Module instance with its own
 * definitions.
 */
public val tr_ralsavex_di_ManagerModule: Module get() = module {
	single { params -> createExpiryDates(this, params) }
	single { params -> createLastSeenRecorder(this, params) }
	single { params -> createRemoteConfigStore(this, params) }
	single { params -> createHabitTracker(this, params) }
	single { params -> createExperimentManagerImpl(this, params) } bind ExperimentManager::class
	single { params -> createFeatureDiscoveryTracker(this, params) }
	single { params -> createAppMetricsTracker(this, params) }
	single { params -> createAnalyticsManagerImpl(this, params) } bind AnalyticsManager::class
	single { params -> createBillingManager(this, params) }
	// Factory: a new checker on every lookup, but all of them read the single RemoteConfigManager.
	factory { params -> createForceUpdateChecker(this, params) }
	factory { params -> createGeoRepository(this, params) }
	factory { params -> createLocationManager(this, params) }
	// Declaring this last has no effect on creation order, since singles are built lazily, and
	// CalendarSource lookups return this same LocationService.
	single { params -> createLocationService(this, params) } bind app.location.CalendarSource::class
}

/**
 * The receiver is ignored, so any RootScopeHolder exposes the same definitions, rebuilt as a new
 * Module on each read.
 */
public val RootScopeHolder.module: Module get() = tr_ralsavex_di_ManagerModule

/**
 * This single is registered under its declared return type RemoteConfigManager, which is the type
 * ForceUpdateChecker and ExperimentManagerImpl request.
 */
internal fun createRemoteConfigStore(scope: Scope, holder: ParametersHolder) : RemoteConfigManager = RemoteConfigManager()

internal fun createExpiryDates(scope: Scope, holder: ParametersHolder) : ExpiryDates = ExpiryDates(scope.get<PreferencesRepository>(null, null))

internal fun createLastSeenRecorder(scope: Scope, holder: ParametersHolder) : LastSeenRecorder = LastSeenRecorder(scope.get<PreferencesRepository>(null, null))

/**
 * CoroutineDispatcher is requested with no qualifier, so it matches only an unqualified
 * CoroutineDispatcher definition. HabitTracker, ExperimentManagerImpl, FeatureDiscoveryTracker,
 * GeoRepository and AnalyticsManagerImpl all resolve that same one.
 */
internal fun createAppMetricsTracker(scope: Scope, holder: ParametersHolder) : AppMetricsTracker = AppMetricsTracker(scope.get<PreferencesRepository>(null, null), scope.get<AnalyticsManager>(null, null), 
		scope.get<CoroutineDispatcher>(null, null))

internal fun createBillingManager(scope: Scope, holder: ParametersHolder) : BillingManager = BillingManager(scope.get<AnalyticsManager>(null, null), scope.get<PreferencesRepository>(null, null),
		scope.get<AnalyticsLocalDataSource>(null, null))

/**
 * The ten lookups run in argument order, and a failure in any of them stops creation. Since
 * AnalyticsManager is bound to this class, every tracker and BillingManager depends on all ten
 * succeeding.
 */
internal fun createAnalyticsManagerImpl(scope: Scope, holder: ParametersHolder) : AnalyticsManagerImpl = AnalyticsManagerImpl(scope.get<AnalyticsConfig>(null, null), scope.get<EventTracker>(null, null), 
		scope.get<AnalyticsRepository>(null, null), scope.get<EventSink>(null, null),
		scope.get<AnalyticsLogger>(null, null), scope.get<SessionTracker>(null, null),
		scope.get<ConsentStore>(null, null), scope.get<AlertRepository>(null, null),
		scope.get<PreferencesRepository>(null, null), scope.get<CoroutineDispatcher>(null, null))

internal fun createForceUpdateChecker(scope: Scope, holder: ParametersHolder) : ForceUpdateChecker = ForceUpdateChecker(scope.get<RemoteConfigManager>(null, null))

internal fun createHabitTracker(scope: Scope, holder: ParametersHolder) : HabitTracker = HabitTracker(scope.get<PreferencesRepository>(null, null), 
		scope.get<AnalyticsManager>(null, null), scope.get<CoroutineDispatcher>(null, null))

internal fun createExperimentManagerImpl(scope: Scope, holder: ParametersHolder) : ExperimentManagerImpl = ExperimentManagerImpl(scope.get<RemoteConfigManager>(null, null), 
		scope.get<AnalyticsManager>(null, null), scope.get<CoroutineDispatcher>(null, null))

/**
 * On a first lookup with nothing created yet, PreferencesRepository resolves first.
 * AnalyticsManager then builds AnalyticsManagerImpl, AppMetricsTracker is created and handed that
 * same AnalyticsManager, and the dispatcher resolves last.
 */
internal fun createFeatureDiscoveryTracker(scope: Scope, holder: ParametersHolder) : FeatureDiscoveryTracker = FeatureDiscoveryTracker(scope.get<PreferencesRepository>(null, null), scope.get<AnalyticsManager>(null,
		null), scope.get<AppMetricsTracker>(null, null), scope.get<CoroutineDispatcher>(null, null))

internal fun createGeoRepository(scope: Scope, holder: ParametersHolder) : app.location.GeoRepository = app.location.GeoRepository(scope.get<CoroutineDispatcher>(null, null), scope.get<places.remote.LocationProvider>(null, null))

internal fun createLocationManager(scope: Scope, holder: ParametersHolder) : app.location.LocationManager = app.location.LocationManager()

internal fun createLocationService(scope: Scope, holder: ParametersHolder) : app.location.LocationService =
	app.location.LocationService(scope.get<analytics3.LocationRepository>(null, null), scope.get<app.location.LocationManager>(null, null))
