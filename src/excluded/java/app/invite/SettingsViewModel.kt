package app.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.SubscriptionTier
import app.common.launchSafely
import app.di.sharedPermissionsController
import app.mvi.ViewModelBinding
import app.mvi.ViewModelMarker
import app.mvi.state.ViewModelStateHolder
import app.permissions.PermissionsController
import app.preferences.TimeFormat
import app.preferences.UnitSystem
import app.resources.strings.InviteStrings
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import app.settings.asUpdates
import app.settings.toUserType
import app.update.RemoteConfigStore
import billing.BillingManager
import com.google.android.gms.internal.measurement.X1
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.AppMetricsTracker
import tr.ralsavex.foundation.managers.analytics.FeatureDiscoveryTracker

/**
 * Holds settings screen state. Premium status follows billing entitlements and the forced-tier
 * preference; the refresh flag follows settings preferences.
 */
class SettingsViewModel(
    val userPreferencesRepository: PreferencesRepository,
    val remoteConfigManager: RemoteConfigStore,
    val featureDiscoveryTracker: FeatureDiscoveryTracker,
    val analyticsManager: AnalyticsManager,
    val appMetricsTracker: AppMetricsTracker,
    val billingManager: BillingManager
) : ViewModel(),
    ViewModelMarker<SettingsUiState>,
    ViewModelBinding<SettingsUiState> {

    /**
     * Positional defaults are five empty lists, two false flags, zero, null and false. Their order
     * must match the SettingsUiState constructor.
     */
    val uiStateHolder = ViewModelStateHolder(
        SettingsUiState(
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            false, false, 0, null, false
        )
    )
    val pendingEvents = X1(16)

    override val stateFlow: StateFlow<SettingsUiState> get() = uiStateHolder.stateFlow()
    override val currentState: SettingsUiState get() = uiStateHolder.currentValue()
    val permissionsController: PermissionsController = sharedPermissionsController

    /**
     * Every refresh path below only clears isRefreshing, so their order does not change the
     * resulting state.
     */
    init {
        launchInitialLoad()
        observeSettings()

        // Failures are dropped here. Later entitlement or forced-tier emissions recompute premium
        // status again.
        launchSafely(onError = {}) {
            loadPremiumStatus()
        }

        // Recomputes on each entitlement change, reading ownedEntitlements rather than the emitted
        // value.
        billingManager.entitlementsState
            .onEach { loadPremiumStatus() }
            .launchIn(viewModelScope)

        // The user type key defaults to the empty string before toUserType maps it.
        val userTypeFlow = userPreferencesRepository.observe(SettingsKeys.userTypeKey, "").toUserType()
        for (flow in listOf(
            userTypeFlow,
            userPreferencesRepository.observe(SettingsKeys.showAnalyticsButtonKey, false),
            userPreferencesRepository.observe(SettingsKeys.onboardingScrollableKey, false),
            userPreferencesRepository.observe(SettingsKeys.alwaysShowGuidingCardKey, false)
        )) {
            // Any update to these four preferences clears the refreshing flag.
            flow.asUpdates()
                .onEach { observeSettings() }
                .launchIn(viewModelScope)
        }

        // The forced-tier preference defaults to "none". Each update recomputes premium status.
        userPreferencesRepository.observe(SettingsKeys.forcePremiumTierKey, "none")
            .asUpdates()
            .onEach { loadPremiumStatus() }
            .launchIn(viewModelScope)
    }

    fun ViewModel.sendEvent(event: SettingsEvent) {
        pendingEvents.w(this, event)
    }

    fun ViewModel.updateState(reducer: (SettingsUiState) -> SettingsUiState) {
        uiStateHolder.update(this, reducer)
    }

    fun launchInitialLoad() {
        viewModelScope.launch { observeSettings() }
    }

    fun observeSettings() {
        updateState { it.copy(isRefreshing = false) }
    }

    /**
     * Cleared again by observeSettings on the initial load or the next preference update.
     */
    fun requestRefresh() {
        updateState { it.copy(isRefreshing = true) }
    }

    /**
     * With no owned tier, FREE is used. Any tier other than the first declared one marks the user
     * premium.
     */
    private fun loadPremiumStatus() {
        val ownedEntitlements = billingManager.ownedEntitlements
        // The highest tier by declaration order wins: owning the first and third declared tiers
        // yields the third.
        val highestTier = ownedEntitlements.filterIsInstance<SubscriptionTier>().maxByOrNull { it.ordinal }
            ?: SubscriptionTier.FREE
        launchSafely(onError = {}) {
            updateState { it.copy(isPremiumUser = highestTier.ordinal != 0) }
        }
    }

    // Labels follow the enum's declaration order.
    fun timeFormatRes(timeFormat: TimeFormat): StringResource = when (timeFormat.ordinal) {
        // A third TimeFormat constant would reach the throwing branch until a label is added here.
        0 -> InviteStrings.firstTimeFormatLabel
        1 -> InviteStrings.secondTimeFormatLabel
        else -> throw NoWhenBranchMatchedException()
    }

    // Labels follow the enum's declaration order.
    fun unitSystemRes(unitSystem: UnitSystem): StringResource = when (unitSystem.ordinal) {
        // A third UnitSystem constant would reach the throwing branch until a label is added here.
        0 -> InviteStrings.firstUnitSystemLabel
        1 -> InviteStrings.secondUnitSystemLabel
        else -> throw NoWhenBranchMatchedException()
    }
}
