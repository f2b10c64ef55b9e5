/*
 * Gives Room the schema lifecycle for four single-table databases from one class, with the kind
 * field choosing the branch in every method. Each public constructor fixes kind together with the
 * identity and legacy hashes handed to RoomOpenDelegate at version 1. Room then calls
 * createAllTables, dropAllTables, onOpen, onPostMigrate and onValidateSchema with a connection,
 * and each switches on kind to act on that database's table. The identity hash written to
 * room_master_table by createAllTables repeats the one given to the superclass, so the two must
 * change together. The suppression at the top allows references that Kotlin would otherwise report
 * as invisible members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import tr.ralsavex.data.local.db.AnalyticsRoomDatabase
import tr.ralsavex.data.local.db.MapRoomDatabase
import tr.ralsavex.data.local.db.TidesRoomDatabase
import tr.ralsavex.data.local.db.TodoRoomDatabase

/**
 * The primary constructor is private, so kind only ever takes 0 to 3 and always arrives with the
 * hashes of the same database.
 */
class DatabaseOpenDelegate private constructor(
    // Which database is served: 0 analytics, 1 map, 2 tides, otherwise todo
    @JvmField val kind: Int,
    @JvmField val database: RoomDatabase,
    identityHash: String,
    legacyHash: String,
) : RoomOpenDelegate(1, identityHash, legacyHash) {

    companion object {
        // Hash do Analytics Database - Version 1
        private const val ANALYTICS_IDENTITY_HASH_V1 = "dfeab1c904e85715ec8ddba01d84615f"
        /**
         * Legacy hashes are only passed to the superclass; nothing in this class reads them again.
         */
        private const val ANALYTICS_LEGACY_HASH_V1 = "07d8df7472bedd685fb0ee8fd1249c75"

        // Hash do Map Database - Version 1
        private const val MAP_IDENTITY_HASH_V1 = "ecac448298b19801918c57c42dc7081e"
        private const val MAP_LEGACY_HASH_V1 = "5a65a61936b22cc7854928dfb1836042"

        // Hash do Tides Database - Version 1
        private const val TIDES_IDENTITY_HASH_V1 = "6ae49c70641677655a407917cc85b6dd"
        private const val TIDES_LEGACY_HASH_V1 = "4c48c18686fdfd4e9331580f4e43a35d"

        // Hash do Todo Database - Version 1
        private const val TODO_IDENTITY_HASH_V1 = "d05a313a03a8728e73a6c537b2d0bddc"
        private const val TODO_LEGACY_HASH_V1 = "11e166475a3ef136bd479ee747f2445b"
    }

    /**
     * The argument's static type selects kind and hashes, so a database cannot be paired with
     * another database's schema by mistake.
     */
    constructor(database: AnalyticsRoomDatabase) : this(
        kind = 0,
        database = database,
        identityHash = ANALYTICS_IDENTITY_HASH_V1,
        legacyHash = ANALYTICS_LEGACY_HASH_V1
    )

    constructor(database: MapRoomDatabase) : this(
        kind = 1,
        database = database,
        identityHash = MAP_IDENTITY_HASH_V1,
        legacyHash = MAP_LEGACY_HASH_V1
    )

    constructor(database: TidesRoomDatabase) : this(
        kind = 2,
        database = database,
        identityHash = TIDES_IDENTITY_HASH_V1,
        legacyHash = TIDES_LEGACY_HASH_V1
    )
    /**
     * No when below names 3, so this kind is served by every else branch.
     */
    constructor(database: TodoRoomDatabase) : this(
        kind = 3,
        database = database,
        identityHash = TODO_IDENTITY_HASH_V1,
        legacyHash = TODO_LEGACY_HASH_V1
    )

    /**
     * Creates the kind's table and records its identity hash under id 42; IF NOT EXISTS leaves an
     * existing table intact, and INSERT OR REPLACE keeps a single master row when run again.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        when (kind) {
            0 -> {
                // event_id is AUTOINCREMENT, so SQLite does not hand out a deleted id again; the
                // other three tables key on TEXT values supplied by the caller instead.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `analytics_events` (`event_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_name` TEXT NOT NULL, `event_type` TEXT NOT NULL, `properties` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `session_id` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This literal must stay equal to ANALYTICS_IDENTITY_HASH_V1, or the stored hash
                // and the expected hash differ.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dfeab1c904e85715ec8ddba01d84615f')")
            }
            1 -> {
                // pin_title, pin_detail and pin_snapshot lack NOT NULL, which the validation map
                // mirrors with notNull false.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pin_items` (`pin_create_date` INTEGER NOT NULL, `pin_id` TEXT NOT NULL, `pin_title` TEXT, `pin_detail` TEXT, `pin_latitude` REAL NOT NULL, `pin_longitude` REAL NOT NULL, `pin_snapshot` TEXT, PRIMARY KEY(`pin_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecac448298b19801918c57c42dc7081e')")
            }
            2 -> {
                // cache_key alone is the primary key, so two rows with the same key cannot both be
                // stored; the coordinate and date columns carry no uniqueness.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `tides_cache` (`cache_key` TEXT NOT NULL, `request_latitude` REAL NOT NULL, `request_longitude` REAL NOT NULL, `station_latitude` REAL NOT NULL, `station_longitude` REAL NOT NULL, `target_date` TEXT NOT NULL, `days_count` INTEGER NOT NULL, `cached_timestamp` INTEGER NOT NULL, `json_response` TEXT NOT NULL, PRIMARY KEY(`cache_key`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ae49c70641677655a407917cc85b6dd')")
            }
            else -> {
                // Only plan_title may be null; this statement and the else branch of
                // onValidateSchema must agree on columns, types and nullability.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `todo_items` (`plan_title` TEXT, `plan_id` TEXT NOT NULL, `plan_due_date` INTEGER NOT NULL, `plan_create_date` INTEGER NOT NULL, `plan_todo_list` TEXT NOT NULL, PRIMARY KEY(`plan_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd05a313a03a8728e73a6c537b2d0bddc')")
            }
        }
    }

    /**
     * Drops only the kind's data table; room_master_table and its hash row remain.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        when (kind) {
            0 -> {
                connection.execSQL("DROP TABLE IF EXISTS `analytics_events`")
            }
            1 -> {
                connection.execSQL("DROP TABLE IF EXISTS `pin_items`")
            }
            2 -> {
                connection.execSQL("DROP TABLE IF EXISTS `tides_cache`")
            }
            else -> {
                connection.execSQL("DROP TABLE IF EXISTS `todo_items`")
            }
        }
    }

    /**
     * No extra work runs after the tables are first created.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Every branch starts the database's invalidation tracker on the opened connection, so kind
     * makes no difference here.
     */
    override fun onOpen(connection: SQLiteConnection) {
        when (kind) {
            0 -> {
                database.invalidationTracker.internalInit(connection)
            }
            1 -> {
                database.invalidationTracker.internalInit(connection)
            }
            2 -> {
                database.invalidationTracker.internalInit(connection)
            }
            else -> {
                database.invalidationTracker.internalInit(connection)
            }
        }
    }

    /**
     * Nothing is prepared before migrations run.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    /**
     * All four branches run the same call on the connection once migration has finished.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        when (kind) {
            0 -> {
                dropFtsSyncTriggers(connection)
            }
            1 -> {
                dropFtsSyncTriggers(connection)
            }
            2 -> {
                dropFtsSyncTriggers(connection)
            }
            else -> {
                dropFtsSyncTriggers(connection)
            }
        }
    }

    /**
     * Builds the expected TableInfo for the kind's table, reads the real one from the connection
     * and returns a failure holding both renderings when they differ; falling through the when
     * means the table matched.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        when (kind) {
            0 -> {
                val _columnsAnalyticsEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // Arguments are name, declared type, notNull, primary key position and default
                // value; event_id is the only column with position 1, marking it as the key.
                _columnsAnalyticsEvents.put("event_id", TableInfo.Column("event_id", "INTEGER", true, 1, null, 1))
                _columnsAnalyticsEvents.put("event_name", TableInfo.Column("event_name", "TEXT", true, 0, null, 1))
                _columnsAnalyticsEvents.put("event_type", TableInfo.Column("event_type", "TEXT", true, 0, null, 1))
                _columnsAnalyticsEvents.put("properties", TableInfo.Column("properties", "TEXT", true, 0, null, 1))
                _columnsAnalyticsEvents.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
                _columnsAnalyticsEvents.put("session_id", TableInfo.Column("session_id", "TEXT", true, 0, null, 1))
                // An empty foreign key set means the table is expected to have none.
                val _foreignKeysAnalyticsEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesAnalyticsEvents: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoAnalyticsEvents: TableInfo = TableInfo("analytics_events", _columnsAnalyticsEvents, _foreignKeysAnalyticsEvents, _indicesAnalyticsEvents)
                // read describes the table as it exists in the opened file, for comparison with
                // the layout built above.
                val _existingAnalyticsEvents: TableInfo = read(connection, "analytics_events")
                if (!_infoAnalyticsEvents.equals(_existingAnalyticsEvents)) {
                    // The message gives the table, the DTO class it maps in brackets, then the
                    // expected and found layouts on separate lines.
                    return RoomOpenDelegate.ValidationResult(false, "analytics_events(tr.ralsavex.data.local.db.dto.AnalyticsEventDTO).\n Expected:\n" + _infoAnalyticsEvents + "\n Found:\n" + _existingAnalyticsEvents)
                }
            }
            1 -> {
                val _columnsPinItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPinItems.put("pin_create_date", TableInfo.Column("pin_create_date", "INTEGER", true, 0, null, 1))
                // pin_id gets primary key position 1, while pin_create_date, listed first, gets 0
                // because order in the map does not set the key.
                _columnsPinItems.put("pin_id", TableInfo.Column("pin_id", "TEXT", true, 1, null, 1))
                _columnsPinItems.put("pin_title", TableInfo.Column("pin_title", "TEXT", false, 0, null, 1))
                _columnsPinItems.put("pin_detail", TableInfo.Column("pin_detail", "TEXT", false, 0, null, 1))
                _columnsPinItems.put("pin_latitude", TableInfo.Column("pin_latitude", "REAL", true, 0, null, 1))
                _columnsPinItems.put("pin_longitude", TableInfo.Column("pin_longitude", "REAL", true, 0, null, 1))
                _columnsPinItems.put("pin_snapshot", TableInfo.Column("pin_snapshot", "TEXT", false, 0, null, 1))
                val _foreignKeysPinItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPinItems: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPinItems: TableInfo = TableInfo("pin_items", _columnsPinItems, _foreignKeysPinItems, _indicesPinItems)
                val _existingPinItems: TableInfo = read(connection, "pin_items")
                if (!_infoPinItems.equals(_existingPinItems)) {
                    return RoomOpenDelegate.ValidationResult(false, "pin_items(tr.ralsavex.data.local.db.dto.MapDTO).\n Expected:\n" + _infoPinItems + "\n Found:\n" + _existingPinItems)
                }
            }
            2 -> {
                val _columnsTidesCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // cache_key is the only column with position 1, matching PRIMARY KEY(`cache_key`)
                // in createAllTables.
                _columnsTidesCache.put("cache_key", TableInfo.Column("cache_key", "TEXT", true, 1, null, 1))
                _columnsTidesCache.put("request_latitude", TableInfo.Column("request_latitude", "REAL", true, 0, null, 1))
                _columnsTidesCache.put("request_longitude", TableInfo.Column("request_longitude", "REAL", true, 0, null, 1))
                _columnsTidesCache.put("station_latitude", TableInfo.Column("station_latitude", "REAL", true, 0, null, 1))
                _columnsTidesCache.put("station_longitude", TableInfo.Column("station_longitude", "REAL", true, 0, null, 1))
                _columnsTidesCache.put("target_date", TableInfo.Column("target_date", "TEXT", true, 0, null, 1))
                _columnsTidesCache.put("days_count", TableInfo.Column("days_count", "INTEGER", true, 0, null, 1))
                _columnsTidesCache.put("cached_timestamp", TableInfo.Column("cached_timestamp", "INTEGER", true, 0, null, 1))
                _columnsTidesCache.put("json_response", TableInfo.Column("json_response", "TEXT", true, 0, null, 1))
                val _foreignKeysTidesCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTidesCache: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTidesCache: TableInfo = TableInfo("tides_cache", _columnsTidesCache, _foreignKeysTidesCache, _indicesTidesCache)
                val _existingTidesCache: TableInfo = read(connection, "tides_cache")
                if (!_infoTidesCache.equals(_existingTidesCache)) {
                    return RoomOpenDelegate.ValidationResult(false, "tides_cache(tr.ralsavex.data.local.db.dto.TideCacheDTO).\n Expected:\n" + _infoTidesCache + "\n Found:\n" + _existingTidesCache)
                }
            }
            else -> {
                val _columnsTodoItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTodoItems.put("plan_title", TableInfo.Column("plan_title", "TEXT", false, 0, null, 1))
                // plan_id has position 1 and plan_title is the only column with notNull false,
                // matching the create statement.
                _columnsTodoItems.put("plan_id", TableInfo.Column("plan_id", "TEXT", true, 1, null, 1))
                _columnsTodoItems.put("plan_due_date", TableInfo.Column("plan_due_date", "INTEGER", true, 0, null, 1))
                _columnsTodoItems.put("plan_create_date", TableInfo.Column("plan_create_date", "INTEGER", true, 0, null, 1))
                _columnsTodoItems.put("plan_todo_list", TableInfo.Column("plan_todo_list", "TEXT", true, 0, null, 1))
                val _foreignKeysTodoItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTodoItems: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTodoItems: TableInfo = TableInfo("todo_items", _columnsTodoItems, _foreignKeysTodoItems, _indicesTodoItems)
                val _existingTodoItems: TableInfo = read(connection, "todo_items")
                if (!_infoTodoItems.equals(_existingTodoItems)) {
                    return RoomOpenDelegate.ValidationResult(false, "todo_items(tr.ralsavex.data.local.db.dto.PlanDTO).\n Expected:\n" + _infoTodoItems + "\n Found:\n" + _existingTodoItems)
                }
            }
        }
        // Reached only when the kind's single table matched; no other table in the file is
        // checked.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
