/*
 * Room row for one analytics event in analytics_events; an eventId of 0 lets Room generate the key
 * on insert.
 */
package tr.ralsavex.data.local.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "analytics_events")
data class AnalyticsEventDTO(
    @PrimaryKey(autoGenerate = true) val eventId: Long,
    val eventName: String,
    val eventType: String,
    val properties: LinkedHashMap<String, String>,
    val timestamp: Long,
    val sessionId: String
)
