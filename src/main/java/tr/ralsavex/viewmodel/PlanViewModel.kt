/*
 * Exposes plans from PlanRepository to the UI as LiveData and forwards writes to that repository.
 */
package tr.ralsavex.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import tr.ralsavex.entity.PlanDTO
import tr.ralsavex.repository.PlanRepository

class PlanViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = PlanRepository(application)

    /**
     * Requested from the repository once, when the view model is created, and reused for all
     * observers.
     */
    @Suppress("PropertyName")
    internal val allVideos: LiveData<List<PlanDTO>> = repository.getAllPlans()

    /**
     * Insert, update and delete return this so several calls can be chained.
     */
    fun insert(planDTO: PlanDTO): PlanViewModel {
        repository.insert(planDTO)
        return this
    }

    fun update(updatedPlan: PlanDTO): PlanViewModel {
        repository.insert(updatedPlan)
        return this
    }

    fun delete(removePlan: PlanDTO): PlanViewModel {
        repository.delete(removePlan)
        return this
    }

    fun deleteAll() {
        repository.deleteAll()
    }
}
