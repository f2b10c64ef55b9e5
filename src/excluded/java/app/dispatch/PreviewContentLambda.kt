/*
 * Draws one of many small pieces of interface, or measures and places one child, picked by the
 * integer given at construction. Each call to invoke passes three arguments whose types depend on
 * that integer: mostly a layout scope or value, then a composer, then an Int of bit flags, though
 * the measuring branches take a scope, a child to measure and constraints. Most drawing branches
 * compute a changed test from the flags and ask the composer whether to run. If the answer is no,
 * they call impl.V instead of the body. Layout nodes are opened with impl.f0 and closed with
 * impl.p(true), and these calls must stay balanced.
 */
package app.dispatch

import E.B0_2
import E.G0_2
import G0.D_2
import X0.N_2
import X0.Q_2
import Y.s0_2
import Y.t0_2
import Z.U_2
import Z.n0_2
import Z.p0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import app.draw.ColorLambda
import app.placeholder.ShimmerKt
import app.resources.strings.ActionStrings
import app.resources.strings.LocationStateHolder
import app.sheet.DialogComponents
import app.theme.BadgeColors
import com.google.android.gms.internal.play_billing.E_2
import app.flow.T1_2
import app.flow.Z4_2
import app.flow.b0
import app.flow.c0
import app.flow.n4_2
import app.flow.p2_2
import app.flow.q2_2
import app.flow.r2_2
import app.flow.s5_2
import app.flow.t5
import app.flow.x4_2
import h9.J_2
import k0.a0
import k0.d1_2
import k1.S_2

// Runs one of several composable or layout bodies, chosen by [index].
class PreviewContentLambda(@JvmField val index: Int) : f8.o_2 {

    /**
     * tag is not stored anywhere. Only index decides which branch invoke runs.
     */
    constructor(tag: Long, index: Int) : this(index)

    /**
     * Each branch casts p1, p2 and p3 to the types it expects, so a wrong argument type throws
     * ClassCastException. The return value is Unit for most branches, but the modifier branch
     * returns a Modifier and the four measuring branches return whatever scope.y or scope.V gives
     * back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (index) {
        // p3 is cast but not read, so the flags have no effect here. The body always runs.
        0 -> { val scope = p1 as animation.A_2; val composer = p2 as k0.m_2; p3 as Int
            // The 16f padding goes through E.b_2.B with the trailing 2. The remaining zero
            // arguments are passed as the literal values shown.
            h0.t_2.g(E.b_2.B(Modifier, 16f, 0.0f, 2), 0.0f, 0L, composer, 6, 6)
            Unit
        }
        // Has no content. The branch only makes the skip decision and calls impl.V when told to
        // skip.
        1 -> { val scope = p1 as ColumnScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            // changed is false only when bit 0x10 is set and bit 0x01 is clear. For example, flags
            // 16 gives 16 & 0x11 = 16, so changed is false, while flags 17 gives 17, so changed is
            // true.
            val changed = (flags and 0x11) != 16
            val impl = composer as k0.r
            // impl.S receives the low flag bit and changed. When it returns false, only impl.V
            // runs.
            if (!impl.S(flags and 1, changed)) { impl.V() }
            Unit
        }
        2 -> { val scope = p1 as animation.A_2; val composer = p2 as k0.m_2; p3 as Int
            // Unlike most branches, the flags are ignored, so animatedContent runs on every call.
            // Its modifier comes from G0_2.e with 1.0f.
            DialogComponents.animatedContent(G0_2.e(Modifier, 1.0f), composer, 6)
            Unit
        }
        // Shows a text element with an empty string and then a spacer. Both use the same 16f
        // value.
        3 -> { val scope = p1 as G.c_2; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (impl.S(flags and 1, changed)) {
                val padding = 16f
                val modifier = E.b_2.B(Modifier, padding, 0.0f, 2)
                // The style is read from t5.a through impl.j and cast to s5_2, and field h is
                // taken. The color comes the same way from c0.a as b0, using field q.
                val style = (impl.j(t5.a) as s5_2).h
                Z4_2.d("", modifier, (impl.j(c0.a) as b0).q, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, impl, 48, 0, 131064)
                // The spacer after the text reuses padding, so changing padding changes both the
                // text inset and the gap.
                E.b_2.g(G0_2.g(Modifier, padding), impl)
            } else { impl.V() }
            Unit
        }
        // One of five card headers with the same shape: a column node padded 16f holding a bold
        // title, a 4f spacer and a body text. Only the two strings differ between them.
        4 -> { val scope = p1 as ColumnScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (impl.S(flags and 1, changed)) {
                val modifier = E.b_2.z(Modifier, 16f)
                // The column measure policy is built from E.h_2.c and y0.c_2.P, then stored on the
                // node.
                val columnPolicy = E.x_2.a(E.h_2.c, y0.c_2.P, impl, 0)
                // The hash of impl.T is stored on the node below through k0.s_2.y.
                val hashCode = java.lang.Long.hashCode(impl.T)
                val locals = impl.l()
                val materialized = y0.a_2.c(modifier, impl)
                val factory = Z0.g_2.b
                // impl.f0 opens a node that impl.p(true) closes at the end of this branch. If
                // impl.S is true a new node is created from factory, otherwise impl.p0 is called.
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                // The setters run in a fixed order: policy, locals, hash, then D, then the
                // materialized modifier. Every node-building block here uses this same order, so
                // keep it when adding nodes.
                k0.s_2.H(columnPolicy, impl, Z0.g_2.f)
                k0.s_2.H(locals, impl, Z0.g_2.e)
                k0.s_2.y(impl, hashCode, Z0.g_2.g)
                k0.s_2.D(impl, Z0.g_2.h)
                k0.s_2.H(materialized, impl, Z0.g_2.d)
                val typography = t5.a
                // The title style is typography field h copied through S_2.a with o1.k_2.I. The
                // other arguments are the defaults shown, and 16777211 is passed as given.
                val titleStyle = S_2.a((impl.j(typography) as s5_2).h, 0L, 0L, o1.k_2.I, null, 0L, 0L, null, null, 16777211)
                val colors = c0.a
                // The title is drawn in color field a from c0.a, and the body further on uses
                // field s. The trailing 131066 is passed unchanged in both text calls.
                Z4_2.d("Five Day Forecast Card", null, (impl.j(colors) as b0).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 6, 0, 131066)
                E.b_2.g(G0_2.g(Modifier, 4f), impl)
                // The body text uses typography field k, not the h used for the title.
                val bodyStyle = (impl.j(typography) as s5_2).k
                Z4_2.d("Showcases 5-day weather conditions under various locales and metrics.", null, (impl.j(colors) as b0).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 6, 0, 131066)
                // Closes the column node opened by impl.f0 above.
                impl.p(true)
            } else { impl.V() }
            Unit
        }
        // Same header layout as the previous branch, with a different title and body string.
        5 -> { val scope = p1 as ColumnScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (impl.S(flags and 1, changed)) {
                val modifier = E.b_2.z(Modifier, 16f)
                val columnPolicy = E.x_2.a(E.h_2.c, y0.c_2.P, impl, 0)
                val hashCode = java.lang.Long.hashCode(impl.T)
                val locals = impl.l()
                val materialized = y0.a_2.c(modifier, impl)
                val factory = Z0.g_2.b
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                k0.s_2.H(columnPolicy, impl, Z0.g_2.f)
                k0.s_2.H(locals, impl, Z0.g_2.e)
                k0.s_2.y(impl, hashCode, Z0.g_2.g)
                k0.s_2.D(impl, Z0.g_2.h)
                k0.s_2.H(materialized, impl, Z0.g_2.d)
                val typography = t5.a
                val titleStyle = S_2.a((impl.j(typography) as s5_2).h, 0L, 0L, o1.k_2.I, null, 0L, 0L, null, null, 16777211)
                val colors = c0.a
                Z4_2.d("Today Guiding Card", null, (impl.j(colors) as b0).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 6, 0, 131066)
                E.b_2.g(G0_2.g(Modifier, 4f), impl)
                val bodyStyle = (impl.j(typography) as s5_2).k
                Z4_2.d("Visualizes live peaks, upcoming countdowns, slow days, and transitions.", null, (impl.j(colors) as b0).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 6, 0, 131066)
                impl.p(true)
            } else { impl.V() }
            Unit
        }
        // Same header layout again, with tide card text.
        6 -> { val scope = p1 as ColumnScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (impl.S(flags and 1, changed)) {
                val modifier = E.b_2.z(Modifier, 16f)
                val columnPolicy = E.x_2.a(E.h_2.c, y0.c_2.P, impl, 0)
                val hashCode = java.lang.Long.hashCode(impl.T)
                val locals = impl.l()
                val materialized = y0.a_2.c(modifier, impl)
                val factory = Z0.g_2.b
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                k0.s_2.H(columnPolicy, impl, Z0.g_2.f)
                k0.s_2.H(locals, impl, Z0.g_2.e)
                k0.s_2.y(impl, hashCode, Z0.g_2.g)
                k0.s_2.D(impl, Z0.g_2.h)
                k0.s_2.H(materialized, impl, Z0.g_2.d)
                val typography = t5.a
                val titleStyle = S_2.a((impl.j(typography) as s5_2).h, 0L, 0L, o1.k_2.I, null, 0L, 0L, null, null, 16777211)
                val colors = c0.a
                Z4_2.d("Tide Forecast Card", null, (impl.j(colors) as b0).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 6, 0, 131066)
                E.b_2.g(G0_2.g(Modifier, 4f), impl)
                val bodyStyle = (impl.j(typography) as s5_2).k
                Z4_2.d("Showcases tide forecasts: metric, imperial, locked, loading, error states.", null, (impl.j(colors) as b0).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 6, 0, 131066)
                impl.p(true)
            } else { impl.V() }
            Unit
        }
        // Same header layout, with a longer body string.
        7 -> { val scope = p1 as ColumnScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (impl.S(flags and 1, changed)) {
                val modifier = E.b_2.z(Modifier, 16f)
                val columnPolicy = E.x_2.a(E.h_2.c, y0.c_2.P, impl, 0)
                val hashCode = java.lang.Long.hashCode(impl.T)
                val locals = impl.l()
                val materialized = y0.a_2.c(modifier, impl)
                val factory = Z0.g_2.b
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                k0.s_2.H(columnPolicy, impl, Z0.g_2.f)
                k0.s_2.H(locals, impl, Z0.g_2.e)
                k0.s_2.y(impl, hashCode, Z0.g_2.g)
                k0.s_2.D(impl, Z0.g_2.h)
                k0.s_2.H(materialized, impl, Z0.g_2.d)
                val typography = t5.a
                val titleStyle = S_2.a((impl.j(typography) as s5_2).h, 0L, 0L, o1.k_2.I, null, 0L, 0L, null, null, 16777211)
                val colors = c0.a
                Z4_2.d("Today Guiding Card Showcase", null, (impl.j(colors) as b0).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 6, 0, 131066)
                E.b_2.g(G0_2.g(Modifier, 4f), impl)
                val bodyStyle = (impl.j(typography) as s5_2).k
                Z4_2.d("This component displays guided astronomical conditions. The dynamic transition card below counts down 10 seconds to open a window.", null, (impl.j(colors) as b0).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 6, 0, 131066)
                impl.p(true)
            } else { impl.V() }
            Unit
        }
        // A row body holding one text label and nothing else. The text call passes 262142 with no
        // style or color, unlike the header branches.
        8 -> { val scope = p1 as RowScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (impl.S(flags and 1, changed)) {
                Z4_2.d("Restart Transition Test (10s)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142)
            } else { impl.V() }
            Unit
        }
        // Same as the previous branch with a different label string.
        9 -> { val scope = p1 as RowScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (impl.S(flags and 1, changed)) {
                Z4_2.d("Restart Slow Day Transition Test (10s)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142)
            } else { impl.V() }
            Unit
        }
        // The last copy of the header layout, with the tide showcase text.
        10 -> { val scope = p1 as ColumnScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (impl.S(flags and 1, changed)) {
                val modifier = E.b_2.z(Modifier, 16f)
                val columnPolicy = E.x_2.a(E.h_2.c, y0.c_2.P, impl, 0)
                val hashCode = java.lang.Long.hashCode(impl.T)
                val locals = impl.l()
                val materialized = y0.a_2.c(modifier, impl)
                val factory = Z0.g_2.b
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                k0.s_2.H(columnPolicy, impl, Z0.g_2.f)
                k0.s_2.H(locals, impl, Z0.g_2.e)
                k0.s_2.y(impl, hashCode, Z0.g_2.g)
                k0.s_2.D(impl, Z0.g_2.h)
                k0.s_2.H(materialized, impl, Z0.g_2.d)
                val typography = t5.a
                val titleStyle = S_2.a((impl.j(typography) as s5_2).h, 0L, 0L, o1.k_2.I, null, 0L, 0L, null, null, 16777211)
                val colors = c0.a
                Z4_2.d("Tide Forecast Card Showcase", null, (impl.j(colors) as b0).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 6, 0, 131066)
                E.b_2.g(G0_2.g(Modifier, 4f), impl)
                val bodyStyle = (impl.j(typography) as s5_2).k
                Z4_2.d("This component displays premium tides information. It automatically adapts layout based on user preferences and features local loading, lock overlay, and error states.", null, (impl.j(colors) as b0).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 6, 0, 131066)
                impl.p(true)
            } else { impl.V() }
            Unit
        }
        // The flags are widened first. If neither bit 2 nor bit 4 is set, impl.f(icon) adds 4 when
        // true or 2 when false. For example, flags 16 with impl.f false becomes 18.
        11 -> { val icon = p1 as M0.f_2; val composer = p2 as k0.m_2; var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or (if ((composer as k0.r).f(icon)) 4 else 2)
            }
            // Here the test uses 0x13 and 18. With flags 18, 18 & 0x13 = 18, so changed is false,
            // while flags 20 gives 16, so changed is true.
            val changed = (flags and 0x13) != 18
            val impl = composer as k0.r
            if (!impl.S(flags and 1, changed)) { impl.V() }
            else {
                // Passes on bits 1 to 3 of flags plus 0x30. For example, flags 18 gives (18 & 0xe)
                // | 0x30 = 2 | 48 = 50. The icon is tinted with color field q.
                T1_2.b(icon, null, null, (impl.j(c0.a) as b0).q, impl, flags and 0xe or 0x30, 4)
            }
            Unit
        }
        // Builds nested nodes whose opens and closes must match: an outer column, a first row, a
        // second row holding an inner column, and a final full-width shimmer. There are four
        // impl.f0 calls and four impl.p(true) calls.
        12 -> { val scope = p1 as ColumnScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val skipBit = flags and 1
            val impl = composer as k0.r
            if (impl.S(skipBit, changed)) {
                // Loading skeleton: a column holding two rows of placeholder blocks and a full-width bar.
                val modifier = E.b_2.z(Modifier, 16f)
                // spacing is used both as the outer column gap through E.h_2.h and as the second
                // size argument of the first two shimmer blocks.
                val spacing = 12f
                val arrangement = E.h_2.h(spacing)
                val horizontal = y0.c_2.P
                // Passes 6 here, where the header branches pass 0.
                val columnPolicy = E.x_2.a(arrangement, horizontal, impl, 6)
                val hashCode = java.lang.Long.hashCode(impl.T)
                val locals = impl.l()
                val materialized = y0.a_2.c(modifier, impl)
                val factory = Z0.g_2.b
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                val setPolicy = Z0.g_2.f
                k0.s_2.H(columnPolicy, impl, setPolicy)
                val setLocals = Z0.g_2.e
                k0.s_2.H(locals, impl, setLocals)
                val keyHash: Int? = hashCode
                val setHash = Z0.g_2.g
                k0.s_2.y(impl, keyHash, setHash)
                val reuse = Z0.g_2.h
                k0.s_2.D(impl, reuse)
                val setModifier = Z0.g_2.d
                k0.s_2.H(materialized, impl, setModifier)
                // The first row spreads its children with E.h_2.g and aligns them with y0.c_2.M.
                val rowModifier = G0_2.e(Modifier, 1.0f)
                val spaceBetween = E.h_2.g
                val rowPolicy = B0_2.a(spaceBetween, y0.c_2.M, impl, 6)
                val rowHashCode = java.lang.Long.hashCode(impl.T)
                val rowLocals = impl.l()
                val rowMaterialized = y0.a_2.c(rowModifier, impl)
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                k0.s_2.H(rowPolicy, impl, setPolicy)
                k0.s_2.H(rowLocals, impl, setLocals)
                // The row sets its hash and reuse step through q4.s_2.w in one call, instead of
                // the separate y and D calls used for the outer column.
                q4.s_2.w(rowHashCode, impl, setHash, impl, reuse)
                k0.s_2.H(rowMaterialized, impl, setModifier)
                // Each shimmer block takes its size from G0_2.p. The first row gets 80f and 60f
                // blocks, both with the 12f spacing value.
                ShimmerKt.shimmer(G0_2.p(Modifier, 80f, spacing), impl, 6, 0)
                val shortWidth = 60f
                ShimmerKt.shimmer(G0_2.p(Modifier, shortWidth, spacing), impl, 6, 0)
                // Closes the first row, so the second row becomes the outer column's next child.
                impl.p(true)
                val secondRowModifier = G0_2.e(Modifier, 1.0f)
                // The second row uses y0.c_2.N instead of y0.c_2.M and passes 54 where the first
                // row passes 6.
                val secondRowPolicy = B0_2.a(spaceBetween, y0.c_2.N, impl, 54)
                val secondRowHashCode = java.lang.Long.hashCode(impl.T)
                val secondRowLocals = impl.l()
                val secondRowMaterialized = y0.a_2.c(secondRowModifier, impl)
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                k0.s_2.H(secondRowPolicy, impl, setPolicy)
                k0.s_2.H(secondRowLocals, impl, setLocals)
                q4.s_2.w(secondRowHashCode, impl, setHash, impl, reuse)
                k0.s_2.H(secondRowMaterialized, impl, setModifier)
                // The inner column stacks two shimmer blocks with a 4f gap and is the first child
                // of the second row.
                val innerColumnPolicy = E.x_2.a(E.h_2.h(4f), horizontal, impl, 6)
                val innerHashCode = java.lang.Long.hashCode(impl.T)
                val innerLocals = impl.l()
                val innerMaterialized = y0.a_2.c(Modifier, impl)
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                k0.s_2.H(innerColumnPolicy, impl, setPolicy)
                k0.s_2.H(innerLocals, impl, setLocals)
                q4.s_2.w(innerHashCode, impl, setHash, impl, reuse)
                k0.s_2.H(innerMaterialized, impl, setModifier)
                ShimmerKt.shimmer(G0_2.p(Modifier, 100f, 10f), impl, 6, 0)
                // shortWidth is reused here, so changing it resizes a block in both the first row
                // and the inner column.
                ShimmerKt.shimmer(G0_2.p(Modifier, shortWidth, 28f), impl, 6, 0)
                // Closes the inner column. The 110f by 36f block after it becomes the second row's
                // second child.
                impl.p(true)
                val blockHeight = 36f
                ShimmerKt.shimmer(G0_2.p(Modifier, 110f, blockHeight), impl, 6, 0)
                // Closes the second row. The next shimmer, full width from G0_2.e 1.0f with height
                // 36f, is a direct child of the outer column.
                impl.p(true)
                ShimmerKt.shimmer(G0_2.g(G0_2.e(Modifier, 1.0f), blockHeight), impl, 6, 0)
                // Closes the outer column.
                impl.p(true)
            } else { impl.V() }
            Unit
        }
        13 -> { val scope = p1 as ColumnScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val skipBit = flags and 1
            val impl = composer as k0.r
            if (impl.S(skipBit, changed)) {
                // A full-width column padded 16f on all four sides with a 12f gap, holding three
                // tinted bars. Each bar is built with E.p_2.a.
                val modifier = G0_2.e(Modifier, 1.0f)
                val padding = 16f
                val padded = E.b_2.C(modifier, padding, padding, padding, padding)
                val columnPolicy = E.x_2.a(E.h_2.h(12f), y0.c_2.P, impl, 6)
                val hashCode = java.lang.Long.hashCode(impl.T)
                val locals = impl.l()
                val materialized = y0.a_2.c(padded, impl)
                val factory = Z0.g_2.b
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                k0.s_2.H(columnPolicy, impl, Z0.g_2.f)
                k0.s_2.H(locals, impl, Z0.g_2.e)
                k0.s_2.y(impl, hashCode, Z0.g_2.g)
                k0.s_2.D(impl, Z0.g_2.h)
                k0.s_2.H(materialized, impl, Z0.g_2.d)
                // The first bar gets sizes 120f and 20f from G0_2.s and G0_2.g, and is clipped
                // through D0.h_2.a with M.f_2.a passed directly, not called with a corner value.
                val firstBar = D0.h_2.a(G0_2.g(G0_2.s(Modifier, 120f), 20f), M.f_2.a)
                val baseColor = G0.v_2.f
                // Every bar uses G0.v_2.c with 0.08f and G0.v_2.f, and the shape D_2.b.
                val tint = G0.v_2.c(0.08f, baseColor)
                val shape = D_2.b
                E.p_2.a(y.y_2.g(firstBar, tint, shape), impl, 0)
                val secondBar = G0_2.g(G0_2.s(Modifier, 200f), 36f)
                val corner = 8f
                // The second bar is 200f by 36f, clipped with M.f_2.a applied to the 8f corner.
                E.p_2.a(y.y_2.g(D0.h_2.a(secondBar, M.f_2.a(corner)), G0.v_2.c(0.08f, baseColor), shape), impl, 0)
                // The third bar reuses padding (16f) as its height, next to a width of 150f.
                // Changing the column padding changes this bar's height too.
                E.p_2.a(y.y_2.g(D0.h_2.a(G0_2.g(G0_2.s(Modifier, 150f), padding), M.f_2.a(corner)), G0.v_2.c(0.08f, baseColor), shape),
                    impl, 0)
                impl.p(true)
            } else { impl.V() }
            Unit
        }
        14 -> { val scope = p1 as RowScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val skipBit = flags and 1
            val impl = composer as k0.r
            if (impl.S(skipBit, changed)) {
                // Draws a text label on a background clipped to a polygon that is built once and
                // shared. BadgeColors provides both the background and the text color.
                val background = BadgeColors.background
                // q2_2.a is a shared field. Once any call has filled it, later calls skip the
                // construction below and reuse that polygon.
                var polygon = q2_2.a
                // Builds the badge shape once from three rounded points rotated around the centre, then caches it.
                if (polygon == null) {
                    val points = arrayOfNulls<p2_2>(3)
                    // Two floats are packed into one Long, the first in the upper 32 bits and the
                    // second in the lower 32 bits. The lower part is masked with 0xffffffffL so a
                    // negative bit pattern cannot spill into the upper half.
                    val firstOffset = (java.lang.Float.floatToRawIntBits(0.171f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.841f).toLong() and 0xffffffffL)
                    val firstRounding = i2.a_2(0.159f, 2)
                    points[0] = p2_2(firstOffset, firstRounding)
                    // -0.02f is negative. Its raw bits have the sign bit set, which is why the
                    // mask on the lower half matters when packing.
                    val secondOffset = (java.lang.Float.floatToRawIntBits(-0.02f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.5f).toLong() and 0xffffffffL)
                    val secondRounding = i2.a_2(0.14f, 2)
                    val secondPoint = p2_2(secondOffset, secondRounding)
                    val thirdXBits = java.lang.Float.floatToRawIntBits(0.17f).toLong()
                    val thirdYBits = java.lang.Float.floatToRawIntBits(0.159f)
                    val thirdRounding = i2.a_2(0.159f, 2)
                    // The halves are joined in the other written order, but the layout is the
                    // same: 0.17f ends up in the upper half and 0.159f in the lower.
                    val thirdPoint = p2_2((thirdYBits.toLong() and 0xffffffffL) or (thirdXBits shl 32), thirdRounding)
                    points[1] = secondPoint
                    points[2] = thirdPoint
                    // m8.D_2.N turns the three-slot array into the list that the loop below
                    // indexes by nextInt % size.
                    val list = m8.D_2.N(points)
                    // center packs 0.5f into both halves. It is combined with each point before
                    // the rotation and again after it.
                    val center = (java.lang.Float.floatToRawIntBits(0.5f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.5f).toLong() and 0xffffffffL)
                    val size = list.size
                    // The range is built from 0 and size * 2, so with three points the loop walks
                    // the points more than once.
                    val range = k.c_2.r(0, size * 2)
                    val capacity = Q7.m_2.b0(range, 10)
                    val rotated = ArrayList<p2_2>(capacity)
                    val iterator = range.iterator()
                    while ((iterator as l8.f_2).F) {
                        val nextInt = (iterator as Q7.v_2).nextInt()
                        val pointIndex = nextInt % size
                        val pointOffset = (list[pointIndex] as p2_2).a
                        // Integer division picks the repetition. With size 3, nextInt 0 to 2 gives
                        // angle 0 and nextInt 3 to 5 gives angle 360.
                        val angle = (nextInt / size) * 360.0f
                        val two = 2f
                        // The point is combined with center through F0.b_2.f before rotating. The
                        // x part is then read back from the upper 32 bits.
                        val relative = F0.b_2.f(pointOffset, center)
                        val xBits = (relative shr 32).toInt()
                        val relativeX = java.lang.Float.intBitsToFloat(xBits)
                        // The expression reduces to angle / 360 * π. So angle 0 gives 0 radians
                        // and angle 360 gives π, where cos is -1 and sin is close to 0.
                        val radians = (angle / two / 360.0f * two * 3.1415927f).toDouble()
                        val cosX = Math.cos(radians).toFloat() * relativeX
                        val yBits = (relative and 0xffffffffL).toInt()
                        // Standard 2D rotation: x' = x·cos − y·sin and y' = x·sin + y·cos. For
                        // example, a relative offset (0.1, 0.2) at π becomes about (-0.1, -0.2).
                        val rotatedX = cosX - java.lang.Float.intBitsToFloat(yBits) * Math.sin(radians).toFloat()
                        val sinX = java.lang.Float.intBitsToFloat(xBits) * Math.sin(radians).toFloat()
                        val rotatedY = java.lang.Float.intBitsToFloat(yBits) * Math.cos(radians).toFloat() + sinX
                        val rotatedXBits = java.lang.Float.floatToRawIntBits(rotatedX).toLong()
                        // The rotated pair is packed back, x in the upper half, and then combined
                        // with center through F0.b_2.g.
                        val absolute = F0.b_2.g((java.lang.Float.floatToRawIntBits(rotatedY).toLong() and 0xffffffffL) or (rotatedXBits shl 32), center)
                        val rounding = (list[pointIndex] as p2_2).b
                        // Each rotated point keeps the rounding of the source point it came from,
                        // picked by pointIndex.
                        rotated.add(p2_2(absolute, rounding))
                    }
                    // Coordinates are interleaved with x at even positions and y at odd ones.
                    // Position 3 reads point 1's lower half, which is its y.
                    val coordinateCount = rotated.size * 2
                    val coordinates = FloatArray(coordinateCount)
                    for (position in 0 until coordinateCount) {
                        val packed = rotated[position / 2].a
                        coordinates[position] = java.lang.Float.intBitsToFloat((if (position % 2 == 0) packed shr 32 else packed and 0xffffffffL).toInt())
                    }
                    // Collects one rounding per rotated point, in the same order as the
                    // coordinates, so the two stay aligned by index.
                    val roundings = m8.D_2.u()
                    val rotatedCount = rotated.size
                    var position = 0
                    while (position < rotatedCount) {
                        val point = rotated[position]
                        position++
                        roundings.add(point.b)
                    }
                    val roundingList = m8.D_2.r(roundings)
                    // The center is unpacked back into separate x and y floats for h9.y_2.b.
                    val centerX = java.lang.Float.intBitsToFloat((center shr 32).toInt())
                    val centerY = java.lang.Float.intBitsToFloat((center and 0xffffffffL).toInt())
                    polygon = h9.y_2.b(coordinates, i2.a_2.c, roundingList, centerX, centerY).a()
                    // Stores the result in the shared field so later calls take the fast path
                    // above.
                    q2_2.a = polygon
                }
                // impl.f(polygon) and impl.d(0) are both evaluated, because `or` on Boolean does
                // not short-circuit. A new r2_2 is made when either reports a change or nothing
                // has been stored yet.
                val shapeChanged = impl.f(polygon) or impl.d(0)
                var remembered = impl.P()
                // k0.l_2.a is compared by identity as the value meaning nothing is stored. In that
                // case r2_2 is created and handed to impl.m0.
                if (shapeChanged || remembered === k0.l_2.a) {
                    remembered = r2_2(polygon)
                    impl.m0(remembered)
                }
                val modifier = y.y_2.g(Modifier, background, remembered as r2_2)
                val padding = 12f
                val padded = E.b_2.A(modifier, padding, padding)
                // The label is the value of LocationStateHolder.textButtonLabel, cast to J_2 and
                // converted through a.a_2.C. The text is padded 12f on both axes inside the
                // clipped background.
                val label = a.a_2.C(LocationStateHolder.textButtonLabel.value as J_2, impl)
                val style = (impl.j(t5.a) as s5_2).m
                Z4_2.d(label, padded, BadgeColors.content, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 131064)
            } else { impl.V() }
            Unit
        }
        // A row node holding an icon followed by a text label read from ActionStrings.fabLabel,
        // arranged with E.h_2.a and y0.c_2.N.
        15 -> { val scope = p1 as RowScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val skipBit = flags and 1
            val impl = composer as k0.r
            if (impl.S(skipBit, changed)) {
                val vertical = y0.c_2.N
                val rowPolicy = B0_2.a(E.h_2.a, vertical, impl, 48)
                val hashCode = java.lang.Long.hashCode(impl.T)
                val locals = impl.l()
                val materialized = y0.a_2.c(Modifier, impl)
                val factory = Z0.g_2.b
                impl.f0()
                if (impl.S) { impl.k(factory) } else { impl.p0() }
                k0.s_2.H(rowPolicy, impl, Z0.g_2.f)
                k0.s_2.H(locals, impl, Z0.g_2.e)
                k0.s_2.y(impl, hashCode, Z0.g_2.g)
                k0.s_2.D(impl, Z0.g_2.h)
                k0.s_2.H(materialized, impl, Z0.g_2.d)
                // The icon comes from h9.y_2.E with no tint, and 48 and 12 are passed as given.
                T1_2.b(h9.y_2.E(), null, null, 0L, impl, 48, 12)
                val label = a.a_2.C(ActionStrings.fabLabel.value as J_2, impl)
                Z4_2.d(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.j(t5.a) as s5_2).j, impl, 0, 0, 131070)
                impl.p(true)
            } else { impl.V() }
            Unit
        }
        // The flags are widened from impl.g(booleanValue) the same way the icon branch uses
        // impl.f, adding 4 or 2.
        16 -> { val booleanValue = p1 as Boolean; val composer = p2 as k0.m_2; var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or (if ((composer as k0.r).g(booleanValue)) 4 else 2)
            }
            val changed = (flags and 0x13) != 18
            val skipBit = flags and 1
            val impl = composer as k0.r
            if (impl.S(skipBit, changed)) {
                // true chooses the icon from g9.b_2.J and false chooses the one from E_2.i0. The
                // same call then draws whichever was chosen.
                val icon = if (booleanValue) g9.b_2.J() else E_2.i0()
                T1_2.b(icon, null, null, 0L, impl, 48, 12)
            } else { impl.V() }
            Unit
        }
        // Returns a Modifier instead of Unit. p3 is cast but unused.
        17 -> { val modifier = p1 as Modifier; val composer = p2 as k0.m_2; p3 as Int
            val impl = composer as k0.r
            // impl.b0 opens a group with this key. The impl.p(false) before the return closes it,
            // so any early exit added here must close it too.
            impl.b0(-2126899193)
            val color = (impl.j(t0_2.a) as s0_2).a
            // The draw block is remade only when impl.e reports a new color or nothing is stored.
            // Otherwise the stored ColorLambda is reused.
            val colorChanged = impl.e(color)
            var remembered = impl.P()
            if (colorChanged || remembered === k0.l_2.a) {
                remembered = ColorLambda(color, 1)
                impl.m0(remembered)
            }
            val drawBlock = remembered as f8.k_2
            // The given modifier is chained with a modifier built by D0.h_2.d around the draw
            // block.
            val result = modifier.c(D0.h_2.d(Modifier, drawBlock))
            impl.p(false)
            result
        }
        // Widens the flags from impl.f(data), then draws data with U_2.b, passing bits 1 to 3 of
        // the flags on.
        18 -> { val data = p1 as n0_2; val composer = p2 as k0.m_2; var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or (if ((composer as k0.r).f(data)) 4 else 2)
            }
            val shouldRender = (flags and 0x13) != 18
            val impl = composer as k0.r
            if (impl.S(flags and 1, shouldRender)) {
                U_2.b(data, null, null, impl, flags and 0xe)
            } else {
                impl.V()
            }
            Unit
        }
        // Accepts only a null first argument. Anything else throws ClassCastException straight
        // away.
        19 -> { if (p1 != null) throw ClassCastException()
            val composer = p2 as k0.m_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                // When bits 2 and 4 are both clear, flag bit 8 chooses the probe: clear calls
                // impl.f(null) and set calls impl.h(null). A true result adds 4 and a false one
                // adds 2.
                flags = flags or (if (if ((flags and 8) == 0) (composer as k0.r).f(null) else (composer as k0.r).h(null)) 4 else 2)
            }
            val shouldRender = (flags and 0x13) != 18
            val impl = composer as k0.r
            if (impl.S(flags and 1, shouldRender)) {
                // Draws p0_2.a with null, zero and 0.0f arguments, passing bits 1 to 3 of the
                // flags.
                p0_2.a(null, null, 0L, 0L, 0L, 0.0f, impl, flags and 0xe)
            } else {
                impl.V()
            }
            Unit
        }
        // Measures one child and reports its size with the height kept at zero or above. This
        // branch has no flags or composer.
        20 -> { val scope = p1 as Q_2
            val placeable = (p2 as N_2).C((p3 as w1.a_2).a)
            val rawHeight = placeable.E + 0.0f
            // Negative heights become 0. For example, E = 48 gives 48.0 and then 48 after
            // rounding, while E = -5 gives 0.
            val height = if (!(rawHeight < 0.0f)) rawHeight else 0.0f
            val width = placeable.D
            // The clamped float is rounded back to an Int with h8.a_2.M before being reported.
            val roundedHeight = h8.a_2.M(height)
            // E.j_2 with 10 builds the placement block. It reports no alignment lines because
            // emptyMap() is passed.
            val placement = E.j_2(placeable, 10)
            scope.y(width, roundedHeight, emptyMap(), placement)
        }
        // Measures the child and reports its own size unchanged. It goes through scope.V, which
        // also takes the layer block built by a_2(20).
        21 -> { val scope = p1 as Q_2
            val placeable = (p2 as N_2).C((p3 as w1.a_2).a)
            val width = placeable.D
            val height = placeable.E
            val layerBlock = com.selnodex.kmp.internal.a_2(20)
            val placement = E.j_2(placeable, 11)
            scope.V(width, height, emptyMap(), layerBlock, placement)
        }
        // Hosts whatever content the remembered state holds inside a box node. The state starts as
        // null and is created only once.
        22 -> { val scope = p1 as animation.A_2
            val composer = p2 as k0.m_2
            p3 as Int
            val impl = composer as k0.r
            // This group is opened and closed at once, so it holds nothing.
            impl.b0(1575598419)
            impl.p(false)
            var remembered = impl.P()
            // The state is created only when nothing is stored yet, unlike other branches that
            // also recreate on change. So it lives as long as this place in the composition.
            if (remembered === k0.l_2.a) {
                remembered = k0.s_2.B(null)
                impl.m0(remembered)
            }
            val contentState: d1_2 = remembered as a0
            val boxPolicy = E.p_2.d(y0.c_2.H, false)
            val keyHash = k0.s_2.u(composer)
            val locals = impl.l()
            val materialized = y0.a_2.c(Modifier, composer)
            val factory = Z0.g_2.b
            impl.f0()
            if (impl.S) { impl.k(factory) } else { impl.p0() }
            k0.s_2.H(boxPolicy, composer, Z0.g_2.f)
            k0.s_2.H(locals, composer, Z0.g_2.e)
            val setHash = Z0.g_2.g
            // The hash is written when the node is being inserted or when the stored value differs
            // from keyHash. An unchanged node skips the write.
            if (impl.S || impl.P() != keyHash) {
                J3.a_2.o(keyHash, impl, keyHash, setHash)
            }
            k0.s_2.H(materialized, composer, Z0.g_2.d)
            // A null value leaves the box empty. Each outcome opens a group with its own key, and
            // the impl.p(false) after it closes whichever was opened.
            val content = contentState.value as Function2<Any?, Any?, Any?>?
            if (content == null) {
                impl.b0(-1538103400)
            } else {
                impl.b0(-326710903)
                // The content is called with the composer and 0 as its two arguments.
                content.invoke(composer, 0)
            }
            impl.p(false)
            // Closes the box node opened by impl.f0 above.
            impl.p(true)
            Unit
        }
        // Same as the previous branch but with different group keys. The two must keep distinct
        // keys.
        23 -> { val scope = p1 as animation.A_2
            val composer = p2 as k0.m_2
            p3 as Int
            val impl = composer as k0.r
            impl.b0(-1218883371)
            impl.p(false)
            var remembered = impl.P()
            if (remembered === k0.l_2.a) {
                remembered = k0.s_2.B(null)
                impl.m0(remembered)
            }
            val contentState: d1_2 = remembered as a0
            val boxPolicy = E.p_2.d(y0.c_2.H, false)
            val keyHash = k0.s_2.u(composer)
            val locals = impl.l()
            val materialized = y0.a_2.c(Modifier, composer)
            val factory = Z0.g_2.b
            impl.f0()
            if (impl.S) { impl.k(factory) } else { impl.p0() }
            k0.s_2.H(boxPolicy, composer, Z0.g_2.f)
            k0.s_2.H(locals, composer, Z0.g_2.e)
            val setHash = Z0.g_2.g
            if (impl.S || impl.P() != keyHash) {
                J3.a_2.o(keyHash, impl, keyHash, setHash)
            }
            k0.s_2.H(materialized, composer, Z0.g_2.d)
            val content = contentState.value as Function2<Any?, Any?, Any?>?
            if (content == null) {
                impl.b0(-2101783313)
            } else {
                impl.b0(-344894126)
                content.invoke(composer, 0)
            }
            impl.p(false)
            impl.p(true)
            Unit
        }
        // Has no content. Only the skip check and impl.V run.
        24 -> { val scope = p1 as RowScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val shouldRender = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (!impl.S(flags and 1, shouldRender)) {
                impl.V()
            }
            Unit
        }
        // Has no content, the same as the previous branch.
        25 -> { val scope = p1 as RowScope; val composer = p2 as k0.m_2; val flags = p3 as Int
            val shouldRender = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (!impl.S(flags and 1, shouldRender)) {
                impl.V()
            }
            Unit
        }
        // Widens the flags from impl.f(state), then draws state with x4_2.c using zero colors and
        // bits 1 to 3 of the flags.
        26 -> { val state = p1 as n4_2
            val composer = p2 as k0.m_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or (if ((composer as k0.r).f(state)) 4 else 2)
            }
            val shouldRender = (flags and 0x13) != 18
            val impl = composer as k0.r
            if (impl.S(flags and 1, shouldRender)) {
                x4_2.c(state, null, null, 0L, 0L, 0L, 0L, 0L, impl, flags and 0xe)
            } else {
                impl.V()
            }
            Unit
        }
        // Lets the child grow wider by twice the inset, then reports a width reduced by the same
        // amount and places it through i0.b_2 with axis argument 0.
        27 -> { val scope = p1 as Q_2
            val measurable = p2 as N_2
            val constraints = p3 as w1.a_2
            // The inset comes from scope.q0 applied to i0.c_2.a.
            val inset = scope.q0(i0.c_2.a)
            val constraintsValue = constraints.a
            val doubleInset = inset * 2
            // w1.b_2.i adjusts the constraints by doubleInset on the first axis and 0 on the
            // second. For example, inset 8 gives doubleInset 16, so a 116-wide placeable is
            // reported as 100 wide.
            val placeable = measurable.C(w1.b_2.i(constraintsValue, doubleInset, 0))
            val height = placeable.E
            val width = placeable.D - doubleInset
            val placement = i0.b_2(inset, 0, placeable)
            scope.y(width, height, emptyMap(), placement)
        }
        // The vertical counterpart of the previous branch: it uses i0.c_2.b, adjusts only the
        // second axis, subtracts doubleInset from the height and passes 1 to i0.b_2.
        28 -> { val scope = p1 as Q_2
            val measurable = p2 as N_2
            val constraints = p3 as w1.a_2
            val inset = scope.q0(i0.c_2.b)
            val constraintsValue = constraints.a
            val doubleInset = inset * 2
            val placeable = measurable.C(w1.b_2.i(constraintsValue, 0, doubleInset))
            // For example, inset 4 gives doubleInset 8, so a placeable 58 tall is reported as 50
            // tall while its width is kept.
            val height = placeable.E - doubleInset
            val width = placeable.D
            val placement = i0.b_2(inset, 1, placeable)
            scope.y(width, height, emptyMap(), placement)
        }
        else -> { val scope = p1 as G.c_2; val composer = p2 as k0.m_2; val flags = p3 as Int
            // Taken for any index not handled above, including negative values. It draws a single
            // 8f spacer when not skipped.
            val changed = (flags and 0x11) != 16
            val impl = composer as k0.r
            if (!impl.S(flags and 1, changed)) { impl.V() }
            else {
                E.b_2.g(G0_2.g(Modifier, 8f), impl)
            }
            Unit
        }
    }
}
