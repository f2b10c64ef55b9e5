package tr.ralsavex.data.local.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import tr.ralsavex.data.local.db.dto.AnalyticsEventDTO

/**
 * The Room implementation of [AnalyticsEventDAO] over the analytics_events table; the properties
 * column holds the property map as JSON.
 */
class AnalyticsEventDAO_Impl(private val __db: RoomDatabase) : AnalyticsEventDAO {
    // The queries of the first commit's R8-merged cases (MultiCaseLambda 20, StateUpdateAction 1
    // and 2): newest first, at most 500 rows; the name search matches the text anywhere in the
    // name, type or properties.
    override fun observeAll(): Flow<List<AnalyticsEventDTO>> =
        query("SELECT * FROM analytics_events ORDER BY timestamp DESC LIMIT ?", emptyList())

    override fun observeByName(name: String): Flow<List<AnalyticsEventDTO>> =
        query("SELECT * FROM analytics_events WHERE event_name LIKE '%' || ? || '%' OR event_type LIKE '%' || ? || '%' OR properties LIKE '%' || ? || '%' ORDER BY timestamp DESC LIMIT ?", listOf(name, name, name))

    override fun observeByType(type: String): Flow<List<AnalyticsEventDTO>> =
        query("SELECT * FROM analytics_events WHERE event_type = ? ORDER BY timestamp DESC LIMIT ?", listOf(type))

    // The insert of the first commit's CacheEntityInsertAdapter (case 0).
    override fun insert(event: AnalyticsEventDTO) {
        performBlocking(__db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO `analytics_events` (`event_id`,`event_name`,`event_type`,`properties`,`timestamp`,`session_id`) VALUES (nullif(?, 0),?,?,?,?,?)").use { statement ->
                statement.bindLong(1, event.eventId)
                statement.bindText(2, event.eventName)
                statement.bindText(3, event.eventType)
                statement.bindText(4, Json.encodeToString(propertiesSerializer, event.properties))
                statement.bindLong(5, event.timestamp)
                statement.bindText(6, event.sessionId)
                statement.step()
            }
        }
    }

    override fun deleteAll() {
        performBlocking(__db, false, true) { connection ->
            connection.prepare("DELETE FROM analytics_events").use { it.step() }
        }
    }

    private fun query(sql: String, args: List<String>): Flow<List<AnalyticsEventDTO>> =
        createFlow(__db, false, arrayOf("analytics_events")) { connection ->
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { i, arg -> statement.bindText(i + 1, arg) }
                statement.bindLong(args.size + 1, 500)
                buildList { while (statement.step()) add(read(statement)) }
            }
        }

    private fun read(statement: SQLiteStatement): AnalyticsEventDTO {
        val columns = List(statement.getColumnCount()) { statement.getColumnName(it) }
        fun index(name: String) = columns.indexOf(name)
        return AnalyticsEventDTO(
            eventId = statement.getLong(index("event_id")),
            eventName = statement.getText(index("event_name")),
            eventType = statement.getText(index("event_type")),
            properties = LinkedHashMap(Json.decodeFromString(propertiesSerializer, statement.getText(index("properties")))),
            timestamp = statement.getLong(index("timestamp")),
            sessionId = statement.getText(index("session_id")),
        )
    }

    private companion object {
        val propertiesSerializer = MapSerializer(String.serializer(), String.serializer())
    }
}
