/*
 * Exposes pins from MapRepository to the UI as LiveData and forwards writes to that repository.
 */
package tr.ralsavex.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import tr.ralsavex.entity.MapDTO
import tr.ralsavex.repository.MapRepository

class PinViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = MapRepository(application)

    /**
     * Requested from the repository once, when the view model is created; all observers share this
     * LiveData.
     */
    @Suppress("PropertyName")
    internal val allPins: LiveData<List<MapDTO>> = repository.getAllPins()

    /**
     * Insert, update and delete return this so calls can be chained.
     */
    fun insert(planDTO: MapDTO): PinViewModel {
        repository.insert(planDTO)
        return this
    }

    fun update(updatedPlan: MapDTO): PinViewModel {
        repository.insert(updatedPlan)
        return this
    }

    fun delete(removePlan: MapDTO): PinViewModel {
        repository.delete(removePlan)
        return this
    }

    fun deleteAll() {
        repository.deleteAll()
    }
}
