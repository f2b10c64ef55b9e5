/*
 * Draws one of two composable bodies, chosen by which constructor built the object. The first
 * forwards UiState.currentWeather and four callbacks to ForecastSection.Content. The second lays
 * out a column with a title, spacers, a scrolling row holding one OptionChip per option, and a
 * button whose handler is built from the scope, the sheet state and onDismiss. Both constructors
 * pack their arguments into the same five fields, whose names fit neither mode, and invoke casts
 * them back according to mode.
 */
package selmebex.ui

import E.B0_2
import E.D0_2
import E.G0_2
import androidx.compose.ui.Modifier
import components.ForecastSection
import app.flow.G2_2
import app.flow.Z4_2
import app.flow.f4_2
import app.flow.s5_2
import app.flow.t5
import kotlinx.coroutines.CoroutineScope
import options.SheetOption
import resources.SheetStrings
import sheet.OptionChip
import sheet.SheetComposables

/**
 * Composable content lambdas of the selmebex screen.
 *
 * Mode 0 renders the forecast section inside AnimatedVisibility,
 * mode 1 renders the body of the ModalBottomSheet.
 */
internal class SheetContentLambda private constructor(
    private val mode: Int,
    private val sheetState: Any,
    private val content: () -> Unit,
    private val onPrimary: Any,
    private val onSecondary: Any,
    private val onTertiary: Function<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Mode 0 puts state into sheetState and onRequestNotifications into content. onOpenSettings,
     * onSignInClicked and onRequestRead go into onPrimary, onSecondary and onTertiary, and invoke
     * reads them back in that slot order.
     */
    constructor(
        state: UiState,
        onRequestNotifications: () -> Unit,
        onOpenSettings: () -> Unit,
        onSignInClicked: () -> Unit,
        onRequestRead: () -> Unit,
    ) : this(0, state, onRequestNotifications, onOpenSettings, onSignInClicked, onRequestRead)

    /**
     * Mode 1 puts scope into sheetState, onDismiss into content, bottomSheetState into onPrimary,
     * options into onSecondary and onOptionClick into onTertiary, so the argument order differs
     * from the field order.
     */
    constructor(
        scope: CoroutineScope,
        bottomSheetState: f4_2,
        onDismiss: () -> Unit,
        options: List<SheetOption>,
        onOptionClick: (SheetOption) -> Unit,
    ) : this(1, scope, onDismiss, bottomSheetState, options, onOptionClick)

    /**
     * Only these two constructors set mode, so it is always 0 or 1. Neither branch reads p1. Every
     * cast throws if a field, p2 or p3 holds another type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (mode) {
            0 -> {
                val state = sheetState as UiState
                val onOpenSettings = onPrimary as () -> Unit
                val onSignInClicked = onSecondary as () -> Unit
                val onRequestRead = onTertiary as () -> Unit
                val composer = p2 as k0.m_2
                val sectionState: SectionState = state.currentWeather
                val modifier: Modifier = G0_2.e(y0.p_2.a, 1.0f)
                // content, here the onRequestNotifications callback, goes second, between the
                // section state and onOpenSettings.
                ForecastSection.Content(
                    sectionState,
                    content,
                    onOpenSettings,
                    modifier,
                    onSignInClicked,
                    onRequestRead,
                    composer,
                    3072,
                    0,
                )
                return Unit
            }
            else -> {
                val scope = sheetState as CoroutineScope
                val bottomSheetState = onPrimary as f4_2
                val options = onSecondary as List<SheetOption>
                val onOptionClick = onTertiary as (SheetOption) -> Unit
                val composer = p2 as k0.m_2
                val changed = p3 as Int
                // Example: changed = 0x10 gives 0x10 and 0x11 = 16, so parametersChanged is false.
                // changed = 0x11 gives 17, so it is true. skipFlag keeps only the lowest bit.
                val parametersChanged = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as k0.r
                // When S returns false, none of the sheet body is emitted and V() runs instead, so
                // all sheet content must stay inside this branch.
                if (composerImpl.S(skipFlag, parametersChanged)) {
                    val baseModifier = y0.p_2.a
                    // Column: title, divider, scrollable row of options and a button
                    val columnModifier: Modifier = E.b_2.u(baseModifier)
                    val columnPolicy = E.x_2.a(E.h_2.c, y0.c_2.P, composerImpl, 0)
                    val columnKey = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.l()
                    val materializedColumn: Modifier = y0.a_2.c(columnModifier, composerImpl)
                    val nodeConstructor = Z0.g_2.b
                    // Node setup follows a fixed order: f0, then k with nodeConstructor when the S
                    // flag is set or p0 otherwise, then measure policy, locals, key, key
                    // application and finally the materialized modifier. The row below repeats
                    // this with the same setters.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = Z0.g_2.f
                    k0.s_2.H(columnPolicy, composerImpl, setMeasurePolicy)
                    val setLocals = Z0.g_2.e
                    k0.s_2.H(columnLocals, composerImpl, setLocals)
                    val setKey = Z0.g_2.g
                    k0.s_2.y(composerImpl, columnKey, setKey)
                    val applyKey = Z0.g_2.h
                    k0.s_2.D(composerImpl, applyKey)
                    val setModifier = Z0.g_2.d
                    k0.s_2.H(materializedColumn, composerImpl, setModifier)
                    val horizontalPadding = 16f
                    val titleModifier: Modifier = E.b_2.B(baseModifier, horizontalPadding, 0.0f, 2)
                    // The title text comes from casting SheetStrings.titleResource.value to
                    // h9.J_2, and the style from reading t5.a through the composer. Every other
                    // styling argument is a literal.
                    Z4_2.d(
                        a.a_2.C(SheetStrings.titleResource.value as h9.J_2, composerImpl),
                        titleModifier,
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
                        (composerImpl.j(t5.a) as s5_2).h,
                        composerImpl,
                        48,
                        0,
                        131068,
                    )
                    val spacing = 8f
                    E.b_2.g(G0_2.g(baseModifier, spacing), composerImpl)
                    h0.t_2.g(E.b_2.B(baseModifier, horizontalPadding, 0.0f, 2), 0.0f, 0L, composerImpl, 6, 6)
                    E.b_2.g(G0_2.g(baseModifier, spacing), composerImpl)
                    // Horizontally scrollable row of options
                    val rowModifier: Modifier = y.y_2.r(y.y_2.v(composerImpl))
                    val rowPolicy: D0_2 = B0_2.a(E.h_2.h(spacing), y0.c_2.M, composerImpl, 6)
                    val rowKey = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.l()
                    val materializedRow: Modifier = y0.a_2.c(rowModifier, composerImpl)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(rowPolicy, composerImpl, setMeasurePolicy)
                    k0.s_2.H(rowLocals, composerImpl, setLocals)
                    // For the row, setting and applying the key are done in one q4.s_2.w call
                    // instead of the separate y and D calls used for the column.
                    q4.s_2.w(rowKey, composerImpl, setKey, composerImpl, applyKey)
                    k0.s_2.H(materializedRow, composerImpl, setModifier)
                    E.b_2.g(G0_2.g(baseModifier, spacing), composerImpl)
                    // b0 pairs with p(false) after the loop. The p(true) after the next spacer
                    // follows the row's contents, and the one after the last spacer follows the
                    // column's, so new content must go on the correct side of each.
                    composerImpl.b0(-661336475)
                    // Emits one chip per option in list order, all sharing onOptionClick. An empty
                    // list emits no chips but keeps both 8f spacers.
                    for (option in options) {
                        OptionChip.Content(option, onOptionClick, composerImpl, 0)
                    }
                    composerImpl.p(false)
                    E.b_2.g(G0_2.g(baseModifier, spacing), composerImpl)
                    composerImpl.p(true)
                    val sectionSpacing = 24f
                    E.b_2.g(G0_2.g(baseModifier, sectionSpacing), composerImpl)
                    // A new G2_2 holding scope, bottomSheetState and onDismiss is built and passed
                    // to m0 only when a check reports true or P() returned k0.l_2.a. Otherwise the
                    // value from P() is used as-is.
                    val stateChanged = composerImpl.h(scope) or composerImpl.f(bottomSheetState)
                    val onDismiss = content
                    val invalid = stateChanged or composerImpl.f(onDismiss)
                    var onClick = composerImpl.P()
                    if (invalid || onClick === k0.l_2.a) {
                        onClick = G2_2(scope, bottomSheetState, onDismiss)
                        composerImpl.m0(onClick)
                    }
                    h0.t_2.b(
                        onClick as () -> Unit,
                        E.b_2.B(G0_2.e(baseModifier, 1.0f), horizontalPadding, 0.0f, 2),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        SheetComposables.buttonContent,
                        composerImpl,
                        805306416,
                        508,
                    )
                    E.b_2.g(G0_2.g(baseModifier, sectionSpacing), composerImpl)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
        }
    }
}
