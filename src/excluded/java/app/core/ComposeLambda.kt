/*
 * Dispatches a two-argument call to one of thirty bodies chosen by caseIndex: cases 0 to 28 each
 * have their own branch and every other index falls to the last one. Each body casts the three
 * captured values and the two call arguments to the types it expects, so a capture of the wrong
 * type throws at the cast. Most bodies treat p1 as a composer, and those that also read p2 as an
 * Int test it with masks before they either emit content or call V(). Bodies that build a layout
 * node follow one fixed sequence from f0() to p(true). Every body returns Unit except the
 * measuring body in case 18.
 */
package app.core

import androidx.compose.ui.Modifier
import app.flow.Z4_2
import app.flow.q4_2
import app.flow.s5_2
import app.flow.t5
import kotlin.jvm.internal.Ref

/**
 * Several compose lambdas merged into one class; [caseIndex] selects the body that runs.
 */
class ComposeLambda(val capture1: Any?, val capture2: Any?, val capture3: Any?, val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Takes its arguments in the order arity, caseIndex, then the captures, and passes the
     * captures and caseIndex on in the primary constructor's order.
     */
    constructor(arity: Int, caseIndex: Int, capture1: Any?, capture2: Any?, capture3: Any?) : this(capture1, capture2, capture3, caseIndex)

    /**
     * What p1 and p2 mean depends on the case: p1 may be a Float, a composer or a measure scope,
     * and p2 may be an Int bitmask or constraints. Cases that take only p1 never read p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val ref = capture1 as Ref.FloatRef
                val animatable = capture2 as AnimationController
                val animatable2 = capture3 as ActionEvent
                val value = p1 as Float
                // Works only on the change since the previous call, because ref.element holds the
                // running value. For example, with ref.element at 10 and p1 at 12, the difference
                // 2 goes through animatable.d and h. The outcome then passes through controller.c,
                // g and d.
                val integratedValue = animatable.h(animatable.d(value - ref.element))
                val controller = animatable2.a
                val delta = animatable.d(animatable.g(controller.c(controller.k, integratedValue, 1)))
                // Adding instead of assigning p1 keeps ref.element equal to what the chain
                // returned. If the chain turns the difference 2 into 1.5, ref.element moves from
                // 10 to 11.5, and the next call measures from 11.5.
                ref.element += delta
                Unit
            }

            1 -> {
                val viewModel = capture1 as Ba.s_2
                val navigateToBoard = capture2 as Function0<*>
                val searchPlacesUiState = capture3 as k0.d1_2
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val composerImpl = composer as k0.r
                // The first argument is the low bit of changed, and the second is whether the low
                // two bits differ from 2. For changed = 2 the arguments are 0 and false; for
                // changed = 3 they are 1 and true. When S returns false, the whole body is skipped
                // and V() runs instead.
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    val baseModifier = y0.p_2.a
                    val modifier = E.G0_2.e(baseModifier, 1.0f)
                    val measurePolicy = E.x_2.a(E.h_2.c, y0.c_2.P, composerImpl, 0)
                    // The key hash, the local map and the materialized modifier are taken before
                    // f0(). They are applied only after the node has been created or reused below.
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = y0.a_2.c(modifier, composerImpl)
                    val nodeFactory = Z0.g_2.b
                    composerImpl.f0()
                    // Create the layout node when inserting, otherwise reuse the existing one.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    // The setter order is measure policy, local map, key hash, the D step, then
                    // the modifier. Every case here that builds a node repeats the same order with
                    // the same Z0.g_2 keys.
                    k0.s_2.H(measurePolicy, composerImpl, Z0.g_2.f)
                    k0.s_2.H(localMap, composerImpl, Z0.g_2.e)
                    k0.s_2.y(composerImpl, keyHash, Z0.g_2.g)
                    k0.s_2.D(composerImpl, Z0.g_2.h)
                    k0.s_2.H(materializedModifier, composerImpl, Z0.g_2.d)
                    // The state value is cast to Ba.x_2 twice: here for field a and again further
                    // down for field b. Each cast reads value separately.
                    val inputFieldData = (searchPlacesUiState.value as Ba.x_2).a
                    val instanceChanged = composerImpl.h(viewModel)
                    var processSearchInput = composerImpl.P()
                    // The function reference is rebuilt only when h(viewModel) returns true or P()
                    // hands back the k0.l_2.a marker. Otherwise the object from P() is reused, so
                    // the callback keeps its identity across passes.
                    if (instanceChanged || processSearchInput === k0.l_2.a) {
                        // Binds viewModel to its processSearchValueInput method by name and JVM
                        // descriptor, a method that takes one String and returns void. The result
                        // is later cast to f8.k_2, so Ba.m_2 must be of that type or the cast
                        // throws.
                        val reference = Ba.m_2(
                            1, viewModel, Ba.s_2::class.java, "processSearchValueInput",
                            "processSearchValueInput(Ljava/lang/String;)V", 0, 0
                        )
                        composerImpl.m0(reference)
                        processSearchInput = reference
                    }
                    // The field's modifier chains B with 16f and D with 4f on baseModifier, not on
                    // the fill-width modifier used for the node. navigateToBoard and the cached
                    // input callback are passed through unchanged.
                    Ba.b_2.c(
                        inputFieldData, processSearchInput as f8.k_2,
                        E.b_2.D(E.b_2.B(baseModifier, 16f, 0.0f, 2), 0.0f, 4f, 0.0f, 0.0f, 13),
                        navigateToBoard, null, composerImpl, 384
                    )
                    // The second child reads field b of the same state and fills width again from
                    // baseModifier, with Ba.b_2.c as its content.
                    v.z_2.d(
                        (searchPlacesUiState.value as Ba.x_2).b, E.G0_2.e(baseModifier, 1.0f), null, null, null,
                        Ba.b_2.c, composerImpl, 1573254, 28
                    )
                    // Ends the sequence begun at f0(). Both child calls above sit inside that
                    // span.
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
                Unit
            }

            // Pure forwarding: the three captures and the composer go to g9.b_2.b with a value
            // from k0.s_2.L, and p2 is ignored. Cases 4, 5, 7, 8, 10, 11, 12, 15, 17, 19, 21 to 25
            // and 27 follow the same pattern with other targets.
            2 -> {
                val marker = capture1 as B3.j_2
                val markerState = capture2 as v0.b_2
                val content = capture3 as s0.c_2
                val composer = p1 as k0.m_2
                g9.b_2.b(marker, markerState, content, composer, k0.s_2.L(385))
                Unit
            }

            // Takes a Float in p1 rather than a composer. The Float is packaged with target and
            // marker into a C3.D_2, which t8.y_2.z receives together with scope.
            3 -> {
                val scope = capture1 as t8.w_2
                val target = capture2 as w.j0_2
                val marker = capture3 as B3.j_2
                val value = p1 as Float
                t8.y_2.z(scope, null, C3.D_2(value, target, marker, null), 3)
                Unit
            }

            4 -> {
                val modifier = capture1 as Modifier
                val item = capture2 as Ca.h_2
                val onClick = capture3 as Function0<*>
                val composer = p1 as k0.m_2
                I5.g_2.e(modifier, item, onClick, composer, k0.s_2.L(7))
                Unit
            }

            5 -> {
                val modifier = capture1 as Modifier
                val userPackage = capture2 as Ca.P_2
                val onClick = capture3 as Function0<*>
                val composer = p1 as k0.m_2
                I5.g_2.g(modifier, userPackage, onClick, composer, k0.s_2.L(1))
                Unit
            }

            6 -> {
                val popupState = capture1 as h0.i1_2
                val onSelect = capture2 as f8.k_2
                val onDismiss = capture3 as Function0<*>
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    val title = a.a_2.C(s8.p_2.b.value as h9.J_2, composerImpl)
                    val modifier = E.b_2.D(y0.p_2.a, 0.0f, 0.0f, 8f, 0.0f, 11)
                    // Uses or rather than ||, so f() runs on all three inputs on every pass, even
                    // when the first has already returned true.
                    val inputsChanged = composerImpl.f(popupState) or composerImpl.f(onSelect) or composerImpl.f(onDismiss)
                    var onClick = composerImpl.P()
                    if (inputsChanged || onClick === k0.l_2.a) {
                        // The arguments go in as popupState, onDismiss, onSelect, which is not the
                        // capture order. Keep this order if the call changes.
                        onClick = ComposeAction(popupState, onDismiss, onSelect, 1)
                        composerImpl.m0(onClick)
                    }
                    na.e_2.d(title, onClick as Function0<*>, true, false, modifier, composerImpl, 24960, 8)
                } else {
                    composerImpl.V()
                }
                Unit
            }

            7 -> {
                val startPrediction = capture1 as Function0<*>
                val onEvent = capture2 as f8.k_2
                val state = capture3 as ta.g_2
                val composer = p1 as k0.m_2
                Ea.E_2.h(startPrediction, onEvent, state, composer, k0.s_2.L(1))
                Unit
            }

            8 -> {
                val windUiModel = capture1 as Ma.k_2
                val headingUiModel = capture2 as Ha.b_2
                val modifier = capture3 as Modifier
                val composer = p1 as k0.m_2
                Ea.E_2.m(windUiModel, headingUiModel, modifier, composer, k0.s_2.L(385))
                Unit
            }

            9 -> {
                val message = capture1 as String
                val onAction = capture2 as Function0<*>
                val actionLabel = capture3 as String
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val composerImpl = composer as k0.r
                // Same mask test as case 1. When it passes, a node is built whose measure policy
                // comes from E.x_2.a with 12f and alignment Q. Its modifier applies z with 16f
                // before filling width.
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    val baseModifier = y0.p_2.a
                    val modifier = E.G0_2.e(E.b_2.z(baseModifier, 16f), 1.0f)
                    val horizontalAlignment = y0.c_2.Q
                    val measurePolicy = E.x_2.a(E.h_2.h(12f), horizontalAlignment, composerImpl, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = y0.a_2.c(modifier, composerImpl)
                    val nodeFactory = Z0.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(measurePolicy, composerImpl, Z0.g_2.f)
                    k0.s_2.H(localMap, composerImpl, Z0.g_2.e)
                    k0.s_2.y(composerImpl, keyHash, Z0.g_2.g)
                    k0.s_2.D(composerImpl, Z0.g_2.h)
                    k0.s_2.H(materializedModifier, composerImpl, Z0.g_2.d)
                    // The painter comes from the current value of s8.c_2.o. The icon and the
                    // message both take their colour from field i of the value read for h0.c0.a,
                    // so within one pass they use the same colour.
                    val painter = h9.n_2.a(s8.c_2.o.value as h9.f_2, composerImpl)
                    val iconModifier = E.G0_2.o(baseModifier, 84f)
                    val colorsLocal = h0.c0.a
                    app.flow.T1_2.a(painter, null, iconModifier, (composerImpl.j(colorsLocal) as h0.b0).i, composerImpl, 440, 0)
                    val textStyle = (composerImpl.j(t5.a) as s5_2).j
                    Z4_2.d(
                        message, null, (composerImpl.j(colorsLocal) as h0.b0).i, 0L, null, null, 0L, null, v1.k_2(3), 0L,
                        0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 130042
                    )
                    // The button's label is built by s0.d_2.d from actionLabel through Ca.r under
                    // a fixed integer key. onAction is passed through unchanged, and the button's
                    // modifier applies D with 4f to baseModifier.
                    h0.t_2.b(
                        onAction, E.b_2.D(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13), false, null, null, null, null, null,
                        s0.d_2.d(1771696411, Ca.r(actionLabel, 1), composerImpl), composerImpl, 805306416, 508
                    )
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
                Unit
            }

            10 -> {
                val modifier = capture1 as Modifier
                val cycleTimesUiModel = capture2 as Fa.n_2
                val timeFormat = capture3 as Na.d_2
                val composer = p1 as k0.m_2
                Fa.q_2.a(modifier, cycleTimesUiModel, timeFormat, composer, k0.s_2.L(1))
                Unit
            }

            11 -> {
                val modifier = capture1 as Modifier
                val label = capture2 as String
                val date = capture3 as String
                val composer = p1 as k0.m_2
                Fa.t_2.a(modifier, label, date, composer, k0.s_2.L(1))
                Unit
            }

            12 -> {
                val modifier = capture1 as Modifier
                val title = capture2 as String
                val textStyle = capture3 as k1.S_2
                val composer = p1 as k0.m_2
                Ga.f_2.c(modifier, title, textStyle, composer, k0.s_2.L(1))
                Unit
            }

            13 -> {
                val showAppTopBar = capture1 as Function0<*>
                val updateViewModel = capture2 as Ja.L_2
                val showOnStartUp = capture3 as k0.a0
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    // Both slots are built on each pass through s0.d_2.d, each under its own fixed
                    // key. The confirm slot wraps showAppTopBar, and the dismiss slot combines
                    // updateViewModel with showOnStartUp. Both then go to h0.s_2.f after
                    // Ja.a_2.a_3.
                    val confirmButton = s0.d_2.d(-1589317936, Ba.y_2(2, showAppTopBar), composerImpl)
                    val dismissButton = s0.d_2.d(-1298877113, Ba.j_2(updateViewModel, 8, showOnStartUp), composerImpl)
                    h0.s_2.f(Ja.a_2.a_3, null, confirmButton, dismissButton, 0.0f, null, null, null, composerImpl, 3462, 498)
                } else {
                    composerImpl.V()
                }
                Unit
            }

            14 -> {
                val requester = capture1 as E0.w_2
                val inputFieldData = capture2 as pa.b_2
                val onValueChange = capture3 as f8.k_2
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    // E0.d_2.j attaches requester to a fresh base modifier. inputFieldData and
                    // onValueChange are passed straight through, and the colours come from
                    // Ia.a_2.a.
                    pa.d_2.a(
                        inputFieldData, onValueChange, null, E0.d_2.j(y0.p_2.a, requester), false, 5, false, false, false,
                        Ia.a_2.a(composerImpl), null, null, null, null, 140, composerImpl, 221184, 1572864, 64452
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }

            15 -> {
                val modifier = capture1 as Modifier
                val state = capture2 as Y.h0_2
                val content = capture3 as s0.c_2
                val composer = p1 as k0.m_2
                N.S_2.f(modifier, state, content, composer, k0.s_2.L(385))
                Unit
            }

            16 -> {
                val modifier = capture1 as Modifier
                val isClicked = capture2 as k0.a0
                val content = capture3 as s0.c_2
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    // Unlike the other cached callbacks, this one is checked only against the
                    // k0.l_2.a marker and no input is compared. Once stored, the same
                    // ComposeCallback is reused on every later pass.
                    var onPositioned = composerImpl.P()
                    if (onPositioned === k0.l_2.a) {
                        onPositioned = ComposeCallback(isClicked, 5)
                        composerImpl.m0(onPositioned)
                    }
                    // The callback is added before the modifier is materialized, so the node's
                    // modifier includes it. The measure policy comes from E.p_2.d with alignment D
                    // and true.
                    val positionedModifier = X0.y_2.m(modifier, onPositioned as f8.k_2)
                    val measurePolicy = E.p_2.d(y0.c_2.D, true)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = y0.a_2.c(positionedModifier, composerImpl)
                    val nodeFactory = Z0.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(measurePolicy, composerImpl, Z0.g_2.f)
                    k0.s_2.H(localMap, composerImpl, Z0.g_2.e)
                    k0.s_2.y(composerImpl, keyHash, Z0.g_2.g)
                    k0.s_2.D(composerImpl, Z0.g_2.h)
                    k0.s_2.H(materializedModifier, composerImpl, Z0.g_2.d)
                    // content is placed inside the node through J3.a_2.p with 0 and true.
                    J3.a_2.p(0, content, composerImpl, true)
                } else {
                    composerImpl.V()
                }
                Unit
            }

            17 -> {
                val revealValue = capture1 as Z.Q_2
                val backContent = capture2 as s0.c_2
                val frontContent = capture3 as s0.c_2
                val composer = p1 as k0.m_2
                Z.O_2.a(revealValue, backContent, frontContent, composer, k0.s_2.L(1))
                Unit
            }

            // Runs as a measure function: p1 is the measure scope and p2 the incoming constraints.
            // The result of scope.y becomes the return value instead of Unit.
            18 -> {
                val backContent = capture1 as s0.c_2
                val constraintsTransform = capture2 as f8.k_2
                val frontContent = capture3 as s0.c_2
                val scope = p1 as X0.q0_2
                val constraints = p2 as w1.a_2
                // The back layer is measured first; its height is handed to the front layer.
                val backPlaceable = (Q7.l_2.o0(scope.l(Z.s_2.Back, backContent)) as X0.N_2)
                    .C((constraintsTransform.invoke(constraints) as w1.a_2).a)
                // Only the back layer's E reaches the front layer. Ga.c_2 wraps frontContent
                // together with the original constraints and that value, and the wrapper is
                // measured under the Front key.
                val backHeight = backPlaceable.E
                val frontLayer = Z.s_2.Front
                val frontBody = Ga.c_2(frontContent, constraints, backHeight)
                val measurables = scope.l(frontLayer, s0.c_2(frontBody, true, -344317043))
                val placeables = ArrayList<Any?>(measurables.size)
                val measurableCount = measurables.size
                // Each front measurable is measured with the untransformed constraints, whereas
                // the back layer was measured with the transformed ones.
                for (index in 0 until measurableCount) {
                    placeables.add((measurables[index] as X0.N_2).C(constraints.a))
                }
                // Width starts as the larger of j on the constraints and the back layer's D, then
                // grows to any wider front placeable. Example: j gives 0, the back is 300 and the
                // fronts are 200 and 350, so width is 350. Height works the same way with i and E:
                // 0, 120, 80 and 100 give 120.
                var width = Math.max(w1.a_2.j(constraints.a), backPlaceable.D)
                var height = Math.max(w1.a_2.i(constraints.a), backPlaceable.E)
                val placeableCount = placeables.size
                for (index in 0 until placeableCount) {
                    val placeable = placeables[index] as X0.f0_2
                    width = Math.max(width, placeable.D)
                    height = Math.max(height, placeable.E)
                }
                // Z.x_2 holds the back placeable and the front list, so placement uses the same
                // objects that were measured above. Q7.r.D is the third argument of y.
                val placement = Z.x_2(backPlaceable, 1, placeables)
                scope.y(width, height, Q7.r.D, placement)
            }

            19 -> {
                val source = capture1 as w8.b0
                val keys = capture2 as Array<Any?>
                val content = capture3 as Function2<*, *, *>
                val composer = p1 as k0.m_2
                fa.a_2.e(source, keys, content, composer, k0.s_2.L(1))
                Unit
            }

            // popupState is read through b() and a(). These go to h0.o0_2.a.a together with
            // popupColors, a base modifier padded by h0.h1_2.f, and field c of popupDefaults.
            20 -> {
                val popupState = capture1 as h0.i1_2
                val popupColors = capture2 as h0.s0_2
                val popupDefaults = capture3 as h0.l0_2
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    h0.o0_2.a.a(
                        popupState.b(), popupState.a(), popupColors, E.b_2.y(y0.p_2.a, h0.h1_2.f), popupDefaults.c,
                        composerImpl, 199680
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }

            21 -> {
                val state = capture1 as q4_2
                val modifier = capture2 as Modifier
                val content = capture3 as f8.o_2
                val composer = p1 as k0.m_2
                h0.t_2.l(state, modifier, content, composer, k0.s_2.L(1))
                Unit
            }

            22 -> {
                val lifecycle = capture1 as androidx.lifecycle.A_2
                val onEvent = capture2 as f8.k_2
                val onAction = capture3 as Function0<*>
                val composer = p1 as k0.m_2
                i0.i_2.b(lifecycle, onEvent, onAction, composer, k0.s_2.L(1))
                Unit
            }

            23 -> {
                val host = capture1 as k.c_2
                val config = capture2 as A5.g_2
                val modifier = capture3 as Modifier
                val composer = p1 as k0.m_2
                ka.f_2.b(host, config, modifier, composer, k0.s_2.L(1))
                Unit
            }

            24 -> {
                val text = capture1 as String
                val onChange = capture2 as f8.k_2
                val modifier = capture3 as Modifier
                val composer = p1 as k0.m_2
                ma.n_2.g(text, onChange, modifier, composer, k0.s_2.L(385))
                Unit
            }

            25 -> {
                val option = capture1 as ma.o_2
                val onChange = capture2 as f8.k_2
                val modifier = capture3 as Modifier
                val composer = p1 as k0.m_2
                ma.n_2.e(option, onChange, modifier, composer, k0.s_2.L(385))
                Unit
            }

            26 -> {
                val inputFieldData = capture1 as pa.b_2
                val text = capture2 as String
                // Declared as k0.d1_2 although cast from k0.a0, so only its value property is used
                // here.
                val isHint: k0.d1_2 = capture3 as k0.a0
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    val colour: Long
                    // The colour from field s of the value read for h0.c0.a is used only when
                    // isHint is false and inputFieldData.a is empty. For example, isHint false
                    // with "" takes that branch, while "abc" or isHint true falls to G0.v_2.j.
                    if (!(isHint.value as Boolean) && inputFieldData.a.length <= 0) {
                        // Each branch opens its own b0 key and closes it with p(false), so both
                        // paths stay balanced. The two branches use different keys.
                        composerImpl.b0(-1413532574)
                        colour = (composerImpl.j(h0.c0.a) as h0.b0).s
                        composerImpl.p(false)
                    } else {
                        composerImpl.b0(-1413587909)
                        composerImpl.p(false)
                        colour = G0.v_2.j
                    }
                    Z4_2.d(
                        text, null, colour, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.j(t5.a) as s5_2).o, composerImpl, 0, 0, 131066
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }

            27 -> {
                val icon = capture1 as M0.f_2
                val label = capture2 as String
                val onClick = capture3 as Function0<*>
                val composer = p1 as k0.m_2
                qa.d_2.c(icon, label, onClick, composer, k0.s_2.L(1))
                Unit
            }

            28 -> {
                val uiState = capture1 as k0.a0
                val onBack = capture2 as Function0<*>
                val viewModel = capture3 as app.location2.D_2
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    // Same node sequence as case 1, with the modifier filling width at 1.0f from a
                    // fresh base.
                    val modifier = E.G0_2.e(y0.p_2.a, 1.0f)
                    val measurePolicy = E.x_2.a(E.h_2.c, y0.c_2.P, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = y0.a_2.c(modifier, composerImpl)
                    val nodeFactory = Z0.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(measurePolicy, composerImpl, Z0.g_2.f)
                    k0.s_2.H(localMap, composerImpl, Z0.g_2.e)
                    k0.s_2.y(composerImpl, keyHash, Z0.g_2.g)
                    k0.s_2.D(composerImpl, Z0.g_2.h)
                    k0.s_2.H(materializedModifier, composerImpl, Z0.g_2.d)
                    // Three slot contents are built under distinct fixed keys: one from uiState,
                    // one wrapping onBack, and one from viewModel through ComposeContent with
                    // index 21.
                    h0.s_2.d(
                        s0.d_2.d(744852364, Da.e_2(uiState, 3), composerImpl), null,
                        s0.d_2.d(593175242, Ba.y_2(5, onBack), composerImpl),
                        s0.d_2.d(-600230975, ComposeContent(21, viewModel), composerImpl), 0.0f, null, null, null,
                        composerImpl, 3462
                    )
                    // The second v.z_2.c call comes after p(true), so it is outside the span
                    // opened by f0(). It receives true only when field b of the state is an
                    // la.i_2.
                    composerImpl.p(true)
                    val loadingState = (uiState.value as ra.r).b
                    v.z_2.c(loadingState is la.i_2, null, null, null, null, ra.b_2.b, composerImpl, 196608, 30)
                } else {
                    composerImpl.V()
                }
                Unit
            }

            else -> {
                // Runs for any caseIndex outside 0 to 28, including negative ones. Such an index
                // reaches this body and throws at the first cast if the captures have other types.
                val revealState = capture1 as Z.P_2
                val viewModel = capture2 as app.location2.D_2
                val uiState: k0.d1_2 = capture3 as k0.a0
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val composerImpl = composer as k0.r
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    // b() is called twice, and both results go to ra.q_2.e as separate reads
                    // rather than one reused value.
                    val revealed = revealState.b()
                    val savedLocations = (uiState.value as ra.r).h
                    val revealedAgain = revealState.b()
                    val emptyMarker = k0.l_2.a

                    // Five callbacks follow in a fixed order, each rebuilt only when its checked
                    // inputs report a change or P() yields emptyMarker. The pin, delete and edit
                    // references bind one-argument methods of viewModel by name and descriptor.
                    val pinClickChanged = composerImpl.h(viewModel)
                    var onPinClick = composerImpl.P()
                    if (pinClickChanged || onPinClick === emptyMarker) {
                        val reference = Ba.m_2(
                            1, viewModel, app.location2.D_2::class.java, "processSavedLocationPinClick",
                            "processSavedLocationPinClick(Ltr/ralsavex/ui/location_selection/model/PinUiModel;)V",
                            0, 23
                        )
                        composerImpl.m0(reference)
                        onPinClick = reference
                    }
                    val pinClick = onPinClick as f8.k_2

                    // Uses or, so both h(viewModel) and f(revealState) run. Unlike the method
                    // references, the dismiss callback depends on revealState as well as
                    // viewModel.
                    val dismissChanged = composerImpl.h(viewModel) or composerImpl.f(revealState)
                    var onDismiss = composerImpl.P()
                    if (dismissChanged || onDismiss === emptyMarker) {
                        onDismiss = i0.a_2(viewModel, 12, revealState)
                        composerImpl.m0(onDismiss)
                    }
                    val dismiss = onDismiss as Function0<*>

                    val deleteChanged = composerImpl.h(viewModel)
                    var onDelete = composerImpl.P()
                    if (deleteChanged || onDelete === emptyMarker) {
                        val reference = Ba.m_2(
                            1, viewModel, app.location2.D_2::class.java, "showDeleteSavedLocationDialog",
                            "showDeleteSavedLocationDialog(Ltr/ralsavex/ui/location_selection/model/PinUiModel;)V",
                            0, 24
                        )
                        composerImpl.m0(reference)
                        onDelete = reference
                    }
                    val delete = onDelete as f8.k_2

                    val editChanged = composerImpl.h(viewModel)
                    var onEdit = composerImpl.P()
                    if (editChanged || onEdit === emptyMarker) {
                        val reference = Ba.m_2(
                            1, viewModel, app.location2.D_2::class.java, "showEditSavedLocationDialog",
                            "showEditSavedLocationDialog(Ltr/ralsavex/ui/location_selection/model/PinUiModel;)V",
                            0, 25
                        )
                        composerImpl.m0(reference)
                        onEdit = reference
                    }
                    val edit = onEdit as f8.k_2

                    // Share and save bind no-argument methods through Ja.q_2 with descriptor ()V,
                    // so they are cast to Function0 rather than f8.k_2.
                    val shareChanged = composerImpl.h(viewModel)
                    var onShare = composerImpl.P()
                    if (shareChanged || onShare === emptyMarker) {
                        val reference = Ja.q_2(0, viewModel, app.location2.D_2::class.java, "shareLocation", "shareLocation()V", 0, 14)
                        composerImpl.m0(reference)
                        onShare = reference
                    }
                    val share = onShare as Function0<*>

                    val saveChanged = composerImpl.h(viewModel)
                    var onSave = composerImpl.P()
                    if (saveChanged || onSave === emptyMarker) {
                        val reference = Ja.q_2(
                            0, viewModel, app.location2.D_2::class.java, "showSaveLocationSheet",
                            "showSaveLocationSheet()V", 0, 15
                        )
                        composerImpl.m0(reference)
                        onSave = reference
                    }
                    // The final flag is true only when revealState.c.d holds Z.Q_2.Concealed;
                    // every other value passes false.
                    ra.q_2.e(
                        revealed, savedLocations, revealedAgain, pinClick, dismiss, delete, edit, share,
                        onSave as Function0<*>, revealState.c.d.value == Z.Q_2.Concealed, composerImpl, 0
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }
        }
    }
}
