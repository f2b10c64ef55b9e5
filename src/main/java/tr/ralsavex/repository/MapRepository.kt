/*
 * Wraps the pin DAO from the Room database singleton and hands out a LiveData list of all pins,
 * fetched once in init and returned unchanged by every getAllPins call. Inserts and deletes run
 * off the main thread, each through a new AsyncTask, because a task instance can be executed only
 * once.
 */
package tr.ralsavex.repository

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import tr.ralsavex.dao.MapDAO
import tr.ralsavex.db.MapRoomDatabase
import tr.ralsavex.entity.MapDTO

class MapRepository(val application: Application) {

    private val mapDao: MapDAO
    private val allPins: LiveData<List<MapDTO>>

    init {
        // The !! throws if the singleton getter returns null, so construction fails rather than
        // leaving the DAO unset.
        val db = MapRoomDatabase.getInstance(application)!!
        mapDao = db.mapDAO()
        allPins = mapDao.getAllPins()
    }


    private class InsertPinTask(private val dao: MapDAO) : AsyncTask<MapDTO, Void?, Void?>() {
        override fun doInBackground(vararg mapDTO: MapDTO): Void? {
            // Only the first vararg is stored; any extra pins passed to execute are ignored.
            dao.insertPin(mapDTO[0])
            return null
        }
    }

    private class DeletePinTask(private val dao: MapDAO) : AsyncTask<MapDTO, Void?, Void?>() {
        override fun doInBackground(vararg mapDTO: MapDTO): Void? {
            mapDTO[0].let {
                dao.deletePin(mapDTO[0])
            }

            return null
        }
    }

    private class DeleteAllPinsTask(private val dao: MapDAO) :
        AsyncTask<MapDTO?, Void?, Void?>() {
        override fun doInBackground(vararg mapDTO: MapDTO?): Void? {
            dao.deleteAll()
            return null
        }
    }

    fun insert(mapDTO: MapDTO) {
        InsertPinTask(mapDao).execute(mapDTO)
    }

    fun getAllPins(): LiveData<List<MapDTO>> {
        return allPins
    }

    fun delete(removePin: MapDTO) {
        DeletePinTask(mapDao).execute(removePin)
    }

    fun deleteAll() {
        // No argument is passed because the task clears the whole table without reading its
        // parameters.
        DeleteAllPinsTask(mapDao).execute()
    }
}
