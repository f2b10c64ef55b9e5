/*
 * Builds the Room database pin_database for MapDTO rows at most once per process, and hands out
 * its MapDAO.
 */
package tr.ralsavex.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import tr.ralsavex.dao.MapDAO
import tr.ralsavex.entity.MapDTO

@Database(entities = [MapDTO::class], version = 1, exportSchema = false)
abstract class MapRoomDatabase : RoomDatabase() {

    abstract fun mapDAO(): MapDAO

    companion object {
        @Volatile
        private var INSTANCE: MapRoomDatabase? = null

        fun getInstance(context: Context): MapRoomDatabase? {
            if (INSTANCE == null) {
                synchronized(MapRoomDatabase::class) {
                    // Checked again inside the lock, so two threads that both saw null build only
                    // one database.
                    if (INSTANCE == null) {
                        // Uses the application context, so the singleton holds on to no Activity.
                        INSTANCE = Room.databaseBuilder(context.applicationContext, MapRoomDatabase::class.java, "pin_database").build()
                    }
                }
            }
            return INSTANCE
        }
    }

}
