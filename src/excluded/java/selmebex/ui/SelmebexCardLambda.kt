/*
 * Holds seven rendering bodies behind one three-argument function, chosen by caseIndex, with the
 * four captured values cast to each case's own types on every call. Every case takes p2 as a
 * k0.m_2 and also uses it as a k0.r. Cases 3 and 5 ignore p3, while the others read it as an Int
 * flag word that decides whether to build content or call V. Case 3 returns a Modifier built from
 * p1, and all other cases return Unit. Callbacks and effects are stored through P and m0, and are
 * rebuilt only when a change check reports a difference or P yields the sentinel k0.l_2.a.
 */
package selmebex.ui

import A.R1_2
import A.d1_2
import E.B0_2
import E.G0_2
import a1.y0_2
import androidx.compose.ui.Modifier
import app.calendar.ui.CallbackLambda
import app.calendar.ui.CycleTimesUiModel
import app.calendar.ui.MajorMinorUiModel
import app.calendar.ui.MessagesUiModel
import app.calendar.ui.TideScreensKt
import app.core.TimeFormat
import app.pins.PinActionsKt
import app.pins.PinCallbackLambda
import app.theme.Dimens
import app.widget.Pin
import app.flow.A1_2
import app.flow.Z4_2
import app.flow.l4_2
import app.flow.m4_2
import app.flow.n4_2
import app.flow.s5_2
import app.flow.t5
import p1.p_2
import p1.w_2

/**
 * Lambda body shared by several cases, selected by [caseIndex].
 */
class SelmebexCardLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    // Case 6: a labelled item whose label must not be blank.
    constructor(
        label: Function2<*, *, *>,
        menuState: z.d_2,
        leadingIcon: Function3<*, *, *, *>,
        onClick: Function0<*>,
    ) : this(label, menuState, leadingIcon, onClick, 6)

    /**
     * The casts at the top of each branch throw ClassCastException when the captured values or
     * call arguments do not match that branch, so a caseIndex must be paired with matching values.
     * Any caseIndex outside 0 to 5 falls to the labelled-item branch, which includes the 6 set by
     * the secondary constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 lays out one node sized through G0_2.i with 150f, and places two children
                // that both receive viewState.
                val viewState = first as J.K_2
                val times = second as CycleTimesUiModel
                val times2 = third as MajorMinorUiModel
                val currentTime = fourth as TimeFormat
                val applier = p2 as k0.m_2
                val it = p3 as Int
                // Worked values: with it = 16, it and 0x11 is 16, so shouldRender is false. With
                // it = 17 the result is 17, and with it = 0 the result is 0, so both of those
                // render. The low bit goes to S separately as force.
                val shouldRender = (it and 0x11) != 16
                val force = it and 1
                val composer = applier as k0.r
                // Content is built only when S accepts force and shouldRender; otherwise V is
                // called and no node is opened.
                if (composer.S(force, shouldRender)) {
                    val emptyModifier = y0.p_2.a
                    val modifier = G0_2.i(emptyModifier, 150f, 0.0f, 2)
                    val boxPolicy = E.p_2.d(y0.c_2.D, false)
                    // keyHash, locals and the materialized modifier are computed before f0 is
                    // called, then written into the node by the s_2 calls that follow.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = y0.a_2.c(modifier, composer)
                    val constructor = Z0.g_2.b
                    composer.f0()
                    // When S reads true, the node is created with the constructor through k;
                    // otherwise p0 is called. The five s_2 calls below each pair a value with one
                    // Z0.g_2 field, and a similar sequence recurs in every case that opens a node.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(boxPolicy, composer, Z0.g_2.f)
                    k0.s_2.H(locals, composer, Z0.g_2.e)
                    k0.s_2.y(composer, keyHash, Z0.g_2.g)
                    k0.s_2.D(composer, Z0.g_2.h)
                    k0.s_2.H(materialized, composer, Z0.g_2.d)
                    val topAlignment = y0.c_2.H
                    val boxScope = E.t_2.b
                    // The first child gets viewState, a modifier aligned with y0.c_2.H, and a
                    // SelmebexPageLambda case 0 over both time models and currentTime. That lambda
                    // is wrapped by s0.d_2.d with a fixed integer key and the composer.
                    com.google.android.gms.internal.play_billing.E_2.G(
                        viewState, boxScope.e(emptyModifier, topAlignment), null, null, 0.0f, null,
                        null, false, null, null, null,
                        s0.d_2.d(-766298850, SelmebexPageLambda(times, times2, currentTime, 0), composer), composer, 0,
                        24576, 16380
                    )
                    // The second child is aligned with y0.c_2.K and given 12f through E.b_2.D. It
                    // reads the same viewState object as the first child.
                    m8.D_2.h(
                        E.b_2.D(boxScope.e(emptyModifier, y0.c_2.K), 0.0f, 0.0f, 0.0f, 12f, 7), 2, viewState,
                        0L, 0L, composer, 48, 24
                    )
                    // This p(true) pairs with the single f0 opened above.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                // Case 1 renders either a user-type sheet or a message list, depending on premium.
                val premium = first as MessagesUiModel
                val hasUserType = second as Function1<Any?, Unit>
                val onUserTypeSelected = third as Function0<Unit>
                val expandedState = fourth as k0.a0
                val decodeOneShot = p2 as k0.m_2
                val updates = p3 as Int
                val shouldRender = (updates and 0x11) != 16
                val force = updates and 1
                val composer = decodeOneShot as k0.r
                if (composer.S(force, shouldRender)) {
                    // When shouldShowUserTypeSelection is true, only the sheet is rendered with
                    // hasUserType. Otherwise the message list is rendered. Each branch calls b0
                    // with its own key first and p(false) last.
                    if (premium.shouldShowUserTypeSelection) {
                        composer.b0(-1325854770)
                        TideScreensKt.renderUserTypeSheet(hasUserType, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(-1325761584)
                        // The click callback is rebuilt as CallbackLambda case 0 over
                        // onUserTypeSelected when f reports a change or P yields the sentinel. A
                        // new handler therefore replaces the stored one, while an unchanged
                        // handler is reused.
                        val callbackChanged = composer.f(onUserTypeSelected)
                        var callback = composer.P()
                        val empty = k0.l_2.a
                        if (callbackChanged || callback === empty) {
                            callback = CallbackLambda(0, onUserTypeSelected)
                            composer.m0(callback)
                        }
                        val modifier = g9.b_2.g0(y0.p_2.a, callback as Function0<Unit>, composer)
                        val messages = premium.messages
                        // expandedState.value is cast to Boolean, so any other value throws here.
                        val expanded = expandedState.value as Boolean
                        // onToggle is built once with R1_2 case 1 over expandedState. It is
                        // checked only against the sentinel, not for a change of expandedState.
                        var onToggle = composer.P()
                        if (onToggle === empty) {
                            onToggle = R1_2(expandedState, 1)
                            composer.m0(onToggle)
                        }
                        TideScreensKt.renderMessageList(
                            messages, expanded, onToggle as Function1<Any?, Unit>, modifier, composer, 384
                        )
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                // Case 2 builds a full-width row that holds a column, then the title and action
                // texts, then a clickable box showing forData.
                val title = first as String
                val actionText = second as String
                val onClick = third as Function0<Unit>
                val forData = fourth as String
                val activity = p2 as k0.m_2
                // frameDelayNs serves only as the render flag word, with the same 0x11 and 16 test
                // as case 0.
                val frameDelayNs = p3 as Int
                val shouldRender = (frameDelayNs and 0x11) != 16
                val force = frameDelayNs and 1
                val composer = activity as k0.r
                if (composer.S(force, shouldRender)) {
                    val emptyModifier = y0.p_2.a
                    // The row is given full width by G0_2.e and padded by 16f. The same padding
                    // value is passed again, together with spacing, to E.b_2.A for the button box.
                    val fillWidth = G0_2.e(emptyModifier, 1.0f)
                    val padding = 16f
                    val paddedModifier = E.b_2.z(fillWidth, padding)
                    val verticalAlignment = y0.c_2.Q
                    val spacing = 8f
                    // The spacing value of 8f is used both for E.h_2.h between the row's children
                    // and for both M.f_2.a calls in the button's border layers.
                    val rowPolicy = E.x_2.a(E.h_2.h(spacing), verticalAlignment, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = y0.a_2.c(paddedModifier, composer)
                    val constructor = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = Z0.g_2.f
                    k0.s_2.H(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = Z0.g_2.e
                    k0.s_2.H(rowLocals, composer, setLocals)
                    val setKeyHash = Z0.g_2.g
                    k0.s_2.y(composer, rowKeyHash, setKeyHash)
                    val setModifierHook = Z0.g_2.h
                    k0.s_2.D(composer, setModifierHook)
                    val setModifier = Z0.g_2.d
                    k0.s_2.H(rowModifier, composer, setModifier)
                    val columnFill = G0_2.e(emptyModifier, 1.0f)
                    // The column inside the row repeats the node-opening steps with its own policy
                    // from B0_2.a and its own locals.
                    val columnPolicy = B0_2.a(E.h_2.a, y0.c_2.M, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = y0.a_2.c(columnFill, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(columnPolicy, composer, setMeasurePolicy)
                    k0.s_2.H(columnLocals, composer, setLocals)
                    // q4.s_2.w takes the key hash and two setters in one call, in place of the
                    // separate y and D calls used in case 0.
                    q4.s_2.w(columnKeyHash, composer, setKeyHash, composer, setModifierHook)
                    k0.s_2.H(columnModifier, composer, setModifier)
                    val localTypography = t5.a
                    val labelStyle = (composer.j(localTypography) as s5_2).o
                    val letterSpacing = ja.f_2.h(1)
                    val localColors = h0.c0.a
                    val primaryColor = (composer.j(localColors) as h0.b0).s
                    val fontFamily = o1.e_2.d
                    // The fixed text TIDES is drawn with primaryColor, fontFamily and ja.f_2.h(1).
                    // Its style is the o field of the s5_2 read through t5.a.
                    Z4_2.d(
                        "TIDES", null, primaryColor, 0L, null, fontFamily, letterSpacing, null, null, 0L, 0, false, 0,
                        0, null, labelStyle, composer, 100663302, 0, 130682
                    )
                    // This p(true) pairs with the column's f0, so the title, action text and
                    // button box are emitted after that pairing and before the row's final
                    // p(true).
                    composer.p(true)
                    val titleStyle = (composer.j(localTypography) as s5_2).h
                    val fontWeight = o1.k_2.I
                    // The title uses fontWeight and v1.k_2(3), taking its style from field h of
                    // the typography value.
                    Z4_2.d(
                        title, null, 0L, 0L, fontWeight, null, 0L, null, v1.k_2(3), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572864, 0, 129982
                    )
                    val bodyStyle = (composer.j(localTypography) as s5_2).l
                    // The action text uses primaryColor scaled by 0.8f through G0.v_2.c, plus the
                    // same v1.k_2(3) and fontFamily as the title.
                    Z4_2.d(
                        actionText, null, G0.v_2.c(0.8f, (composer.j(localColors) as h0.b0).s), 0L, null,
                        fontFamily, 0L, null, v1.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 129914
                    )
                    E.b_2.g(G0_2.g(emptyModifier, 4f), composer)
                    // Both button layers come from the same G0.D_2.d(4278239231L) value, at 0.12f
                    // and 0.3f, and both use M.f_2.a(spacing). Changing that value or spacing
                    // therefore changes both layers together.
                    val borderedModifier = y.y_2.i(
                        y.y_2.g(emptyModifier, G0.v_2.c(0.12f, G0.D_2.d(4278239231L)), M.f_2.a(spacing)), 1f,
                        G0.v_2.c(0.3f, G0.D_2.d(4278239231L)), M.f_2.a(spacing)
                    )
                    // The click callback follows the same rebuild rule as case 1, using
                    // CallbackLambda case 1 over onClick.
                    val clickChanged = composer.f(onClick)
                    var clickCallback = composer.P()
                    if (clickChanged || clickCallback === k0.l_2.a) {
                        clickCallback = CallbackLambda(1, onClick)
                        composer.m0(clickCallback)
                    }
                    val buttonModifier = E.b_2.A(
                        y.y_2.o(borderedModifier, false, null, clickCallback as Function0<Unit>, 15), padding, spacing
                    )
                    val boxPolicy = E.p_2.d(y0.c_2.D, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = y0.a_2.c(buttonModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(boxPolicy, composer, setMeasurePolicy)
                    k0.s_2.H(boxLocals, composer, setLocals)
                    q4.s_2.w(boxKeyHash, composer, setKeyHash, composer, setModifierHook)
                    k0.s_2.H(boxModifier, composer, setModifier)
                    val buttonStyle = (composer.j(localTypography) as s5_2).n
                    // forData is drawn inside the box with the G0.D_2.d value left unscaled and
                    // the same fontWeight and fontFamily as the title.
                    Z4_2.d(
                        forData, null, G0.D_2.d(4278239231L), 0L, fontWeight, fontFamily, ja.f_2.h(1), null, null,
                        0L, 0, false, 0, 0, null, buttonStyle, composer, 102236544, 0, 130618
                    )
                    // These two p(true) calls pair with the box's f0 and then the row's f0. That
                    // gives three closes for the three nodes opened in this case.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            3 -> {
                // Case 3 builds and returns a Modifier rather than a node. It reads no flag word,
                // so it runs on every call.
                val hasSelectedDate = first as G0.a0
                val childAlpha = second as N.W_2
                val selectedAddress = third as w_2
                val collapsed2 = fourth as p_2
                val weatherIcons = p1 as Modifier
                val textToDraw = p2 as k0.m_2
                val composer = textToDraw as k0.r
                composer.b0(-84507373)
                // animationState is a W.l_2 built from the Boolean read through a1.k0_2.w. When g
                // reports that the Boolean has changed, a new W.l_2 replaces the stored one.
                val animate = composer.j(a1.k0_2.w) as Boolean
                val animateChanged = composer.g(animate)
                var stateValue = composer.P()
                val empty = k0.l_2.a
                if (animateChanged || stateValue === empty) {
                    stateValue = W.l_2(animate)
                    composer.m0(stateValue)
                }
                val animationState = stateValue as W.l_2
                // specified is 0 when hasSelectedDate.a equals 16L and 1 for any other value. With
                // a = 16L the condition below fails, and the plain y0.p_2.a is returned.
                val specified = if (hasSelectedDate.a == 16L) 0 else 1
                val result: Modifier
                // All four checks must hold: the Boolean in y0_2.c read through a1.k0_2.t,
                // childAlpha.b(), k1.Q_2.c on selectedAddress.b, and specified being 1. If any of
                // them fails, weatherIcons is dropped and y0.p_2.a is returned.
                if ((composer.j(a1.k0_2.t) as y0_2).c.value as Boolean && childAlpha.b() &&
                    k1.Q_2.c(selectedAddress.b) && specified != 0
                ) {
                    composer.b0(-707487962)
                    val text = selectedAddress.a
                    val selection = selectedAddress.b
                    val range = k1.Q_2(selection)
                    // effect is an N.j0_2 over animationState, rebuilt when h reports a change. It
                    // goes to k0.s_2.f together with the text and the selection wrapped in k1.Q_2.
                    val stateChanged = composer.h(animationState)
                    var effect = composer.P()
                    if (stateChanged || effect === empty) {
                        effect = N.j0_2(animationState, null)
                        composer.m0(effect)
                    }
                    k0.s_2.f(text, range, effect as Function2<Any?, Any?, Any?>, composer)
                    // The draw lambda depends on five inputs, so a reported change in any of them
                    // rebuilds d1_2 case 2. Because the checks are joined with or rather than ||,
                    // every check is evaluated.
                    val drawChanged = composer.h(animationState) or composer.h(collapsed2) or
                        composer.f(selectedAddress) or composer.h(childAlpha) or composer.f(hasSelectedDate)
                    var draw = composer.P()
                    if (drawChanged || draw === empty) {
                        val drawLambda = d1_2(animationState, collapsed2, selectedAddress, childAlpha, hasSelectedDate, 2)
                        composer.m0(drawLambda)
                        draw = drawLambda
                    }
                    result = D0.h_2.e(weatherIcons, draw as Function1<Any?, Unit>)
                    composer.p(false)
                } else {
                    composer.b0(-705473241)
                    composer.p(false)
                    result = y0.p_2.a
                }
                // This p(false) pairs with b0(-84507373) and runs on both paths.
                composer.p(false)
                return result
            }
            4 -> {
                // Case 4 draws one selectable item whose alpha and scale are animated from
                // selected and whose content comes from hasPartialWeather.
                val visibleForecast = first as n4_2
                val navController = second as n4_2
                val showLocationAndHelpButtons = third as A1_2
                val onDataUsageOptionSelected = fourth as String
                val hasPartialWeather = p1 as Function2<Any?, Any?, Any?>
                val top = p2 as k0.m_2
                var wrappedItemInfo = p3 as Int
                // When neither bit of 6 is set, the flag word gains 4 if h returns true for
                // hasPartialWeather, else 2. For example, 0 becomes 4 or 2.
                if ((wrappedItemInfo and 6) == 0) {
                    wrappedItemInfo = wrappedItemInfo or if ((top as k0.r).h(hasPartialWeather)) 4 else 2
                }
                // Worked values: 18 and 0x13 is 18, so it skips. 22 also masks to 18 and skips. 20
                // masks to 16 and renders.
                val shouldRender = (wrappedItemInfo and 0x13) != 18
                val force = wrappedItemInfo and 1
                val composer = top as k0.r
                if (composer.S(force, shouldRender)) {
                    // selected compares the two n4_2 values with ==, so it depends on their
                    // equals.
                    val selected = visibleForecast == navController
                    val effectsSpec = h0.t_2.x(j0.M_2.FastEffects, composer)
                    val clickChanged = composer.f(visibleForecast) or composer.h(showLocationAndHelpButtons)
                    var onClick = composer.P()
                    val empty = k0.l_2.a
                    if (clickChanged || onClick === empty) {
                        // onClick is a C3.m_2 over visibleForecast and showLocationAndHelpButtons,
                        // rebuilt when either of them is reported changed.
                        onClick = C3.m_2(visibleForecast, 28, showLocationAndHelpButtons)
                        composer.m0(onClick)
                    }
                    val onClickCallback = onClick as Function0<Unit>
                    // Each animatable is created only once, starting from the value of selected at
                    // that time. Alpha starts at 0.0f and scale at 0.8f when selected; otherwise
                    // both start at 1.0f. Later values of selected reach them through the l4_2 and
                    // m4_2 effects, which are keyed on selected.
                    var alphaAnimatable = composer.P()
                    if (alphaAnimatable === empty) {
                        alphaAnimatable = w.d_2.a(if (!selected) 1.0f else 0.0f)
                        composer.m0(alphaAnimatable)
                    }
                    val alpha = alphaAnimatable as w.c_2
                    val alphaChanged = composer.h(alpha) or composer.g(selected) or composer.h(effectsSpec) or
                        composer.f(onClickCallback)
                    var alphaEffect = composer.P()
                    if (alphaChanged || alphaEffect === empty) {
                        // l4_2 also receives onClickCallback, so a new click handler causes the
                        // alpha effect to be rebuilt.
                        val effect = l4_2(alpha, selected, effectsSpec, onClickCallback, null)
                        composer.m0(effect)
                        alphaEffect = effect
                    }
                    k0.s_2.g(selected, composer, alphaEffect as Function2<Any?, Any?, Any?>)
                    val alphaState = alpha.c
                    val spatialSpec = h0.t_2.x(j0.M_2.FastSpatial, composer)
                    var scaleAnimatable = composer.P()
                    if (scaleAnimatable === empty) {
                        scaleAnimatable = w.d_2.a(if (!selected) 1.0f else 0.8f)
                        composer.m0(scaleAnimatable)
                    }
                    val scale = scaleAnimatable as w.c_2
                    val scaleChanged = composer.h(scale) or composer.g(selected) or composer.h(spatialSpec)
                    var scaleEffect = composer.P()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = m4_2(scale, selected, spatialSpec, null)
                        composer.m0(scaleEffect)
                    }
                    k0.s_2.g(selected, composer, scaleEffect as Function2<Any?, Any?, Any?>)
                    val scaleState = scale.c
                    // scaleX and scaleY read the same value, so the scale stays equal on both
                    // axes.
                    val scaleX = (scaleState.E.value as Number).toFloat()
                    val scaleY = (scaleState.E.value as Number).toFloat()
                    val alphaValue = (alphaState.E.value as Number).toFloat()
                    val modifier = G0.D_2.u(
                        y0.p_2.a, scaleX, scaleY, alphaValue, 0.0f, 0.0f, 0L,
                        null, 131064
                    )
                    val semanticsChanged = composer.g(selected) or composer.f(visibleForecast) or
                        composer.f(onDataUsageOptionSelected)
                    var semantics = composer.P()
                    if (semanticsChanged || semantics === empty) {
                        // The semantics lambda is a C3.k_2 case 2 over onDataUsageOptionSelected,
                        // visibleForecast and selected. It is attached by h1.p_2.a with false.
                        semantics = C3.k_2(2, onDataUsageOptionSelected, visibleForecast, selected)
                        composer.m0(semantics)
                    }
                    val semanticsModifier = h1.p_2.a(modifier, false, semantics as Function1<Any?, Unit>)
                    val boxPolicy = E.p_2.d(y0.c_2.D, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = y0.a_2.c(semanticsModifier, composer)
                    val constructor = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(boxPolicy, composer, Z0.g_2.f)
                    k0.s_2.H(locals, composer, Z0.g_2.e)
                    val setKeyHash = Z0.g_2.g
                    // Unlike the other cases, keyHash is written through J3.a_2.o only when S is
                    // true or P differs from keyHash.
                    if (composer.S || composer.P() != keyHash) {
                        J3.a_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.s_2.H(materialized, composer, Z0.g_2.d)
                    // The content receives the flag word masked with 0xe. For example, 21 becomes
                    // 4, and 2 stays 2.
                    hasPartialWeather.invoke(composer, wrappedItemInfo and 0xe)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            5 -> {
                // Case 5 reads no flag word and always emits a column of PinActions.
                val pins = first as List<Pin>
                val onEditPinOwner = second as Function1<Pin, Unit>
                val onRequestDirections = third as Function1<Pin, Unit>
                val onRequestWeather = fourth as Function1<Pin, Unit>
                val initFactory = p2 as k0.m_2
                val scrollState = y.y_2.v(initFactory)
                val emptyModifier = y0.p_2.a
                // The column's modifier wraps scrollState from y.y_2.v using y.y_2.z, then adds
                // Dimens.horizontalPadding through E.b_2.B before animation.C_2.a.
                val modifier = animation.C_2.a(
                    E.b_2.B(y.y_2.z(emptyModifier, scrollState, 14), Dimens.horizontalPadding, 0.0f, 2), null, 3
                )
                val columnPolicy = E.x_2.a(E.h_2.h(4f), y0.c_2.P, initFactory, 6)
                val composer = initFactory as k0.r
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = y0.a_2.c(modifier, initFactory)
                val constructor = Z0.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.p0()
                }
                k0.s_2.H(columnPolicy, initFactory, Z0.g_2.f)
                k0.s_2.H(locals, initFactory, Z0.g_2.e)
                k0.s_2.y(initFactory, keyHash, Z0.g_2.g)
                k0.s_2.D(initFactory, Z0.g_2.h)
                k0.s_2.H(materialized, initFactory, Z0.g_2.d)
                composer.b0(-324952331)
                // For each pin, the three callbacks are rebuilt when f reports a change to their
                // handler or to that pin's state. PinCallbackLambda cases 0, 1 and 2 serve edit,
                // directions and weather. An empty list emits no PinActions but still adds the
                // element after the loop.
                for (element in pins) {
                    val pinState = k0.s_2.F(element, initFactory)
                    // PinActions gets pinState.value rather than the list element itself.
                    val pin = pinState.value as Pin
                    val editChanged = composer.f(onEditPinOwner) or composer.f(pinState)
                    var onEdit = composer.P()
                    val empty = k0.l_2.a
                    if (editChanged || onEdit === empty) {
                        onEdit = PinCallbackLambda(onEditPinOwner, pinState, 0)
                        composer.m0(onEdit)
                    }
                    val onEditCallback = onEdit as Function0<Unit>
                    val directionsChanged = composer.f(onRequestDirections) or composer.f(pinState)
                    var onDirections = composer.P()
                    if (directionsChanged || onDirections === empty) {
                        onDirections = PinCallbackLambda(onRequestDirections, pinState, 1)
                        composer.m0(onDirections)
                    }
                    val onDirectionsCallback = onDirections as Function0<Unit>
                    val weatherChanged = composer.f(onRequestWeather) or composer.f(pinState)
                    var onWeather = composer.P()
                    if (weatherChanged || onWeather === empty) {
                        onWeather = PinCallbackLambda(onRequestWeather, pinState, 2)
                        composer.m0(onWeather)
                    }
                    PinActionsKt.PinActions(
                        pin, onEditCallback, onDirectionsCallback, onWeather as Function0<Unit>, initFactory, 0
                    )
                }
                // This p(false) pairs with b0(-324952331) around the loop, and the later p(true)
                // pairs with the column's f0.
                composer.p(false)
                E.b_2.g(G0_2.g(emptyModifier, Dimens.horizontalPadding), initFactory)
                composer.p(true)
                return Unit
            }
            else -> {
                // This branch is reached for case 6 and any other unlisted caseIndex. node is
                // called with the composer and 0, and its result must be a String.
                val node = first as Function2<Any?, Any?, Any?>
                val groupComposition = second as z.d_2?
                val definedSize = third as Function3<Any?, Any?, Any?, Any?>
                val capturedAction2 = fourth as Function0<Unit>
                val screenWidth = p1 as z.c_2
                val invoke = p2 as k0.m_2
                var name = p3 as Int
                if ((name and 6) == 0) {
                    // This fills the flag word the same way as case 4, but uses f on screenWidth.
                    name = name or if ((invoke as k0.r).f(screenWidth)) 4 else 2
                }
                val shouldRender = (name and 0x13) != 18
                val force = name and 1
                val composer = invoke as k0.r
                if (composer.S(force, shouldRender)) {
                    val result = node.invoke(composer, 0) as String
                    // A label made only of whitespace is passed to D.a_2.c with a message, before
                    // groupComposition is checked.
                    if (result.isBlank()) {
                        D.a_2.c("Label must not be blank")
                    }
                    // A null groupComposition throws NullPointerException here.
                    groupComposition!!
                    // The flag word is shifted left by 9 and masked with 0x1c00. For example, 4
                    // becomes 2048 and 2 becomes 1024.
                    z.b_2.a.e(result, true, screenWidth, definedSize, capturedAction2, composer, (name shl 9) and 0x1c00)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
