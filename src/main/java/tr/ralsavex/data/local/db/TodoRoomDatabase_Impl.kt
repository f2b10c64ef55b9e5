package tr.ralsavex.data.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.DatabaseOpenDelegate
import app.db.dao.PlanDaoImpl
import tr.ralsavex.data.local.db.dao.PlanDAO
import kotlin.reflect.KClass

class TodoRoomDatabase_Impl : TodoRoomDatabase() {
    /**
     * One PlanDaoImpl per database, created on the first getPlanDao call.
     */
    private val planDaoLazy: Lazy<PlanDAO> = lazy { PlanDaoImpl(this) }

    /**
     * Returns an empty list, so Room runs no auto-migration for this database.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(
            database = this,
            shadowTablesMap = LinkedHashMap(),
            viewTables = LinkedHashMap(),
            tableNames = *arrayOf("todo_items")
        )
    }

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> =
        LinkedHashMap<KClass<*>, List<KClass<*>>>().apply {
            put(PlanDAO::class, emptyList())
        }

    override fun getPlanDao(): PlanDAO = planDaoLazy.value

    override fun clearAllTables() {
        super.performClear(false, "todo_items")
    }
}
