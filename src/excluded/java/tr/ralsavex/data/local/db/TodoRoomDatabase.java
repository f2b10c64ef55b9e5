package tr.ralsavex.data.local.db;

import database.RoomDatabaseBase;

import tr.ralsavex.data.local.db.dao.PlanDAO;

/**
 * Database holding planner entries; access goes through getPlanDao.
 */
public abstract class TodoRoomDatabase extends RoomDatabaseBase {
    public abstract PlanDAO getPlanDao();
}
