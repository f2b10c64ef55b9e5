package app.planner2

import app.inputfield.InputFieldData
import app.util.AppUtils

class SuggestionLoader(private val viewModel: PlannerViewModel) {
    suspend fun load() {
        val text = AppUtils.resolveStringSuspend(R.string.planner_default_plan_name_day)
        val errorText = AppUtils.resolveFormattedStringSuspend(R.string.time_now)
        // Kind 2 sets addPlanInputField without an error flag, and only if the model is already
        // loaded.
        viewModel.dispatchEvent(viewModel, StateUpdater(InputFieldData("", text, errorText = errorText), 2))
    }

}
