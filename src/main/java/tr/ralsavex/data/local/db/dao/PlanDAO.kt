package tr.ralsavex.data.local.db.dao

import kotlinx.coroutines.flow.Flow
import tr.ralsavex.data.local.db.dto.PlanDTO

/**
 * Plans of the planner database: observeAll emits again whenever the stored plans change; insert
 * writes a plan (replacing one with the same id) and delete removes it.
 */
interface PlanDAO {
    fun observeAll(): Flow<List<PlanDTO>>

    suspend fun insert(planDTO: PlanDTO)

    suspend fun delete(planDTO: PlanDTO)
}
