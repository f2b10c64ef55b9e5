/*
 * Runs one of many unrelated bodies through a single function call: the two values fixed at
 * construction and the argument of each call are handed to the body that kind picks. Kinds 0 to 28
 * each have their own branch, and every other kind falls through to the last branch. Each branch
 * casts first, second and arg to the exact types it needs, so a wrong pairing of kind and values
 * fails with a ClassCastException rather than being ignored. Most branches act only through side
 * effects and return Unit, while some return a new value such as a copied UiState, a list of
 * pairs, an empty string or the result of another call.
 */
package app.core

import android.view.View
import app.forecast.api.WorldTidesResponse
import app.db.dao.TideCacheDaoImpl
import di.AppModule
import kotlinx.datetime.LocalDate
import model.DayData
import org.koin.core.KoinApplication
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module
import org.koin.ksp.generated.module as generatedModule
import platform.PlatformDependencies
import tr.ralsavex.data.local.db.dto.TideCacheDTO
import ui.UiError
import ui.UiState

/** Several single-argument lambdas merged into one class; [kind] selects which body runs. */
class LambdaDispatcher2(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Builds a kind 25 dispatcher with range stored as first and holder stored as second, so the
     * kind 25 branch can cast them back to k1.e_2 and N.X_2.
     */
    constructor(state: N.A0_2, range: k1.e_2, holder: N.X_2) : this(range, 25, holder)

    /**
     * The return type is Any, so every branch must produce a non-null value; branches with nothing
     * to report return the shared Unit instance held in unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        val unit = Unit
        when (kind) {
            0 -> {
                // The boolean from u.p1() chooses the factor 1.0f or -1.0f applied to the event
                // value, and the orientation then picks which 32-bit half of the packed result
                // becomes the float passed on.
                val u = first as A.u_2
                val target = second as A.B_2
                val delta = (arg as A.c0).a
                val scaled: Long = if (!u.p1()) {
                    F0.b_2.h(1.0f, delta)
                } else {
                    F0.b_2.h(-1.0f, delta)
                }
                // For Vertical the mask keeps the low 32 bits, otherwise the shift keeps the high
                // 32 bits; for a packed value 0x3F800000_40000000 this yields 2.0f when vertical
                // and 1.0f otherwise once the bits are read back as a float.
                val axisBits = if (u.m0 == A.m1_2.Vertical) scaled and 4294967295L else scaled shr 32
                val intBits = axisBits.toInt()
                val axisValue = Float.fromBits(intBits)
                A.B_2.b(target, u.l0.k(axisValue))
                return unit
            }

            1 -> {
                val holder = first as m4.j_2
                val item = second as A.I_2
                val throwable = arg as Throwable
                val target = holder.E as m0.e_2
                target.n(item)
                return unit
            }

            // Uses the same sign flip and half-selection as kind 0, then sends the float to one of
            // two owner types depending on receiver.a.
            2 -> {
                val receiver = first as Z.r
                val state = second as A.E0_2
                val delta = (arg as A.c0).a
                val scaled: Long = if (!state.q0) {
                    F0.b_2.h(1.0f, delta)
                } else {
                    F0.b_2.h(-1.0f, delta)
                }
                val axisBits = if (state.m0 == A.m1_2.Vertical) scaled and 4294967295L else scaled shr 32
                val intBits = axisBits.toInt()
                val axisValue = Float.fromBits(intBits)
                // Only receiver.a equal to 0 takes the Z.p_2 path with owner.l; any other value,
                // including negative ones, takes the i0.q_2 path with owner.m.
                when (receiver.a) {
                    0 -> {
                        val owner = receiver.b as A.C_2
                        Z.p_2.a(owner.o as Z.p_2, owner.l(axisValue))
                    }

                    else -> {
                        val owner = receiver.b as A.C_2
                        i0.q_2.a(owner.o as i0.q_2, owner.m(axisValue))
                    }
                }
                return unit
            }

            3 -> {
                val target = first as A.U1_2
                val x = second as A.X1
                val event = arg as A.c0
                // When event.b is true the factor is -1.0f, otherwise 1.0f; the factor is applied
                // only after the value has been projected.
                val sign = if (event.b) {
                    -1.0f
                } else {
                    1.0f
                }
                val delta = event.a
                // Any orientation other than Horizontal passes 2 as the selector, and Horizontal
                // passes 1.
                val projected = if (x.d != A.m1_2.Horizontal) {
                    F0.b_2.a(0.0f, 2, delta)
                } else {
                    F0.b_2.a(0.0f, 1, delta)
                }
                val scaled = F0.b_2.h(sign, projected)
                target.a(1, scaled)
                return unit
            }

            4 -> {
                val accumulator = first as A.B2_2
                val callback = second as (Any?) -> Any?
                arg as Long
                // Reads the pending amount and clears it before calling back, so the amount is
                // handed out once and a later call starts again from 0.
                val amount = accumulator.e
                accumulator.e = 0f
                callback.invoke(amount)
                return unit
            }

            5 -> {
                val destination = first as B3.x_2
                val controller = (second as B3.D_2).b
                val options = arg as B3.H_2
                // The g and h fields are reset for every destination; only destinations of type
                // B3.z_2 go on to the hierarchy check below.
                val animations = options.a
                animations.g = 0
                animations.h = 0
                if (destination is B3.z_2) {
                    // Options are only set when no node of the hierarchy is the current destination's parent.
                    for (node in a.a_2.q(destination)) {
                        if (node == controller.i()?.F) {
                            return unit
                        }
                    }
                    // Reached only when the loop found no match, so d, e and f are written
                    // together or not at all.
                    options.d = android.support.v4.media.session.b_2.Q(controller.j()).E.b
                    options.e = false
                    options.f = true
                    return unit
                }
                return unit
            }

            6 -> {
                val state = first as k0.d1_2
                val entry = second as C3.i_2
                arg as k0.I_2
                // Ignores the argument after its cast and returns the result of Aa.m_2 built from
                // state, the number 2 and entry.
                return Aa.m_2(state, 2, entry)
            }

            7 -> {
                val navigator = first as B3.D_2
                val owner = second as androidx.lifecycle.A_2
                arg as k0.I_2
                val controller = navigator.b
                val observer = controller.r
                // The observer is moved only when the owner actually changes, so a repeated call
                // with the same owner never registers it twice.
                if (owner != controller.n) {
                    val previousOwner = controller.n
                    // The observer is detached from the old owner's lifecycle before controller.n
                    // is overwritten, because afterwards the old owner can no longer be reached.
                    if (previousOwner != null) {
                        val previousLifecycle = previousOwner.lifecycle
                        previousLifecycle?.b(observer)
                    }
                    controller.n = owner
                    val lifecycle = owner.lifecycle
                    lifecycle.a(observer)
                }
                return C3.H_2()
            }

            8 -> {
                val dao = first as TideCacheDaoImpl
                val entry = second as TideCacheDTO
                val connection = arg as b4.a_2
                // Writes the captured entry through the DAO's insert adapter on the connection
                // passed in as the argument.
                dao.insertAdapter.f(connection, entry)
                return unit
            }

            9 -> {
                val node = first as E.q0_2
                val placeable = second as X0.f0_2
                val scope = arg as X0.e0
                // node.T chooses between the two placement calls, and both receive the same two
                // coordinates taken from node.R and node.S through scope.q0.
                if (node.T) {
                    X0.e0.n(scope, placeable, scope.q0(node.R), scope.q0(node.S))
                } else {
                    scope.h(placeable, scope.q0(node.R), scope.q0(node.S), 0f)
                }
                return unit
            }

            10 -> {
                val node = first as E.s0_2
                val placeable = second as X0.f0_2
                val scope = arg as X0.e0
                // The function node.R is evaluated against the current scope on each call, and its
                // packed result carries the first int in the high 32 bits and the second in the
                // low 32 bits.
                val sizeGet = node.R.invoke(scope)
                val sizeToBits = (sizeGet as w1.j_2).a
                val flag = node.S
                // node.S selects between the r and w placement calls; both receive the same pair
                // of ints unpacked from the size.
                if (flag) {
                    val w = (sizeToBits shr 32)
                    val w2 = w.toInt()
                    val h = (sizeToBits and 4294967295L)
                    val h2 = h.toInt()
                    X0.e0.r(scope, placeable, w2, h2)
                } else {
                    val w = (sizeToBits shr 32)
                    val w2 = w.toInt()
                    val h = (sizeToBits and 4294967295L)
                    val h2 = h.toInt()
                    X0.e0.w(scope, placeable, w2, h2, null, 12)
                }
                return unit
            }

            11 -> {
                val node = first as E.u0_2
                val placeable = second as X0.f0_2
                val scope = arg as X0.e0
                // Same shape as kind 9, except that node.V rather than node.T picks the placement
                // call.
                if (node.V) {
                    X0.e0.n(scope, placeable, scope.q0(node.R), scope.q0(node.S))
                } else {
                    scope.h(placeable, scope.q0(node.R), scope.q0(node.S), 0f)
                }
                return unit
            }

            12 -> {
                val node = first as E.T0_2
                val view = second as View
                arg as k0.I_2
                // node.a(view) runs before the returned value is built, so that value is created
                // only after the view has been handed to the node.
                node.a(view)
                return Aa.m_2(node, 3, view)
            }

            13 -> {
                val date = first as LocalDate
                val dayData = second as DayData
                val state = arg as UiState
                // Leaves every other field of the incoming state unchanged and replaces only date
                // and dayData with the captured values.
                return state.copy(date = date, dayData = dayData)
            }

            14 -> {
                val response = first as WorldTidesResponse
                val details = second as String
                val state = arg as UiState
                val status = response.status.toString()
                // The message embeds the response status as text, and the captured details string
                // is passed unchanged as the second value of the error.
                val error = UiError("WorldTides error status: $status", details)
                return state.copy(error = error)
            }

            15 -> {
                val spanProvider = first as E3.l_2
                val lines = second as H.l_2
                // Each span advances start by its width and index by one; with line.a = 4 and
                // spans [2, 1] the result is (4, lines.a(0, 2)) followed by (5, lines.a(2, 1)).
                val line = spanProvider.h(arg as Int)
                var index = line.a
                val spans = line.b
                // The list is sized from the span count and holds exactly one pair per span; when
                // there are no spans it is returned empty.
                val items = ArrayList<Any?>(spans.size)
                var start = 0
                for (i in 0 until spans.size) {
                    val span = (spans[i] as H.b_2).a.toInt()
                    val constraints = w1.a_2(lines.a(start, span))
                    items.add(Pair(index, constraints))
                    index++
                    start += span
                }
                return items
            }

            16 -> {
                val lines = first as H.l_2
                val factory = second as H.k_2
                val lineIndex = arg as Int
                val spanProvider = lines.f as E3.l_2
                spanProvider.D_3
                // The constraints always begin at offset 0 and cover the span width that
                // spanProvider.l gives for this line index.
                val span = spanProvider.l(lineIndex)
                val constraints = lines.a(0, span)
                val result = factory.Y(lineIndex, 0, span, factory.G, constraints)
                return result
            }

            17 -> {
                val node = first as I.d_2
                val state = second as I.e_2
                arg as i1.c_2
                // Calls b() on node.R when it is set and then clears the reference, so a second
                // call does nothing to it.
                node.R?.b()
                node.R = null
                val pending = state.b
                // Passes Unit to the pending value and then clears it, so it receives Unit at most
                // once.
                pending?.V(unit)
                state.b = null
                return unit
            }

            18 -> {
                val holder = first as I.b0
                arg as k0.I_2
                val key = second
                holder.F.i(key)
                // holder.F.i(key) runs first, and the result of Aa.m_2 built from holder, the
                // number 5 and key is returned to the caller.
                val disposer = Aa.m_2(holder, 5, key)
                return disposer
            }

            19 -> {
                val registry = first as v0.e_2
                val parent = second as v0.b_2
                val restored = arg as Map<*, *>
                // Builds a new holder from the registry, the restored map taken from the argument
                // and the captured parent.
                val holder = I.b0(registry, restored, parent)
                return holder
            }

            20 -> {
                val state = first as k0.a0
                val placeables = second as ArrayList<*>
                val scope = arg as X0.e0
                val placement = J.x_2(0, placeables)
                // scope.D is set to true only for the time placement.invoke runs and is put back
                // to false right after it.
                scope.D = true
                placement.invoke(scope)
                scope.D = false
                state.value
                return unit
            }

            21 -> {
                val previous = first as p1.w_2
                val onChange = second as (Any?) -> Any?
                val current = arg as p1.w_2
                // onChange fires only when the new value is not equal to the previous one, so an
                // unchanged value produces no call.
                if (previous != current) {
                    onChange.invoke(current)
                }
                return unit
            }

            22 -> {
                val state = first as N.W_2
                val fill = second as G0.r
                val drawScope = (arg as I0.c_2) as Z0.I_2
                // drawScope.a() runs on every call, while the fill is drawn only when at least one
                // of the two state flags is true.
                drawScope.a()
                if (state.s.value as Boolean || state.t.value as Boolean) {
                    I0.e_2.d0(drawScope, fill, 0L, 0L, 0f, null, 126)
                }
                return unit
            }

            23 -> {
                val items = first as List<*>
                val node = second as N.Y_2
                val scope = arg as X0.e0
                // When N.S_2.l returns null nothing is placed; otherwise each pair is a placeable
                // with an optional position function.
                val placements = N.S_2.l(items, node.b as () -> Any?)
                if (placements != null) {
                    for (entry in placements) {
                        entry as Pair<*, *>
                        val position = entry.second as (() -> Any?)?
                        val placeable = entry.first as X0.f0_2
                        // A missing position function places the item at offset 0L; otherwise the
                        // packed offset is read from the function's result on every call.
                        val offset = if (position != null) (position.invoke() as w1.j_2).a else 0L
                        X0.e0.k(scope, placeable, offset)
                    }
                }
                return unit
            }

            24 -> {
                val state = first as k0.a0
                val target = second as C.m_2
                arg as k0.I_2
                val disposer = Aa.m_2(state, 6, target)
                return disposer
            }

            25 -> {
                val range = first as k1.e_2
                // Each flag bit adds one optional style: bit 1 adds b, bit 2 adds c and bit 4 adds
                // d. For flags 5 the result is base.c(b).c(null).c(d), or b.c(null).c(d) when
                // there is no base style.
                val stateFlags = (second as N.X_2).b
                val result = arg as N.f0_2
                val link = range.a as k1.n_2
                val baseStyle: k1.I_2? = link.a()?.a
                var withFirst: k1.I_2? = if ((stateFlags.d() and 1) != 0) link.a()?.b else null
                if (baseStyle != null) {
                    withFirst = baseStyle.c(withFirst)
                }
                var withSecond: k1.I_2? = if ((stateFlags.d() and 2) != 0) link.a()?.c else null
                // When neither base style nor first style is present, withSecond stays as the bare
                // second style or null.
                if (withFirst != null) {
                    withSecond = withFirst.c(withSecond)
                }
                val thirdStyle: k1.I_2? = if ((stateFlags.d() and 4) != 0) link.a()?.d else null
                // If every earlier style is null the merged style is the third style alone, which
                // may itself be null.
                val mergedStyle = if (withSecond != null) withSecond.c(thirdStyle) else thirdStyle
                val holder = kotlin.jvm.internal.x_2()
                result.b = result.a.b(A.J_2(holder, range, mergedStyle, 13))
                return unit
            }

            26 -> {
                val selection = first as N.A0_2
                val range = second as k1.e_2
                val scope = arg as G0.E_2
                val key = selection.b
                val layoutState = selection.a
                val layout = layoutState.value as k1.N_2?
                val layoutKey = layout?.a?.a
                var path: G0.j_2? = null
                if (key == layoutKey) {
                    val current = layoutState.value as k1.N_2?
                    if (current != null) {
                        val paragraphs = current.b
                        val bounds = N.A0_2.c(range, current)
                        if (bounds != null) {
                            val end = bounds.c
                            val start = bounds.b
                            path = current.h(start, end)
                            val startBox = current.b(start)
                            val last = end - 1
                            val endBox = current.b(last)
                            // When start and the last character share the same d() value the
                            // smaller of the two box lefts is used; otherwise left falls back to
                            // 0f.
                            val left = if (paragraphs.d(start) == paragraphs.d(last)) minOf(endBox.a, startBox.a) else 0f
                            val top = startBox.b
                            // Packs (left, top) into one offset and flips both sign bits to negate it.
                            path.m(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                    xor -0x7fffffff80000000L
                            )
                        }
                    }
                }
                // The outline is set and g(true) is called only when a path was built, so in every
                // other case this branch has no effect.
                if (path != null) {
                    val outline = N.z0_2(path)
                    val graphics = scope as G0.V_2
                    graphics.r(outline)
                    graphics.g(true)
                }
                return unit
            }

            27 -> {
                val placements = first as List<*>?
                val lazyPlacements = second as List<*>?
                val scope = arg as X0.e0
                // Fixed placements are placed first, each at its stored packed offset, and lazy
                // placements follow; either list may be null and is then skipped.
                if (placements != null) {
                    for (entry in placements) {
                        entry as Pair<*, *>
                        val placeable = entry.first as X0.f0_2
                        val offset = (entry.second as w1.j_2).a
                        X0.e0.k(scope, placeable, offset)
                    }
                }
                if (lazyPlacements != null) {
                    for (entry in lazyPlacements) {
                        entry as Pair<*, *>
                        val placeable = entry.first as X0.f0_2
                        val position = entry.second as (() -> Any?)?
                        val offset = if (position != null) (position.invoke() as w1.j_2).a else 0L
                        X0.e0.k(scope, placeable, offset)
                    }
                }
                return unit
            }

            28 -> {
                val appDeclaration = first as A.h0_2
                val dependencies = second as PlatformDependencies
                val koin = arg as KoinApplication
                // The generated module and the module built from the platform dependencies are
                // registered before appDeclaration runs, so the declaration sees both modules
                // already loaded.
                koin.modules(
                    AppModule().generatedModule,
                    module(moduleDeclaration = N.s0_2(7, dependencies) as ModuleDeclaration)
                )
                appDeclaration.invoke(koin)
                return unit
            }

            else -> {
                // The start is written only while it still holds -1, so it keeps the first match's
                // start, while the end is overwritten on every call; matches at 2..4 and then 7..9
                // leave start 2 and end 10.
                val startIndex = first as kotlin.jvm.internal.z_2
                val endIndex = second as kotlin.jvm.internal.z_2
                val match = arg as o8.e_2
                if (startIndex.D == -1) {
                    val range = (match as o8.g_2).b()
                    startIndex.D = range.D
                }
                val range = (match as o8.g_2).b()
                endIndex.D = range.E + 1
                // Returns the empty string for every match whatever the match contains.
                return ""
            }
        }
    }
}
