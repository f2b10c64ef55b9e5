/*
 * Room row for a map pin in pin_items, keyed by its creation time rather than by pinId.
 */
package tr.ralsavex.data.local.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pin_items")
data class MapDTO(
    @PrimaryKey val pinCreateDate: Long,
    val pinId: String,
    val title: String?,
    val detail: String?,
    val pinLatitude: Double,
    val pinLongitude: Double,
    val screenShot: String?
)
