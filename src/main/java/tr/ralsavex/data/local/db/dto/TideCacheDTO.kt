package tr.ralsavex.data.local.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cached tide response for a requested location and date.
 */
@Entity(tableName = "tides_cache")
data class TideCacheDTO(
    @PrimaryKey val cacheKey: String,
    val requestLatitude: Double,
    val requestLongitude: Double,
    val stationLatitude: Double,
    val stationLongitude: Double,
    val targetDate: String,
    val daysCount: Int, // How many days requested
    val cachedTimestamp: Long, // When it was saved to DB
    val jsonResponse: String
)
