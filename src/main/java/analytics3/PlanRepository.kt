package analytics3

import app.planner.PlanUiModel
import app.planner.TodoDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tr.ralsavex.data.local.db.TodoRoomDatabase
import tr.ralsavex.data.local.db.dao.PlanDAO
import tr.ralsavex.data.local.db.dto.PlanDTO

/**
 * The planner's plans in the planner database. [plans] holds the rows last read, which the planner
 * matches its plan cards against by planId.
 */
class PlanRepository(
    private val dispatcher: CoroutineDispatcher,
    database: TodoRoomDatabase,
) {
    val planDao: PlanDAO = database.getPlanDao()

    var plans: List<PlanDTO> = emptyList()

    /**
     * Writes the card's title and todos over the stored plan with the same planId; its dates stay.
     */
    suspend fun savePlan(plan: PlanUiModel) {
        val stored = plans.find { it.planId == plan.planId } ?: return
        val todos = plan.planItems.map { TodoDto(it.todo, it.isDone) }
        withContext(dispatcher) {
            planDao.insert(stored.copy(planTitle = plan.title, planTodoList = todos))
        }
    }
}
