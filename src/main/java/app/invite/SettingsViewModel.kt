package app.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.SubscriptionTier
import app.coroutines.selnodexIO
import app.di.sharedPermissionsController
import app.mvi.ViewModelBinding
import app.mvi.ViewModelMarker
import app.state.StateStore
import dev.icerock.moko.permissions.PermissionsController
import app.formats.TimeFormat
import app.formats.UnitSystem
import app.resources.strings.InviteStrings
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import app.update.RemoteConfigManager
import billing.BillingManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.AppMetricsTracker
import tr.ralsavex.foundation.managers.analytics.FeatureDiscoveryTracker
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

/**
 * Holds settings screen state. The premium card follows billing entitlements and the forced-tier
 * preference; the rows follow the settings preferences.
 */
class SettingsViewModel(
    val userPreferencesRepository: PreferencesRepository,
    val remoteConfigManager: RemoteConfigManager,
    val featureDiscoveryTracker: FeatureDiscoveryTracker,
    val analyticsManager: AnalyticsManager,
    val appMetricsTracker: AppMetricsTracker,
    val billingManager: BillingManager
) : ViewModel(),
    ViewModelMarker,
    ViewModelBinding<SettingsUiState> {

    /**
     * Positional defaults are five empty lists, two false flags, zero, null and false. Their order
     * must match the SettingsUiState constructor.
     */
    val uiStateHolder = StateStore(
        SettingsUiState(
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            false, false, 0, null, false
        )
    )
    val pendingEvents = Channel<SettingsEvent>(16)

    override val stateFlow: StateFlow<SettingsUiState> get() = uiStateHolder.stateFlow
    override val currentState: SettingsUiState get() = uiStateHolder.currentState
    val permissionsController: PermissionsController = sharedPermissionsController

    /**
     * Every refresh path below rebuilds the rows from the preferences, so their order does not
     * change the resulting state.
     */
    init {
        launchInitialLoad()
        observeSettings()

        // Failures are dropped here. Later entitlement or forced-tier emissions recompute premium
        // status again.
        selnodexIO(onError = {}) {
            loadPremiumStatus()
        }

        // Recomputes on each entitlement change, reading ownedEntitlements rather than the emitted
        // value.
        billingManager.profile
            .onEach { loadPremiumStatus() }
            .launchIn(viewModelScope)

        // The user type key defaults to the empty string.
        val userTypeFlow = userPreferencesRepository.observe(SettingsKeys.userTypeKey, "")
        for (flow in listOf(
            userTypeFlow,
            userPreferencesRepository.observe(SettingsKeys.showAnalyticsButtonKey, false),
            userPreferencesRepository.observe(SettingsKeys.onboardingScrollableKey, false),
            userPreferencesRepository.observe(SettingsKeys.alwaysShowGuidingCardKey, false)
        )) {
            // Any update to these four preferences rebuilds the rows.
            flow.drop(1)
                .onEach { observeSettings() }
                .launchIn(viewModelScope)
        }

        // The forced-tier preference defaults to "none". Each update recomputes premium status.
        userPreferencesRepository.observe(SettingsKeys.forcePremiumTierKey, "none")
            .drop(1)
            .onEach { loadPremiumStatus() }
            .launchIn(viewModelScope)

        selnodexIO(onError = {}) { TrackSettingsDiscovery(this@SettingsViewModel)() }
        selnodexIO(onError = {}) { PremiumStatusCollector(this@SettingsViewModel).collect() }
    }

    fun ViewModel.sendEvent(event: SettingsEvent) {
        viewModelScope.launch { pendingEvents.send(event) }
    }

    fun ViewModel.updateState(reducer: (SettingsUiState) -> SettingsUiState) {
        uiStateHolder.update(reducer)
    }

    fun launchInitialLoad() {
        viewModelScope.launch { observeSettings() }
    }

    /** Rebuilds the bundles and the three pickers' options from the preferences. */
    fun observeSettings() {
        for (kind in 0..3) updateState(SettingsUiStateUpdater(this, kind))
    }

    /**
     * Rebuilds the rows again, as the initial load and each preference update do.
     */
    fun requestRefresh() {
        observeSettings()
    }

    /**
     * With no owned tier, FREE is used; the card shows the highest owned tier.
     */
    private fun loadPremiumStatus() {
        val ownedEntitlements = billingManager.getOwnedEntitlements()
        // The highest tier by declaration order wins: owning the first and third declared tiers
        // yields the third.
        val highestTier = ownedEntitlements.filterIsInstance<SubscriptionTier>().maxByOrNull { it.ordinal }
            ?: SubscriptionTier.FREE
        selnodexIO(onError = {}) {
            InviteContentLoader(highestTier, this@SettingsViewModel).load()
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

    /** The time format picker's choice: [value] is the option's stored name. */
    fun onTimeFormatSelected(value: String) {
        selnodexIO(onError = {}) { TimeFormatSaveCoroutine(this@SettingsViewModel, TimeFormat.valueOf(value)).save() }
        updateState(SettingsUiStateUpdater(this, 2))
    }

    fun onUnitSystemSelected(value: String) {
        selnodexIO(onError = {}) { UnitsSaveCoroutine(this@SettingsViewModel, UnitSystem.valueOf(value)).save() }
        updateState(SettingsUiStateUpdater(this, 3))
    }

    fun onUserTypeSelected(value: String) {
        selnodexIO(onError = {}) { UserTypeSaveCoroutine(this@SettingsViewModel, value).save() }
        updateState(SettingsUiStateUpdater(this, 1))
    }

    /** The notification row: asks for the permission, which stores the enabled flag. */
    fun onNotificationsClicked() {
        selnodexIO(onError = {}) { ProductRefreshCoroutine(this@SettingsViewModel).refresh() }
    }

    fun onNotificationPermissionChecked() {
        updateState(SettingsUiStateUpdater(this, 0))
    }

    fun onNotificationPermissionRequested() {
        selnodexIO(onError = {}) { PremiumStatusCollector(this@SettingsViewModel).collect() }
    }

    /** The share row: counts the invite and sends the share text. */
    fun onShareApp() {
        selnodexIO(onError = {}) { InviteSentTracker(this@SettingsViewModel, billingManager.profile.value?.profileId.orEmpty()).track() }
    }

    fun onUpgradeClicked() {
        selnodexIO(onError = {}) { PaywallViewTracker(this@SettingsViewModel, PaywallTriggerSource.SETTINGS_UPGRADE_BUTTON).track() }
    }

    /** The rate row opens the rating sheet. */
    fun onRateApp() {
        updateState { it.copy(showRatingSheet = true) }
    }

    fun onRatingChanged(rating: Int) {
        updateState { it.copy(rating = rating) }
    }

    fun onDismissRatingSheet() {
        updateState { it.copy(showRatingSheet = false, rating = 0) }
    }

    /**
     * Hides the sheet and resets the rating; ratings of 4 and above send HighRatingEvent, anything
     * lower LowRatingEvent.
     */
    fun onSendRating() {
        val previous = currentState
        updateState { it.copy(showRatingSheet = false, rating = 0) }
        if (previous.rating >= 4) sendEvent(HighRatingEvent) else sendEvent(LowRatingEvent)
    }
}
