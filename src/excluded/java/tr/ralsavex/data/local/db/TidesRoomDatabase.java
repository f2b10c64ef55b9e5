package tr.ralsavex.data.local.db;

import database.RoomDatabaseBase;

import tr.ralsavex.data.local.db.dao.TideCacheDAO;

/**
 * Database holding cached tide results; access goes through getTideCacheDao.
 */
public abstract class TidesRoomDatabase extends RoomDatabaseBase {
    public abstract TideCacheDAO getTideCacheDao();
}
