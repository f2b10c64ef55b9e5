package tr.ralsavex

import tr.ralsavex.entity.PlanDTO
import tr.ralsavex.entity.TodoDTO
import tr.ralsavex.viewmodel.PlanViewModel

class PlannerManager(private val planViewModel: PlanViewModel) {


    fun addPlan(plan: PlanDTO) {
        plan.isValid()
        planViewModel.insert(plan)
    }

    fun addTodo(plan: PlanDTO,todo: TodoDTO) {
        todo.isValid()
        plan.planItemList.add(todo)
        planViewModel.update(plan)
    }

    fun deleteAllPlans() {
        planViewModel.deleteAll()
    }

    fun deletePlan(removePlan: PlanDTO) {
        planViewModel.delete(removePlan)
    }

    fun editTodo(plan: PlanDTO, positionId: Int, todo: String) {
        val todoDTO = TodoDTO(todo)
        todoDTO.isValid()
        plan.planItemList[positionId] = todoDTO
        planViewModel.update(plan)
    }

    fun updatePlan(updatedPlan: PlanDTO) {
        updatedPlan.isValid()
        planViewModel.update(updatedPlan)
    }

}
