/*
 * Room database holding cached tide responses in tides_cache. It lazily builds one
 * TideCacheDaoImpl, delegates opening to DatabaseOpenDelegate, and wires the table into Room's
 * invalidation tracking and clearing.
 */
package tr.ralsavex.data.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.DatabaseOpenDelegate
import tr.ralsavex.data.local.db.dao.TideCacheDAO
import app.db.dao.TideCacheDaoImpl
import kotlin.reflect.KClass

class TidesRoomDatabase_Impl : TidesRoomDatabase() {
    /**
     * Created once, on first access through getTideCacheDao.
     */
    private val tideCacheDaoLazy: Lazy<TideCacheDAO> = lazy { TideCacheDaoImpl(this) }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(
            database = this,
            shadowTablesMap = LinkedHashMap(),
            viewTables = LinkedHashMap(),
            tableNames = *arrayOf("tides_cache")
        )
    }

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> =
        LinkedHashMap<KClass<*>, List<KClass<*>>>().apply {
            // Maps the DAO to an empty list, meaning it requires no type converter classes.
            put(TideCacheDAO::class, emptyList())
        }

    override fun getTideCacheDao(): TideCacheDAO = tideCacheDaoLazy.value

    override fun clearAllTables() {
        // Deletes every row in tides_cache; the false argument marks the table as having no
        // foreign keys.
        super.performClear(false, "tides_cache")
    }
}
