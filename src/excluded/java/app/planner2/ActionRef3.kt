package app.planner2

import app.handlers.LaunchHandler
import app.planner.TodoUiModel
import app.ui2.SuccessState
import app.ui2.UiState
import app.viewmodel.launchInScope
import kotlin.coroutines.CoroutineContext

class ActionRef3(
    val caseIndex: Int,
    private val receiver: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val p1Typed = p1 as String
                val p2Typed = p2 as TodoUiModel
                val p3Typed = p3 as Boolean
                val target = receiver as PlannerViewModel
                val item = target.uiState.latest() as UiState
                if (item is SuccessState) {
                    val list = (item.uiModel as TodoPlannerUiModel).todoList
                    val match = list.find { it.planId == p1Typed }
                    if (match != null) {
                        val items = match.planItems.toMutableList()
                        // Items are matched by equality. If no item matches, the plan is still
                        // rebuilt unchanged and the coroutine still launches.
                        val targetItem = items.find { it == p2Typed }
                        if (targetItem != null) {
                            // indexOf on the original list finds the first equal item, and that
                            // position is the same in the mutable copy.
                            val index = match.planItems.indexOf(targetItem)
                            items[index] = targetItem.copy(isDone = p3Typed)
                        }
                        val newList = items.toList()
                        val newPlan = match.copy(planItems = newList)
                        target.launchInScope(
                            LaunchHandler(3),
                            TodoCheckCoroutine(target, newPlan, p3Typed, newList, null)
                        )
                    }
                }
            }
            1 -> {
                val value = (p2 as F0.e_2).a
                val callback = p3 as Function1<*, *>
                val view = receiver as a1.t_2
                val context = view.context
                val resources = context.resources
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                // The view's density and font scale are combined and passed, together with the
                // value and the callback, to build the content.
                val content = C0.c_2(w1.d_2(density, fontScale), value, callback)
                return a1.C_2.a.a(view, null, content)
            }
            2 -> {
                val coroutineContext = p3 as CoroutineContext
                // E must be non-null here, because !! throws a NullPointerException otherwise.
                val handler = (receiver as v8.e_2).E!!
                y8.b_2.a(handler, p2, coroutineContext)
            }
            else -> {
                val element = (p2 as v8.l_2).a
                val coroutineContext = p3 as CoroutineContext
                val handler = (receiver as v8.e_2).E!!
                // Unlike case 2, the element is unwrapped from p2 and run through v8.l_2.a, whose
                // result must also be non-null.
                y8.b_2.a(handler, v8.l_2.a(element)!!, coroutineContext)
            }
        }
        return Unit
    }
}
