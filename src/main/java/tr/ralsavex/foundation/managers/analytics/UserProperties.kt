/*
 * Serializable analytics user profile in which every field is nullable and defaults to null, so
 * any subset of properties can be set.
 */
package tr.ralsavex.foundation.managers.analytics

import kotlinx.serialization.Serializable

@Serializable
data class UserProperties(
    val userId: String? = null,
    val createdAt: Long? = null,
    val platform: String? = null,
    val appVersion: String? = null,
    val isPremium: Boolean? = null,
    val totalSavedLocations: Int? = null,
    val totalAppOpens: Int? = null,
    val lastSeen: Long? = null,
    val installDate: Long? = null
)
