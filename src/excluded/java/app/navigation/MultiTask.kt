/*
 * MultiTask bundles many unrelated deferred actions into one Function0: invoke switches on kind
 * and casts first and second to the types that branch needs, so a kind paired with the wrong
 * values fails with ClassCastException only when invoked. Branches cover UI state updates, link
 * and text-classification launches, serial descriptor building, HTTP/2 settings handling and
 * layout geometry. Branch 19 builds and schedules a kind-20 MultiTask that shares a Ref with it,
 * so one task can hand work to another. Side-effect branches return Unit and the rest return a
 * computed value, so a caller must know the kind to read the result.
 */
package app.navigation

import A.h0_2
import A2.U_2
import I.I_2
import I.b0
import J.K_2
import K8.e0
import N.A0_2
import N.W_2
import N.f0_2
import N.s0_2
import N.x0_2
import Y.j0_2
import Y.q0_2
import Z.P_2
import a1.V_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.logging.EventLogger
import app.flow.A1_2
import app.flow.V2_2
import app.flow.f4_2
import app.flow.g4_2
import app.flow.n4_2
import java.io.IOException
import k0.a0
import k0.d1_2
import k0.t0_2
import k1.N_2
import k1.Q_2
import kotlin.jvm.internal.Ref
import selmebex.ui.ContentStatus
import selmebex.ui.EmptyStatus
import selmebex.ui.ErrorStatus
import selmebex.ui.LoadingStatus
import selmebex.ui.SelmebexUiState
import selmebex.ui.SelmebexViewModel

/**
 * Runs one of several small deferred actions; [kind] selects the action and
 * [first] and [second] hold the values it works on.
 */
class MultiTask(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) :
    Function0<Any?> {

    /**
     * Drops linkScope and fixes kind 13, passing range as first and uriHandler as second, which is
     * the order the kind-13 branch casts them in.
     */
    constructor(linkScope: A0_2?, range: k1.e_2, uriHandler: V_2) : this(range, 13, uriHandler)

    /**
     * Fixes kind 21 with scope as first and the suspend block as second, matching the casts in the
     * kind-21 branch.
     */
    constructor(scope: t8.w_2, block: suspend () -> Unit) : this(scope, 21, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch yields a value, so the when is an expression and its result is returned as
        // is.
        val taskRestore = when (kind) {
            0 -> {
                (first as C3.s_2).e(second as B3.j_2, false)
                Unit
            }
            1 -> {
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }
            // Logs the resume event and calls resume before checking state, so the refresh
            // decision sees the view model after resume.
            2 -> {
                val viewModel = first as SelmebexViewModel
                val state: d1_2 = second as a0
                EventLogger.log("OnResume", "SelmebexScreen")
                viewModel.resume()
                // Refresh runs only if the stored UI state is not LoadingStatus and the view
                // model's current status is none of the four known kinds; for example a current
                // ContentStatus skips the refresh.
                if (
                    (state.value as SelmebexUiState).status != LoadingStatus &&
                    viewModel.currentState().status !is ContentStatus &&
                    viewModel.currentState().status !is ErrorStatus &&
                    viewModel.currentState().status !is LoadingStatus &&
                    viewModel.currentState().status !is EmptyStatus
                ) {
                    viewModel.refresh()
                }
                Unit
            }
            3 -> {
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }
            4 -> I5.g_2.m(first as String, I8.c_2.h, arrayOf<I8.g_2>(), G8.f_2(second as G8.g_2, 0))
            // Combines the feed value from b.d.f with a's value through B2.k_2 and returns the
            // result of H.h_2 on both.
            5 -> {
                val a = first as k0.F_2
                val b = second as H.x_2
                val feedData = a.value as H.g_2
                val firstFeedData = b.d.f.value as l8.g_2
                val zipFeed = B2.k_2(firstFeedData, feedData)
                H.h_2(b, feedData, zipFeed)
            }
            6 -> b0(first as v0.e_2, emptyMap(), second as v0.b_2)
            // Same pattern as kind 5, but the first value comes from b.d.I and the result is from
            // J.w_2.
            7 -> {
                val a = first as k0.F_2
                val b = second as K_2
                val vmData = a.value as J.v_2
                val firstVMData = (b.d.I as I_2).value as l8.g_2
                val zipVM = B2.k_2(firstVMData, vmData)
                J.w_2(b, vmData, zipVM)
            }
            // Returns the descriptor cached in serializer.c when present; otherwise builds a
            // K8.y_2 sized to the enum constant count and adds each constant name. The built
            // descriptor is not stored back, so a null cache builds a new one on every call.
            8 -> {
                val serializer = first as K8.z_2
                val serialName = second as String
                var descriptor: e0? = serializer.c as K8.y_2?
                if (descriptor == null) {
                    val names = serializer.b as Array<Enum<*>>
                    val enumConstructor = K8.y_2(serialName, names.size)
                    for (entry in names) {
                        enumConstructor.k(entry.name, false)
                    }
                    descriptor = enumConstructor
                }
                descriptor
            }
            9 -> I5.g_2.m(first as String, I8.m_2.j, arrayOf<I8.g_2>(), h0_2(24, second as K8.z_2))
            // Maps each suggested name to the index of the element that declares it and returns
            // the map, or emptyMap when none exist. Insertion order follows element order.
            10 -> {
                val a = first as I8.g_2
                val b = second as L8.d_2
                val toastText: MutableMap<String, Int> = LinkedHashMap()
                b.a
                M8.v_2.p(a, b)
                val toastDuration = a.f()
                for (i in 0 until toastDuration) {
                    // Keeps only the element's L8.w_2 entries and uses whatever Q7.l_2.L0 returns
                    // from them; a null result means that element adds no names.
                    val FastAdapter = (a.h(i) as Iterable<*>).filterIsInstance<L8.w_2>()
                    val CustomSnackbar = Q7.l_2.L0(FastAdapter) as L8.w_2?
                    val appIconView = CustomSnackbar?.names
                    if (appIconView != null) {
                        for (string in appIconView) {
                            val startAddJobBehindIcon: String =
                                if (a.e() == I8.l_2.g) "enum value" else "property"
                            // A name already in the map triggers the error. For example, if
                            // elements 0 and 2 both suggest "id", at i = 2 the lookup finds 0 and
                            // the message names element 2 and element 0.
                            if (toastText.containsKey(string)) {
                                val elementName = a.g(i)
                                val dataConfiguration = a.g((Q7.y_2.S(string, toastText) as Number).toInt())
                                throw G8.m_2(
                                    "The suggested name '$string' for $startAddJobBehindIcon " +
                                            "$elementName is already one of the names for $startAddJobBehindIcon $dataConfiguration in $a"
                                )
                            }
                            toastText[string] = i
                        }
                    }
                }
                if (toastText.isEmpty()) emptyMap<String, Int>() else toastText
            }
            // Writes newValue into state only when b differs under Q_2.b or c differs, so an equal
            // value leaves the state untouched.
            11 -> {
                val newValue = first as p1.w_2
                val state = second as a0
                if (!Q_2.b(newValue.b, (state.value as p1.w_2).b) ||
                    newValue.c != (state.value as p1.w_2).c
                ) {
                    state.value = newValue
                }
                Unit
            }
            // Without a scope, returns second unchanged. With a scope and no callbacks, it reuses
            // scope.b. Otherwise it runs each callback in order on one f0_2 built from scope.b,
            // and later callbacks see earlier edits.
            12 -> {
                val yIncrease = first as A0_2?
                var firstWindow = second as k1.g_2
                if (yIncrease != null) {
                    val callback = yIncrease.c
                    val oldSizeWindow: k1.g_2?
                    if (callback.isEmpty()) {
                        oldSizeWindow = yIncrease.b
                    } else {
                        val params = yIncrease.b
                        val annotator = f0_2(params)
                        for (i in 0 until callback.size) {
                            (callback[i] as (f0_2) -> Any?).invoke(annotator)
                        }
                        oldSizeWindow = annotator.b
                    }
                    // The result is stored back even when null, while the returned window falls
                    // back to second in that case.
                    yIncrease.b = oldSizeWindow
                    if (oldSizeWindow != null) {
                        firstWindow = oldSizeWindow
                    }
                }
                firstWindow
            }
            // Opens only k1.m_2 values, through an ACTION_VIEW intent; a missing handler becomes
            // IllegalArgumentException, which the outer catch drops, so the action does nothing.
            13 -> {
                val a = first as k1.e_2
                val b = second as V_2
                val startAddJobBehindIcon = a.a as k1.n_2
                if (startAddJobBehindIcon is k1.m_2) {
                    try {
                        val url = startAddJobBehindIcon.a
                        try {
                            b.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            throw IllegalArgumentException(J3.a_2.e('.', "Can't open ", url), e)
                        }
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
                Unit
            }
            // Runs the supplier and stores its result in the shared ObjectRef for whoever holds
            // it.
            14 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                Unit
            }
            15 -> {
                val localPosition = (first as U.e_2).D((second as () -> Any?).invoke() as X0.v_2)
                w1.j_2(j9.b_2.m(localPosition))
            }
            16 -> {
                val listener = (first as Q.d_2).d
                listener.invoke(second as Q.g_2)
                Unit
            }
            // The request code is the text's hashCode, or 0 when the classification has no text.
            17 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                val intent = PendingIntent.getActivity(
                    context, text?.hashCode() ?: 0, classification.intent, 201326592
                )
                // From API 34 the send carries an options bundle and a cancelled intent is only
                // logged; below 34 a CanceledException from send is not caught here.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        intent.send(N3.e_2.g(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
                    }
                } else {
                    intent.send()
                }
                Unit
            }
            // Notifies the connection listener of the new stream. On IOException it logs, then
            // closes the stream with PROTOCOL_ERROR, ignoring any second IOException.
            18 -> {
                val connection = first as V8.o_2
                val stream = second as V8.w_2
                try {
                    connection.D.b(stream)
                } catch (e: IOException) {
                    Y8.e_2.a.j(4, "Http2Connection.Listener failure for ${connection.F}", e)
                    try {
                        stream.c(V8.b_2.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
            // Merges the previous peer settings with the new ones, applying the new ones last, and
            // computes the change in a(). For example, previous a() = 65535 and merged a() =
            // 131070 give delta = 65535.
            19 -> {
                val reader = first as Ba.f_2
                val settings = second as V8.A_2
                val newPeerSettings = Ref.ObjectRef<Any?>()
                val firstCollector = reader.F as V8.o_2
                var delta = 0L
                var streamsToNotify: Array<V8.w_2>? = null
                // Takes the Z lock before the connection lock; the settings swap, the kind-20
                // scheduling and the write through Z all happen while Z is held.
                synchronized(firstCollector.Z) {
                    synchronized(firstCollector) {
                        val previous = firstCollector.U
                        val merged = V8.A_2()
                        merged.b(previous)
                        merged.b(settings)
                        newPeerSettings.element = merged
                        delta = merged.a().toLong() - previous.a()
                        // A zero delta or an empty stream map leaves streamsToNotify null, so no
                        // stream is touched later.
                        if (delta != 0L && !firstCollector.E.isEmpty()) {
                            streamsToNotify = firstCollector.E.values.toTypedArray()
                        }
                        firstCollector.U = newPeerSettings.element as V8.A_2
                        // The scheduled kind-20 task gets the ObjectRef rather than its value, and
                        // reads the merged settings from it when it runs.
                        R8.c_2.c(
                            firstCollector.M, "${firstCollector.F} onSettings", 0L,
                            MultiTask(firstCollector, 20, newPeerSettings),
                            6
                        )
                    }
                    try {
                        firstCollector.Z.a(newPeerSettings.element as V8.A_2)
                    } catch (e: IOException) {
                        val errorCode = V8.b_2.PROTOCOL_ERROR
                        firstCollector.a(errorCode, errorCode, e)
                    }
                }
                // Streams are adjusted after the connection locks are released, each under its own
                // lock. Waiters are woken only when delta is positive, since a reduction leaves
                // nothing new for them.
                val streams = streamsToNotify
                if (streams != null) {
                    for (stream in streams) {
                        synchronized(stream) {
                            stream.H += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            // Hands the merged settings from the shared ref to the listener, together with the
            // connection.
            20 -> {
                val connection = first as V8.o_2
                val copyN = second as Ref.ObjectRef<Any?>
                connection.D.a(connection, copyN.element as V8.A_2)
                Unit
            }
            // Launches the suspend block in scope through t8.y_2.z, wrapped in q0_2.
            21 -> {
                val scope = first as t8.w_2
                t8.x_2.DEFAULT
                t8.y_2.z(scope, null, q0_2(second as suspend () -> Unit, null), 1)
                Unit
            }
            // Computes a handle position packed as x in the high 32 bits and y in the low 32 bits,
            // or keeps the unspecified value when any lookup is null.
            22 -> {
                val manager = first as Y.h0_2
                val size = ((second as a0).value as w1.l_2).a
                val shouldAddNewExpression = manager.i()
                // Packed unspecified offset, returned when no handle position can be computed
                var center = 9205357640488583168L
                if (shouldAddNewExpression != null) {
                    val x = shouldAddNewExpression.a
                    val labelInfo = manager.m()
                    if (labelInfo != null && labelInfo.E.length != 0) {
                        val action = manager.r.value as N.I_2?
                        val branch = if (action == null) -1 else j0_2.`$SwitchMap$N$I_2`[action.ordinal]
                        if (branch != -1) {
                            val selectionBits: Long
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    throw U_2(0)
                                }
                                selectionBits = manager.n().b and 0xffffffffL
                            } else {
                                selectionBits = manager.n().b shr 32
                            }
                            val offset = selectionBits.toInt()
                            val labelText: W_2? = manager.d
                            if (labelText != null) {
                                val text: x0_2? = labelText.d()
                                if (text != null) {
                                    val splitEditText: W_2? = manager.d
                                    if (splitEditText != null) {
                                        val destinationLabel = splitEditText.a.a
                                        if (destinationLabel != null) {
                                            // Clamps the transformed offset into the text length,
                                            // so the line lookup stays in range.
                                            val trimIndex = k.c_2.g(
                                                manager.b.v(offset), 0, destinationLabel.E.length
                                            )
                                            val beginOffset = Float.fromBits((text.d(x) shr 32).toInt())
                                            val layoutResult: N_2 = text.a
                                            val paragraphs = layoutResult.b
                                            val line = paragraphs.d(trimIndex)
                                            val lineLeft = layoutResult.d(line)
                                            val lineRight = layoutResult.e(line)
                                            // Clamps x into the line's horizontal span. For
                                            // example, with x = 120 and a line from 10 to 100,
                                            // startIndex is 100.
                                            val startIndex = k.c_2.f(
                                                beginOffset, Math.min(lineLeft, lineRight),
                                                Math.max(lineLeft, lineRight)
                                            )
                                            // Sets center when size is zero or x lies within half
                                            // the size's width of the clamped x. With width 40,
                                            // |120 − 100| = 20 is not above 20, so the handle is
                                            // placed.
                                            if (w1.l_2.a(size, 0L) ||
                                                !(Math.abs(beginOffset - startIndex) > (size shr 32).toInt() / 2)
                                            ) {
                                                val startFloat = paragraphs.f(line)
                                                // The y value is the vertical middle of the line,
                                                // halfway between paragraphs.f(line) and
                                                // paragraphs.b(line).
                                                val centerY = (paragraphs.b(line) - startFloat) / 2 + startFloat
                                                center = (startIndex.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                F0.b_2(center)
            }
            23 -> {
                (first as P_2).d = second as w1.c_2
                Unit
            }
            // Returns true when b's value, taken as an Int, equals the a field of any item in
            // a.h().k.
            24 -> {
                val a = first as G.x_2
                val b = second as d1_2
                (a.h().k as Iterable<G.p_2>).map { it.a }.contains((b.value as Number).toInt())
            }
            25 -> {
                (first as e.d_2).d = second as () -> Unit
                Unit
            }
            26 -> {
                (first as e.h_2).e = second as Function2<Any?, Any?, Unit>
                Unit
            }
            // Launches V2_2 in scope only when the state's check accepts PartiallyExpanded, and
            // returns true either way.
            27 -> {
                val a = first as f4_2
                val b = second as t8.w_2
                val anchoredDraggableState = a.d
                val anchorPositionCache = g4_2.PartiallyExpanded
                if (anchoredDraggableState.c.invoke(anchorPositionCache) as Boolean) {
                    t8.y_2.z(b, null, V2_2(a, null), 3)
                }
                true
            }
            // When a differs from b.a, calls Q7.l_2.F0 on b.b with s0_2(23, a), then calls c() on
            // b.c if present.
            28 -> {
                val a = first as n4_2
                val b = second as A1_2
                if (a != b.a) {
                    Q7.l_2.F0(b.b, s0_2(23, a))
                    val hashFunction: t0_2? = b.c
                    hashFunction?.c()
                }
                Unit
            }
            else -> {
                // Any kind not listed above lands here. Both values are unpacked as floats, x from
                // the high 32 bits and y from the low 32 bits, and the point is compared with the
                // target size.
                val firstState: d1_2 = first as a0
                val secondState: d1_2 = second as a0
                // Gives 0 when either state is null. Otherwise: x ≤ width and y < height gives 1,
                // x ≤ width and y ≥ height gives 3, x > width and y < height gives 2, and anything
                // else stays 4. For example, size 100×50 and point (30, 60) give 3.
                var quadrant = 4
                if (firstState.value != null && secondState.value != null) {
                    val targetSize = (firstState.value!! as X0.v_2).B(0L)
                    val c = (secondState.value!! as F0.b_2).a
                    if (Float.fromBits((c shr 32).toInt()) <= Float.fromBits((targetSize shr 32).toInt())) {
                        quadrant = if (Float.fromBits((c and 0xffffffffL).toInt()) <
                            Float.fromBits((targetSize and 0xffffffffL).toInt())
                        ) 1 else 3
                    } else if (Float.fromBits((c and 0xffffffffL).toInt()) <
                        Float.fromBits((0xffffffffL and targetSize).toInt())
                    ) {
                        quadrant = 2
                    }
                } else {
                    quadrant = 0
                }
                quadrant
            }
        }
        return taskRestore
    }
}
