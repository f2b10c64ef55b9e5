/*
 * Room database for map pins stored in pin_items. It supplies a single MapDaoImpl created lazily
 * and delegates opening and schema work to DatabaseOpenDelegate; it declares no auto-migrations
 * and no type converters.
 */
package tr.ralsavex.data.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.DatabaseOpenDelegate
import tr.ralsavex.data.local.db.dao.MapDAO
import app.db.dao.MapDaoImpl
import kotlin.reflect.KClass

class MapRoomDatabase_Impl : MapRoomDatabase() {
    /**
     * Lazy keeps one DAO instance per database, created on the first getMapDao call.
     */
    private val mapDaoLazy: Lazy<MapDAO> = lazy { MapDaoImpl(this) }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker {
        // Invalidation is registered for pin_items alone, so observers of that table are notified
        // after writes to it.
        return InvalidationTracker(
            database = this,
            shadowTablesMap = LinkedHashMap(),
            viewTables = LinkedHashMap(),
            tableNames = *arrayOf("pin_items")
        )
    }

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> =
        LinkedHashMap<KClass<*>, List<KClass<*>>>().apply {
            put(MapDAO::class, emptyList())
        }

    override fun getMapDao(): MapDAO = mapDaoLazy.value

    override fun clearAllTables() {
        super.performClear(false, "pin_items")
    }
}
