/*
 * Abstract Room database whose single member returns the MapDAO.
 */
package tr.ralsavex.data.local.db;

import androidx.room.RoomDatabase;

import tr.ralsavex.data.local.db.dao.MapDAO;

public abstract class MapRoomDatabase extends RoomDatabase {
    public abstract MapDAO getMapDao();
}
