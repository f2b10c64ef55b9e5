/*
 * Builds the Room database planner_todo_database for PlanDTO rows at most once per process,
 * registers Converters for its column types, and hands out its PlanDAO.
 */
package tr.ralsavex.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tr.ralsavex.dao.PlanDAO
import tr.ralsavex.entity.PlanDTO
import tr.ralsavex.util.Converters

@Database(entities = [PlanDTO::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class TodoRoomDatabase : RoomDatabase() {

    abstract fun todoDAO(): PlanDAO

    companion object {
        @Volatile
        private var INSTANCE: TodoRoomDatabase? = null

        /**
         * The callback only takes effect on the call that builds the database; later calls ignore
         * it and return the existing instance.
         */
        fun getInstance(
            context: Context,
            callback: RoomDatabase.Callback
        ): TodoRoomDatabase? {
            if (INSTANCE == null) {
                synchronized(TodoRoomDatabase::class) {
                    if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        TodoRoomDatabase::class.java, "planner_todo_database"
                    ).fallbackToDestructiveMigration()
                        .addCallback(callback)
                        .build()
                    }
                }
            }
            return INSTANCE
        }
    }

}
