/*
 * Pairs each analytics user property with a fixed key and one typed value, so callers can turn any
 * of them into a map entry. A caller builds a subclass with its raw value, value() unwraps it, and
 * toMap puts the key and value together.
 */
package tr.ralsavex.foundation.managers.analytics

/**
 * User properties for analytics
 */
sealed class UserProperty(val key: String) {
    // User Segmentation
    data class UserType(val type: String) : UserProperty("user_type") {
        override fun value(): String = type
    }
    
    data class DaysSinceInstall(val days: Int) : UserProperty("days_since_install") {
        override fun value(): Int = days
    }
    
    data class TotalAppOpens(val count: Int) : UserProperty("total_app_opens") {
        override fun value(): Int = count
    }
    
    // Subscription Status
    data class IsPremium(val premium: Boolean) : UserProperty("is_premium") {
        override fun value(): Boolean = premium
    }
    
    data class SubscriptionPlanProp(val plan: SubscriptionPlan) : UserProperty("subscription_plan") {
        /**
         * The plan's value field is sent instead of the plan itself, so the map holds a String.
         */
        override fun value(): String = plan.value
    }
    
    data class TrialStatusProp(val status: TrialStatus) : UserProperty("trial_status") {
        /**
         * The trial status is also sent through its value field, as a String.
         */
        override fun value(): String = status.value
    }
    
    // Location Data
    data class TotalSavedLocations(val count: Int) : UserProperty("total_saved_locations") {
        override fun value(): Int = count
    }
    
    // Notification Status
    data class NotificationsEnabled(val enabled: Boolean) : UserProperty("notifications_enabled") {
        override fun value(): Boolean = enabled
    }
    
    // Preferences
    data class UnitsPreference(val units: String) : UserProperty("units_preference") {
        override fun value(): String = units
    }
    
    // Onboarding Data
    data class OnboardingUserType(val type: String) : UserProperty("onboarding_user_type") {
        override fun value(): String = type
    }
    
    data class OnboardingLocationMethod(val method: String) : UserProperty("onboarding_location_method") {
        override fun value(): String = method
    }
    
    data class OnboardingCompleted(val completed: Boolean) : UserProperty("onboarding_completed") {
        override fun value(): Boolean = completed
    }
    
    /**
     * Each subclass overrides this with a narrower return type, while toMap reads every subclass
     * through this one signature.
     */
    abstract fun value(): Any

    /**
     * Builds a one-entry map; for example, IsPremium(true).toMap() gives {"is_premium" to true}.
     */
    fun toMap(): Map<String, Any> = mapOf(key to value())
}
