package tr.ralsavex.data.local.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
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
    override fun observeAll(): Flow<List<AnalyticsEventDTO>> =
        query("SELECT * FROM analytics_events ORDER BY timestamp", null)

    override fun observeByName(name: String): Flow<List<AnalyticsEventDTO>> =
        query("SELECT * FROM analytics_events WHERE event_name = ? ORDER BY timestamp", name)

    override fun observeByType(type: String): Flow<List<AnalyticsEventDTO>> =
        query("SELECT * FROM analytics_events WHERE event_type = ? ORDER BY timestamp", type)

    private fun query(sql: String, arg: String?): Flow<List<AnalyticsEventDTO>> =
        createFlow(__db, false, arrayOf("analytics_events")) { connection ->
            connection.prepare(sql).use { statement ->
                if (arg != null) statement.bindText(1, arg)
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
