package app.planner2

import analytics3.PlanRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inputfield.InputFieldData
import app.planner.PlanUiModel
import app.planner.TodoUiModel
import app.resources.Res
import app.resources.in_days
import app.resources.in_hours
import app.resources.on_date
import app.ui2.IdleState
import app.ui2.SuccessState
import app.ui2.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.getString
import tr.ralsavex.data.local.db.dto.PlanDTO
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The planner screen's state: the plans of the planner database as cards, the edit mode, and the
 * one dialog that is open. State changes go through dispatchEvent; the plan and todo that a dialog
 * acts on are kept in the pending fields until it is confirmed or dismissed.
 */
class PlannerViewModel(
    val plannerRepository: PlanRepository,
    val analyticsManager: AnalyticsManager,
) : ViewModel() {
    val uiState = MutableStateFlow<UiState>(IdleState)

    var pendingPlanTitle: PlanUiModel? = null
    var pendingItemEdit: Pair<PlanUiModel, TodoUiModel>? = null
    var pendingItemRemoval: Pair<PlanUiModel, TodoUiModel>? = null
    var pendingPlanRemoval: PlanUiModel? = null
    var selectedPlan: PlanUiModel? = null

    /**
     * Set once the planner statistics have been reported.
     */
    var isSaving = false

    private var plansJob: Job? = null

    fun dispatchEvent(update: (UiState) -> UiState) {
        uiState.update(update)
    }

    private val model: TodoPlannerUiModel?
        get() = (uiState.value as? SuccessState)?.uiModel as? TodoPlannerUiModel

    private fun launchTask(task: suspend () -> Unit) {
        viewModelScope.launch { task() }
    }

    /**
     * Follows the stored plans while the view model lives; a second call while they are followed
     * does nothing.
     */
    fun loadPlans() {
        if (plansJob?.isActive == true) return
        plansJob = plannerRepository.planDao.observeAll()
            .map { plans -> toPlanCards(plans) }
            .onEach { PlannerStatsTracker(this).track(it) }
            .launchIn(viewModelScope)
    }

    private suspend fun toPlanCards(plans: List<PlanDTO>): List<PlanUiModel> {
        plannerRepository.plans = plans
        return plans.map { dto ->
            // Hours or days left while the plan is under 30 days away, else its full date; empty once it has passed
            val now = Clock.System.now()
            val target = Instant.fromEpochMilliseconds(dto.planDueDate)
            val remaining = target - now
            var timeLabel = ""
            if (!remaining.isNegative()) {
                if (remaining < 24.toDuration(DurationUnit.HOURS)) {
                    // The duration is truncated, so 23h59m shows as 23 and anything under
                    // an hour shows as 0.
                    timeLabel = getString(Res.string.in_hours, remaining.toLong(DurationUnit.HOURS).toString())
                } else if (remaining < 30.toDuration(DurationUnit.DAYS)) {
                    // Days are truncated the same way, so 29.9 days shows as 29.
                    timeLabel = getString(Res.string.in_days, remaining.toLong(DurationUnit.DAYS).toString())
                } else {
                    val time = target.toLocalDateTime(TimeZone.currentSystemDefault())
                    // JANUARY becomes "January". The hour is not padded but the minute is,
                    // giving a time such as "9:05".
                    val month = time.month.name.lowercase().replaceFirstChar { it.uppercase() }
                    timeLabel = getString(
                        Res.string.on_date,
                        "${time.dayOfMonth} $month ${time.year}, ${time.hour}:${time.minute.toString().padStart(2, '0')}"
                    )
                }
            }
            val todos = dto.planTodoList
            val todoItems = todos.map { todo -> TodoUiModel(todo.todo, todo.isDone) }
            val size = todos.size
            val progress = if (size == 0) "" else "${todos.count { it.isDone }}/$size"
            PlanUiModel(dto.planId, dto.planTitle ?: "", progress, timeLabel, todoItems)
        }
    }

    fun onAddPlanClick() = launchTask { SuggestionLoader(this).load() }

    fun onAddTodoClick(plan: PlanUiModel) = launchTask { PlanNameSaver(this, plan).save() }

    fun onEditPlanClick(plan: PlanUiModel) = launchTask { PlanFieldUpdater(this, plan).update() }

    fun onEditTodoClick(plan: PlanUiModel, todo: TodoUiModel) = launchTask { TodoListUpdater(this, plan, todo).update() }

    fun onPlanExpandToggle(plan: PlanUiModel, expanded: Boolean) = launchTask { PlanExpandTask(this, plan, expanded).expand() }

    /**
     * Asks to confirm the removal; [processDialogConfirmClick] removes the plan.
     */
    fun onDeletePlanClick(plan: PlanUiModel) {
        pendingPlanRemoval = plan
        pendingItemRemoval = null
        dispatchEvent(warning(plan.title))
    }

    /**
     * Asks to confirm the removal; [processDialogConfirmClick] removes the todo.
     */
    fun onDeleteTodoClick(plan: PlanUiModel, todo: TodoUiModel) {
        // The pair is stored before the event is dispatched, so the pending removal is already
        // set when the event goes out.
        pendingItemRemoval = Pair(plan, todo)
        pendingPlanRemoval = null
        dispatchEvent(warning(todo.todo))
    }

    private fun warning(text: String?): (UiState) -> UiState = { state ->
        if (state is SuccessState) {
            SuccessState((state.uiModel as TodoPlannerUiModel).copy(shouldShowWarningDialogText = text))
        } else {
            state
        }
    }

    /**
     * Nothing happens unless the plans are loaded and a plan with the given planId exists.
     */
    fun onTodoCheckedChange(planId: String, todo: TodoUiModel, checked: Boolean) {
        val match = model?.todoList?.find { it.planId == planId } ?: return
        val items = match.planItems.toMutableList()
        // The item is matched with ==, so only the first of several equal items is updated.
        val targetItem = items.find { it == todo }
        if (targetItem != null) {
            items[match.planItems.indexOf(targetItem)] = targetItem.copy(isDone = checked)
        }
        val newList = items.toList()
        val newPlan = match.copy(planItems = newList)
        launchTask { TodoCheckChangedTask(this, newPlan, checked, newList).check() }
    }

    fun onEditModeClick() = dispatchEvent { state ->
        if (state is SuccessState) {
            val current = state.uiModel as TodoPlannerUiModel
            SuccessState(current.copy(isInEditMode = !current.isInEditMode))
        } else {
            state
        }
    }

    /**
     * Confirms the add-plan or edit-plan dialog. An empty plan name is refused: the field is
     * marked as an error and the dialog stays open.
     */
    fun savePlanEdits() {
        val current = model ?: return
        val addField = current.addPlanInputField
        val editField = current.editPlanInputField
        if (addField != null) {
            if (addField.text.isEmpty()) {
                dispatchEvent(StateUpdater(addField, 0))
                return
            }
            launchTask { PlanAddTask(this, addField, current).add() }
        } else if (editField != null) {
            val plan = pendingPlanTitle ?: return
            launchTask {
                plannerRepository.savePlan(plan.copy(title = editField.text))
                analyticsManager.track(AnalyticsEvent.PlanEdited)
            }
        }
        processDismissRequests()
    }

    /**
     * Confirms the add-todo or edit-todo dialog. An empty todo is refused the way an empty plan
     * name is.
     */
    fun saveItemEdits() {
        val current = model ?: return
        val addField = current.addTodoInputField
        val editField = current.editTodoInputField
        if (addField != null) {
            if (addField.text.isEmpty()) {
                dispatchEvent(StateUpdater(addField, 1))
                return
            }
            val plan = selectedPlan ?: return
            val updated = plan.copy(planItems = plan.planItems + TodoUiModel(addField.text, false))
            launchTask { TodoItemAddTask(this, updated).add() }
        } else if (editField != null) {
            val (plan, item) = pendingItemEdit ?: return
            val items = plan.planItems.map { if (it == item) it.copy(todo = editField.text) else it }
            launchTask {
                plannerRepository.savePlan(plan.copy(planItems = items))
                analyticsManager.track(AnalyticsEvent.TodoItemEdited)
            }
        }
        processDismissRequests()
    }

    /**
     * Confirms the warning dialog: removes the pending todo, or else the pending plan.
     */
    fun processDialogConfirmClick() {
        val itemRemoval = pendingItemRemoval
        val planRemoval = pendingPlanRemoval
        if (itemRemoval != null) {
            val (plan, item) = itemRemoval
            val items = ArrayList(plan.planItems - item)
            launchTask { TodoItemDeleteTask(this, plan.copy(planItems = items), items).delete() }
        } else if (planRemoval != null) {
            launchTask { PlanDeleteTask(this, planRemoval).delete() }
        }
        processDismissRequests()
    }

    /**
     * Closes whichever dialog is open: clears the warning and every input field.
     */
    fun processDismissRequests() {
        pendingItemRemoval = null
        pendingPlanRemoval = null
        dispatchEvent { state ->
            if (state is SuccessState) {
                SuccessState(
                    (state.uiModel as TodoPlannerUiModel).copy(
                        shouldShowWarningDialogText = null,
                        addPlanInputField = null,
                        addTodoInputField = null,
                        editPlanInputField = null,
                        editTodoInputField = null
                    )
                )
            } else {
                state
            }
        }
    }

    fun onPlanContentValueChange(text: String) =
        updateField(text, { it.addPlanInputField }) { model, field -> model.copy(addPlanInputField = field) }

    fun onTodoContentValueChange(text: String) =
        updateField(text, { it.addTodoInputField }) { model, field -> model.copy(addTodoInputField = field) }

    fun onEditPlanContentValueChange(text: String) =
        updateField(text, { it.editPlanInputField }) { model, field -> model.copy(editPlanInputField = field) }

    fun onEditTodoContentValueChange(text: String) =
        updateField(text, { it.editTodoInputField }) { model, field -> model.copy(editTodoInputField = field) }

    /**
     * Writes the typed text into one dialog field; an empty text marks the field as an error.
     */
    private fun updateField(
        text: String,
        fieldOf: (TodoPlannerUiModel) -> InputFieldData?,
        updateForm: (TodoPlannerUiModel, InputFieldData?) -> TodoPlannerUiModel,
    ) = dispatchEvent { state ->
        if (state is SuccessState) {
            val current = state.uiModel as TodoPlannerUiModel
            SuccessState(updateForm(current, fieldOf(current)?.copy(text = text, isError = text.isEmpty())))
        } else {
            state
        }
    }
}
