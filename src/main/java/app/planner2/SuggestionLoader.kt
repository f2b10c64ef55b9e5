/*
 * Loads two string resources, then dispatches a kind 2 StateUpdater that puts them into
 * addPlanInputField with empty text.
 */
package app.planner2

import app.inputfield.InputFieldData
import app.resources.Res
import app.resources.planner_default_plan_name_day
import app.resources.time_now
import org.jetbrains.compose.resources.getString

class SuggestionLoader(private val viewModel: PlannerViewModel) {
    suspend fun load() {
        val text = getString(Res.string.planner_default_plan_name_day)
        val errorText = getString(Res.string.time_now)
        viewModel.dispatchEvent(StateUpdater(InputFieldData("", text, errorMessage = errorText), 2))
    }

}
