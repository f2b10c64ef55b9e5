package tr.ralsavex.foundation.managers.analytics

/**
 * Extension function to convert UserProperties to Map for analytics, skipping null values
 */
fun UserProperties.toMap (): Map<String, Any> = buildMap {
    // Keys are added only for non-null fields, so an all-null UserProperties yields an empty map.
    userId?.let { put("user_id", it) }
    createdAt?.let { put("created_at", it) }
    platform?.let { put("platform", it) }
    appVersion?.let { put("app_version", it) }
    isPremium?.let { put("is_premium", it) }
    totalSavedLocations?.let { put("total_saved_locations", it) }
    totalAppOpens?.let { put("total_app_opens", it) }
    lastSeen?.let { put("last_seen", it) }
    installDate?.let { put("install_date", it) }
}
