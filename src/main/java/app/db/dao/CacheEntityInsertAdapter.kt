/*
 * Builds the INSERT OR REPLACE statements Room runs to write analytics events, pins, plans and
 * tide cache rows, and binds each DTO's fields to them in column order. Every query replaces on
 * conflict, so writing a row whose key already exists overwrites it instead of failing.
 * Collections are encoded as JSON text before binding.
 */
package app.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.planner.TodoDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import tr.ralsavex.data.local.db.dto.AnalyticsEventDTO
import tr.ralsavex.data.local.db.dto.MapDTO
import tr.ralsavex.data.local.db.dto.PlanDTO
import tr.ralsavex.data.local.db.dto.TideCacheDTO

/**
 * The id picks the table: 0 is analytics events, 1 is pins, 2 is plans, and any other id is the
 * tide cache. createQuery() and bind() must branch on it the same way.
 */
class CacheEntityInsertAdapter(private val id: Int) : EntityInsertAdapter<Any>() {

   /**
    * The database argument is not kept; only id shapes the adapter.
    */
   constructor(id: Int, database: Any?) : this(id)

   override fun createQuery(): String = when (id) {
      // nullif(?, 0) stores NULL in event_id when the bound id is 0, and the id itself otherwise.
      0 -> "INSERT OR REPLACE INTO `analytics_events` (`event_id`,`event_name`,`event_type`,`properties`,`timestamp`,`session_id`) VALUES (nullif(?, 0),?,?,?,?,?)"
      1 -> "INSERT OR REPLACE INTO `pin_items` (`pin_create_date`,`pin_id`,`pin_title`,`pin_detail`,`pin_latitude`,`pin_longitude`,`pin_snapshot`) VALUES (?,?,?,?,?,?,?)"
      2 -> "INSERT OR REPLACE INTO `todo_items` (`plan_title`,`plan_id`,`plan_due_date`,`plan_create_date`,`plan_todo_list`) VALUES (?,?,?,?,?)"
      else -> "INSERT OR REPLACE INTO `tides_cache` (`cache_key`,`request_latitude`,`request_longitude`,`station_latitude`,`station_longitude`,`target_date`,`days_count`,`cached_timestamp`,`json_response`) VALUES (?,?,?,?,?,?,?,?,?)"
   }

   /**
    * Placeholder positions follow the column lists in createQuery, so adding or reordering a
    * column means changing both in step.
    */
   override fun bind(statement: SQLiteStatement, entity: Any) {
      when (id) {
         0 -> {
            val event = entity as AnalyticsEventDTO
            statement.bindLong(1, event.eventId)
            statement.bindText(2, event.eventName)
            statement.bindText(3, event.eventType)
            // properties are stored as a JSON object of string values
            val properties = event.properties
               ?.mapValues { it.value.toString() }
               ?.let { Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), it) }
            if (properties == null) {
               statement.bindNull(4)
            } else {
               statement.bindText(4, properties)
            }
            statement.bindLong(5, event.timestamp)
            statement.bindText(6, event.sessionId)
         }
         1 -> {
            val pin = entity as MapDTO
            statement.bindLong(1, pin.pinCreateDate)
            statement.bindText(2, pin.pinId)
            // Title, detail and screenShot are optional and bind NULL when absent; pinId, the
            // create date and both coordinates are always bound.
            val title = pin.title
            if (title == null) {
               statement.bindNull(3)
            } else {
               statement.bindText(3, title)
            }
            val detail = pin.detail
            if (detail == null) {
               statement.bindNull(4)
            } else {
               statement.bindText(4, detail)
            }
            statement.bindDouble(5, pin.pinLatitude)
            statement.bindDouble(6, pin.pinLongitude)
            val snapshot = pin.screenShot
            if (snapshot == null) {
               statement.bindNull(7)
            } else {
               statement.bindText(7, snapshot)
            }
         }
         2 -> {
            val plan = entity as PlanDTO
            val title = plan.planTitle
            if (title == null) {
               statement.bindNull(1)
            } else {
               statement.bindText(1, title)
            }
            statement.bindText(2, plan.planId)
            statement.bindLong(3, plan.planDueDate)
            statement.bindLong(4, plan.planCreateDate)
            // the todo list is stored as a JSON array
            statement.bindText(5, Json.encodeToString(ListSerializer(TodoDto.serializer()), plan.planTodoList))
         }
         else -> {
            val cache = entity as TideCacheDTO
            // Every tide cache column is bound as non-null, so cacheKey, targetDate and
            // jsonResponse are all required.
            statement.bindText(1, cache.cacheKey)
            statement.bindDouble(2, cache.requestLatitude)
            statement.bindDouble(3, cache.requestLongitude)
            statement.bindDouble(4, cache.stationLatitude)
            statement.bindDouble(5, cache.stationLongitude)
            statement.bindText(6, cache.targetDate)
            statement.bindLong(7, cache.daysCount.toLong())
            statement.bindLong(8, cache.cachedTimestamp)
            statement.bindText(9, cache.jsonResponse)
         }
      }
   }
}
