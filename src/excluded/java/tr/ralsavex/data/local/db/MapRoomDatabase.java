package tr.ralsavex.data.local.db;

import database.RoomDatabaseBase;

import tr.ralsavex.data.local.db.dao.MapDAO;

/**
 * Database holding saved map entries; access goes through getMapDao.
 */
public abstract class MapRoomDatabase extends RoomDatabaseBase {
    public abstract MapDAO getMapDao();
}
