/*
 * Registers eight view model factories in a Koin module. Each factory calls a create function that
 * resolves the constructor's dependencies from the requesting scope and builds the view model. The
 * parameters holder is passed through but never read, so none of these view models takes runtime
 * arguments.
 */
package org.koin.ksp.generated

import analytics3.PlanRepository
import app.billing.PurchaseViewModel
import analytics3.PlacesRepository
import app.advice.LocationFlowProvider
import app.dispatch.SearchPlaceViewModel
import app.advice.LocationStateUpdater
import app.location.CalendarSource
import app.invite.SettingsViewModel
import app.main.MainViewModel
import app.planner2.PlannerViewModel
import app.settings.PreferencesRepository
import app.update.ExpiryDates
import app.update.ForceUpdateChecker
import app.update.RemoteConfigManager
import billing.BillingManager
import kotlinx.coroutines.CoroutineDispatcher
import onboarding.OnboardingViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.AppMetricsTracker
import tr.ralsavex.foundation.managers.analytics.ExperimentManager
import tr.ralsavex.foundation.managers.analytics.FeatureDiscoveryTracker
import tr.ralsavex.foundation.managers.analytics.HabitTracker

/**
 * The view models, built by koinViewModel in the screens. A getter, so every read builds a new
 * Module.
 */
public val tr_ralsavex_di_ViewModelModule: Module get() = module {
	// The eight entries return eight different types, so no definition replaces another.
	viewModel { params -> createMainViewModel(this, params) }
	viewModel { params -> createPlannerViewModel(this, params) }
	viewModel { params -> createPurchaseViewModel(this, params) }
	viewModel { params -> createSearchPlaceViewModel(this, params) }
	viewModel { params -> createLocationSelectionViewModel(this, params) }
	viewModel { params -> createSelmebexViewModel(this, params) }
	viewModel { params -> createOnboardingViewModel(this, params) }
	viewModel { params -> createPremiumViewModel(this, params) }
}

/**
 * Arguments are positional and must match MainViewModel's constructor order. Each get with (null,
 * null) asks for the unqualified definition with no parameters, and resolution fails when the view
 * model is requested if any of the nine types has no definition.
 */
internal fun createMainViewModel(scope: Scope, holder: ParametersHolder) : MainViewModel = MainViewModel(scope.get<PreferencesRepository>(null, null),
		scope.get<RemoteConfigManager>(null, null), scope.get<ForceUpdateChecker>(null, null), scope.get<ExpiryDates>(null, null),
		scope.get<AnalyticsManager>(null, null), scope.get<AppMetricsTracker>(null, null), scope.get<FeatureDiscoveryTracker>(null, null),
		scope.get<HabitTracker>(null, null), scope.get<BillingManager>(null, null))

internal fun createPurchaseViewModel(scope: Scope, holder: ParametersHolder) : PurchaseViewModel = PurchaseViewModel(scope.get<BillingManager>(null, null),
		scope.get<AnalyticsManager>(null, null))
/**
 * The untyped gets infer each type from the constructor parameter they fill, so the eight
 * arguments resolve by position.
 */
internal fun createLocationSelectionViewModel(scope: Scope, holder: ParametersHolder) : app.location2.LocationSelectionViewModel =
		app.location2.LocationSelectionViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
internal fun createSearchPlaceViewModel(scope: Scope, holder: ParametersHolder) : SearchPlaceViewModel =
		SearchPlaceViewModel(scope.get<PlacesRepository>(null, null), scope.get<LocationFlowProvider>(null, null))

/**
 * The forecast view model. Its address title is the geocoding use case (ResolveAddressUseCase).
 */
internal fun createSelmebexViewModel(scope: Scope, holder: ParametersHolder) : selmebex.ui.SelmebexViewModel = selmebex.ui.SelmebexViewModel(
		scope.get<app.advice.InterstitialAdsController>(null, null), scope.get<app.advice.BannerAdUseCase>(null, null),
		scope.get<app.advice.SelmebexConfigUseCase>(null, null), scope.get<weather.WeatherUseCase>(null, null),
		scope.get(), scope.get(), scope.get<PreferencesRepository>(null, null),
		scope.get<app.update.LastSeenRecorder>(null, null), scope.get<analytics3.LocationRepository>(null, null),
		scope.get<app.advice.ResolveAddressUseCase>(), scope.get<app.advice.AdviceService>(),
		scope.get<AnalyticsManager>(null, null), scope.get<FeatureDiscoveryTracker>(null, null), scope.get<AppMetricsTracker>(null, null),
		scope.get<BillingManager>(null, null))

internal fun createPlannerViewModel(scope: Scope, holder: ParametersHolder) : PlannerViewModel = PlannerViewModel(scope.get<PlanRepository>(null, null),
		scope.get<AnalyticsManager>(null, null))

/**
 * The dispatcher is the unqualified CoroutineDispatcher definition, so the graph must hold exactly
 * that unqualified binding.
 */
internal fun createOnboardingViewModel(scope: Scope, holder: ParametersHolder) : OnboardingViewModel = OnboardingViewModel(scope.get<CalendarSource>(null, null),
		scope.get<weather.WeatherUseCase>(null, null), scope.get<app.advice.ResolveAddressUseCase>(null, null),
		scope.get<LocationStateUpdater>(null, null), scope.get<PreferencesRepository>(null, null), scope.get<AnalyticsManager>(null, null),
		scope.get<CoroutineDispatcher>(null, null), scope.get<ExperimentManager>(null, null), scope.get<BillingManager>(null, null),
		scope.get<app.network.NetworkMonitor>(null, null))
/**
 * Registered by the entry named Premium but builds a SettingsViewModel, so screens must request
 * SettingsViewModel to get it.
 */
internal fun createPremiumViewModel(scope: Scope, holder: ParametersHolder) : SettingsViewModel = SettingsViewModel(scope.get<PreferencesRepository>(null, null),
		scope.get<RemoteConfigManager>(null, null), scope.get<FeatureDiscoveryTracker>(null, null), scope.get<AnalyticsManager>(null, null),
		scope.get<AppMetricsTracker>(null, null), scope.get<BillingManager>(null, null))
