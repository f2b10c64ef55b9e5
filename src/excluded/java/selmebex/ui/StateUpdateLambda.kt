package selmebex.ui

import app.planner2.TodoPlannerUiModel
import app.ui2.IdleState
import app.ui2.LoadingState
import app.ui2.SuccessState
import app.ui2.UiState
import selmebex.shared.ListCaptureLambda

@Suppress("UNUSED_PARAMETER")
/** Update, draw and saver blocks in one class; [variant] selects the block. */
class StateUpdateLambda(private val variant: Int) :
    Function1<Any?, Any?> {

    /**
     * Ignores both arguments and always builds variant 14.
     */
    constructor(variant: Int, source: G.o_2) : this(14)

    /**
     * Any variant above 28, or any negative one, falls to the else branch, which clears
     * submitError.
     */
    override fun invoke(p1: Any?): Any? = when (variant) {
        0  -> (p1 as SelmebexUiState).copy(dialog = NetworkErrorDialog)
        1  -> (p1 as SelmebexUiState).copy(dialog = ErrorDialog)
        2  -> (p1 as SelmebexUiState).copy(scanResult = IdleState)
        3  -> (p1 as SelmebexUiState).copy(dialog = LocationInfoDialog)
        4  -> (p1 as SelmebexUiState).copy(dialog = ShareDialog)
        5  -> (p1 as SelmebexUiState).copy(dialog = ErrorDialog)
        6  -> (p1 as SelmebexUiState).copy(dialog = NetworkErrorDialog)
        7  -> (p1 as SelmebexUiState).copy(dialog = MapDialog)
        8  -> { val s = p1 as SelmebexUiState; s.copy(notificationPermissionRequest = NotificationPermissionRequested) }
        9  -> (p1 as SelmebexUiState).copy(notificationPermissionRequest = NotificationPermissionNotRequested)
        10 -> {
            (p1 as G0.V_2).b(0.22f)
            Unit
        }
        // Filled shape: narrow top edge at the centre, full width at the bottom
        11 -> {
            val s = p1 as I0.e_2
            I0.e_2.x0(
                s,
                G0.m_2.a().apply {
                    // The upper 32 bits of e() hold the first float and the lower 32 bits the
                    // second. With 100 and 40 the path runs (47,0), (53,0), (100,40), (0,40), and
                    // d() closes it.
                    h(s.e().let { java.lang.Float.intBitsToFloat((it shr 32).toInt()) } / 2f - 3f, 0f)
                    g(s.e().let { java.lang.Float.intBitsToFloat((it shr 32).toInt()) } / 2f + 3f, 0f)
                    g(s.e().let { java.lang.Float.intBitsToFloat((it shr 32).toInt()) }, s.e().let { java.lang.Float.intBitsToFloat((it and 0xFFFFFFFFL).toInt()) })
                    g(0f, s.e().let { java.lang.Float.intBitsToFloat((it and 0xFFFFFFFFL).toInt()) })
                    d()
                },
                G0.v_2.d,
                null,
                60,
            )
            Unit
        }
        // Throws if the argument is not an Int, otherwise returns null.
        12 -> {
            p1 as Int
            null
        }
        13 -> {
            // Needs a list of at least two numbers; a shorter list throws
            // IndexOutOfBoundsException.
            val pair = p1 as List<*>
            G.x_2((pair[0] as Number).toInt(), (pair[1] as Number).toInt())
        }
        14 -> {
            p1 as I.d0
            Unit
        }
        15 -> {
            // Takes L(t) if it is non-null, else G8.e_2(t) when K8.c0.h(t) holds, else null.
            val t = p1 as m8.d_2
            I5.g_2.L(t)
                ?: (if (K8.c0.h(t)) G8.e_2(t) else null)
        }
        16 -> {
            // Same lookup as variant 15, but a non-null result is wrapped by m8.D_2.H; null passes
            // through.
            val t = p1 as m8.d_2
            (I5.g_2.L(t)
                ?: (if (K8.c0.h(t)) G8.e_2(t) else null))
                ?.let { m8.D_2.H(it) }
        }
        17 -> {
            val pair = p1 as List<*>
            H.x_2((pair[0] as Number).toInt(), (pair[1] as Number).toInt())
        }
        18 -> { p1 as Int; Q7.q_2.D }
        19 -> { p1 as Int; -1 }
        // Element 0 must be an Int and element 1 a Float; the whole list is also handed to
        // ListCaptureLambda with variant 4.
        20 -> { val list = p1 as List<*>; J.b_2(list[0] as Int, list[1] as Float, ListCaptureLambda(list, 4)) }
        21 -> { (p1 as G0.V_2).b(0.2f); Unit }
        22 -> (p1 as TodoPlannerUiModel).todoInput
        23 -> (p1 as TodoPlannerUiModel).editInput
        // Variants 24 to 28 and else share one pattern: loading and idle states are returned
        // unchanged, and a success state is rebuilt with one field of its model changed.
        24 -> (p1 as UiState<*>).let { st -> when (st) {
            is LoadingState, IdleState -> st
            is SuccessState<*> -> SuccessState((st.uiModel as TodoPlannerUiModel).copy(isInEditMode = false))
        }}
        25 -> (p1 as UiState<*>).let { st -> when (st) {
            is LoadingState, IdleState -> st
            is SuccessState<*> -> SuccessState((st.uiModel as TodoPlannerUiModel).copy(coordinateWarning = null))
        }}
        26 -> (p1 as UiState<*>).let { st -> when (st) {
            is LoadingState, IdleState -> st
            is SuccessState<*> -> SuccessState((st.uiModel as TodoPlannerUiModel).copy(urlError = null))
        }}
        // Toggles the flag, so applying this twice restores the original value.
        27 -> (p1 as UiState<*>).let { st -> when (st) {
            is LoadingState, IdleState -> st
            is SuccessState<*> -> { val d = st.uiModel as TodoPlannerUiModel; SuccessState(d.copy(isInEditMode = !d.isInEditMode)) }
        }}
        28 -> (p1 as UiState<*>).let { st -> when (st) {
            is LoadingState, IdleState -> st
            is SuccessState<*> -> SuccessState((st.uiModel as TodoPlannerUiModel).copy(editingTodo = null))
        }}
        else -> (p1 as UiState<*>).let { st -> when (st) {
            is LoadingState, IdleState -> st
            is SuccessState<*> -> SuccessState((st.uiModel as TodoPlannerUiModel).copy(submitError = null))
        }}
    }
}
