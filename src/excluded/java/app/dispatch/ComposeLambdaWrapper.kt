/*
 * Adapts many screen and layout composables to one two-argument callable, and caseIndex picks
 * which body invoke runs. Each constructor stores its arguments in the four captured fields, but
 * the field each argument lands in differs between constructors. Each invoke branch therefore
 * casts the fields back in the order its constructor wrote them. Most branches forward the casts
 * to a single composable, passing the composer and a k0.s_2.L value. Cases 7, 10 and 11 instead
 * drive the composer directly, and when its S check returns false they only call V().
 */
package app.dispatch

import A.J_2
import A.R1_2
import B3.D_2
import E.v0_2
import U.d_2
import androidx.compose.ui.Modifier
import app.calendar.ui.CycleTimesUiModel
import app.calendar.ui.MajorMinorUiModel
import app.compose.util.AppUtilsKt
import app.format.ForecastFormatter
import app.location2.LocationSelectionContent
import app.location2.LocationSelectionScreen
import app.location2.PinActions
import app.main.NavHostLambda
import app.onboarding.OnboardingViewModel
import app.onboarding.ui.OnboardingScreenKt
import app.showcase.Pin
import app.showcase.ShowcaseScreenKt
import selmebex.ui.ForecastScreenKt
import app.state.MutableStateLambda
import app.ui.common.AppHelpers
import app.flow.T4_2
import app.flow.W3_2
import app.flow.Z2_2
import app.flow.b0
import app.flow.b3_2
import app.flow.c0
import app.flow.f4_2
import app.flow.s2_2
import app.flow.s5_2
import draggable.P0_2
import j0.T_2
import k0.a0
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlinx.datetime.LocalDate

// Composable lambda bodies; [caseIndex] selects which one runs.
class ComposeLambdaWrapper : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the invoke branch: values 0 to 14 each have their own branch, and any other value,
     * 15 included, reaches the onboarding branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * None of the four captured fields has a fixed role; their meaning depends on caseIndex. If a
     * constructor's order and the branch's casts disagree, the first mismatched cast in invoke
     * throws.
     */
    @JvmField
    val capturedFunction: Any?

    @JvmField
    val capturedState: Any?

    @JvmField
    val capturedHolder: Any?

    @JvmField
    val capturedExtra: Any?

    constructor(changed: Int, holder: f8.k_2, function: Function0<*>, function1: Function0<*>, function2: Function0<*>) {
        // Case 1 keeps the first Function0 in capturedFunction and the second in capturedState;
        // changed is accepted but not stored.
        caseIndex = 1
        capturedFunction = function
        capturedState = function1
        capturedHolder = holder
        capturedExtra = function2
    }

    /**
     * Fixed to case 14: the dispatcher goes to capturedHolder and the second Function0 to
     * capturedState, which is where that branch reads them.
     */
    constructor(dispatcher: D_2, function: Function0<*>, function1: Function0<*>, navHost: NavHostLambda, changed: Int) {
        caseIndex = 14
        capturedHolder = dispatcher
        capturedFunction = function
        capturedState = function1
        capturedExtra = navHost
    }

    /**
     * The caller supplies the index and must pass arguments in the state, holder, function, extra
     * order that the chosen branch casts back.
     */
    constructor(state: Any?, holder: Any?, function: Any?, extra: Any?, index: Int) {
        caseIndex = index
        capturedState = state
        capturedHolder = holder
        capturedFunction = function
        capturedExtra = extra
    }

    /**
     * Same field layout as the previous constructor; changed is dropped.
     */
    constructor(state: Any?, holder: Any?, function: Any?, extra: Any?, changed: Int, index: Int) {
        caseIndex = index
        capturedState = state
        capturedHolder = holder
        capturedFunction = function
        capturedExtra = extra
    }

    /**
     * Same layout again, but holder is typed as P7.e_2 and function as Function0; changed is
     * dropped.
     */
    constructor(state: Any?, function: Function0<*>, holder: P7.e_2, extra: Any?, changed: Int, index: Int) {
        caseIndex = index
        capturedState = state
        capturedFunction = function
        capturedHolder = holder
        capturedExtra = extra
    }

    /**
     * Fixed to case 12: the snackbar state goes to capturedExtra and the Function0 to
     * capturedFunction.
     */
    constructor(list: List<*>, holder: f8.k_2, snackbarState: f4_2, function: Function0<*>, changed: Int) {
        caseIndex = 12
        capturedState = list
        capturedHolder = holder
        capturedExtra = snackbarState
        capturedFunction = function
    }

    /**
     * Fixed to 15, which has no case of its own and so reaches the else branch; the second
     * Function0 is kept in capturedExtra, and the dispatcher in capturedHolder.
     */
    constructor(viewModel: OnboardingViewModel, function: Function0<*>, function1: Function0<*>, dispatcher: D_2, changed: Int) {
        caseIndex = 15
        capturedState = viewModel
        capturedFunction = function
        capturedExtra = function1
        capturedHolder = dispatcher
    }

    /**
     * composer is cast to k0.m_2 by branches that forward to another composable and to k0.r by
     * branches that drive it directly. Only cases 7, 10 and 11 read changed, as an Int.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = capturedState as SearchPlaceViewModel
                val dispatcher = capturedHolder as D_2
                val onBack = capturedFunction as Function0<Unit>
                val navHost = capturedExtra as NavHostLambda
                SearchComposablesKt.searchScreenWithBack(viewModel, dispatcher, onBack, navHost, composer as k0.m_2, k0.s_2.L(1))
            }
            1 -> {
                val onBack = capturedFunction as Function0<Unit>
                val onDone = capturedState as Function0<Unit>
                val holder = capturedHolder as f8.k_2
                val onRetry = capturedExtra as Function0<Unit>
                AppUtilsKt.setTransitionAlpha(onBack, onDone, holder, onRetry, composer as k0.m_2, k0.s_2.L(1))
            }
            2 -> {
                val text = capturedState as String
                val onClick = capturedFunction as Function0<Unit>
                val holder = capturedHolder as f8.k_2
                val items = capturedExtra as List<*>
                AppUtilsKt.locationsList(text, onClick, holder, items, composer as k0.m_2, k0.s_2.L(1))
            }
            3 -> {
                val modifier = capturedState as Modifier
                val text = capturedHolder as String
                val list = capturedFunction as List<*>
                val holder = capturedExtra as f8.k_2
                AppUtilsKt.settingsSection(modifier, text, list, holder, composer as k0.m_2, k0.s_2.L(1))
            }
            4 -> {
                val count = capturedState as Int?
                val date = capturedHolder as LocalDate
                val onDismiss = capturedFunction as Function0<Unit>
                val holder = capturedExtra as f8.k_2
                // count is nullable and is passed through as is, so a null reaches
                // calendarDatePicker unchanged.
                ForecastScreenKt.calendarDatePicker(count, date, onDismiss, holder, composer as k0.m_2, k0.s_2.L(1))
            }
            5 -> {
                val modifier = capturedState as Modifier
                val sunCycles = capturedHolder as CycleTimesUiModel
                val moonCycles = capturedFunction as MajorMinorUiModel
                val formatter = capturedExtra as ForecastFormatter
                // Unlike most forwarding branches, this one passes L(7) rather than L(1); cases 8
                // and 9 likewise pass their own values.
                ForecastScreenKt.forecastHeader(modifier, sunCycles, moonCycles, formatter, composer as k0.m_2, k0.s_2.L(7))
            }
            6 -> {
                val title = capturedState as String
                val subtitle = capturedHolder as String
                val onClick = capturedFunction as Function0<Unit>
                val onAction = capturedExtra as Function0<Unit>
                AppHelpers.messageDialog(title, subtitle, onClick, onAction, composer as k0.m_2, k0.s_2.L(1))
            }
            7 -> {
                val modifier = capturedState as Modifier
                val state = capturedHolder as a0
                val content = capturedFunction as s0.c_2
                val button = capturedExtra as d_2
                val flags = changed as Int
                val composerImpl = composer as k0.r
                // The call gets flags and 1, plus whether the two low bits differ from 2. For
                // flags = 2 that second argument is false; for flags = 3 it is true. When S
                // returns false, only V() runs and nothing below is emitted.
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    // The value from P() is compared against k0.l_2.a. Only on a match is a new
                    // R1_2 over state created and handed to m0; otherwise the value P() returned
                    // is used as is.
                    var positionCallback = composerImpl.P()
                    val empty = k0.l_2.a
                    if (positionCallback == empty) {
                        positionCallback = R1_2(state, 7)
                        composerImpl.m0(positionCallback)
                    }
                    val modifier1 = X0.y_2.m(modifier, positionCallback as f8.k_2)
                    // Box layout node emitted inline.
                    val measurePolicy = E.p_2.d(y0.c_2.D, true)
                    val hashCode = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val modifier2 = y0.a_2.c(modifier1, composerImpl)
                    val factory = Z0.g_2.b
                    // f0() comes before the node's values are set, and p(true) after the button,
                    // so any step added to this node must stay between these two calls.
                    composerImpl.f0()
                    // Here S is read as a property, not called, and selects k(factory) over p0().
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(measurePolicy, composerImpl, Z0.g_2.f)
                    k0.s_2.H(locals, composerImpl, Z0.g_2.e)
                    // In this branch the hash is always written through k0.s_2.y; case 11 writes
                    // it only under a condition.
                    k0.s_2.y(composerImpl, hashCode, Z0.g_2.g)
                    k0.s_2.D(composerImpl, Z0.g_2.h)
                    k0.s_2.H(modifier2, composerImpl, Z0.g_2.d)
                    content.invoke(composerImpl, 0)
                    // A second cached value, built the same way as positionCallback: a
                    // MutableStateLambda over state is created only when P() yields k0.l_2.a. It
                    // is then passed to the button with 6.
                    var dismiss = composerImpl.P()
                    if (dismiss == empty) {
                        dismiss = MutableStateLambda(state, 12)
                        composerImpl.m0(dismiss)
                    }
                    button.b(dismiss as Function0<*>, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            8 -> {
                val modifier = capturedState as Modifier
                val top = capturedHolder as s0.c_2
                val body = capturedFunction as f8.k_2
                val bottom = capturedExtra as s0.c_2
                ShowcaseScreenKt.showcaseScaffold(modifier, top, body, bottom, composer as k0.m_2, k0.s_2.L(3121))
            }
            9 -> {
                val modifier = capturedState as Modifier
                val onClick = capturedHolder as f8.k_2
                val state = capturedFunction as ca.a_2
                val content = capturedExtra as s0.c_2
                m8.D_2.c(modifier, onClick, state, content, composer as k0.m_2, k0.s_2.L(24577))
            }
            10 -> {
                var colorScheme = capturedState as b0?
                val shapes = capturedHolder as b3_2?
                val typography = capturedFunction as W3_2?
                val content = capturedExtra as s0.c_2
                val flags = changed as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    // Missing theme parts fall back to defaults.
                    if (colorScheme == null) {
                        // Only colorScheme gets a default built here, from a few T_2 values and
                        // zeros. shapes falls back to Z2_2.a and typography to a new W3_2 in the
                        // call below, and a new s5_2 is made on every run.
                        colorScheme = c0.e(
                            0L, 0L, 0L, T_2.y, 0L, 0L, 0L, 0L, T_2.E, 0L, 0L, 0L, T_2.K, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, T_2.c, 0L, 0L, 0L, -33558793,
                        )
                    }
                    s2_2.b(colorScheme, shapes ?: Z2_2.a, typography ?: W3_2(), s5_2(), content, composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }
            11 -> {
                val state = capturedState as a0
                val colors = capturedHolder as T4_2
                val binding = capturedFunction as v0_2
                val content = capturedExtra as Function2<Any?, Any?, Any?>
                val flags = changed as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
                    // The modifier chain starts from y0.p_2.a tagged with the string Container.
                    // J_2 is then applied on top through D0.h_2.e.
                    val modifier = X0.y_2.l(y0.p_2.a, "Container")
                    val shape = P0_2.d(colors)
                    // state::value is a property reference, so J_2 receives a way to read the
                    // value instead of the value read at this point.
                    val modifier1 = D0.h_2.e(modifier, J_2(state::value, binding, shape, 22))
                    // Box layout node emitted inline.
                    val measurePolicy = E.p_2.d(y0.c_2.D, true)
                    val hashCode = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val modifier2 = y0.a_2.c(modifier1, composerImpl)
                    val factory = Z0.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(measurePolicy, composerImpl, Z0.g_2.f)
                    k0.s_2.H(locals, composerImpl, Z0.g_2.e)
                    val setHash = Z0.g_2.g
                    // The hash is written only when S is true or P() returns something other than
                    // hashCode. For example, when S is false and P() returns the same hash,
                    // J3.a_2.o is skipped. Unlike case 7, this makes an extra P() read.
                    if (composerImpl.S || composerImpl.P() != hashCode) {
                        J3.a_2.o(hashCode, composerImpl, hashCode, setHash)
                    }
                    k0.s_2.H(modifier2, composerImpl, Z0.g_2.d)
                    content.invoke(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            12 -> {
                val list = capturedState as List<*>
                val holder = capturedHolder as f8.k_2
                val snackbarState = capturedExtra as f4_2
                val onClick = capturedFunction as Function0<Unit>
                LocationSelectionContent(list, holder, snackbarState, onClick, composer as k0.m_2, k0.s_2.L(1))
            }
            13 -> {
                val pin = capturedState as Pin
                val onA = capturedFunction as Function0<Unit>
                val onB = capturedHolder as Function0<Unit>
                val onC = capturedExtra as Function0<Unit>
                PinActions(pin, onA, onB, onC, composer as k0.m_2, k0.s_2.L(1))
            }
            14 -> {
                val dispatcher = capturedHolder as D_2
                val onBack = capturedFunction as Function0<Unit>
                val onDone = capturedState as Function0<Unit>
                val navHost = capturedExtra as NavHostLambda
                LocationSelectionScreen(dispatcher, onBack, onDone, navHost, composer as k0.m_2, k0.s_2.L(1))
            }
            else -> {
                val viewModel = capturedState as OnboardingViewModel
                val onA = capturedFunction as Function0<Unit>
                val onB = capturedExtra as Function0<Unit>
                val dispatcher = capturedHolder as D_2
                OnboardingScreenKt.onboardingScreen(viewModel, onA, onB, dispatcher, composer as k0.m_2, k0.s_2.L(1))
            }
        }
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
