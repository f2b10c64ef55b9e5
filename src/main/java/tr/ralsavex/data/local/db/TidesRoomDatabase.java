/*
 * Abstract Room database whose single member returns the tide cache DAO.
 */
package tr.ralsavex.data.local.db;

import androidx.room.RoomDatabase;

import tr.ralsavex.data.local.db.dao.TideCacheDAO;

public abstract class TidesRoomDatabase extends RoomDatabase {
    public abstract TideCacheDAO getTideCacheDao();
}
