/*
 * Declares as shared constants the typed preference keys the app's settings use. The generic type
 * of each key fixes the value type stored under its name. Stored values are looked up by these
 * exact strings, so renaming a string leaves values saved under the old name unread. Most names
 * begin with the key. prefix; is_first_start and rate_dialog_dont_show_again do not.
 */
package app.settings;

import androidx.datastore.preferences.core.Preferences;

public abstract class SettingsKeys {
    /**
     * This is one of the two names without the key. prefix, and it must stay exactly as written to
     * keep finding values already saved.
     */
    public static final Preferences.Key<Boolean> firstStartKey = new Preferences.Key<>("is_first_start");
    /**
     * Unit system and time format are saved as plain strings rather than as typed enum values.
     */
    public static final Preferences.Key<String> preferredUnitKey = new Preferences.Key<>("key.preferred_unit");
    public static final Preferences.Key<String> preferredTimeFormatKey = new Preferences.Key<>("key.preferred_time_format");
    /**
     * Notification keys: two Boolean flags, a Long time of the last prompt, and a Boolean that
     * hides the prompt.
     */
    public static final Preferences.Key<Boolean> notificationPermissionKey = new Preferences.Key<>("key.notification_permission");
    public static final Preferences.Key<Boolean> notificationsEnabledKey = new Preferences.Key<>("key.notifications_enabled");
    public static final Preferences.Key<Long> notificationLastPromptTimeKey = new Preferences.Key<>("key.notification_last_prompt_time");
    public static final Preferences.Key<Boolean> notificationPromptPermanentlyHiddenKey = new Preferences.Key<>("key.notification_prompt_permanently_hidden");
    /**
     * The first launch date is held as a Long, like every other date and timestamp key in this
     * class.
     */
    public static final Preferences.Key<Long> firstLaunchDateKey = new Preferences.Key<>("key.first_launch_date");
    /**
     * Rate-prompt keys: a disable flag, a Long gate date and an Integer open counter. The
     * don't-show-again flag further down is separate and has no key. prefix.
     */
    public static final Preferences.Key<Boolean> rateDialogDisabledKey = new Preferences.Key<>("key.rate_dialog_disabled");
    public static final Preferences.Key<Long> dateUntilRatePromptKey = new Preferences.Key<>("key.date_until_rate_prompt");
    public static final Preferences.Key<Integer> appOpensKey = new Preferences.Key<>("key.app_opens");
    public static final Preferences.Key<Boolean> rateDialogDontShowAgainKey = new Preferences.Key<>("rate_dialog_dont_show_again");
    /**
     * User type and custom type are strings; the premium flag after them is a Boolean.
     */
    public static final Preferences.Key<String> userTypeKey = new Preferences.Key<>("key.user_type");
    public static final Preferences.Key<String> userCustomTypeKey = new Preferences.Key<>("key.user_custom_type");
    public static final Preferences.Key<Boolean> isPremiumKey = new Preferences.Key<>("key.is_premium");
    /**
     * Usage counters from here on are Integer keys, so each is limited to the Integer range.
     */
    public static final Preferences.Key<Long> installationTimestampKey = new Preferences.Key<>("key.installation_timestamp");
    public static final Preferences.Key<Integer> totalAppOpensKey = new Preferences.Key<>("key.total_app_opens");
    public static final Preferences.Key<Integer> appOpensWhileUnsubscribedKey = new Preferences.Key<>("key.app_opens_while_unsubscribed");
    public static final Preferences.Key<Integer> totalSessionsKey = new Preferences.Key<>("key.total_sessions");
    public static final Preferences.Key<Long> lastSessionDateKey = new Preferences.Key<>("key.last_session_date");
    public static final Preferences.Key<String> lastFeatureUsedKey = new Preferences.Key<>("key.last_feature_used");
    public static final Preferences.Key<Integer> totalSessionsBeforeGapKey = new Preferences.Key<>("key.total_sessions_before_gap");
    /**
     * Feature discovery keys come in eight pairs. Each pair is a Boolean discovered flag followed
     * by an Integer count of app opens before that feature. The features are location save,
     * weather view, settings, push notifications, forecast, weather, planner and tides.
     */
    public static final Preferences.Key<Boolean> featureLocationSaveDiscoveredKey = new Preferences.Key<>("key.feature_location_save_discovered");
    public static final Preferences.Key<Integer> appOpensBeforeLocationSaveKey = new Preferences.Key<>("key.app_opens_before_location_save");
    public static final Preferences.Key<Boolean> featureWeatherViewDiscoveredKey = new Preferences.Key<>("key.feature_weather_view_discovered");
    public static final Preferences.Key<Integer> appOpensBeforeWeatherViewKey = new Preferences.Key<>("key.app_opens_before_weather_view");
    public static final Preferences.Key<Boolean> featureSettingsDiscoveredKey = new Preferences.Key<>("key.feature_settings_discovered");
    public static final Preferences.Key<Integer> appOpensBeforeSettingsKey = new Preferences.Key<>("key.app_opens_before_settings");
    public static final Preferences.Key<Boolean> featurePushNotificationsDiscoveredKey = new Preferences.Key<>("key.feature_push_notifications_discovered");
    public static final Preferences.Key<Integer> appOpensBeforePushNotificationsKey = new Preferences.Key<>("key.app_opens_before_push_notifications");
    public static final Preferences.Key<Boolean> featureForecastDiscoveredKey = new Preferences.Key<>("key.feature_forecast_discovered");
    public static final Preferences.Key<Integer> appOpensBeforeForecastKey = new Preferences.Key<>("key.app_opens_before_forecast");
    public static final Preferences.Key<Boolean> featureWeatherDiscoveredKey = new Preferences.Key<>("key.feature_weather_discovered");
    public static final Preferences.Key<Integer> appOpensBeforeWeatherKey = new Preferences.Key<>("key.app_opens_before_weather");
    public static final Preferences.Key<Boolean> featurePlannerDiscoveredKey = new Preferences.Key<>("key.feature_planner_discovered");
    public static final Preferences.Key<Integer> appOpensBeforePlannerKey = new Preferences.Key<>("key.app_opens_before_planner");
    public static final Preferences.Key<Boolean> featureTidesDiscoveredKey = new Preferences.Key<>("key.feature_tides_discovered");
    public static final Preferences.Key<Integer> appOpensBeforeTidesKey = new Preferences.Key<>("key.app_opens_before_tides");
    /**
     * Usage streak keys: an Integer day count with a Long last usage date, and a time-of-day sum
     * with a count kept as two separate Integer keys.
     */
    public static final Preferences.Key<Integer> consecutiveUsageDaysKey = new Preferences.Key<>("key.consecutive_usage_days");
    public static final Preferences.Key<Long> lastUsageDateKey = new Preferences.Key<>("key.last_usage_date");
    public static final Preferences.Key<Integer> usageTimeOfDaySumKey = new Preferences.Key<>("key.usage_time_of_day_sum");
    public static final Preferences.Key<Integer> usageCountForAverageKey = new Preferences.Key<>("key.usage_count_for_average");
    /**
     * Subscription history: a Long cancellation date and the previous plan name as a string.
     */
    public static final Preferences.Key<Long> subscriptionCancelledDateKey = new Preferences.Key<>("key.subscription_cancelled_date");
    public static final Preferences.Key<String> previousSubscriptionPlanKey = new Preferences.Key<>("key.previous_subscription_plan");
    public static final Preferences.Key<Integer> totalReferralsSentKey = new Preferences.Key<>("key.total_referrals_sent");
    public static final Preferences.Key<Boolean> onboardingCompletedKey = new Preferences.Key<>("key.onboarding_completed");
    public static final Preferences.Key<Boolean> showAnalyticsButtonKey = new Preferences.Key<>("key.show_analytics_button");
    /**
     * Unlike the Boolean keys around it, forcePremiumTier is stored as a string.
     */
    public static final Preferences.Key<String> forcePremiumTierKey = new Preferences.Key<>("key.force_premium_tier");
    public static final Preferences.Key<Boolean> onboardingScrollableKey = new Preferences.Key<>("key.onboarding_scrollable");
    public static final Preferences.Key<Boolean> alwaysShowGuidingCardKey = new Preferences.Key<>("key.always_show_guiding_card");
    /**
     * The weekly tides fetch count is paired with a Long timestamp of its last reset.
     */
    public static final Preferences.Key<Integer> tidesWeeklyFetchCountKey = new Preferences.Key<>("key.tides_weekly_fetch_count");
    public static final Preferences.Key<Long> tidesLastResetTimestampKey = new Preferences.Key<>("key.tides_last_reset_timestamp");
}
