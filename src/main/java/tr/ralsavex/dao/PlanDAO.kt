package tr.ralsavex.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.ralsavex.entity.PlanDTO

@Dao
interface PlanDAO {
    /**
     * A plan whose plan_id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlan(planDTO: PlanDTO)

    @Query("DELETE FROM todo_items")
    fun deleteAll()

    @Query("SELECT * from todo_items ORDER BY plan_create_date DESC")
    fun getAllPlans(): LiveData<List<PlanDTO>>

    @Delete
    fun delete(removePlanDTO: PlanDTO)
}
