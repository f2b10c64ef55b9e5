/*
 * Lays out one row inside a ColumnScope: an animated dot that appears only while expandedState is
 * true, followed by a single text line. The text is either message plus one of two lookups or an
 * error lookup on its own, depending on expandedState and isError. All of this runs only when
 * r1.S(...) passes for changed; otherwise r1.V() is called and nothing is laid out.
 */
package app.animation

import E.B0_2
import E.D0_2
import E.G0_2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

import G0.E_2

import app.flow.E3_2
import app.flow.Z4_2
import app.flow.s5_2
import app.flow.t5

import k0.a0
import k0.o0_2

import w.I_2

/**
 * The six values are captured once per instance, but expandedState.value is read again on each
 * invoke, so it decides each pass.
 */
internal class AnalysisCardContent(
    private val firstState: I_2,
    private val secondState: I_2,
    private val message: String,
    private val isError: Boolean,
    private val textColor: Long,
    private val expandedState: a0
) : (ColumnScope, k0.m_2, Int) -> Unit {
    override operator fun invoke(scope: ColumnScope, composer: k0.m_2, changed: Int) {
        val r1 = composer as k0.r
        if (r1.S(changed and 1, (changed and 0x11) != 16)) {
            val base = y0.p_2.a
            val modifier: Modifier = E.b_2.A(base, 12f, 4f)
            val measurePolicy: D0_2 = B0_2.a(E.h_2.a, y0.c_2.N, r1, 48)
            val compositeKeyHash = r1.T.hashCode()
            val localMap: o0_2 = r1.l()
            val modifier1: Modifier = y0.a_2.c(modifier, r1)
            val factory = Z0.g_2.b
            // r1.f0() is paired with r1.p(true) at the end of this branch, and those two calls
            // must stay matched.
            r1.f0()
            // r1.S selects between r1.k(factory) and r1.p0(); in both cases the five s_2 calls
            // that follow run next.
            if (r1.S) {
                r1.k(factory)
            } else {
                r1.p0()
            }
            k0.s_2.H(measurePolicy, r1, Z0.g_2.f)
            k0.s_2.H(localMap, r1, Z0.g_2.e)
            k0.s_2.y(r1, compositeKeyHash, Z0.g_2.g)
            k0.s_2.D(r1, Z0.g_2.h)
            k0.s_2.H(modifier1, r1, Z0.g_2.d)
            // Animated dot shown in front of the text while expanded
            if (expandedState.value as Boolean) {
                // Each branch opens a group with its own key and closes it with r1.p(false), so
                // both sides of the condition stay balanced.
                r1.b0(198962924)
                val dotSize = 6f
                val modifier2: Modifier = G0_2.o(base, dotSize)
                // layerBlock is rebuilt only when either state reports a change or r1.P() returns
                // k0.l_2.a; otherwise the stored block is reused.
                val stateChanged = r1.f(firstState) or r1.f(secondState)
                var layerBlock = r1.P()
                if (stateChanged || layerBlock === k0.l_2.a) {
                    layerBlock = E3_2(firstState, secondState, 2)
                    r1.m0(layerBlock)
                }
                @Suppress("UNCHECKED_CAST")
                E.p_2.a(
                    y.y_2.g(
                        G0.D_2.t(modifier2, layerBlock as (E_2) -> Unit),
                        G0.D_2.d(4294919236L),
                        M.f_2.a
                    ),
                    r1,
                    0
                )
                // The same 6f dotSize is used here with G0_2.s and above with G0_2.o.
                E.b_2.g(G0_2.s(base, dotSize), r1)
                r1.p(false)
            } else {
                r1.b0(199622170)
                r1.p(false)
            }
            // expanded takes precedence over isError: when both are true, the text is message plus
            // the n lookup, and the error lookup appears only when expanded is false.
            val expanded = expandedState.value as Boolean
            val text: String
            if (expanded) {
                r1.b0(-824838753)
                text = message + X9.a_2.a(s8.p_2.n.value as h9.J_2, arrayOf<String>(), r1)
                r1.p(false)
            } else if (isError) {
                // Unlike the other two branches, this one leaves message out.
                r1.b0(-824832593)
                text = X9.a_2.a(s8.p_2.o.value as h9.J_2, arrayOf<String>(), r1)
                r1.p(false)
            } else {
                r1.b0(-824828701)
                text = message + X9.a_2.a(s8.p_2.p.value as h9.J_2, arrayOf<String>(), r1)
                r1.p(false)
            }
            val style = k1.S_2.a(
                (r1.j(t5.a) as s5_2).m,
                0L,
                0L,
                o1.k_2.I,
                null,
                ja.f_2.h(1),
                0L,
                null,
                null,
                16777083
            )
            Z4_2.d(
                text,
                null,
                textColor,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                r1,
                0,
                0,
                131066
            )
            r1.p(true)
        } else {
            r1.V()
        }
    }
}
