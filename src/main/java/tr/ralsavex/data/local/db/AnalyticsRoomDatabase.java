/*
 * Abstract Room database whose single member returns the analytics event DAO; a concrete subclass
 * supplies it.
 */
package tr.ralsavex.data.local.db;

import androidx.room.RoomDatabase;

import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO;

public abstract class AnalyticsRoomDatabase extends RoomDatabase {
    public abstract AnalyticsEventDAO getAnalyticsEventDao();
}
