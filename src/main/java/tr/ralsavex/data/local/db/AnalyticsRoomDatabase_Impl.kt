/*
 * Room database backing the analytics_events table. It exposes one lazily created
 * AnalyticsEventDaoImpl, hands schema creation and opening to DatabaseOpenDelegate, and registers
 * the table with Room for change tracking and clearing.
 */
package tr.ralsavex.data.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.DatabaseOpenDelegate
import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO
import app.db.dao.AnalyticsEventDaoImpl
import kotlin.reflect.KClass

class AnalyticsRoomDatabase_Impl : AnalyticsRoomDatabase() {
    /**
     * Built on the first getAnalyticsEventDao call and reused afterwards.
     */
    private val eventDaoLazy: Lazy<AnalyticsEventDAO> = lazy { AnalyticsEventDaoImpl(this) }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker {
        // Only analytics_events is tracked. A table added to the schema must also be listed here
        // and in clearAllTables, so that observers and clearing cover it.
        return InvalidationTracker(
            database = this,
            shadowTablesMap = LinkedHashMap(),
            viewTables = LinkedHashMap(),
            tableNames = *arrayOf("analytics_events")
        )
    }

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        return LinkedHashMap<KClass<*>, List<KClass<*>>>().apply {
            put(AnalyticsEventDAO::class, emptyList())
        }
    }

    override fun getAnalyticsEventDao(): AnalyticsEventDAO = eventDaoLazy.value

    override fun clearAllTables() {
        // The false argument tells Room there are no foreign keys, so it does not toggle
        // foreign-key checks while deleting rows.
        super.performClear(false, "analytics_events")
    }
}
