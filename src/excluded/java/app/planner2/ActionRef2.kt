/*
 * Runs two-argument actions chosen by caseIndex against a receiver cast per case. Cases 0 and 1
 * update a PlannerViewModel. Cases 3 and 4 forward to WeatherForecastRepository, with the second
 * argument used as the continuation. Case 5 and the else branch react only when a node's boolean
 * state really changes: turning true stores a handle that a() was called on, and turning false
 * calls b() on it and clears it. Case 2 returns a Boolean that it computes.
 */
package app.planner2

import app.handlers.LaunchHandler
import app.planner.PlanUiModel
import app.planner.TodoUiModel
import app.viewmodel.launchInScope
import app.weather.ForecastResponse2
import app.weather.ForecastResponse3
import app.weather2.WeatherForecastRepository
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ActionRef2(
    val caseIndex: Int,
    private val receiver: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val p1Typed = p1 as PlanUiModel
                val p2Typed = p2 as TodoUiModel
                val target = receiver as PlannerViewModel
                // The pair is stored before the event is dispatched, so anything reading
                // pendingItemRemoval while handling the event sees this plan and item.
                target.pendingItemRemoval = Pair(p1Typed, p2Typed)
                target.dispatchEvent(target, A.h0_2(23, p2Typed))
            }
            1 -> {
                val p1Typed = p1 as PlanUiModel
                val p2Typed = p2 as Boolean
                val target = receiver as PlannerViewModel
                target.launchInScope(LaunchHandler(3), ExpandCollapsePlanCoroutine(target, p1Typed, p2Typed, null))
            }
            2 -> {
                val p1Typed = p1 as I8.g_2
                val index = (p2 as Number).toInt()
                val target = receiver as M8.r
                // i(index).c() is evaluated only when j(index) is false. The same result is
                // written to b and returned.
                val enabled = !p1Typed.j(index) && p1Typed.i(index).c()
                target.b = enabled
                return enabled
            }
            3 -> {
                val request = p1 as ForecastResponse3
                val target = receiver as WeatherForecastRepository
                // Returns the repository's result unchanged, which may be COROUTINE_SUSPENDED when
                // the call suspends.
                return target.getCurrentWeather(request, p2 as Continuation<*>)
            }
            4 -> {
                val request = p1 as ForecastResponse2
                val target = receiver as WeatherForecastRepository
                return target.getForecast(request, p2 as Continuation<*>)
            }
            5 -> {
                val oldStateRaw = p1 as E0.A_2
                val newStateRaw = p2 as E0.A_2
                val node = receiver as y.Y_2
                // Nothing happens unless Q is true and b() differs between the old and new state.
                // An equal value is ignored.
                if (node.Q) {
                    val newValue = (newStateRaw as E0.B_2).b()
                    if (newValue != (oldStateRaw as E0.B_2).b()) {
                        // U, if set, receives the new value before any handle work starts.
                        node.U?.invoke(newValue)
                        if (newValue) {
                            t8.y_2.z(node.H0(), null, y.X_2(node, null), 3)
                            // The ObjectRef lets the lambda given to r write the handle out. It
                            // stays null if the lambda never sets it.
                            val temp = Ref.ObjectRef<I.J_2?>()
                            Z0.l_2.r(node, i0.a_2(temp, 18, node))
                            val handle = temp.element
                            handle?.a()
                            node.W = handle
                            val coordinates = node.X
                            // When the value is true, X0 runs only if X is non-null and its a1().Q
                            // holds. When it is false, X0 always runs.
                            if (coordinates != null && coordinates.a1().Q) {
                                node.X0()
                            }
                        } else {
                            node.W?.b()
                            node.W = null
                            node.X0()
                        }

                        Z0.l_2.m(node)
                        val source = node.T
                        if (source != null) {
                            // Any interaction still held in V is passed to W0 wrapped in C.g_2 and
                            // cleared before a new C.f_2 is passed and stored. This leaves V
                            // holding at most one. On false, only the wrapping step runs.
                            if (newValue) {
                                val existing = node.V
                                if (existing != null) {
                                    node.W0(source, C.g_2(existing))
                                    node.V = null
                                }
                                val interaction = C.f_2()
                                node.W0(source, interaction)
                                node.V = interaction
                            } else {
                                val existing = node.V
                                if (existing != null) {
                                    node.W0(source, C.g_2(existing))
                                    node.V = null
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Same change check as case 5, but it only manages the handle in U, with no
                // callback and no interaction bookkeeping.
                val oldStateRaw = p1 as E0.A_2
                val newStateRaw = p2 as E0.A_2
                val node = receiver as z1.v_2
                if (node.Q) {
                    val newValue = (newStateRaw as E0.B_2).b()
                    if (newValue != (oldStateRaw as E0.B_2).b()) {
                        if (newValue) {
                            var handle: I.J_2? = null
                            val temp = Ref.ObjectRef<I.J_2?>()
                            Z0.l_2.r(node, D0.b_2(temp, 10, node))
                            val pinned = temp.element
                            if (pinned != null) {
                                pinned.a()
                                handle = pinned
                            }
                            node.U = handle
                        } else {
                            node.U?.b()
                            node.U = null
                        }
                    }
                }
            }
        }
        return Unit
    }
}
