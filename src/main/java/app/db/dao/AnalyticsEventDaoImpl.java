/*
 * Implements analytics event storage in the analytics_events table. The three observe methods
 * return flows whose queries all run through read. read binds the string arguments, adds the row
 * limit and builds each event, decoding its properties column with the same PROPERTIES serializer
 * that insert uses to encode it. insert and deleteAll block inside a write transaction.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO;
import tr.ralsavex.data.local.db.dto.AnalyticsEventDTO;

public final class AnalyticsEventDaoImpl implements AnalyticsEventDAO {

   public final RoomDatabase database;

   /** The properties column: a JSON object of string values. */
   private static final KSerializer<Map<String, String>> PROPERTIES = BuiltinSerializersKt.MapSerializer(
      BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));

   public AnalyticsEventDaoImpl(RoomDatabase __db) {
      this.database = __db;
   }

   @Override
   public final Flow<List<AnalyticsEventDTO>> observeAll() {
      // Takes no filter arguments, so the limit lands on placeholder 1. The flow runs the query
      // again whenever analytics_events changes.
      return FlowUtil.createFlow(this.database, false, new String[]{"analytics_events"}, connection -> read(connection, "SELECT * FROM analytics_events ORDER BY timestamp DESC LIMIT ?"));
   }

   /**
    * This query matches eventName as a substring of event_name, event_type or the raw JSON text of
    * properties. The same value is bound to all three placeholders, and the limit becomes
    * placeholder 4. LIKE treats a % or _ in eventName as a wildcard.
    */
   @Override
   public final Flow<List<AnalyticsEventDTO>> observeByName(String eventName) {
      // observeByName and observeByType differ only in their query (the first commit's StateUpdateAction case 1 versus 2).
      return FlowUtil.createFlow(this.database, false, new String[]{"analytics_events"}, connection -> read(connection, "SELECT * FROM analytics_events WHERE event_name LIKE '%' || ? || '%' OR event_type LIKE '%' || ? || '%' OR properties LIKE '%' || ? || '%' ORDER BY timestamp DESC LIMIT ?", eventName, eventName, eventName));
   }

   /**
    * Requires an exact match on event_type, with the limit bound at placeholder 2.
    */
   @Override
   public final Flow<List<AnalyticsEventDTO>> observeByType(String eventType) {
      return FlowUtil.createFlow(this.database, false, new String[]{"analytics_events"}, connection -> read(connection, "SELECT * FROM analytics_events WHERE event_type = ? ORDER BY timestamp DESC LIMIT ?", eventType));
   }

   /** The insert of the first commit's CacheEntityInsertAdapter (case 0). */
   @Override
   public final void insert(AnalyticsEventDTO event) {
      // Runs as a write inside a transaction. nullif(?, 0) stores NULL in place of an eventId of
      // 0, and any other id is stored as given.
      DBUtil.performBlocking(this.database, false, true, connection -> {
         SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `analytics_events` (`event_id`,`event_name`,`event_type`,`properties`,`timestamp`,`session_id`) VALUES (nullif(?, 0),?,?,?,?,?)");
         try {
            statement.bindLong(1, event.getEventId());
            statement.bindText(2, event.getEventName());
            statement.bindText(3, event.getEventType());
            // Properties are stored as JSON text. read decodes them with the same serializer, so
            // the two must change together.
            statement.bindText(4, Json.Default.encodeToString(PROPERTIES, event.getProperties()));
            statement.bindLong(5, event.getTimestamp());
            statement.bindText(6, event.getSessionId());
            statement.step();
            return Unit.INSTANCE;
         } finally {
            statement.close();
         }
      });
   }

   @Override
   public final void deleteAll() {
      // Removes every row. Flows observing analytics_events then query again and get an empty
      // list.
      DBUtil.performBlocking(this.database, false, true, connection -> {
         SQLiteStatement statement = connection.prepare("DELETE FROM analytics_events");
         try {
            statement.step();
            return Unit.INSTANCE;
         } finally {
            statement.close();
         }
      });
   }

   /**
    * The row reading of the first commit's MultiCaseLambda case 20 and StateUpdateAction cases 1 and 2: the
    * arguments, then the limit of 500 rows, newest first.
    */
   private static List<AnalyticsEventDTO> read(SQLiteConnection connection, String sql, String... args) {
      SQLiteStatement statement = connection.prepare(sql);
      try {
         // SQLite placeholders count from 1. With three arguments, placeholders 1 to 3 are filled.
         for (int i = 0; i < args.length; i++) {
            statement.bindText(i + 1, args[i]);
         }
         // The limit takes the next free index: 1 for observeAll, 2 for observeByType and 4 for
         // observeByName. Each query given to read must therefore end with exactly one LIMIT
         // placeholder after its argument placeholders.
         statement.bindLong(args.length + 1, 500);
         // Indexes are looked up by name once, before stepping. Each lookup throws if the result
         // lacks that column.
         int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_id");
         int eventNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_name");
         int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
         int propertiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "properties");
         int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
         int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
         List<AnalyticsEventDTO> result = new ArrayList<>();
         while (statement.step()) {
            // A row whose properties are NULL stops the whole read, as in the first commit.
            if (statement.isNull(propertiesIndex)) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.Any>', but it was NULL.");
            }
            // Properties text that is not valid JSON makes decodeFromString throw and ends the
            // whole read. The decoded map is copied into a LinkedHashMap.
            LinkedHashMap<String, String> properties = new LinkedHashMap<>(Json.Default.decodeFromString(PROPERTIES, statement.getText(propertiesIndex)));
            result.add(new AnalyticsEventDTO(statement.getLong(eventIdIndex), statement.getText(eventNameIndex), statement.getText(eventTypeIndex), properties, statement.getLong(timestampIndex), statement.getText(sessionIdIndex)));
         }
         return result;
      } finally {
         statement.close();
      }
   }
}
