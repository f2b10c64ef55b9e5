/*
 * Runs a zero-argument action chosen by caseIndex. Case 0 launches ConfirmClearCoroutine on a
 * PlannerViewModel. Case 1 calls e on the receiver, and case 2 and any other index call d.
 */
package app.planner2

import app.handlers.LaunchHandler
import app.viewmodel.launchInScope

class SuspendActionRef0(
    val caseIndex: Int,
    private val receiver: Any?,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val target = receiver as PlannerViewModel
                target.launchInScope(LaunchHandler(3), ConfirmClearCoroutine(target, null))
            }
            1 -> (receiver as B3.D_2).e()
            2 -> (receiver as B3.D_2).d()
            else -> (receiver as B3.D_2).d()
        }
    }
}
