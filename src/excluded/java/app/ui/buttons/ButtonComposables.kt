/*
 * Runs one of twenty-five behaviours from a single invoke(p1, p2, p3), picked by the index given
 * at construction, so each instance acts as one fixed three-argument lambda. Twenty-two branches
 * take a composer of type r and an Int of change bits from p3. They make their calls only when
 * composer.S(...) returns true, and otherwise call composer.V(). Branches 1 and 2 instead return a
 * Boolean built from a Throwable or from the Int read through p3.f().D, and branch 10 makes its
 * call with no change-bit test. The only state shared between branches and calls is the immutable
 * index and whatever the composer returns.
 */
package app.ui.buttons

import E.B0_2
import E.D0_2
import E.G0_2
import G0.D_2
import P7.z_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.play_billing.E_2
import app.flow.T1_2
import app.flow.Z4_2
import app.flow.b0
import app.flow.c0
import app.flow.s5_2
import app.flow.t5
import h9.J_2
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import k0.o0_2
import k0.r
import k0.s_2
import k6.C_2
import n7.S_2
import n7.W_2
import app.resources.strings.t_2
import animation.A_2
import y.y_2

class ButtonComposables(@JvmField val index: Int) : f8.o_2 {
    /**
     * Every argument is cast to the type its branch expects, and a mismatch throws
     * ClassCastException before any other call is made. Bare casts whose results go unused still
     * perform that check. Every branch returns z_2.a except 1 and 2, which return a Boolean.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The when is used as a statement, and each branch ends in its own return, so no code runs
        // after it.
        when (index) {
            0 -> {
                // p1 is only checked to be a G.c_2 and is not read again.
                p1 as G.c_2
                val composer = p2 as r
                // Change bits example: changed = 16 gives changed and 0x11 = 16, so false is
                // passed as the second argument. changed = 17 gives 17, which is not 16, so true
                // is passed. Bit 1 alone is passed as the first argument.
                val changed = p3 as Int
                // Skips the content when nothing changed since the last composition
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // This single E.b_2.g call, with the modifier from G0_2.g(y0.p_2.a, 8f), is
                    // everything this branch does on its active path.
                    E.b_2.g(G0_2.g(y0.p_2.a, 8f), composer)
                } else {
                    // composer.V() is the only call on the path where composer.S(...) returned
                    // false, so none of the calls above are made for that invocation.
                    composer.V()
                }
                // z_2.a is returned on both paths, so a caller cannot tell from the result whether
                // the body ran.
                return z_2.a
            }

            1 -> {
                // p1 and p2 are not read after these casts. The casts still throw if a caller
                // passes other types.
                p1 as W_2
                p2 as s7.c_2
                p3 as Throwable
                // The three type checks below test unwrappedException, the value u7.a_2.a returns
                // for p3, while the CancellationException check tests p3 itself. A cancellation
                // therefore gives false only when p3 is a CancellationException, whatever u7.a_2.a
                // returns. The result is true only when all four checks pass; for example, any
                // unwrappedException that is a SocketTimeoutException gives false.
                val unwrappedException = u7.a_2.a(p3)
                // Retries on any failure except these exception types and cancellation
                return unwrappedException !is S_2 && unwrappedException !is m7.a_2
                        && unwrappedException !is SocketTimeoutException && p3 !is CancellationException
            }

            2 -> {
                p1 as W_2
                // p2 must be an s7.b_2 here, not the s7.c_2 that branch 1 expects, so the same
                // instance cannot serve both branches.
                p2 as s7.b_2
                // The range is inclusive: a p3.f().D of 500 or 599 gives true, and 499 or 600
                // gives false.
                p3 as t7.b_2
                // Retries on server errors (5xx)
                return p3.f().D in 500..599
            }

            3 -> {
                p1 as RowScope
                // Branches 3 to 9, 12, and 14 to 24 all start with this RowScope, r and Int
                // casting pattern and use the same 0x11 test as branch 0.
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // T1_2.b receives C_2.w() and the modifier from E.b_2.D(y0.p_2.a, 0f, 0f, 8f,
                    // 0f, 11), with 432 and 8 last. It is called before Z4_2.d, which sets the
                    // order the two calls reach the composer.
                    T1_2.b(C_2.w(), null, E.b_2.D(y0.p_2.a, 0f, 0f, 8f, 0f, 11), 0L, composer, 432, 8)
                    // The first argument is a.a_2.C applied to s8.g_2.n0's getValue() result,
                    // which must be a J_2 or the cast throws. The sixteenth argument is field k of
                    // composer.j(t5.a) cast to s5_2. The last Int is 131070.
                    Z4_2.d(
                        a.a_2.C(s8.g_2.n0.getValue() as J_2, composer),
                        null,
                        0L,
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
                        (composer.j(t5.a) as s5_2).k,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    // No call above is made on this path, including the T1_2.b call.
                    composer.V()
                }
                return z_2.a
            }

            4 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Same Z4_2.d arguments as branch 3, with s8.l_2.v0 as the source and no
                    // T1_2.b call before it.
                    Z4_2.d(
                        a.a_2.C(s8.l_2.v0.getValue() as J_2, composer),
                        null,
                        0L,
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
                        (composer.j(t5.a) as s5_2).k,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            5 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 5 and 8 make identical calls, both built on t_2.k0 with field k.
                    // Editing one does not change the other.
                    Z4_2.d(
                        a.a_2.C(t_2.k0.getValue() as J_2, composer),
                        null,
                        0L,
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
                        (composer.j(t5.a) as s5_2).k,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            6 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Differs from branches 3 to 5 in four places: the third argument is field b
                    // of composer.j(c0.a) cast to b0, the ninth is v1.k_2(3), the style is field m
                    // rather than k, and the last Int is 130042 instead of 131070.
                    Z4_2.d(
                        a.a_2.C(t_2.b0.getValue() as J_2, composer),
                        null,
                        (composer.j(c0.a) as b0).b,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        v1.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.j(t5.a) as s5_2).m,
                        composer,
                        0,
                        0,
                        130042
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            7 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Same arguments as branch 6, except the source is s8.g_2.f0 and the third
                    // argument is field w of the c0.a value instead of b.
                    Z4_2.d(
                        a.a_2.C(s8.g_2.f0.getValue() as J_2, composer),
                        null,
                        (composer.j(c0.a) as b0).w,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        v1.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.j(t5.a) as s5_2).m,
                        composer,
                        0,
                        0,
                        130042
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            8 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    Z4_2.d(
                        a.a_2.C(t_2.k0.getValue() as J_2, composer),
                        null,
                        0L,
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
                        (composer.j(t5.a) as s5_2).k,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    // Nothing in branches 5 and 8 depends on the RowScope beyond the cast.
                    composer.V()
                }
                return z_2.a
            }

            9 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Only the source value s8.g_2.T sets this call apart from branch 4.
                    Z4_2.d(
                        a.a_2.C(s8.g_2.T.getValue() as J_2, composer),
                        null,
                        0L,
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
                        (composer.j(t5.a) as s5_2).k,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            10 -> {
                p1 as A_2
                // Here p2 is cast to k0.m_2 rather than r. There is no change-bit test and no V()
                // call, so na.e_2.i runs on every invocation with the modifier G0_2.e(y0.p_2.a,
                // 1f) and the Int 6. p1 must still be an A_2 or the cast throws.
                na.e_2.i(G0_2.e(y0.p_2.a, 1f), p2 as k0.m_2, 6)
                return z_2.a
            }

            11 -> {
                val booleanValue = p1 as Boolean
                val composer = p2 as r
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // composer.g(booleanValue) is consulted only when neither bit 2 nor bit 4 is
                    // set. Its result adds 4 when true and 2 when false. A caller that already set
                    // either bit keeps its own value.
                    changed = changed or if (composer.g(booleanValue)) 4 else 2
                }
                // The mask 0x13 now includes bit 2. If changed = 16 and g is false, changed
                // becomes 18, and 18 and 0x13 = 18 gives false. If g is true, changed becomes 20,
                // and 20 and 0x13 = 16 gives true. If changed = 0, it becomes 2 or 4, and both
                // give true.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // booleanValue picks the first argument: g9.b_2.J() when true, E_2.i0() when
                    // false. The fourth argument is field q of composer.j(c0.a) cast to b0.
                    T1_2.b(
                        if (booleanValue) g9.b_2.J() else E_2.i0(),
                        null,
                        null,
                        (composer.j(c0.a) as b0).q,
                        composer,
                        48,
                        4
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            12 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // From this branch on, the first argument comes from X9.a_2.a with the source
                    // value and an empty String array, not from a.a_2.C. The style here is
                    // k1.S_2.a built on field m, with o1.k_2.I fourth, ja.f_2.h(1) sixth and
                    // 16777083 as its last Int.
                    Z4_2.d(
                        X9.a_2.a(s8.p_2.d0.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        k1.S_2.a(
                            (composer.j(t5.a) as s5_2).m,
                            0L,
                            0L,
                            o1.k_2.I,
                            null,
                            ja.f_2.h(1),
                            0L,
                            null,
                            null,
                            16777083
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            13 -> {
                p1 as z.c_2
                val composer = p2 as r
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // composer.f(p1) fills the bits that composer.g filled in branch 11, and the
                    // same 4-or-2 rule and 0x13 test follow. For example, changed = 16 with f
                    // false becomes 18 and skips the call.
                    changed = changed or if (composer.f(p1)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // The modifier is built inside out. E.b_2.B wraps y0.p_2.a with 0f, z.e_2.l
                    // and 1. G0_2.e adds 1f, G0_2.g adds z.e_2.k, and y_2.g adds p1.c and D_2.b.
                    // Reordering the wrappers changes which value each call receives. p1.c is read
                    // on every active run, so a different p1 changes the outermost call.
                    E.p_2.a(
                        y_2.g(
                            G0_2.g(
                                G0_2.e(
                                    E.b_2.B(
                                        y0.p_2.a,
                                        0f,
                                        z.e_2.l,
                                        1
                                    ), 1f
                                ), z.e_2.k
                            ), p1.c, D_2.b
                        ), composer, 0
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            14 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Like branch 12, but the k1.S_2.a base is field h, the sixth argument stays
                    // 0L, and its last Int is 16777211.
                    Z4_2.d(
                        X9.a_2.a(s8.p_2.b0.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        k1.S_2.a(
                            (composer.j(t5.a) as s5_2).h,
                            0L,
                            0L,
                            o1.k_2.I,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            16777211
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            15 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 15 to 18 pass null where the others pass a style, and 262142 as the
                    // last Int. Only the source differs between them: s8.g_2.i, t_2.c0, s8.l_2.z0
                    // and t_2.M.
                    Z4_2.d(
                        X9.a_2.a(s8.g_2.i.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            16 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Same call as branch 15, with t_2.c0 as the source.
                    Z4_2.d(
                        X9.a_2.a(t_2.c0.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            17 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Same call as branch 15, with s8.l_2.z0 as the source.
                    Z4_2.d(
                        X9.a_2.a(s8.l_2.z0.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            18 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Same call as branch 15, with t_2.M as the source.
                    Z4_2.d(
                        X9.a_2.a(t_2.M.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            19 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Three calls run in order: T1_2.b with I5.g_2.t() and G0_2.o(y0.p_2.a, 17f),
                    // then E.b_2.g with G0_2.s(y0.p_2.a, 8f), then Z4_2.d. Swapping them changes
                    // the order they reach the composer.
                    T1_2.b(
                        I5.g_2.t(),
                        null,
                        G0_2.o(y0.p_2.a, 17f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    E.b_2.g(G0_2.s(y0.p_2.a, 8f), composer)
                    // The style base is field m with o1.k_2.G; the other styled branches use
                    // o1.k_2.I, or o1.k_2.K in branch 23. The sixth argument is 0L and the last
                    // Int is 16777211.
                    Z4_2.d(
                        X9.a_2.a(s8.p_2.z0.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        k1.S_2.a(
                            (composer.j(t5.a) as s5_2).m,
                            0L,
                            0L,
                            o1.k_2.G,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            16777211
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            20 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 20 and 21 differ only in T1_2.b's first argument, G5.a_2.A() versus
                    // I5.g_2.t(), and in the source, t_2.m versus t_2.a. Both use 20f and 10f and
                    // a style on field h with ja.f_2.g(0.5). That call takes a Double, where
                    // ja.f_2.h elsewhere takes an Int.
                    T1_2.b(
                        G5.a_2.A(),
                        null,
                        G0_2.o(y0.p_2.a, 20f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    E.b_2.g(G0_2.s(y0.p_2.a, 10f), composer)
                    Z4_2.d(
                        X9.a_2.a(t_2.m.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        k1.S_2.a(
                            (composer.j(t5.a) as s5_2).h,
                            0L,
                            0L,
                            o1.k_2.I,
                            null,
                            ja.f_2.g(0.5),
                            0L,
                            null,
                            null,
                            16777083
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            21 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Same layout of calls as branch 19, but with 20f and 10f in place of 17f and
                    // 8f, and with branch 20's h-based style.
                    T1_2.b(
                        I5.g_2.t(),
                        null,
                        G0_2.o(y0.p_2.a, 20f),
                        0L,
                        composer,
                        432, 8
                    )
                    E.b_2.g(G0_2.s(y0.p_2.a, 10f), composer)
                    Z4_2.d(
                        X9.a_2.a(t_2.a.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        k1.S_2.a(
                            (composer.j(t5.a) as s5_2).h,
                            0L,
                            0L,
                            o1.k_2.I,
                            null,
                            ja.f_2.g(0.5),
                            0L,
                            null,
                            null,
                            16777083
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.V()
                }
                return z_2.a
            }

            22 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Inline row: creates or reuses the layout node, then sets its policy, locals and modifier
                    val alignment = y0.c_2.N
                    // E.h_2.a and y0.c_2.N go to B0_2.a with 48. The result is stored under
                    // Z0.g_2.f further down.
                    val measurePolicy: D0_2 = B0_2.a(E.h_2.a, alignment, composer, 48)
                    // compoundKeyHash, localMap and modifier are all read before composer.f0().
                    // They are written only after composer.k or composer.p0 has run.
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap: o0_2 = composer.l()
                    val modifier: Modifier = y0.a_2.c(y0.p_2.a, composer)
                    val factory = Z0.g_2.b
                    // f0 opens the block that composer.p(true) closes at the end of this
                    // if-branch. Both sit on the same path, so the else branch calls neither.
                    // Keeping them paired preserves the structure all three inline branches share.
                    composer.f0()
                    // Here composer.S is read as a property, unlike the S(...) method used for the
                    // change test. When it is true, composer.k receives Z0.g_2.b; otherwise
                    // composer.p0() runs.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    // Five writes follow in fixed order, each with a Z0.g_2 key: f for
                    // measurePolicy, e for localMap, g for compoundKeyHash through s_2.y, h
                    // through s_2.D, and d for modifier.
                    s_2.H(measurePolicy, composer, Z0.g_2.f)
                    s_2.H(localMap, composer, Z0.g_2.e)
                    s_2.y(composer, compoundKeyHash, Z0.g_2.g)
                    s_2.D(composer, Z0.g_2.h)
                    s_2.H(modifier, composer, Z0.g_2.d)
                    // The calls between the writes and p(true) are: Z4_2.d with t_2.r, styled by
                    // k1.S_2.a on field h with ja.f_2.h(18) third and 16777209 last; then the 8f
                    // call; then T1_2.b with Z8.g_2.o() at 20f.
                    Z4_2.d(
                        X9.a_2.a(t_2.r.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        k1.S_2.a(
                            (composer.j(t5.a) as s5_2).h,
                            0L,
                            ja.f_2.h(18),
                            o1.k_2.I,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            16777209
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                    E.b_2.g(G0_2.s(y0.p_2.a, 8f), composer)
                    T1_2.b(
                        Z8.g_2.o(),
                        null,
                        G0_2.o(y0.p_2.a, 20f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    // This comes after the last child call, so all three calls fall inside the
                    // block opened by f0.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return z_2.a
            }

            23 -> {
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Inline row: creates or reuses the layout node, then sets its policy, locals and modifier
                    val alignment = y0.c_2.N
                    // Same block setup as branch 22.
                    val measurePolicy: D0_2 = B0_2.a(E.h_2.a, alignment, composer, 48)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap: o0_2 = composer.l()
                    val modifier: Modifier = y0.a_2.c(y0.p_2.a, composer)
                    val factory = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    s_2.H(measurePolicy, composer, Z0.g_2.f)
                    s_2.H(localMap, composer, Z0.g_2.e)
                    s_2.y(composer, compoundKeyHash, Z0.g_2.g)
                    s_2.D(composer, Z0.g_2.h)
                    s_2.H(modifier, composer, Z0.g_2.d)
                    // Differs from branch 22 in the source, t_2.E, and in the style: the third
                    // argument stays 0L, o1.k_2.K replaces I, ja.f_2.h(1) is sixth and 16777083 is
                    // last. T1_2.b again follows Z4_2.d.
                    Z4_2.d(
                        X9.a_2.a(t_2.E.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        k1.S_2.a(
                            (composer.j(t5.a) as s5_2).h,
                            0L,
                            0L,
                            o1.k_2.K,
                            null,
                            ja.f_2.h(1),
                            0L,
                            null,
                            null,
                            16777083
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                    E.b_2.g(G0_2.s(y0.p_2.a, 8f), composer)
                    T1_2.b(Z8.g_2.o(), null, G0_2.o(y0.p_2.a, 20f), 0L, composer, 432, 8)
                    // Pairs with the composer.f0() above.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return z_2.a
            }

            else -> {
                // Reached for index 24 and for every other unmatched index, including negative
                // ones. An out-of-range index therefore runs this branch rather than throwing.
                p1 as RowScope
                val composer = p2 as r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Inline row: creates or reuses the layout node, then sets its policy, locals and modifier
                    val alignment = y0.c_2.N
                    val measurePolicy: D0_2 = B0_2.a(E.h_2.a, alignment, composer, 48)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap: o0_2 = composer.l()
                    val modifier: Modifier = y0.a_2.c(y0.p_2.a, composer)
                    val factory = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    s_2.H(measurePolicy, composer, Z0.g_2.f)
                    s_2.H(localMap, composer, Z0.g_2.e)
                    s_2.y(composer, compoundKeyHash, Z0.g_2.g)
                    s_2.D(composer, Z0.g_2.h)
                    s_2.H(modifier, composer, Z0.g_2.d)
                    // Unlike branches 22 and 23, T1_2.b comes first here, with
                    // android.support.v4.media.session.b_2.X() at 18f, followed by the 8f call and
                    // then Z4_2.d.
                    T1_2.b(
                        android.support.v4.media.session.b_2.X(),
                        null,
                        G0_2.o(y0.p_2.a, 18f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    E.b_2.g(G0_2.s(y0.p_2.a, 8f), composer)
                    // The k1.S_2.a arguments match branch 12 exactly: field m, o1.k_2.I,
                    // ja.f_2.h(1) and 16777083.
                    Z4_2.d(
                        X9.a_2.a(t_2.G.getValue() as J_2, arrayOf<String>(), composer),
                        null,
                        0L,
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
                        k1.S_2.a(
                            (composer.j(t5.a) as s5_2).m,
                            0L,
                            0L,
                            o1.k_2.I,
                            null,
                            ja.f_2.h(1),
                            0L,
                            null,
                            null,
                            16777083
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                    // Closes the block opened by this branch's composer.f0().
                    composer.p(true)
                } else {
                    composer.V()
                }
                return z_2.a
            }
        }
    }
}
