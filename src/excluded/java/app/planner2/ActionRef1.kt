/*
 * Runs one-argument actions chosen by caseIndex, casting both the argument and the receiver for
 * each case. Cases 0 and 1 launch the rename and delete coroutines on a PlannerViewModel for the
 * given PlanUiModel.
 */
package app.planner2

import app.handlers.LaunchHandler
import app.planner.PlanUiModel
import app.viewmodel.launchInScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionRef1(
    val caseIndex: Int,
    private val receiver: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any index other than 0, 1 or 2 takes the else branch.
        when (caseIndex) {
            0 -> {
                val p1Typed = p1 as PlanUiModel
                val target = receiver as PlannerViewModel
                target.launchInScope(LaunchHandler(3), PlanNameEditCoroutine(target, p1Typed, null))
            }
            1 -> {
                val p1Typed = p1 as PlanUiModel
                val target = receiver as PlannerViewModel
                target.launchInScope(LaunchHandler(3), DeletePlanCoroutine(target, p1Typed, null))
            }
            2 -> {
                val p1Typed = p1 as g1.j_2
                (receiver as m0.e_2).e(p1Typed)
            }
            else -> {
                val p1Typed = p1 as Continuation<*>
                val target = receiver as H7.e_2
                val result = target.c(p1Typed)
                // COROUTINE_SUSPENDED is passed back to the caller, and any other result becomes
                // Unit.
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
        }
        return Unit
    }
}
