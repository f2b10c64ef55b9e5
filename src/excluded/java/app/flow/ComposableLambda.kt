/*
 * Packs over twenty composable bodies into one two-argument function object: kind picks the branch
 * in invoke, first and second carry the captured values, and p1 and p2 arrive at call time. Most
 * branches treat p1 as the composer and p2 as an Int. They either forward the captures to a screen
 * or row function with k0.s_2.L(1) as the last argument, or first run a low-bit check on p2 and
 * call composer.V() when it fails. Kinds 4, 6 and 16 build layout nodes between composer.f0() and
 * composer.p(true). Kind 9 instead takes an index in p1 and acts on p2 by its runtime type.
 */
package app.flow

import androidx.compose.ui.Modifier
import app.actions.ClickTask
import app.common.LoadingIndicator
import app.config.FeatureFlags
import app.core.DispatchingThunk
import app.core.ScopedFunction
import app.feedback.FeedbackScreenKt
import app.info.InfoModel
import app.info.InfoScreenKt
import app.location2.ComposableLambdas
import app.location2.LocationSelectionScreenKt
import app.location2.LocationSelectionUiState
import app.location2.LocationSelectionViewModel
import app.main.MainScreenKt
import app.main.MainUiState
import app.main.NavHostLambda
import app.mapview.MapComposableUtils
import app.planner2.ActionRef
import app.selection.SelectionRequest
import app.sheet.DialogComponents
import ui.text.legacy.DispatchTask
import app.tasks.StateTask
import app.ui.buttons.ActionUiModel
import app.ui.buttons.OptionUiModel
import app.ui.buttons.PropertyUiModel
import app.ui.buttons.UiComponentsKt
import app.ui2.LocationNavigation
import app.ui2.ScreenState
import maps.MapUtils

/**
 * Composable lambdas that share one class; [kind] selects the body, [first] and [second] are the captured values.
 */
class ComposableLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // The leading value is ignored.
    constructor(arity: Int, kind: Int, first: Any?, second: Any?) : this(first, kind, second)

    /**
     * Each branch casts the values it uses at its top, so a wrong-typed first, second or p1, or a
     * non-Int p2, fails with ClassCastException before the branch does anything else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val renderer = first as SlotRenderer
                val state = second as SlotState
                val composer = p1 as k0.m_2
                // The cast only checks that p2 is an Int; the value is dropped, and the call gets
                // k0.s_2.L(1) as its last argument instead of p2.
                p2 as Int
                renderer.render(state, composer, k0.s_2.L(1))
            }

            1 -> {
                val colors = first as SlotColors
                val content = second as s0.c_2
                val composer = p1 as k0.r
                val value = p2 as Int
                // The check passes value and 1 and whether value and 3 differs from 2. For value 2
                // that is 0 and false, for 3 it is 1 and true, and for 0 it is 0 and true. Only a
                // true result from composer.S lets the content run; otherwise composer.V() is
                // called. Kinds 2, 3, 4, 6, 7, 8, 14, 16 and 19 repeat this same check.
                if (composer.S(value and 1, (value and 3) != 2)) {
                    StyledContent.provide(colors.contentColor, j0.K_2.k, content, composer, 48)
                } else {
                    composer.V()
                }
            }

            2 -> {
                val style = first as SlotStyle
                val content = second as s0.c_2
                val composer = p1 as k0.r
                val value = p2 as Int
                if (composer.S(value and 1, (value and 3) != 2)) {
                    // Unlike kind 1, the trailing Int argument here is 0 rather than 48.
                    TextStyleProvider.provide(style.textStyle, content, composer, 0)
                } else {
                    composer.V()
                }
            }

            3 -> {
                val state = first as k0.d1_2
                val indicator = second as IndicatorColors
                val composer = p1 as k0.r
                val value = p2 as Int
                if (composer.S(value and 1, (value and 3) != 2)) {
                    val modifier = X0.y_2.l(y0.p_2.a, "indicator")
                    // The offset lambda is kept across calls. It is rebuilt from state and stored
                    // with composer.m0 only when composer.f(state) is true or composer.P() returns
                    // the k0.l_2.a object; otherwise the stored StateLambda is reused.
                    val changed = composer.f(state)
                    var offset = composer.P()
                    if (changed || offset === k0.l_2.a) {
                        offset = StateLambda(state, 1)
                        composer.m0(offset)
                    }
                    E.p_2.a(
                        y.y_2.g(
                            G0.D_2.t(modifier, offset as f8.k_2),
                            indicator.color,
                            ShapeResolver.resolve(j0.O_2.c, composer),
                        ),
                        composer, 0,
                    )
                } else {
                    composer.V()
                }
            }

            4 -> {
                val content = first as s0.c_2
                val scope = second as SlotScope
                val composer = p1 as k0.r
                val value = p2 as Int
                if (composer.S(value and 1, (value and 3) != 2)) {
                    val measurePolicy = E.p_2.d(y0.c_2.D, false)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier = y0.a_2.c(y0.p_2.a, composer)
                    val factory = Z0.g_2.b
                    // The measure policy, locals and materialized modifier are all taken before
                    // composer.f0(). After it, composer.k(factory) runs when composer.S is true
                    // and composer.p0() runs otherwise.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(measurePolicy, composer, Z0.g_2.f)
                    k0.s_2.H(locals, composer, Z0.g_2.e)
                    val setHash = Z0.g_2.g
                    // Each k0.s_2.H call pairs a value with its own Z0.g_2 member (f, e, d). The
                    // hash step runs only when composer.S is true or composer.P() differs from the
                    // hash read before f0.
                    if (composer.S || composer.P() != hash) {
                        J3.a_2.o(hash, composer, hash, setHash)
                    }
                    k0.s_2.H(modifier, composer, Z0.g_2.d)
                    // content runs after the modifier is set and before composer.p(true), and it
                    // receives scope and the fixed Int 6.
                    content.invoke(scope, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            5 -> {
                val modifier = first as Modifier
                val function = second as Function2<Any?, Any?, Any?>
                val composer = p1 as k0.m_2
                p2 as Int
                ContentBox.show(modifier, function, composer, k0.s_2.L(1))
            }

            6 -> {
                val state = first as k0.a0
                val content = second as Function2<Any?, Any?, Any?>
                val composer = p1 as k0.r
                val value = p2 as Int
                if (composer.S(value and 1, (value and 3) != 2)) {
                    // onPositioned is built only when composer.P() returns k0.l_2.a. Unlike kind
                    // 3, there is no composer.f check on state before reuse.
                    var onPositioned = composer.P()
                    if (onPositioned === k0.l_2.a) {
                        onPositioned = ScopedFunction(state, 11)
                        composer.m0(onPositioned)
                    }
                    val modifier = X0.y_2.m(y0.p_2.a, onPositioned as f8.k_2)
                    val measurePolicy = E.p_2.d(y0.c_2.D, false)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    // The modifier that carries the cached callback from X0.y_2.m is the one
                    // materialized here, not the bare y0.p_2.a.
                    val materialized = y0.a_2.c(modifier, composer)
                    val factory = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(measurePolicy, composer, Z0.g_2.f)
                    k0.s_2.H(locals, composer, Z0.g_2.e)
                    val setHash = Z0.g_2.g
                    if (composer.S || composer.P() != hash) {
                        J3.a_2.o(hash, composer, hash, setHash)
                    }
                    k0.s_2.H(materialized, composer, Z0.g_2.d)
                    // Here content is a two-argument function and gets only the composer and 0,
                    // with no scope as in kind 4.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            7 -> {
                val text = first as String
                val content = second as s0.c_2
                val composer = p1 as k0.r
                val value = p2 as Int
                if (composer.S(value and 1, (value and 3) != 2)) {
                    // semantics is rebuilt as DispatchTask(text, 17) and stored only when
                    // composer.f(text) is true or the stored value is k0.l_2.a.
                    val changed = composer.f(text)
                    var semantics = composer.P()
                    if (changed || semantics === k0.l_2.a) {
                        semantics = DispatchTask(text, 17)
                        composer.m0(semantics)
                    }
                    val modifier = h1.p_2.a(y0.p_2.a, false, semantics as f8.k_2)
                    val measurePolicy = E.p_2.d(y0.c_2.D, false)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = y0.a_2.c(modifier, composer)
                    val factory = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(measurePolicy, composer, Z0.g_2.f)
                    k0.s_2.H(locals, composer, Z0.g_2.e)
                    val setHash = Z0.g_2.g
                    if (composer.S || composer.P() != hash) {
                        J3.a_2.o(hash, composer, hash, setHash)
                    }
                    k0.s_2.H(materialized, composer, Z0.g_2.d)
                    // This kind does not call content.invoke or composer.p(true) itself; the
                    // content and the flag true are both handed to J3.a_2.p.
                    J3.a_2.p(0, content, composer, true)
                } else {
                    composer.V()
                }
            }

            8 -> {
                val content = first as f8.o_2
                val scope = second as draggable.M0_2
                val composer = p1 as k0.r
                val value = p2 as Int
                if (composer.S(value and 1, (value and 3) != 2)) {
                    // Same low-bit check as kind 1, then content gets scope and the fixed Int 6.
                    content.invoke(scope, composer, 6)
                } else {
                    composer.V()
                }
            }

            9 -> {
                val applier = first as com.google.android.gms.internal.ads.n3
                val slots = second as k0.N0_2
                val index = p1 as Int
                // Here p1 is an Int index into slots, and p2 is tested by type rather than cast.
                // k0.h_2 goes to the e method of applier.f. k0.H0_2 is left alone. k0.E0_2 and
                // k0.t0_2 first go to k0.s_2.G with slots and index, then to applier.e or their
                // own e() respectively. Any other type is ignored.
                if (p2 is k0.h_2) {
                    (applier.f as m0.e_2).e(p2)
                } else if (p2 !is k0.H0_2) {
                    if (p2 is k0.E0_2) {
                        k0.s_2.G(slots, index, p2)
                        applier.e(p2)
                    } else if (p2 is k0.t0_2) {
                        k0.s_2.G(slots, index, p2)
                        p2.e()
                    }
                }
            }

            10 -> {
                val entry = first as B3.D_2
                val entries = second as List<*>
                val composer = p1 as k0.m_2
                p2 as Int
                LocationNavigation.content(entry, entries, composer, k0.s_2.L(1))
            }

            // Kinds 11 to 13 pass their model and a modifier or click function straight to the
            // matching UiComponentsKt row, with no low-bit check.
            11 -> {
                val model = first as PropertyUiModel
                val modifier = second as Modifier
                val composer = p1 as k0.m_2
                p2 as Int
                UiComponentsKt.propertyRow(model, modifier, composer, k0.s_2.L(1))
            }

            12 -> {
                val model = first as OptionUiModel
                val modifier = second as Modifier
                val composer = p1 as k0.m_2
                p2 as Int
                UiComponentsKt.optionRow(model, modifier, composer, k0.s_2.L(1))
            }

            13 -> {
                val model = first as ActionUiModel
                val function = second as Function0<Unit>
                val composer = p1 as k0.m_2
                p2 as Int
                UiComponentsKt.actionRow(model, function, composer, k0.s_2.L(1))
            }

            14 -> {
                val text = first as String
                val onClick = second as Function0<Unit>
                val composer = p1 as k0.r
                val value = p2 as Int
                // Unlike kinds 11 to 13, this text button runs only after the low-bit check
                // passes.
                if (composer.S(value and 1, (value and 3) != 2)) {
                    DialogComponents.textButton(text, onClick, false, false, null, composer, 384, 24)
                } else {
                    composer.V()
                }
            }

            15 -> {
                val onBack = first as Function0<Unit>
                val navHost = second as NavHostLambda
                val composer = p1 as k0.m_2
                p2 as Int
                FeedbackScreenKt.feedbackScreen(onBack, navHost, composer, k0.s_2.L(1))
            }

            16 -> {
                val state: k0.d1_2 = first as k0.a0
                val viewModel = second as LocationSelectionViewModel
                val composer = p1 as k0.r
                val value = p2 as Int
                if (composer.S(value and 1, (value and 3) != 2)) {
                    // position is read once and null-checked. While it is null only
                    // LoadingIndicator is shown; the map, layer button and done button need a
                    // non-null position, which goes straight to MapUtils.mapView.
                    val position = (state.value as LocationSelectionUiState).position
                    if (position == null) {
                        // Every composer.b0 in this kind is matched by a composer.p(false) on the
                        // same path: this one and 310, 312 and 409, 387 and 403, 405 and 406.
                        composer.b0(1654755749)
                        LoadingIndicator.show(null, composer, 0, 1)
                        composer.p(false)
                    } else {
                        composer.b0(1654887003)
                        val boxModifier = E.G0_2.c
                        val measurePolicy = E.p_2.d(y0.c_2.D, false)
                        val hash = composer.T.hashCode()
                        val locals = composer.l()
                        val modifier = y0.a_2.c(boxModifier, composer)
                        val factory = Z0.g_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.p0()
                        }
                        val setMeasurePolicy = Z0.g_2.f
                        k0.s_2.H(measurePolicy, composer, setMeasurePolicy)
                        val setLocals = Z0.g_2.e
                        k0.s_2.H(locals, composer, setLocals)
                        val setHash = Z0.g_2.g
                        // The box runs its hash and apply steps through k0.s_2.y and k0.s_2.D.
                        // Kinds 4, 6 and 7 use an inline composer.S or composer.P() check instead.
                        k0.s_2.y(composer, hash, setHash)
                        val applyHash = Z0.g_2.h
                        k0.s_2.D(composer, applyHash)
                        val setModifier = Z0.g_2.d
                        k0.s_2.H(modifier, composer, setModifier)
                        // The map is the box's first child. The column, full width and aligned to
                        // y0.c_2.E, and the optional done button follow it in the same box.
                        MapUtils.mapView((state.value as LocationSelectionUiState).mapStyle, position, null, composer, 0)
                        val companion = y0.p_2.a
                        val fullWidth = E.G0_2.e(companion, 1f)
                        val topAlignment = y0.c_2.E
                        val boxScope = E.t_2.b
                        val columnModifier = boxScope.e(fullWidth, topAlignment)
                        val columnPolicy = E.x_2.a(E.h_2.c, y0.c_2.P, composer, 0)
                        val columnHash = composer.T.hashCode()
                        val columnLocals = composer.l()
                        val columnMaterialized = y0.a_2.c(columnModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.p0()
                        }
                        k0.s_2.H(columnPolicy, composer, setMeasurePolicy)
                        k0.s_2.H(columnLocals, composer, setLocals)
                        // The column reuses the box's factory and the same Z0.g_2 setters, but
                        // runs its hash and apply steps in one q4.s_2.w call.
                        q4.s_2.w(columnHash, composer, setHash, composer, applyHash)
                        k0.s_2.H(columnMaterialized, composer, setModifier)
                        // The first argument is true only while state.value has a marker. The
                        // content passed last is built by s0.d_2.d from 239240366 and
                        // StateTask(state, 17, viewModel).
                        v.z_2.d(
                            (state.value as LocationSelectionUiState).marker != null, null, null, null, null,
                            s0.d_2.d(239240366, StateTask(state, 17, viewModel), composer), composer, 1572870, 30,
                        )
                        // The layer handler is an ActionRef bound to viewModel's
                        // processMapLayerClick. It is rebuilt and stored only when
                        // composer.h(viewModel) is true or the stored value is k0.l_2.a; otherwise
                        // the stored reference is reused.
                        val layerChanged = composer.h(viewModel)
                        var onLayerClick = composer.P()
                        val empty = k0.l_2.a
                        if (layerChanged || onLayerClick === empty) {
                            val reference = ActionRef(
                                0, viewModel, LocationSelectionViewModel::class.java,
                                "processMapLayerClick", "processMapLayerClick()V", 0, 25,
                            )
                            composer.m0(reference)
                            onLayerClick = reference
                        }
                        val onClick = (onLayerClick as m8.g_2) as Function0<Unit>
                        val endAlignment = y0.c_2.R
                        val aligned = E.V_2(endAlignment)
                        // The same 16f padding applies to the layer button, aligned with y0.c_2.R,
                        // and to the done button, aligned with y0.c_2.L.
                        val padding = 16f
                        val buttonModifier = E.b_2.z(aligned, padding)
                        val shape = M.f_2.a
                        IconButtons.button(
                            onClick,
                            y.y_2.g(
                                D0.h_2.h(buttonModifier, 4f, shape, 28),
                                (composer.j(PaletteLocals.LocalPalette) as Palette).buttonBackground,
                                shape,
                            ),
                            false, null, null, ComposableLambdas.layerButtonContent, composer, 1572864, 60,
                        )
                        // This p(true) ends the column that began at the f0 before its policy was
                        // set. The p(true) near the end of the branch matches the box's f0, so the
                        // done button is emitted after the column, at box level.
                        composer.p(true)
                        // doneEnabled is read fresh from state.value. When it is false, only a b0
                        // with another integer and its p(false) run.
                        if ((state.value as LocationSelectionUiState).doneEnabled) {
                            composer.b0(-1052412512)
                            val doneModifier = E.b_2.z(boxScope.e(companion, y0.c_2.L), padding)
                            val doneChanged = composer.h(viewModel)
                            var onDone = composer.P()
                            // processDoneClick is bound and cached under the same
                            // composer.h(viewModel) test as the layer click.
                            if (doneChanged || onDone === empty) {
                                val reference = ActionRef(
                                    0, viewModel, LocationSelectionViewModel::class.java,
                                    "processDoneClick", "processDoneClick()V", 0, 26,
                                )
                                composer.m0(reference)
                                onDone = reference
                            }
                            ActionButtons.button(
                                (onDone as m8.g_2) as Function0<Unit>, doneModifier, null, 0L, 0L, null,
                                ComposableLambdas.doneButtonContent, composer, 12582912, 124,
                            )
                            composer.p(false)
                        } else {
                            composer.b0(-1051985146)
                            composer.p(false)
                        }
                        composer.p(true)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }

            17 -> {
                val request = first as SelectionRequest
                val callback = second as f8.k_2
                val composer = p1 as k0.m_2
                p2 as Int
                LocationSelectionScreenKt.content(request, callback, composer, k0.s_2.L(1))
            }

            18 -> {
                val reference = first as kotlin.jvm.internal.o_2
                val thunk = second as DispatchingThunk
                val composer = p1 as k0.m_2
                p2 as Int
                // Unlike the other forwarding kinds, this one passes k0.s_2.L(9) rather than
                // k0.s_2.L(1).
                MapComposableUtils.render(reference, thunk, composer, k0.s_2.L(9))
            }

            19 -> {
                val screenState = first as ScreenState
                val uiState = second as k0.d1_2
                val composer = p1 as k0.r
                val value = p2 as Int
                if (composer.S(value and 1, (value and 3) != 2)) {
                    // When the stored value is k0.l_2.a, FeatureFlags.getInstance() is called and
                    // false is stored as enabled. Later calls read the stored value back.
                    var enabled = composer.P()
                    val empty = k0.l_2.a
                    if (enabled === empty) {
                        FeatureFlags.getInstance()
                        enabled = false
                        composer.m0(enabled)
                    }
                    // The button shows only when the stored flag is true and
                    // MainUiState.showButton is true. Its ClickTask(23, screenState) is rebuilt
                    // when composer.f(screenState) is true or the stored value is k0.l_2.a.
                    if (enabled as Boolean && (uiState.value as MainUiState).showButton) {
                        composer.b0(1289287407)
                        val modifier = E.b_2.D(E.b_2.u(y0.p_2.a), 0f, 0f, 0f, 16f, 7)
                        val changed = composer.f(screenState)
                        var onClick = composer.P()
                        if (changed || onClick === empty) {
                            onClick = ClickTask(23, screenState)
                            composer.m0(onClick)
                        }
                        ActionButtons.button(
                            onClick as Function0<Unit>, modifier, null, 0L, 0L,
                            null, MainScreenKt.contentLambda, composer, 12582912, 124,
                        )
                        composer.p(false)
                    } else {
                        composer.b0(1289801139)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }

            20 -> {
                val content = first as z.d_2
                val scope = second as z.c_2
                val composer = p1 as k0.m_2
                p2 as Int
                content.a(scope, composer, k0.s_2.L(1))
            }

            else -> {
                // Any kind above 20 or below 0 lands here and shows the info screen with text and
                // model.
                val text = first as String
                val model = second as InfoModel
                val composer = p1 as k0.m_2
                p2 as Int
                InfoScreenKt.infoScreen(text, model, composer, k0.s_2.L(1))
            }
        }
        // Every branch ends here, so invoke returns Unit for all kinds unless a cast fails first.
        return Unit
    }
}
