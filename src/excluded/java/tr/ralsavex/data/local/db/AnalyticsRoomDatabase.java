package tr.ralsavex.data.local.db;

import database.RoomDatabaseBase;

import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO;

/**
 * Database holding analytics events; read them only through getAnalyticsEventDao.
 */
public abstract class AnalyticsRoomDatabase extends RoomDatabaseBase {
    public abstract AnalyticsEventDAO getAnalyticsEventDao();
}
