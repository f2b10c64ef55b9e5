/*
 * Defines every analytics event as a subclass of one sealed class, and each subclass fixes its own
 * snake_case event name and EventType category through the superclass constructor, so callers
 * choose an event by type and supply only its payload fields. Event data stays in constructor
 * properties until toProperties flattens the instance into a string-keyed map for whatever sink
 * sends it. The when inside toProperties is an exhaustive expression over the sealed hierarchy, so
 * adding a subclass without a matching branch fails to compile. Optional fields are left out of
 * the map when null instead of being sent as null, and typed fields are sent as their value
 * property.
 */
package tr.ralsavex.foundation.managers.analytics

import app.data.model.LocationSource2

/**
 * Analytics olaylarının type-safe tanımları
 * Tüm event property'leri compile-time'da doğrulanır
 *
 * Naming Convention: snake_case (örn: forecast_viewed)
 */
sealed class AnalyticsEvent(
    val eventName: String,
    val eventType: EventType
) {
    // ========================================================================
    // SESSION EVENTS
    // ========================================================================

    data class AppOpened(
        val platform: String,
        val appVersion: String,
        val osVersion: String,
        val sessionId: String
    ) : AnalyticsEvent("app_opened", EventType.SESSION)

    /**
     * sessionDurationSeconds is sent as given, with no clamping, so a zero or negative duration
     * computed by the caller reaches the map unchanged. The event reuses the session_id key from
     * AppOpened, so both session events name the identifier the same way.
     */
    data class AppClosed(
        val sessionId: String,
        val sessionDurationSeconds: Int
    ) : AnalyticsEvent("app_closed", EventType.SESSION)

    // ========================================================================
    // LIFECYCLE EVENTS
    // ========================================================================

    object AppInstalled : AnalyticsEvent("app_installed", EventType.LIFECYCLE)

    /**
     * registrationMethod is free text rather than a typed value, so its spelling is whatever the
     * caller passes.
     */
    data class UserRegistered(
        val registrationMethod: String
    ) : AnalyticsEvent("user_registered", EventType.LIFECYCLE)

    /**
     * triggerSource defaults to null, and toProperties then leaves out trigger_source entirely.
     * For example, SubscriptionStarted(plan, trial = true) yields only the plan and trial keys,
     * with plan sent as plan.value.
     */
    data class SubscriptionStarted(
        val plan: SubscriptionPlan,
        val trial: Boolean,
        val triggerSource: PaywallTriggerSource? = null
    ) : AnalyticsEvent("subscription_started", EventType.LIFECYCLE)

    /**
     * A null reason produces an empty property map, the same shape as the payload-free objects, so
     * such a cancellation is told apart from them only by its event name.
     */
    data class SubscriptionCancelled(
        val reason: String?
    ) : AnalyticsEvent("subscription_cancelled", EventType.LIFECYCLE)

    /**
     * Unlike the two subscription events, triggerSource is required here and always sent.
     * currentLocationCount is the only optional field, and it is omitted when null rather than
     * sent as zero.
     */
    data class PaywallViewed(
        val triggerSource: PaywallTriggerSource,
        val trialStatus: TrialStatus,
        val daysSinceInstall: Int,
        val totalAppOpens: Int,
        val screenPrevious: String,
        val currentLocationCount: Int?
    ) : AnalyticsEvent("paywall_viewed", EventType.LIFECYCLE)

    // ========================================================================
    // NAVIGATION EVENTS
    // ========================================================================

    data class ScreenViewed(
        val screenName: String,
        val previousScreen: String?,
        val timeOnScreenSeconds: Int? = null
    ) : AnalyticsEvent("screen_viewed", EventType.NAVIGATION)

    // ========================================================================
    // FEATURE USAGE EVENTS
    // ========================================================================

    data class ForecastViewed(
        val locationSource: LocationSource2,
        val hasWeatherData: Boolean,
        val forecastDate: String
    ) : AnalyticsEvent("forecast_viewed", EventType.FEATURE)

    /**
     * The forecast, weather, tides and saved-location events all send locationSource.value under
     * the same location_source key, so they can be compared on one property.
     */
    data class WeatherViewed(
        val locationSource: LocationSource2,
        val forecastDaysAhead: Int
    ) : AnalyticsEvent("weather_viewed", EventType.FEATURE)

    /**
     * stationDistanceKm is an Int, so any fractional distance has to be rounded or truncated by
     * the caller before the event is built.
     */
    data class TidesViewed(
        val locationSource: LocationSource2,
        val stationDistanceKm: Int
    ) : AnalyticsEvent("tides_viewed", EventType.FEATURE)

    /**
     * Opening and closing share one event name and are told apart only by the is_expanded
     * property.
     */
    data class TidesExpanded(
        val isExpanded: Boolean
    ) : AnalyticsEvent("tides_expanded", EventType.FEATURE)

    /**
     * Payload-free events are data objects, which gives equality by type and a readable toString;
     * toProperties maps each of them to an empty map.
     */
    data object FirstForecastLoading : AnalyticsEvent("first_forecast_loading", EventType.FEATURE)

    /**
     * A null score drops the score key while has_weather is always present, so a success without a
     * score is still recorded with one property.
     */
    data class FirstForecastSuccess(
        val score: Int?,
        val hasWeather: Boolean
    ) : AnalyticsEvent("first_forecast_success", EventType.FEATURE)

    /**
     * This event carries no error detail, so the failure reason never reaches the property map.
     */
    data object FirstForecastError : AnalyticsEvent("first_forecast_error", EventType.FEATURE)

    // ========================================================================
    // LOCATION FEATURE EVENTS
    // ========================================================================

    data class LocationSelected(
        val totalSavedLocations: Int
    ) : AnalyticsEvent("location_selected", EventType.LOCATION)

    /**
     * locationNameProvided is only a flag, so the saved name itself never appears in the
     * properties.
     */
    data class LocationSaved(
        val totalSavedLocations: Int,
        val locationNameProvided: Boolean,
        val locationSource: LocationSource2
    ) : AnalyticsEvent("location_saved", EventType.LOCATION)

    /**
     * totalSavedLocations is taken from the caller and not computed here, so whether it counts
     * before or after the deletion depends on the call site.
     */
    data class LocationDeleted(
        val totalSavedLocations: Int
    ) : AnalyticsEvent("location_deleted", EventType.LOCATION)

    // ========================================================================
    // LOCATION SETUP EVENTS
    // ========================================================================

    data object LocationSetupPermissionRequested : AnalyticsEvent("location_setup_permission_requested", EventType.FEATURE)
    /**
     * The setup outcomes are separate objects rather than one class with a reason field. Every one
     * of them is filed under EventType.FEATURE, not LOCATION like the saved-location events above.
     */
    data object LocationSetupPermissionDenied : AnalyticsEvent("location_setup_permission_denied", EventType.FEATURE)
    data object LocationSetupPermissionDeniedForever : AnalyticsEvent("location_setup_permission_denied_forever", EventType.FEATURE)
    data object LocationSetupLocationDisabled : AnalyticsEvent("location_setup_location_disabled", EventType.FEATURE)
    data object LocationSetupLocationNotFound : AnalyticsEvent("location_setup_location_not_found", EventType.FEATURE)
    data object LocationSetupCustomSearch : AnalyticsEvent("location_setup_custom_search", EventType.FEATURE)
    /**
     * The success object carries no detail about how the location was found;
     * OnboardingCompleted.locationMethod and OnboardingForecastRevealed.locationMethod carry that
     * as a string instead.
     */
    data object LocationSetupSuccess : AnalyticsEvent("location_setup_success", EventType.FEATURE)

    // ========================================================================
    // CONVERSION EVENTS
    // ========================================================================

    data class FeatureDiscovered(
        val featureName: FeatureName,
        val discoveryMethod: DiscoveryMethod,
        val appOpensBeforeDiscovery: Int,
        val daysSinceInstall: Int
    ) : AnalyticsEvent("feature_discovered", EventType.FEATURE)

    /**
     * totalPreviousReferrals is passed through with no range check, so a negative count would be
     * sent as given.
     */
    data class InviteSent(
        val isPremium: Boolean,
        val totalPreviousReferrals: Int
    ) : AnalyticsEvent("invite_sent", EventType.OTHER)

    // ========================================================================
    // MONETIZATION EVENTS
    // ========================================================================

    data class SubscriptionReactivated(
        val previousPlan: SubscriptionPlan,
        val newPlan: SubscriptionPlan,
        val daysSinceCancellation: Int,
        val reactivationTrigger: ReactivationTrigger,
        val appOpensWhileUnsubscribed: Int,
        val triggerSource: PaywallTriggerSource? = null
    ) : AnalyticsEvent("subscription_reactivated", EventType.LIFECYCLE)

    // ========================================================================
    // NOTIFICATION EVENTS
    // ========================================================================

    data class NotificationReceived(
        val notificationType: NotificationType,
        val notificationTitle: String,
        val notificationBody: String,
        val scheduledTime: Long,
        val deliveredTime: Long,
        val userLocalTimeHour: Int,
        val predictionScore: Int?
    ) : AnalyticsEvent("notification_received", EventType.OTHER)

    /**
     * notificationId and timeToOpen are passed through unchanged. The key time_to_open names no
     * unit, so the unit is whatever the caller measured in.
     */
    data class NotificationOpened(
        val notificationType: NotificationType,
        val notificationId: Long,
        val timeToOpen: Int,
        val destinationScreen: String,
        val appStateWhenOpened: AppState
    ) : AnalyticsEvent("notification_opened", EventType.OTHER)

    /**
     * previousValue and newValue are strings, so numeric or boolean settings must be converted by
     * the caller. Both are always sent, even when they are equal.
     */
    data class SettingsChanged(
        val settingName: SettingName,
        val previousValue: String,
        val newValue: String,
        val settingCategory: SettingCategory
    ) : AnalyticsEvent("settings_changed", EventType.OTHER)

    // ========================================================================
    // RETENTION EVENTS
    // ========================================================================

    data class ReturnedAfter7Days(
        val daysSinceLastSession: Int,
        val totalSessionsBeforeGap: Int,
        val lastFeatureUsed: String,
        val returnTrigger: ReturnTrigger
    ) : AnalyticsEvent("returned_after_7_days", EventType.SESSION)

    /**
     * averageTimeOfDay is an Int sent unchanged, so its scale is set by whoever builds the event.
     * habitType and primaryFeatureUsed are sent as their value property.
     */
    data class HabitFormed(
        val consecutiveDays: Int,
        val habitType: HabitType,
        val averageTimeOfDay: Int,
        val primaryFeatureUsed: PrimaryFeature
    ) : AnalyticsEvent("habit_formed", EventType.OTHER)

    // ========================================================================
    // PLANNER EVENTS
    // ========================================================================

    sealed interface PlannerEvent

    /**
     * Every planner event extends AnalyticsEvent and also implements the sealed PlannerEvent
     * interface. Code can therefore match on PlannerEvent to handle only this group, while
     * toProperties still needs its own branch for each class.
     */
    data class PlanAdded(val totalPlans: Int) : AnalyticsEvent("plan_added", EventType.FEATURE), PlannerEvent
    data class PlanDeleted(val hadItems: Boolean) : AnalyticsEvent("plan_deleted", EventType.FEATURE), PlannerEvent
    data object PlanEdited : AnalyticsEvent("plan_edited", EventType.FEATURE), PlannerEvent
    data class TodoItemAdded(val totalItemsInPlan: Int) : AnalyticsEvent("todo_item_added", EventType.FEATURE), PlannerEvent
    data class TodoItemDeleted(val totalItemsInPlan: Int) : AnalyticsEvent("todo_item_deleted", EventType.FEATURE), PlannerEvent
    data object TodoItemEdited : AnalyticsEvent("todo_item_edited", EventType.FEATURE), PlannerEvent
    /**
     * completedCount and totalCount are not checked against each other, so a completed_count
     * larger than total_count would be sent as given.
     */
    data class TodoCheckChanged(val isChecked: Boolean, val completedCount: Int, val totalCount: Int) : AnalyticsEvent("todo_check_changed", EventType.FEATURE), PlannerEvent
    /**
     * This event carries two totals and no action detail, yet it shares the FEATURE category with
     * the user actions around it.
     */
    data class PlannerStats(val savedPlanCount: Int, val savedItemCount: Int) : AnalyticsEvent("planner_stats", EventType.FEATURE), PlannerEvent
    data class PlanExpanded(val totalItems: Int, val isExpanded: Boolean) : AnalyticsEvent("plan_expanded", EventType.FEATURE), PlannerEvent

    // ========================================================================
    // ONBOARDING EVENTS
    // ========================================================================

    data class OnboardingScreenViewed(
        val screenName: String,
        val pageIndex: Int,
        val previousScreen: String? = null,
        val timeOnPageSeconds: Int? = null
    ) : AnalyticsEvent("onboarding_screen_viewed", EventType.NAVIGATION)

    /**
     * Only the first three properties are required. The seven nullable ones default to null and
     * each is added to the map only when set, so a caller who sets just userType gets four keys.
     */
    data class OnboardingCompleted(
        val locationSetup: Boolean,
        val premiumSelected: Boolean,
        val screensViewed: Int,
        // Personalization & conversion properties
        val userType: String? = null,
        val timeToCompleteSeconds: Int? = null,
        val locationMethod: String? = null,
        val forecastScore: Int? = null,
        val forecastTier: String? = null,
        val skippedPaywall: Boolean? = null,
        val userSegment: String? = null
    ) : AnalyticsEvent("onboarding_completed", EventType.LIFECYCLE)

    /**
     * Both the index and the name of the screen being left are required and always sent as
     * from_screen_index and from_screen_name.
     */
    data class OnboardingSkipped(
        val fromScreenIndex: Int,
        val fromScreenName: String
    ) : AnalyticsEvent("onboarding_skipped", EventType.LIFECYCLE)

    /**
     * ctaLabel is free text sent under cta_label, and pageIndex is always sent, so taps on the
     * same label from different pages stay distinct.
     */
    data class OnboardingCtaTapped(
        val screenName: String,
        val ctaLabel: String,
        val pageIndex: Int,
        val timeOnPageSeconds: Int? = null
    ) : AnalyticsEvent("onboarding_cta_tapped", EventType.FEATURE)

    /**
     * userType here is required, while the matching userType on OnboardingCompleted is optional
     * and may be left out of that later event.
     */
    data class OnboardingUserTypeSelected(
        val userType: String,
        val timeOnPageSeconds: Int? = null
    ) : AnalyticsEvent("onboarding_user_type_selected", EventType.FEATURE)

    /**
     * score and tier are required here, while OnboardingCompleted keeps forecastScore and
     * forecastTier optional, so this event always carries the forecast even when the completion
     * event does not.
     */
    data class OnboardingForecastRevealed(
        val score: Int,
        val tier: String,
        val locationMethod: String,
        val timeToLoadSeconds: Int? = null
    ) : AnalyticsEvent("onboarding_forecast_revealed", EventType.FEATURE)

    /**
     * Both identifiers are plain strings and are always sent; no link to a plan type is made here.
     */
    data class PaywallPackageSelected(
        val packageId: String,
        val paywallId: String
    ) : AnalyticsEvent("paywall_package_selected", EventType.FEATURE)

    /**
     * This event reuses the paywall_id key from PaywallPackageSelected, so taps and package
     * choices on one paywall can be grouped on that property.
     */
    data class PaywallActionTapped(
        val action: String,
        val paywallId: String
    ) : AnalyticsEvent("paywall_action_tapped", EventType.FEATURE)

    // ========================================================================
    // EXPERIMENT EVENTS
    // ========================================================================

    data class ExperimentExposed(
        val experimentId: String,
        val variant: String,
        val screenName: String? = null
    ) : AnalyticsEvent("experiment_exposed", EventType.OTHER)

    // ========================================================================
    // HELPER: Properties Map'e dönüştür
    // ========================================================================

    fun toProperties(): Map<String, Any?> {
        // when is used as an expression on this, so it must cover every subclass. Each branch
        // builds a new map, using mapOf where every field is non-null and buildMap where some may
        // be skipped. No branch stores a null value, even though the return type allows one, and
        // both builders keep the order in which the keys are written.
        return when (this) {
            is AppOpened -> mapOf(
                "platform" to platform,
                "app_version" to appVersion,
                "os_version" to osVersion,
                "session_id" to sessionId
            )

            is AppClosed -> mapOf(
                "session_id" to sessionId,
                "session_duration_seconds" to sessionDurationSeconds
            )

            is AppInstalled -> emptyMap()

            is ScreenViewed -> buildMap {
                // screen_name is always present, while the two optional keys appear only when
                // their fields are non-null.
                put("screen_name", screenName)
                // For example, ScreenViewed("home", null, 12) gives screen_name=home and
                // time_on_screen_seconds=12. previous_screen is absent from the map, not mapped to
                // null.
                previousScreen?.let { put("previous_screen", it) }
                timeOnScreenSeconds?.let { put("time_on_screen_seconds", it) }
            }

            is ForecastViewed -> buildMap {
                // Nothing in this branch is optional, so the result holds the same three pairs
                // that a mapOf would.
                put("location_source", locationSource.value)
                put("has_weather_data", hasWeatherData)
                put("forecast_date", forecastDate)
            }

            is WeatherViewed -> mapOf(
                "location_source" to locationSource.value,
                "forecast_days_ahead" to forecastDaysAhead
            )

            is TidesViewed -> mapOf(
                "location_source" to locationSource.value,
                "station_distance_km" to stationDistanceKm
            )

            is TidesExpanded -> mapOf(
                "is_expanded" to isExpanded
            )

            is FirstForecastLoading -> emptyMap()

            is FirstForecastSuccess -> buildMap {
                score?.let { put("score", it) }
                // has_weather is written after the optional score, so when score is present it
                // comes first in iteration order.
                put("has_weather", hasWeather)
            }

            is FirstForecastError -> emptyMap()


            is LocationSelected -> mapOf(
                "total_saved_locations" to totalSavedLocations
            )

            is LocationSaved -> mapOf(
                "total_saved_locations" to totalSavedLocations,
                "location_name_provided" to locationNameProvided,
                "location_source" to locationSource.value
            )

            is LocationDeleted -> mapOf(
                "total_saved_locations" to totalSavedLocations
            )

            is LocationSetupPermissionRequested -> emptyMap()
            is LocationSetupPermissionDenied -> emptyMap()
            is LocationSetupPermissionDeniedForever -> emptyMap()
            is LocationSetupLocationDisabled -> emptyMap()
            is LocationSetupLocationNotFound -> emptyMap()
            is LocationSetupCustomSearch -> emptyMap()
            is LocationSetupSuccess -> emptyMap()

            is UserRegistered -> mapOf(
                "registration_method" to registrationMethod
            )

            is SubscriptionStarted -> buildMap {
                // plan is sent as plan.value, not the object itself, so the property holds
                // whatever that value is.
                put("plan", plan.value)
                put("trial", trial)
                // trigger_source is present only when the subscription was started with a known
                // paywall trigger.
                triggerSource?.let { put("trigger_source", it.value) }
            }

            is SubscriptionCancelled -> buildMap {
                reason?.let { put("reason", it) }
            }

            is PaywallViewed -> buildMap {
                // trigger_source is always present in this branch. The same key is optional in the
                // SubscriptionStarted and SubscriptionReactivated branches.
                put("trigger_source", triggerSource.value)
                put("trial_status", trialStatus.value)
                put("days_since_install", daysSinceInstall)
                put("total_app_opens", totalAppOpens)
                put("screen_previous", screenPrevious)
                // A null count leaves the key out, while an explicit 0 is sent, so the two cases
                // stay distinct.
                currentLocationCount?.let { put("current_location_count", it) }
            }

            is SubscriptionReactivated -> buildMap {
                // previous_plan and new_plan may hold the same value, because nothing here
                // requires the plan to change.
                put("previous_plan", previousPlan.value)
                put("new_plan", newPlan.value)
                put("days_since_cancellation", daysSinceCancellation)
                put("reactivation_trigger", reactivationTrigger.value)
                put("app_opens_while_unsubscribed", appOpensWhileUnsubscribed)
                // trigger_source follows the same omit-on-null rule as in SubscriptionStarted.
                triggerSource?.let { put("trigger_source", it.value) }
            }

            is FeatureDiscovered -> mapOf(
                "feature_name" to featureName.value,
                "discovery_method" to discoveryMethod.value,
                "app_opens_before_discovery" to appOpensBeforeDiscovery,
                "days_since_install" to daysSinceInstall
            )

            is InviteSent -> mapOf(
                "is_premium" to isPremium,
                "total_previous_referrals" to totalPreviousReferrals
            )

            is NotificationReceived -> buildMap {
                // notification_type is sent as the value property of the typed notificationType.
                put("notification_type", notificationType.value)
                // The title and body text are copied verbatim into the properties, at whatever
                // length the caller supplies.
                put("notification_title", notificationTitle)
                put("notification_body", notificationBody)
                // scheduledTime and deliveredTime are sent as raw Long values. No conversion is
                // done and no difference between them is computed here.
                put("scheduled_time", scheduledTime)
                put("delivered_time", deliveredTime)
                put("user_local_time_hour", userLocalTimeHour)
                // prediction_score is the only optional key, and it is left out when the score is
                // null.
                predictionScore?.let { put("prediction_score", it) }
            }

            is NotificationOpened -> mapOf(
                "notification_type" to notificationType.value,
                "notification_id" to notificationId,
                "time_to_open" to timeToOpen,
                "destination_screen" to destinationScreen,
                "app_state_when_opened" to appStateWhenOpened.value
            )

            is SettingsChanged -> mapOf(
                "setting_name" to settingName.value,
                "previous_value" to previousValue,
                "new_value" to newValue,
                "setting_category" to settingCategory.value
            )

            is ReturnedAfter7Days -> mapOf(
                "days_since_last_session" to daysSinceLastSession,
                "total_sessions_before_gap" to totalSessionsBeforeGap,
                "last_feature_used" to lastFeatureUsed,
                "return_trigger" to returnTrigger.value
            )

            is HabitFormed -> mapOf(
                "consecutive_days" to consecutiveDays,
                "habit_type" to habitType.value,
                "average_time_of_day" to averageTimeOfDay,
                "primary_feature_used" to primaryFeatureUsed.value
            )
            is PlanAdded -> mapOf("total_plans" to totalPlans)
            is PlanDeleted -> mapOf("had_items" to hadItems)
            is PlanEdited -> emptyMap()
            is TodoItemAdded -> mapOf("total_items_in_plan" to totalItemsInPlan)
            is TodoItemDeleted -> mapOf("total_items_in_plan" to totalItemsInPlan)
            is TodoItemEdited -> emptyMap()
            is TodoCheckChanged -> mapOf("is_checked" to isChecked, "completed_count" to completedCount, "total_count" to totalCount)
            is PlannerStats -> mapOf("saved_plan_count" to savedPlanCount, "saved_item_count" to savedItemCount)
            is PlanExpanded -> mapOf("total_items" to totalItems, "is_expanded" to isExpanded)

            is OnboardingScreenViewed -> buildMap {
                // screen_name and page_index are always sent. The two optional keys follow the
                // same omit-on-null rule as ScreenViewed.
                put("screen_name", screenName)
                put("page_index", pageIndex)
                previousScreen?.let { put("previous_screen", it) }
                timeOnPageSeconds?.let { put("time_on_page_seconds", it) }
            }

            is OnboardingCompleted -> buildMap {
                // These three keys are always present, even when every personalization field is
                // null.
                put("location_setup", locationSetup)
                put("premium_selected", premiumSelected)
                put("screens_viewed", screensViewed)
                userType?.let { put("user_type", it) }
                timeToCompleteSeconds?.let { put("time_to_complete_seconds", it) }
                locationMethod?.let { put("location_method", it) }
                forecastScore?.let { put("forecast_score", it) }
                forecastTier?.let { put("forecast_tier", it) }
                skippedPaywall?.let { put("skipped_paywall", it) }
                // Each of the seven optional keys is checked on its own, so any mix of them can
                // appear, in the order written here.
                userSegment?.let { put("user_segment", it) }
            }

            is OnboardingSkipped -> mapOf(
                "from_screen_index" to fromScreenIndex,
                "from_screen_name" to fromScreenName
            )

            is OnboardingCtaTapped -> buildMap {
                // screen_name, cta_label and page_index are always present, and
                // time_on_page_seconds is added only when measured.
                put("screen_name", screenName)
                put("cta_label", ctaLabel)
                put("page_index", pageIndex)
                timeOnPageSeconds?.let { put("time_on_page_seconds", it) }
            }

            is OnboardingUserTypeSelected -> buildMap {
                // user_type is always present, and time_on_page_seconds is optional as in the
                // other onboarding events.
                put("user_type", userType)
                timeOnPageSeconds?.let { put("time_on_page_seconds", it) }
            }

            is OnboardingForecastRevealed -> buildMap {
                // score, tier and location_method are always sent. time_to_load_seconds is left
                // out when the load time is null.
                put("score", score)
                put("tier", tier)
                put("location_method", locationMethod)
                timeToLoadSeconds?.let { put("time_to_load_seconds", it) }
            }

            is PaywallPackageSelected -> mapOf(
                "package_id" to packageId,
                "paywall_id" to paywallId
            )

            is PaywallActionTapped -> mapOf(
                "action" to action,
                "paywall_id" to paywallId
            )

            is ExperimentExposed -> buildMap {
                // ExperimentExposed("exp", "B") yields only experiment_id and variant. screen_name
                // is added only when the exposure is tied to a screen.
                put("experiment_id", experimentId)
                put("variant", variant)
                screenName?.let { put("screen_name", it) }
            }
        }
    }
}
