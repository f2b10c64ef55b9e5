package app.db.dao

import app.planner.TodoDto
import tr.ralsavex.data.local.db.dto.AnalyticsEventDTO
import tr.ralsavex.data.local.db.dto.MapDTO
import tr.ralsavex.data.local.db.dto.PlanDTO
import tr.ralsavex.data.local.db.dto.TideCacheDTO

/**
 * The id picks the table: 0 is analytics events, 1 is pins, 2 is plans, and any other id is the
 * tide cache. b() and a() must branch on it the same way.
 */
class CacheEntityInsertAdapter(private val id: Int) : R3.c_2<Any>() {

   /**
    * The database argument is ignored; only the id is kept.
    */
   constructor(id: Int, database: Any?) : this(id)

   /**
    * INSERT OR REPLACE overwrites a row that collides on a unique key instead of failing the
    * insert.
    */
   override fun b(): String = when (id) {
      // nullif turns an event id of 0 into NULL, so an id of 0 is written as NULL.
      0 -> "INSERT OR REPLACE INTO `analytics_events` (`event_id`,`event_name`,`event_type`,`properties`,`timestamp`,`session_id`) VALUES (nullif(?, 0),?,?,?,?,?)"
      1 -> "INSERT OR REPLACE INTO `pin_items` (`pin_create_date`,`pin_id`,`pin_title`,`pin_detail`,`pin_latitude`,`pin_longitude`,`pin_snapshot`) VALUES (?,?,?,?,?,?,?)"
      2 -> "INSERT OR REPLACE INTO `todo_items` (`plan_title`,`plan_id`,`plan_due_date`,`plan_create_date`,`plan_todo_list`) VALUES (?,?,?,?,?)"
      else -> "INSERT OR REPLACE INTO `tides_cache` (`cache_key`,`request_latitude`,`request_longitude`,`station_latitude`,`station_longitude`,`target_date`,`days_count`,`cached_timestamp`,`json_response`) VALUES (?,?,?,?,?,?,?,?,?)"
   }

   /**
    * Bind positions follow the column order of the matching statement, not the field order of the
    * DTO.
    */
   override fun a(statement: b4.c_2, entity: Any) {
      when (id) {
         0 -> {
            val event = entity as AnalyticsEventDTO
            statement.d(1, event.eventId)
            statement.A(2, event.eventName)
            statement.A(3, event.eventType)
            // properties are stored as a JSON object of string values
            val properties = event.properties
               ?.mapValues { it.value.toString() }
               ?.let { L8.d_2.d.d(K8.F_2(K8.r0_2.a, K8.r0_2.a, 1), it) }
            // A null map skips encoding and takes the separate null branch.
            if (properties == null) {
               statement.f(4)
            } else {
               statement.A(4, properties)
            }
            statement.d(5, event.timestamp)
            statement.A(6, event.sessionId)
         }
         1 -> {
            val pin = entity as MapDTO
            // The create date is bound first because pin_create_date leads the column list.
            statement.d(1, pin.pinCreateDate)
            statement.A(2, pin.pinId)
            val title = pin.pinTitle
            if (title == null) {
               statement.f(3)
            } else {
               statement.A(3, title)
            }
            val detail = pin.pinDetail
            if (detail == null) {
               statement.f(4)
            } else {
               statement.A(4, detail)
            }
            statement.b(5, pin.pinLatitude)
            statement.b(6, pin.pinLongitude)
            val snapshot = pin.pinSnapshot
            if (snapshot == null) {
               statement.f(7)
            } else {
               statement.A(7, snapshot)
            }
         }
         2 -> {
            val plan = entity as PlanDTO
            // plan_title is column 1, so the nullable title is bound before the id.
            val title = plan.planTitle
            if (title == null) {
               statement.f(1)
            } else {
               statement.A(1, title)
            }
            statement.A(2, plan.planId)
            statement.d(3, plan.planDueDate)
            statement.d(4, plan.planCreateDate)
            // the todo list is stored as a JSON array
            statement.A(5, L8.d_2.d.d(K8.d_2(TodoDto.serializer(), 0), plan.planTodoList))
         }
         else -> {
            val cache = entity as TideCacheDTO
            statement.A(1, cache.cacheKey)
            statement.b(2, cache.requestLatitude)
            statement.b(3, cache.requestLongitude)
            statement.b(4, cache.stationLatitude)
            statement.b(5, cache.stationLongitude)
            statement.A(6, cache.targetDate)
            // daysCount is widened to Long for binding, and the tide read path narrows it back to
            // Int.
            statement.d(7, cache.daysCount.toLong())
            statement.d(8, cache.cachedTimestamp)
            statement.A(9, cache.jsonResponse)
         }
      }
   }
}
