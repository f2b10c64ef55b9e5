/*
 * Packs many small two-argument callbacks into one class. caseIndex picks a branch of invoke, and
 * that branch casts the stored objects, captured and extra, and then p1 and p2, to the types it
 * expects. Most branches treat p1 as a composer and p2 as an Int of flags, then either forward to
 * another function or emit nested layout nodes. A few branches instead update the float held in
 * the D field of a kotlin.jvm.internal.y_2 from two Float arguments. Cases 5 and 12 return the
 * result of a measure call; every other branch returns Unit, so callers must pair caseIndex with
 * matching stored types or the casts throw ClassCastException.
 */
package app.core

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification

import androidx.compose.ui.Modifier

import com.google.android.gms.internal.ads.Rc

import A.B_2
import A.J_2
import A.K_2
import A.g0_2
import A.h0_2
import A.t1

import app.flow.D3_2
import app.flow.F3_2
import app.flow.Z4_2
import app.flow.s5_2
import app.flow.t5

import kotlinx.datetime.LocalDate

/**
 * All three fields are val and are only read inside invoke, so one instance always runs the same
 * branch on the same two objects. Any caseIndex outside 0 to 28, negative ones included, falls
 * into the else branch.
 */
class LambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val extra: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Drops the arity and forwards the other three values in the primary constructor's order, so
     * callers that supply an arity still get the same dispatch.
     */
    constructor(arity: Int, caseIndex: Int, captured: Any?, extra: Any?) : this(captured, caseIndex, extra)

    /**
     * Stores adjuster as captured and floatRef as extra, which is the layout case 1 casts back;
     * pairing this constructor with another caseIndex feeds that branch these two objects instead.
     */
    constructor(floatRef: kotlin.jvm.internal.y_2, adjuster: t1, caseIndex: Int) : this(adjuster, caseIndex, floatRef)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read once per call, before dispatch: tag is the marker that every
        // remembered-slot check compares against with ===, and modifierCompanion is the starting
        // modifier that the layout branches chain from.
        val tag = k0.l_2.a
        val modifierCompanion = y0.p_2.a
        when (caseIndex) {
            // Passes both floats to b.a and then stores only p1 in yVar.D, so after each call D
            // holds the most recent first argument.
            0 -> {
                val b = captured as B_2
                val yVar = extra as kotlin.jvm.internal.y_2
                val f1 = p1 as Float
                val f2 = p2 as Float
                b.a(f1, f2)
                yVar.D = f1
            }
            1 -> {
                val yVar = extra as kotlin.jvm.internal.y_2
                val adjuster = captured as t1
                val f1 = p1 as Float
                val f2 = p2 as Float
                // Keeps a running value in yVar.D: the gap between the new p1 and the stored value
                // goes to adjuster.a, and whatever comes back is added. With D at 10 and p1 at 15,
                // adjuster.a receives 5, and D ends at 15 only if that call returns 5.
                val current = yVar.D
                val delta = adjuster.a(f1 - current)
                yVar.D = current + delta
            }
            2 -> {
                val list = captured as List<*>
                val collection = extra as Collection<*>
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                // Passes k0.s_2.L(1) as the flags argument, not the flags received in p2; cases 3,
                // 8, 9, 10, 16, 17, 19, 20, 21, 24 and the else branch follow the same pattern
                // with their own constants.
                com.google.android.gms.internal.play_billing.E_2.J(list, collection, composer, k0.s_2.L(1))
            }
            3 -> {
                val value = captured as v0.b_2
                val content = extra as s0.c_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                g9.b_2.e(value, content, composer, k0.s_2.L(1))
            }
            4 -> {
                val images = captured as List<*>
                val fVar = extra as f8.k_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                // The body runs only when composerImpl.S returns true; its second argument is true
                // unless the low two bits of flags equal 2. For example, flags 2 passes false and
                // flags 3 passes true. When S returns false, V is called instead, and the later
                // composable branches use this same test.
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    val modifier = E.G0_2.e(modifierCompanion, 1.0f)
                    val columnPolicy = E.x_2.a(E.h_2.c, y0.c_2.P, composerImpl, 0)
                    // The key hash, local map and materialized modifier are read before f0. After
                    // the node is created from factory or p0 is called, they are written in the
                    // fixed order policy, locals, hash, D, modifier.
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = y0.a_2.c(modifier, composerImpl)
                    val factory = Z0.g_2.b

                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(columnPolicy, composerImpl, Z0.g_2.f)
                    k0.s_2.H(localMap, composerImpl, Z0.g_2.e)
                    k0.s_2.y(composerImpl, keyHash, Z0.g_2.g)
                    k0.s_2.D(composerImpl, Z0.g_2.h)
                    k0.s_2.H(materialized, composerImpl, Z0.g_2.d)
                    // Every row opened in the loop ends with its own p(true), and the p(false)
                    // after the loop is the call that pairs with this b0.
                    composerImpl.b0(-1058254425)

                    for (element in images) {
                        val imageThumbnail = element as Ca.c_2
                        val modifier2 = E.G0_2.e(modifierCompanion, 1.0f)
                        // Remembered-slot pattern: P reads the current slot, and only when f
                        // reports a change to fVar or imageThumbnail, or the slot still holds tag,
                        // is a new lambda built and written back with m0. Otherwise the stored
                        // lambda is reused as is.
                        val changed2 = composerImpl.f(fVar) or composerImpl.f(imageThumbnail)
                        var nextVal2 = composerImpl.P()
                        if (changed2 || nextVal2 === tag) {
                            nextVal2 = Ca.q_2(fVar, imageThumbnail, 1)
                            composerImpl.m0(nextVal2)
                        }
                        // The row's click handler comes from the slot built with Ca.q_2 and 1. The
                        // selection control below gets a separate slot built with 0, so the two
                        // handlers are remembered independently even though both depend on the
                        // same two inputs.
                        val modifier3 = y.y_2.o(modifier2, false, null, nextVal2 as () -> Unit, 15)
                        val hAlignment = y0.c_2.N
                        val rowPolicy = E.B0_2.a(E.h_2.a, hAlignment, composerImpl, 48)
                        val rowKeyHash = composerImpl.T.hashCode()
                        val rowLocalMap = composerImpl.l()
                        val rowMaterialized = y0.a_2.c(modifier3, composerImpl)
                        val rowFactory = Z0.g_2.b

                        composerImpl.f0()
                        if (composerImpl.S) {
                            composerImpl.k(rowFactory)
                        } else {
                            composerImpl.p0()
                        }
                        k0.s_2.H(rowPolicy, composerImpl, Z0.g_2.f)
                        k0.s_2.H(rowLocalMap, composerImpl, Z0.g_2.e)
                        k0.s_2.y(composerImpl, rowKeyHash, Z0.g_2.g)
                        k0.s_2.D(composerImpl, Z0.g_2.h)
                        k0.s_2.H(rowMaterialized, composerImpl, Z0.g_2.d)
                        // imageThumbnail.b drives the selected state shown by F3_2, and
                        // imageThumbnail.a is turned into the label further down.
                        val selected = imageThumbnail.b
                        val changed3 = composerImpl.f(fVar) or composerImpl.f(imageThumbnail)
                        var nextVal3 = composerImpl.P()
                        if (changed3 || nextVal3 === tag) {
                            nextVal3 = Ca.q_2(fVar, imageThumbnail, 0)
                            composerImpl.m0(nextVal3)
                        }
                        val onClick = nextVal3 as () -> Unit

                        val descType = Ia.a_2.f
                        val colorSchemeLocal = h0.c0.a
                        var selectedColor = (composerImpl.j(colorSchemeLocal) as h0.b0).j
                        val unspecified = G0.v_2.j
                        val theme = composerImpl.j(colorSchemeLocal) as h0.b0
                        // The four fallback colours are built at most once per theme object and
                        // cached in theme.j0. They come from four theme lookups, two of which pass
                        // through G0.v_2.c with 0.38f.
                        var defaults = theme.j0
                        if (defaults == null) {
                            defaults = D3_2(
                                h0.c0.c(theme, j0.W_2.d), h0.c0.c(theme, j0.W_2.f),
                                G0.v_2.c(0.38f, h0.c0.c(theme, j0.W_2.a)), G0.v_2.c(0.38f, h0.c0.c(theme, j0.W_2.b))
                            )
                            theme.j0 = defaults
                        }
                        // 16L marks an unspecified colour; fall back to the cached theme defaults
                        if (selectedColor == 16L) {
                            selectedColor = defaults.a
                        }
                        // The same unspecified value decides all three colours, so either all
                        // three take it or all three fall back to the cached defaults. For
                        // example, if unspecified were 16L, they would become defaults.b,
                        // defaults.c and defaults.d.
                        val unselectedColor = if (unspecified != 16L) unspecified else defaults.b
                        val disabledSelectedColor = if (unspecified != 16L) unspecified else defaults.c
                        val disabledUnselectedColor = if (unspecified != 16L) unspecified else defaults.d
                        F3_2.a(
                            selected, onClick, null, false,
                            D3_2(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor),
                            composerImpl, 0
                        )
                        val label = a.a_2.C(imageThumbnail.a, composerImpl)
                        val txtStyle = (composerImpl.j(t5.a) as s5_2).h
                        val contentColor = (composerImpl.j(colorSchemeLocal) as h0.b0).q
                        // The label colour is read from the theme's q field on every row; only the
                        // text style comes from the t5.a local.
                        Z4_2.d(label, null, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, txtStyle, composerImpl, 0, 0, 131066)
                        composerImpl.p(true)
                    }
                    // The p(false) pairs with the b0 before the loop, and the last p(true) pairs
                    // with the column's own f0. Swapping these two calls breaks the pairing.
                    composerImpl.p(false)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            5 -> {
                val measurePolicy = captured as X0.O_2
                val content = extra as s0.c_2
                val scope = p1 as X0.q0_2
                val constraints = p2 as w1.a_2
                // The branch wraps the measure scope and the constraint value into an E.w_2 that
                // the content sees. It then builds a case-6 dispatcher, so content and boxScope
                // land in the captured and extra slots that case 6 casts back.
                val boxScope = E.w_2(scope, constraints.a)
                val inner = LambdaDispatcher(content, 6, boxScope)
                // This branch returns the measure result rather than Unit; the wrapped content is
                // handed to scope.l keyed by Unit before measurePolicy.d runs.
                return measurePolicy.d(scope, scope.l(Unit, s0.c_2(inner, true, -431986394)), constraints.a)
            }
            6 -> {
                val content = captured as s0.c_2
                val boxScope = extra as E.w_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    // Calls content with the boxScope made by case 5 and passes 0 as flags,
                    // whatever was received in p2.
                    content.invoke(boxScope, composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }
            7 -> {
                val title = captured as String
                val options = extra as List<*>
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    // The 8f spacing serves twice, as the column's horizontal padding and as the
                    // gap inside each option row; the column itself uses 16f between children.
                    val spacing = 8f
                    val modifier = E.b_2.B(modifierCompanion, spacing, 0.0f, 2)
                    val columnPolicy = E.x_2.a(E.h_2.h(16f), y0.c_2.P, composerImpl, 6)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = y0.a_2.c(modifier, composerImpl)
                    val factory = Z0.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(columnPolicy, composerImpl, Z0.g_2.f)
                    k0.s_2.H(localMap, composerImpl, Z0.g_2.e)
                    k0.s_2.y(composerImpl, keyHash, Z0.g_2.g)
                    k0.s_2.D(composerImpl, Z0.g_2.h)
                    k0.s_2.H(materialized, composerImpl, Z0.g_2.d)
                    // The title and the options use different text styles from the t5.a local,
                    // fields j and k. Every other text parameter is left at its zero or null
                    // value.
                    Z4_2.d(
                        title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.j(t5.a) as s5_2).j, composerImpl, 0, 0, 131070
                    )
                    composerImpl.b0(-906066776)
                    for (element in options) {
                        val option = element as String
                        val rowPolicy = E.B0_2.a(E.h_2.h(spacing), y0.c_2.N, composerImpl, 54)
                        val rowKeyHash = composerImpl.T.hashCode()
                        val rowLocalMap = composerImpl.l()
                        val rowMaterialized = y0.a_2.c(modifierCompanion, composerImpl)
                        val rowFactory = Z0.g_2.b
                        composerImpl.f0()
                        if (composerImpl.S) {
                            composerImpl.k(rowFactory)
                        } else {
                            composerImpl.p0()
                        }
                        k0.s_2.H(rowPolicy, composerImpl, Z0.g_2.f)
                        k0.s_2.H(rowLocalMap, composerImpl, Z0.g_2.e)
                        k0.s_2.y(composerImpl, rowKeyHash, Z0.g_2.g)
                        k0.s_2.D(composerImpl, Z0.g_2.h)
                        k0.s_2.H(rowMaterialized, composerImpl, Z0.g_2.d)
                        val iconVector = android.support.v4.media.session.b_2.V()
                        val iconTint = Ia.a_2.a
                        // Each option row puts a fixed 24f-sized icon from
                        // android.support.v4.media.session.b_2.V before its text, tinted with
                        // Ia.a_2.a.
                        app.flow.T1_2.b(iconVector, null, E.G0_2.o(modifierCompanion, 24f), iconTint, composerImpl, 3504, 0)
                        Z4_2.d(
                            option, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.j(t5.a) as s5_2).k, composerImpl, 0, 0, 131070
                        )
                        // Closes the option row. The p(false) and p(true) after the loop then pair
                        // with the b0 before the loop and with the column's f0.
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            8 -> {
                val event = captured as la.k_2
                val startDate = extra as LocalDate
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                // Forwards the event and the kotlinx.datetime LocalDate with k0.s_2.L(7), a
                // different constant from the L(1) used by most forwarding branches.
                Ea.E_2.l(event, startDate, composer, k0.s_2.L(7))
            }
            9 -> {
                val modifier = captured as Modifier
                val state = extra as Fa.s_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                Fa.t_2.b(modifier, state, composer, k0.s_2.L(1))
            }
            10 -> {
                val chartData = captured as List<*>
                val callback = extra as () -> Unit
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                Fa.m_2.h(chartData, callback, composer, k0.s_2.L(1))
            }
            11 -> {
                val itemProviderState = captured as I.y_2
                val keyIndex = extra as I.x_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    // The provider is fetched anew on every pass by invoking itemProviderState.b,
                    // so the index check below always runs against its current item count.
                    val itemProvider = itemProviderState.b.invoke() as I.A_2
                    var index = keyIndex.c
                    val key = keyIndex.a
                    // Look the key up again when the remembered index no longer points at it
                    if (index >= itemProvider.a() || !itemProvider.b(index).equals(key)) {
                        // Re-resolves the index through e, which returns -1 when the key is
                        // absent. For example, a remembered index of 5 with only 5 items fails the
                        // range check, and e then finds the key's new position. keyIndex.c is
                        // overwritten only when the key was found.
                        index = itemProvider.e(key)
                        if (index != -1) {
                            keyIndex.c = index
                        }
                    }
                    // The two b0 calls carry different keys for the found and not-found outcomes,
                    // and the single p(false) after them pairs with whichever one ran.
                    if (index != -1) {
                        composerImpl.b0(-1664741271)
                        I.m_2.d(itemProvider, itemProviderState.a, index, keyIndex.a, composerImpl, 0)
                    } else {
                        composerImpl.b0(-1668376610)
                    }
                    composerImpl.p(false)

                    // This slot is keyed with h on keyIndex, and its h0_2 value tagged 18 is
                    // handed to k0.s_2.c together with the key, even when the key could not be
                    // found.
                    val changed2 = composerImpl.h(keyIndex)
                    var nextVal2 = composerImpl.P()
                    if (changed2 || nextVal2 === tag) {
                        nextVal2 = h0_2(18, keyIndex)
                        composerImpl.m0(nextVal2)
                    }
                    k0.s_2.c(key, nextVal2 as f8.k_2, composerImpl)
                } else {
                    composerImpl.V()
                }
            }
            12 -> {
                val itemProviderState = captured as I.y_2
                val measurePolicy = extra as I.E_2
                val scope = p1 as X0.q0_2
                val constraints = p2 as w1.a_2
                // Returns the measure result: the provider state and the scope are combined into
                // an I.F_2 before measurePolicy.a runs with the raw constraint value.
                return measurePolicy.a(I.F_2(itemProviderState, scope), constraints.a)
            }
            13 -> {
                val content = captured as s0.c_2
                val scope = extra as I.b0
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    content.invoke(scope, composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }
            14 -> {
                val yVar = extra as kotlin.jvm.internal.y_2
                val sVar = captured as G.s_2
                val f1 = p1 as Float
                val f2 = p2 as Float
                // Same running-total update as case 1, except that the gap is transformed by
                // sVar.b.a. For example, D at 2 with p1 at 7 sends 5 through that transform and
                // adds the result to D.
                val deltaRaw = f1 - yVar.D
                val transformed = sVar.b.a(deltaRaw)
                yVar.D += transformed
            }
            15 -> {
                val state = captured as G.x_2
                val contentData = extra as Ja.L_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    val source = state.e

                    // All three slots are keyed only on f(state), so a change in state rebuilds
                    // all three, in order. The third value is built from the first two, so it
                    // always sees the freshly created ones.
                    val changed1 = composerImpl.f(state)
                    var firstSlot = composerImpl.P()
                    if (changed1 || firstSlot === tag) {
                        val firstVal = source.b.d()
                        firstSlot = k0.g0_2(firstVal)
                        composerImpl.m0(firstSlot)
                    }
                    val firstState = firstSlot as k0.Y_2

                    val changed2 = composerImpl.f(state)
                    var secondSlot = composerImpl.P()
                    if (changed2 || secondSlot === tag) {
                        val secondVal = source.c.d()
                        secondSlot = k0.g0_2(secondVal)
                        composerImpl.m0(secondSlot)
                    }
                    val secondState = secondSlot as k0.Y_2

                    val changed3 = composerImpl.f(state)
                    var visibleSlot = composerImpl.P()
                    if (changed3 || visibleSlot === tag) {
                        visibleSlot = k0.s_2.s(K_2(state, firstState, secondState, 10))
                        composerImpl.m0(visibleSlot)
                    }

                    val visible = visibleSlot as k0.d1_2<*>
                    // The third slot's value must be a Boolean, or the cast fails. It decides the
                    // first argument of v.z_2.c, and the content passed to that call wraps
                    // contentData through g0_2 tagged 11.
                    v.z_2.c(
                        visible.value as Boolean, null, animation.P_2.f(null, 0.0f, 7), animation.P_2.g(), null,
                        s0.d_2.d(-1732865679, g0_2(11, contentData), composerImpl), composerImpl, 200064, 18
                    )
                } else {
                    composerImpl.V()
                }
            }
            16 -> {
                val modifier = captured as Modifier
                val map = extra as Map<*, *>
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                G5.a_2.i(modifier, map, composer, k0.s_2.L(7))
            }
            17 -> {
                val drawerState = captured as Ma.j_2
                val modifier = extra as Modifier
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                G5.a_2.j(drawerState, modifier, composer, k0.s_2.L(1))
            }
            18 -> {
                val dataProvider = captured as U.e_2
                val menuState = extra as Q.g_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    // The remembered value is rebuilt only when f reports that dataProvider
                    // changed or the slot still holds tag. It wraps a reference to the provider's
                    // data method, and its current value is read on each pass.
                    val changed = composerImpl.f(dataProvider)
                    var nextVal2 = composerImpl.P()
                    if (changed || nextVal2 === tag) {
                        nextVal2 = k0.s_2.s(
                            Ja.q_2(
                                0, dataProvider, U.e_2::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                12
                            )
                        )
                        composerImpl.m0(nextVal2)
                    }
                    val menuData = (nextVal2 as k0.d1_2<*>).value as Q.c_2
                    S.k_2.a(menuState, menuData, composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }
            19 -> {
                val menuState = captured as Q.g_2
                val menuData = extra as Q.c_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                // Calls the same S.k_2.a as case 18, but with menu data already supplied in extra
                // and with k0.s_2.L(1) as flags in place of 0.
                S.k_2.a(menuState, menuData, composer, k0.s_2.L(1))
            }
            20 -> {
                val renderer = captured as S.o_2
                val drawable = extra as Drawable
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                // The renderer is called on its own a method with the Drawable and the constant
                // k0.s_2.L(49).
                renderer.a(drawable, composer, k0.s_2.L(49))
            }
            21 -> {
                val modifier = captured as Modifier
                val content = extra as s0.c_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                Z8.g_2.a(modifier, content, composer, k0.s_2.L(49))
            }
            22 -> {
                val selectionManager = captured as Y.h0_2
                val menuOwner = extra as t8.w_2
                val builder = p1 as P.a_2
                val context = p2 as Context

                // Builds context-menu items into builder. Enabled state, text and the current
                // selection are read from selectionManager before any item is added.
                val isEnabled = selectionManager.j()
                val text = selectionManager.m()
                val textStr = text?.E
                val selection = selectionManager.w
                // The selection range packs the start into the high 32 bits and the end into the
                // low 32 bits. For example, (3L shl 32) or 7L yields 3 and 7, and each end is
                // mapped through offsetMapping.v before being repacked by k1.H_2.b.
                val transformedRange = if (selection != null) {
                    val range = selection.a
                    val offsetMapping = selectionManager.b
                    val mapped = k1.H_2.b(
                        offsetMapping.v((range shr 32).toInt()),
                        offsetMapping.v((range and 0xffffffffL).toInt())
                    )
                    k1.Q_2(mapped)
                } else {
                    null
                }
                val classifierHelper = selectionManager.j
                // defaultItems is created once with the tag 18 and run on every path through this
                // branch, so the default entries are always added exactly once.
                val defaultItems = J_2(selectionManager, menuOwner, context, 18)
                val compositionLocal = Y.x_2.a

                // Text classifier actions are only offered on API 28 and later
                if (Build.VERSION.SDK_INT >= 28 && textStr != null && transformedRange != null &&
                    classifierHelper != null && classifierHelper is Y.v_2
                ) {
                    val rangeValue = transformedRange.a
                    val menuKey = classifierHelper.h
                    val classifyJob = classifierHelper.e
                    val classification: TextClassification?
                    if (!classifyJob.f()) {
                        classification = null
                    } else {
                        val cached = classifierHelper.g.value as Y.U_2?
                        classification = if (cached != null && k1.Q_2.b(rangeValue, cached.b) && textStr == cached.a) {
                            cached.c
                        } else {
                            null
                        }
                        classifyJob.g(null)
                    }

                    if (classification == null) {
                        defaultItems.invoke(builder)
                    } else {
                        // A classification with actions gets an item at index 0 before the
                        // defaults. One without actions gets an item at index -1 only when it has
                        // an icon or a non-empty label and also an intent or a click listener.
                        // Otherwise only the defaults appear.
                        if (classification.actions.isNotEmpty()) {
                            builder.a.a(Q.h_2(menuKey, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            builder.a.a(Q.h_2(menuKey, classification, -1))
                        }
                        defaultItems.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Every RemoteAction is passed to A2.c_2.x, but only indices from 1 onward
                        // add items here, because index 0 was added above. With 3 actions, index 0
                        // comes before the defaults and indices 1 and 2 after them.
                        for (index in 0 until size) {
                            A2.c_2.x(actions[index])
                            if (index > 0) {
                                builder.a.a(Q.h_2(menuKey, classification, index))
                            }
                        }
                    }
                    // Runs on every classifier path, including when no classification was found,
                    // with the packed range after offset mapping.
                    O.b_2.a(builder, context, isEnabled, textStr, transformedRange.a)
                } else {
                    defaultItems.invoke(builder)
                    // Outside the classifier path, the extra items are added only when both text
                    // and a mapped range exist; otherwise the menu holds just the defaults.
                    if (textStr != null && transformedRange != null) {
                        O.b_2.a(builder, context, isEnabled, textStr, transformedRange.a)
                    }
                }
            }
            23 -> {
                val scope = captured as Z.p_2
                val floatRef = extra as kotlin.jvm.internal.y_2
                val x = p1 as Float
                val y = p2 as Float
                val target = scope.a
                // Writes x and y into target.f and target.g and then records x in floatRef.D, so D
                // always tracks the last horizontal value.
                target.f.f(x)
                target.g.f(y)
                floatRef.D = x
            }
            24 -> {
                val owner = captured as androidx.lifecycle.A_2
                val callback = extra as () -> Unit
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                // Forwards the lifecycle owner and the callback with k0.s_2.L(1) in place of the
                // flags received.
                fa.a_2.d(owner, callback, composer, k0.s_2.L(1))
            }
            25 -> {
                val padding = captured as E.v0_2
                val content = extra as f8.o_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    // The row's size comes from h0.z_2.c and h0.z_2.d, and the padding from
                    // captured is applied after that size.
                    val modifier = E.b_2.y(E.G0_2.a(modifierCompanion, h0.z_2.c, h0.z_2.d), padding)
                    val rowPolicy = E.B0_2.a(E.h_2.e, y0.c_2.N, composerImpl, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = y0.a_2.c(modifier, composerImpl)
                    val factory = Z0.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(rowPolicy, composerImpl, Z0.g_2.f)
                    k0.s_2.H(localMap, composerImpl, Z0.g_2.e)
                    val setHash = Z0.g_2.g
                    // Unlike the k0.s_2.y calls in earlier branches, the hash is written
                    // explicitly, and only when S is set or the stored slot differs from keyHash.
                    if (composerImpl.S || composerImpl.P() != keyHash) {
                        J3.a_2.o(keyHash, composerImpl, keyHash, setHash)
                    }
                    k0.s_2.H(materialized, composerImpl, Z0.g_2.d)
                    // Runs the content with E.E0_2.a as its scope and 6 as flags, and the single
                    // p(true) afterwards closes the row.
                    content.invoke(E.E0_2.a, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            26 -> {
                val weightModifier1 = captured as s0.c_2
                val weightModifier2 = extra as s0.c_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    val columnPolicy = E.x_2.a(E.h_2.g, y0.c_2.P, composerImpl, 6)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = y0.a_2.c(modifierCompanion, composerImpl)
                    val factory = Z0.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    val setPolicy = Z0.g_2.f
                    k0.s_2.H(columnPolicy, composerImpl, setPolicy)
                    val setLocals = Z0.g_2.e
                    k0.s_2.H(localMap, composerImpl, setLocals)
                    val setHash = Z0.g_2.g
                    if (composerImpl.S || composerImpl.P() != keyHash) {
                        J3.a_2.o(keyHash, composerImpl, keyHash, setHash)
                    }
                    val setModifier = Z0.g_2.d
                    k0.s_2.H(materialized, composerImpl, setModifier)

                    val columnScope = E.A_2.a
                    // The first box takes weight 1.0f inside the column, so it fills the space the
                    // footer leaves. The one factory read for the column is reused for both boxes.
                    val weighted = columnScope.c(modifierCompanion, 1.0f, false)
                    val topStart = y0.c_2.D
                    val boxPolicy = E.p_2.d(topStart, false)
                    val boxKeyHash = composerImpl.T.hashCode()
                    val boxLocalMap = composerImpl.l()
                    val boxMaterialized = y0.a_2.c(weighted, composerImpl)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(boxPolicy, composerImpl, setPolicy)
                    k0.s_2.H(boxLocalMap, composerImpl, setLocals)
                    if (composerImpl.S || composerImpl.P() != boxKeyHash) {
                        J3.a_2.o(boxKeyHash, composerImpl, boxKeyHash, setHash)
                    }
                    k0.s_2.H(boxMaterialized, composerImpl, setModifier)
                    weightModifier1.invoke(columnScope, composerImpl, 6)
                    // Closes the weighted box before the footer box opens. The two p(true) calls
                    // at the end then close the footer box and the column, in that order.
                    composerImpl.p(true)

                    // The footer box is aligned by y0.c_2.R within the column and then padded by
                    // h0.r0_2.a. It hosts i0.i_2.c, whose content wraps weightModifier2 through
                    // E.N_2.
                    val aligned = E.b_2.y(columnScope.b(modifierCompanion, y0.c_2.R), h0.r0_2.a)
                    val footerPolicy = E.p_2.d(topStart, false)
                    val footerKeyHash = composerImpl.T.hashCode()
                    val footerLocalMap = composerImpl.l()
                    val footerMaterialized = y0.a_2.c(aligned, composerImpl)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(footerPolicy, composerImpl, setPolicy)
                    k0.s_2.H(footerLocalMap, composerImpl, setLocals)
                    if (composerImpl.S || composerImpl.P() != footerKeyHash) {
                        J3.a_2.o(footerKeyHash, composerImpl, footerKeyHash, setHash)
                    }
                    k0.s_2.H(footerMaterialized, composerImpl, setModifier)
                    i0.i_2.c(
                        h0.c0.d(j0.t_2.a, composerImpl), t5.a(j0.t_2.b, composerImpl),
                        s0.d_2.d(-1103927529, E.N_2(weightModifier2, 4, 0.toByte()), composerImpl), composerImpl, 384
                    )
                    composerImpl.p(true)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            27 -> {
                val title = captured as String
                val colors = extra as h0.l0_2
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    // The modifier's lambda is rebuilt only when the title changes, or when the
                    // slot still holds tag. It uses Ba.n_2 with the tag 11 and is passed to
                    // h1.p_2.a together with false.
                    val hit = composerImpl.f(title)
                    var nextVal2 = composerImpl.P()
                    if (hit || nextVal2 === tag) {
                        nextVal2 = Ba.n_2(title, 11)
                        composerImpl.m0(nextVal2)
                    }
                    val modifier = h1.p_2.a(modifierCompanion, false, nextVal2 as f8.k_2)
                    // The title is shown in the colour read from colors.f, with every other text
                    // option left at its default value.
                    Z4_2.d(
                        title, modifier, colors.f, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, 0, 0, 262136
                    )
                } else {
                    composerImpl.V()
                }
            }
            28 -> {
                val icon = captured as M0.f_2
                val description = extra as String
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    // Shows the icon with description as its second argument and passes no
                    // modifier and 0L as the colour, leaving both choices to T1_2.b.
                    app.flow.T1_2.b(icon, description, null, 0L, composerImpl, 0, 12)
                } else {
                    composerImpl.V()
                }
            }
            else -> {
                // Every caseIndex not matched above ends here, so a wrong index fails at these
                // casts unless captured and extra happen to have these types.
                val target = captured as h0.j1_2
                val rc = extra as Rc
                val composer = p1 as k0.m_2
                val flags = p2 as Int
                target.a(rc, composer, k0.s_2.L(1))
            }
        }
        // Reached by every branch except 5 and 12, which return their measure result earlier.
        return Unit
    }
}
