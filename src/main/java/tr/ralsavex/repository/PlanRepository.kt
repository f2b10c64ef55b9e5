/*
 * Gives access to plans through the DAO of the to-do Room database, exposing all plans as LiveData
 * and running single inserts, deletes and full clears on AsyncTask worker threads. When the
 * database file is first created, a Room callback fills it with two sample plans built from string
 * resources. Their items come from string arrays, and a fixed number of leading items start out
 * done.
 */
package tr.ralsavex.repository

import android.app.Application
import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Executors
import tr.ralsavex.R
import tr.ralsavex.dao.PlanDAO
import tr.ralsavex.db.TodoRoomDatabase
import tr.ralsavex.entity.PlanDTO
import tr.ralsavex.entity.TodoDTO

class PlanRepository(val application: Application) {
    private val planDao: PlanDAO
    private val allPlans: LiveData<List<PlanDTO>>

    init {
        // Fills a freshly created database with the sample plans
        val roomCallback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                val executor = Executors.newSingleThreadScheduledExecutor()
                // The sample inserts call the DAO directly, so they run on this executor's thread
                // instead of the caller's.
                executor.execute {
                    this@PlanRepository.insertSamplePlans()
                }
                // shutdown lets the queued insert finish, then ends the thread instead of keeping
                // it idle.
                executor.shutdown()
            }
        }
        val db = TodoRoomDatabase.getInstance(application, roomCallback)!!
        planDao = db.todoDAO()
        allPlans = planDao.getAllPlans()
    }

    private fun insertSamplePlans() {
        val context: Context = application.applicationContext
        val res = context.resources
        val huntTodoList =
            context?.let { PlanDTO(res.getString(R.string.sample_hunt_title) + " " + String(Character.toChars(0x1F98C))) }
        val huntTodos: Array<String> = res.getStringArray(R.array.sample_hunting_todo_list)
        for (i in huntTodos.indices) {
            val todo = huntTodos[i]
            // get(i) reaches the item just added only while planItemList starts empty, so each
            // array index matches the list position.
            huntTodoList?.planItemList?.add(TodoDTO(todo))
            huntTodoList?.planItemList?.get(i)?.todo = todo
            // The first three hunting items are marked done; with five items, for example, three
            // are done and two stay open.
            if (i<3) {
                huntTodoList?.planItemList?.get(i)?.isDone = true
            }
        }
        huntTodoList?.let { planDao.insertPlan(it) }

        val fishTodoList =
            context?.let { PlanDTO(res.getString(R.string.sample_fish_title) + " " + String(Character.toChars(0x1F41F))) }
        val fishingTodos: Array<String> = res.getStringArray(R.array.sample_todo_list)
        for (i in fishingTodos.indices) {
            val todo = fishingTodos[i]
            fishTodoList?.planItemList?.add(TodoDTO(todo))
            fishTodoList?.planItemList?.get(i)?.todo = todo
            // Here the first four items are marked done, so a six-item array leaves two open.
            if (i<4) {
                fishTodoList?.planItemList?.get(i)?.isDone = true
            }
        }
        fishTodoList?.let { planDao.insertPlan(it) }
    }

    /**
     * Each call builds a fresh task and stores only plans[0].
     */
    private class InsertPlanTask(private val dao: PlanDAO) : AsyncTask<PlanDTO, Void?, Void?>() {
        override fun doInBackground(vararg plans: PlanDTO): Void? {
            dao.insertPlan(plans[0])
            return null
        }
    }

    private class DeletePlanTask(private val dao: PlanDAO) :
        AsyncTask<PlanDTO, Void?, Void?>() {
        override fun doInBackground(vararg plans: PlanDTO): Void? {
            dao.delete(plans[0])
            return null
        }
    }

    private class DeleteAllPlansTask(private val dao: PlanDAO) :
        AsyncTask<PlanDTO?, Void?, Void?>() {
        override fun doInBackground(vararg plans: PlanDTO?): Void? {
            dao.deleteAll()
            return null
        }
    }


    fun getAllPlans(): LiveData<List<PlanDTO>> {
        return allPlans
    }

    fun insert(planDTO: PlanDTO) {
        InsertPlanTask(planDao).execute(planDTO)
    }


    fun delete(removePlan: PlanDTO) {
        DeletePlanTask(planDao).execute(removePlan)
    }

    fun deleteAll() {
        DeleteAllPlansTask(planDao).execute()
    }
}
