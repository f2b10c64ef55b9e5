package org.koin.ksp.generated

import app.invite.SettingsViewModel
import app.main.MainViewModel
import app.settings.PreferencesRepository
import app.update.ExpiryDates
import app.update.ForceUpdateChecker
import app.update.RemoteConfigManager
import billing.BillingManager
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.AppMetricsTracker
import tr.ralsavex.foundation.managers.analytics.FeatureDiscoveryTracker
import tr.ralsavex.foundation.managers.analytics.HabitTracker

/**
 * The view models, built by koinViewModel in the screens. A getter, so every read builds a new
 * Module.
 */
public val tr_ralsavex_di_ViewModelModule: Module get() = module {
	viewModel { params -> createMainViewModel(this, params) }
	viewModel { params -> createPremiumViewModel(this, params) }
}

internal fun createMainViewModel(scope: Scope, holder: ParametersHolder) : MainViewModel = MainViewModel(scope.get<PreferencesRepository>(null, null),
		scope.get<RemoteConfigManager>(null, null), scope.get<ForceUpdateChecker>(null, null), scope.get<ExpiryDates>(null, null),
		scope.get<AnalyticsManager>(null, null), scope.get<AppMetricsTracker>(null, null), scope.get<FeatureDiscoveryTracker>(null, null),
		scope.get<HabitTracker>(null, null), scope.get<BillingManager>(null, null))

internal fun createPremiumViewModel(scope: Scope, holder: ParametersHolder) : SettingsViewModel = SettingsViewModel(scope.get<PreferencesRepository>(null, null),
		scope.get<RemoteConfigManager>(null, null), scope.get<FeatureDiscoveryTracker>(null, null), scope.get<AnalyticsManager>(null, null),
		scope.get<AppMetricsTracker>(null, null), scope.get<BillingManager>(null, null))
