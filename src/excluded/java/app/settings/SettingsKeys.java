package app.settings;

/**
 * Each name string identifies its entry. Renaming one leaves values written under the old name
 * unread, so keep the strings unchanged and distinct.
 */
public abstract class SettingsKeys {
    /**
     * This key and rateDialogDontShowAgainKey have no "key." prefix. Keep them as written so
     * existing entries still match.
     */
    public static final a2.d_2 firstStartKey = new a2.d_2("is_first_start");
    public static final a2.d_2 preferredUnitKey = new a2.d_2("key.preferred_unit");
    public static final a2.d_2 preferredTimeFormatKey = new a2.d_2("key.preferred_time_format");
    public static final a2.d_2 notificationPermissionKey = new a2.d_2("key.notification_permission");
    public static final a2.d_2 notificationsEnabledKey = new a2.d_2("key.notifications_enabled");
    public static final a2.d_2 notificationLastPromptTimeKey = new a2.d_2("key.notification_last_prompt_time");
    public static final a2.d_2 notificationPromptPermanentlyHiddenKey = new a2.d_2("key.notification_prompt_permanently_hidden");
    public static final a2.d_2 firstLaunchDateKey = new a2.d_2("key.first_launch_date");
    /**
     * Separate entry from rateDialogDontShowAgainKey, which is stored under a different name.
     */
    public static final a2.d_2 rateDialogDisabledKey = new a2.d_2("key.rate_dialog_disabled");
    public static final a2.d_2 dateUntilRatePromptKey = new a2.d_2("key.date_until_rate_prompt");
    public static final a2.d_2 appOpensKey = new a2.d_2("key.app_opens");
    public static final a2.d_2 rateDialogDontShowAgainKey = new a2.d_2("rate_dialog_dont_show_again");
    public static final a2.d_2 userTypeKey = new a2.d_2("key.user_type");
    public static final a2.d_2 userCustomTypeKey = new a2.d_2("key.user_custom_type");
    public static final a2.d_2 isPremiumKey = new a2.d_2("key.is_premium");
    public static final a2.d_2 installationTimestampKey = new a2.d_2("key.installation_timestamp");
    public static final a2.d_2 totalAppOpensKey = new a2.d_2("key.total_app_opens");
    public static final a2.d_2 appOpensWhileUnsubscribedKey = new a2.d_2("key.app_opens_while_unsubscribed");
    public static final a2.d_2 totalSessionsKey = new a2.d_2("key.total_sessions");
    public static final a2.d_2 lastSessionDateKey = new a2.d_2("key.last_session_date");
    public static final a2.d_2 lastFeatureUsedKey = new a2.d_2("key.last_feature_used");
    public static final a2.d_2 totalSessionsBeforeGapKey = new a2.d_2("key.total_sessions_before_gap");
    /**
     * Each featureXDiscovered key is paired with an appOpensBeforeX key for the same feature. Add
     * or rename both together.
     */
    public static final a2.d_2 featureLocationSaveDiscoveredKey = new a2.d_2("key.feature_location_save_discovered");
    public static final a2.d_2 appOpensBeforeLocationSaveKey = new a2.d_2("key.app_opens_before_location_save");
    public static final a2.d_2 featureWeatherViewDiscoveredKey = new a2.d_2("key.feature_weather_view_discovered");
    public static final a2.d_2 appOpensBeforeWeatherViewKey = new a2.d_2("key.app_opens_before_weather_view");
    public static final a2.d_2 featureSettingsDiscoveredKey = new a2.d_2("key.feature_settings_discovered");
    public static final a2.d_2 appOpensBeforeSettingsKey = new a2.d_2("key.app_opens_before_settings");
    public static final a2.d_2 featurePushNotificationsDiscoveredKey = new a2.d_2("key.feature_push_notifications_discovered");
    public static final a2.d_2 appOpensBeforePushNotificationsKey = new a2.d_2("key.app_opens_before_push_notifications");
    public static final a2.d_2 featureForecastDiscoveredKey = new a2.d_2("key.feature_forecast_discovered");
    public static final a2.d_2 appOpensBeforeForecastKey = new a2.d_2("key.app_opens_before_forecast");
    public static final a2.d_2 featureWeatherDiscoveredKey = new a2.d_2("key.feature_weather_discovered");
    public static final a2.d_2 appOpensBeforeWeatherKey = new a2.d_2("key.app_opens_before_weather");
    public static final a2.d_2 featurePlannerDiscoveredKey = new a2.d_2("key.feature_planner_discovered");
    public static final a2.d_2 appOpensBeforePlannerKey = new a2.d_2("key.app_opens_before_planner");
    public static final a2.d_2 featureTidesDiscoveredKey = new a2.d_2("key.feature_tides_discovered");
    public static final a2.d_2 appOpensBeforeTidesKey = new a2.d_2("key.app_opens_before_tides");
    public static final a2.d_2 consecutiveUsageDaysKey = new a2.d_2("key.consecutive_usage_days");
    public static final a2.d_2 lastUsageDateKey = new a2.d_2("key.last_usage_date");
    /**
     * Sum and count are separate entries, so a change to one does not touch the other.
     */
    public static final a2.d_2 usageTimeOfDaySumKey = new a2.d_2("key.usage_time_of_day_sum");
    public static final a2.d_2 usageCountForAverageKey = new a2.d_2("key.usage_count_for_average");
    public static final a2.d_2 subscriptionCancelledDateKey = new a2.d_2("key.subscription_cancelled_date");
    public static final a2.d_2 previousSubscriptionPlanKey = new a2.d_2("key.previous_subscription_plan");
    public static final a2.d_2 totalReferralsSentKey = new a2.d_2("key.total_referrals_sent");
    public static final a2.d_2 onboardingCompletedKey = new a2.d_2("key.onboarding_completed");
    public static final a2.d_2 showAnalyticsButtonKey = new a2.d_2("key.show_analytics_button");
    public static final a2.d_2 forcePremiumTierKey = new a2.d_2("key.force_premium_tier");
    public static final a2.d_2 onboardingScrollableKey = new a2.d_2("key.onboarding_scrollable");
    public static final a2.d_2 alwaysShowGuidingCardKey = new a2.d_2("key.always_show_guiding_card");
    /**
     * The fetch count and its reset timestamp are stored as two independent entries.
     */
    public static final a2.d_2 tidesWeeklyFetchCountKey = new a2.d_2("key.tides_weekly_fetch_count");
    public static final a2.d_2 tidesLastResetTimestampKey = new a2.d_2("key.tides_last_reset_timestamp");
}
