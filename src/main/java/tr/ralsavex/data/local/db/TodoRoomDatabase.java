/*
 * Abstract Room database whose single member returns the PlanDAO.
 */
package tr.ralsavex.data.local.db;

import androidx.room.RoomDatabase;

import tr.ralsavex.data.local.db.dao.PlanDAO;

public abstract class TodoRoomDatabase extends RoomDatabase {
    public abstract PlanDAO getPlanDao();
}
