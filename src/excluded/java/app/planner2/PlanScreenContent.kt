/*
 * Holds five composable bodies behind one three-argument function type, so one class can serve
 * several call sites. The constructor's three values are the inputs each body captures, and index
 * picks the body. The arguments of invoke carry the receiver or parameter, the composer and the
 * changed flags. Each body works out from the changed bits whether to do its work, and falls back
 * to composerImpl.V() when it does not. Lambdas and holders built inside a body are reused across
 * calls unless one of their keys reports a change. swipeableCard creates another instance with
 * index 4 to supply its swipe background.
 */
package app.planner2

import A.g0_2
import A2.U_2
import E.B0_2
import E.D0_2
import E.G0_2
import E.v0_2
import X0.O_2
import Y.k0_2
import Z.c0
import Z.j0_2
import Z.l0_2
import Z.m0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import app.components.SwipeIcons
import app.components.SwipeRowParts
import app.data.local.db.dto.PlanUiModel
import app.data.local.db.dto.TodoUiModel
import app.home.BottomNavItem
import app.home.BottomNavItemContent
import app.home.PlansUiState
import app.pins.Pin
import app.theme.AppColors
import app.flow.F4_2
import app.flow.G4
import app.flow.H4
import app.flow.I2_2
import app.flow.b0
import app.flow.c4_2
import app.flow.d3_2
import app.flow.j3_2
import app.flow.l1_2
import k0.a0
import k0.d1_2
import k0.e1_2
import k0.o0_2
import w.I0_2

/**
 * Composable lambda bodies that share one class; [index] selects which body [invoke] runs.
 */
class PlanScreenContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val index: Int
) : (Any?, Any?, Any?) -> kotlin.Unit {
  /**
   * Runs the body selected by [index] with its receiver or parameter, the composer and the
   * changed flags.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    // Indices 0 to 3 each name a body. Any other value, including the 4 that swipeableCard passes,
    // runs swipeBackground.
    return when (index) {
      0 -> {
        planListContent(p1, p2, p3)
      }
      1 -> {
        animatedEntryContent(p1, p2, p3)
      }
      2 -> {
        bottomBarItems(p1, p2, p3)
      }
      3 -> {
        swipeableCard(p1, p2, p3)
      }
      else -> {
        swipeBackground(p1, p2, p3)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun planListContent(p1: Any?, p2: Any?, p3: Any?) {
    // Every composerImpl.P() result is compared by identity with this value. A match means nothing
    // is stored yet, so the body builds a fresh value and hands it to m0.
    val empty = k0.l_2.a
    val viewModel = first as PlannerViewModel
    val listState = second as G.x_2
    val uiState: d1_2 = third as a0
    val paddingValues = p1 as v0_2
    val composer = p2 as k0.m_2
    var changed = p3 as Int
    // Bits 2 and 4 record the parameter's state. If neither is set, f(paddingValues) fills them
    // in: true gives 4 and false gives 2. Example: changed 0 with f true becomes 4.
    if ((changed and 6) == 0) {
      changed = changed or if ((composer as k0.r).f(paddingValues)) 4 else 2
    }
    // Only the combination 0x12 in the masked bits, meaning bit 2 and bit 16 set with bit 1 clear,
    // yields false. Example: 4 and 0x13 is 0, so the body runs; 0x12 and 0x13 is 18, so S is asked
    // with false.
    val parametersChanged = (changed and 0x13) != 18
    val composerImpl = composer as k0.r
    if (composerImpl.S(changed and 1, parametersChanged)) {
      val topPadding = paddingValues.d()
      // Only the top edge takes padding from the scaffold values. The other three edges get 0f.
      val modifier: Modifier = E.b_2.D(y0.p_2.a, 0f, topPadding, 0f, 0f, 13)
      val state = uiState.value as PlansUiState

      // Each of the seven PlannerViewModel references follows the same pattern. It is kept while
      // h(viewModel) is false and a value is stored, and rebuilt otherwise, so a new view model
      // replaces all seven together.
      val addTodoChanged = composerImpl.h(viewModel)
      var onAddTodoClick = composerImpl.P()
      if (addTodoChanged || onAddTodoClick === empty) {
        onAddTodoClick = viewModel::onAddTodoClick
        composerImpl.m0(onAddTodoClick)
      }

      val todoCheckedChanged = composerImpl.h(viewModel)
      var onTodoCheckedChange = composerImpl.P()
      if (todoCheckedChanged || onTodoCheckedChange === empty) {
        onTodoCheckedChange = viewModel::onTodoCheckedChange
        composerImpl.m0(onTodoCheckedChange)
      }

      val deletePlanChanged = composerImpl.h(viewModel)
      var onDeletePlanClick = composerImpl.P()
      if (deletePlanChanged || onDeletePlanClick === empty) {
        onDeletePlanClick = viewModel::onDeletePlanClick
        composerImpl.m0(onDeletePlanClick)
      }

      val deleteTodoChanged = composerImpl.h(viewModel)
      var onDeleteTodoClick = composerImpl.P()
      if (deleteTodoChanged || onDeleteTodoClick === empty) {
        onDeleteTodoClick = viewModel::onDeleteTodoClick
        composerImpl.m0(onDeleteTodoClick)
      }

      val editPlanChanged = composerImpl.h(viewModel)
      var onEditPlanClick = composerImpl.P()
      if (editPlanChanged || onEditPlanClick === empty) {
        onEditPlanClick = viewModel::onEditPlanClick
        composerImpl.m0(onEditPlanClick)
      }

      val editTodoChanged = composerImpl.h(viewModel)
      var onEditTodoClick = composerImpl.P()
      if (editTodoChanged || onEditTodoClick === empty) {
        onEditTodoClick = viewModel::onEditTodoClick
        composerImpl.m0(onEditTodoClick)
      }

      val expandToggleChanged = composerImpl.h(viewModel)
      var onPlanExpandToggle = composerImpl.P()
      if (expandToggleChanged || onPlanExpandToggle === empty) {
        onPlanExpandToggle = viewModel::onPlanExpandToggle
        composerImpl.m0(onPlanExpandToggle)
      }

      // The list state captured in second passes through unchanged, and 0 is given as PlanList's
      // flags.
      PlanList(
          modifier,
          state,
          onAddTodoClick as (PlanUiModel) -> Unit,
          onTodoCheckedChange as (String, TodoUiModel, Boolean) -> Unit,
          listState,
          onDeletePlanClick as (PlanUiModel) -> Unit,
          onDeleteTodoClick as (PlanUiModel, TodoUiModel) -> Unit,
          onEditPlanClick as (PlanUiModel) -> Unit,
          onEditTodoClick as (PlanUiModel, TodoUiModel) -> Unit,
          onPlanExpandToggle as (PlanUiModel, Boolean) -> Unit,
          composerImpl,
          0)
    } else {
      composerImpl.V()
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun animatedEntryContent(p1: Any?, p2: Any?, p3: Any?) {
    val empty = k0.l_2.a
    // Only the size of y1.a_2.a(entries) is used below, to choose the start delay.
    val entries = first as ArrayList<*>
    val transitionState = second as c0
    val tag = third as String
    val content = p1 as Function2<Any?, Any?, Any?>
    val composer = p2 as k0.m_2
    var changed = p3 as Int
    if ((changed and 6) == 0) {
      changed = changed or if ((composer as k0.r).h(content)) 4 else 2
    }
    val parametersChanged = (changed and 0x13) != 18
    val composerImpl = composer as k0.r
    if (composerImpl.S(changed and 1, parametersChanged)) {
      // The animations start without delay only when there is exactly one entry
      val delay = if (y1.a_2.a(entries).size != 1) 75 else 0
      // Example: three entries give a delay of 75 and one entry gives 0. Alpha and scale specs
      // share the duration 150 and the same delay but take different w.B_2 values.
      val alphaSpec = I0_2(150, delay, w.B_2.c)
      // The finish callback is keyed on null and transitionState. It is rebuilt by W.p_2 only when
      // transitionState changes or nothing is stored.
      val onFinishedChanged = composerImpl.h(null) or composerImpl.h(transitionState)
      var onFinished = composerImpl.P()
      if (onFinishedChanged || onFinished === empty) {
        onFinished = W.p_2(6, transitionState)
        composerImpl.m0(onFinished)
      }
      val onFinishedCallback = onFinished as () -> Unit
      var alphaHolder = composerImpl.P()
      // The alpha holder has no keys, so its starting value 0f is created once and kept across
      // later calls.
      if (alphaHolder === empty) {
        alphaHolder = w.d_2.a(0f)
        composerImpl.m0(alphaHolder)
      }
      val alpha = alphaHolder as w.c_2
      val alphaEffectChanged = composerImpl.h(alpha) or composerImpl.g(true) or
          composerImpl.h(alphaSpec) or composerImpl.f(onFinishedCallback)
      var alphaEffect = composerImpl.P()
      if (alphaEffectChanged || alphaEffect === empty) {
        // Only the alpha effect receives onFinishedCallback. The scale effect built below has no
        // such argument.
        alphaEffect = l0_2(alpha, true, alphaSpec, onFinishedCallback, null)
        composerImpl.m0(alphaEffect)
      }
      k0.s_2.g(true, composerImpl, alphaEffect as Function2<Any?, Any?, Any?>)
      val alphaValue = alpha.c

      val scaleSpec = I0_2(150, delay, w.B_2.a)
      var scaleHolder = composerImpl.P()
      if (scaleHolder === empty) {
        // Scale starts at 0.8f and, like alpha, is created only when the stored value is empty.
        scaleHolder = w.d_2.a(0.8f)
        composerImpl.m0(scaleHolder)
      }
      val scale = scaleHolder as w.c_2
      val scaleEffectChanged =
          composerImpl.h(scale) or composerImpl.g(true) or composerImpl.h(scaleSpec)
      var scaleEffect = composerImpl.P()
      if (scaleEffectChanged || scaleEffect === empty) {
        scaleEffect = m0_2(scale, true, scaleSpec, null)
        composerImpl.m0(scaleEffect)
      }
      k0.s_2.g(true, composerImpl, scaleEffect as Function2<Any?, Any?, Any?>)
      val scaleValue = scale.c

      // scaleX and scaleY read the same value, so the content is scaled equally on both axes.
      val scaleX = (scaleValue.E.value as Number).toFloat()
      val scaleY = (scaleValue.E.value as Number).toFloat()
      val alphaFraction = (alphaValue.E.value as Number).toFloat()
      val modifier: Modifier =
          G0.D_2.u(y0.p_2.a, scaleX, scaleY, alphaFraction, 0f, 0f, 0L, null, 131064)
      val tagChanged = composerImpl.g(true) or composerImpl.f(tag)
      val semanticsChanged = composerImpl.h(null) or tagChanged
      var semantics = composerImpl.P()
      if (semanticsChanged || semantics === empty) {
        // The semantics block is keyed on true and tag, so a new tag rebuilds it.
        semantics = j0_2(0, tag, true)
        composerImpl.m0(semantics)
      }
      val semanticsModifier: Modifier =
          h1.p_2.a(modifier, false, semantics as (Any?) -> Unit)

      // The layout node steps run in a fixed order: f0, then k(factory) or p0 depending on
      // composerImpl.S. Next come the measure policy, local map, key hash and modifier, each
      // paired with its own Z0.g_2 field, and only after that the content and p(true).
      val measurePolicy: O_2 = E.p_2.d(y0.c_2.D, false)
      val keyHash = composerImpl.T.hashCode()
      val localMap: o0_2 = composerImpl.l()
      val materialized: Modifier = y0.a_2.c(semanticsModifier, composerImpl)
      val factory = Z0.g_2.b
      composerImpl.f0()
      if (composerImpl.S) {
        composerImpl.k(factory)
      } else {
        composerImpl.p0()
      }
      k0.s_2.H(measurePolicy, composerImpl, Z0.g_2.f)
      k0.s_2.H(localMap, composerImpl, Z0.g_2.e)
      val setKeyHash = Z0.g_2.g
      // The key hash is passed on only when composerImpl.S is true or the stored value differs
      // from keyHash.
      if (composerImpl.S || composerImpl.P() != keyHash) {
        J3.a_2.o(keyHash, composerImpl, keyHash, setKeyHash)
      }
      k0.s_2.H(materialized, composerImpl, Z0.g_2.d)
      // Only the low bits of changed, masked with 0xe, reach the content lambda, so it sees its
      // own parameter state.
      content.invoke(composerImpl, changed and 0xe)
      composerImpl.p(true)
    } else {
      composerImpl.V()
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun bottomBarItems(p1: Any?, p2: Any?, p3: Any?) {
    val empty = k0.l_2.a
    val items = first as List<*>
    // A null destination is allowed and leaves every item unselected.
    val currentDestination = second as B3.x_2?
    val navController = third as B3.D_2
    val rowScope = p1 as RowScope
    val composer = p2 as k0.m_2
    var changed = p3 as Int
    if ((changed and 6) == 0) {
      // Same rule as the other bodies, written inverted: f true adds 4 and f false adds 2.
      changed = changed or if (!(composer as k0.r).f(rowScope)) 2 else 4
    }
    val parametersChanged = (changed and 0x13) != 18
    val composerImpl = composer as k0.r
    if (composerImpl.S(changed and 1, parametersChanged)) {
      for (element in items) {
        val item = element as BottomNavItem
        // An item is selected when its route is in the current destination's hierarchy
        var selected = false
        // The hierarchy loop stops at the first matching destination, so at most one comparison
        // succeeds per item.
        if (currentDestination != null) {
          B3.x_2.H
          val hierarchy = a.a_2.q(currentDestination).iterator()
          while (hierarchy.hasNext()) {
            val destination = hierarchy.next() as B3.x_2
            B3.x_2.H
            val routeClass = item.route::class
            // A value derived from the class of item.route is compared with destination.E.b. Only
            // the route's class takes part, not its field values.
            if (F3.d_2.b(I5.g_2.J(routeClass)) == destination.E.b) {
              selected = true
              break
            }
          }
        }

        val colorSchemeLocal: e1_2 = h0.c0.a
        var selectedTextColor = (composerImpl.j(colorSchemeLocal) as b0).h
        val unspecified = G0.v_2.j
        val defaults: d3_2 = h0.t_2.v(composerImpl.j(colorSchemeLocal) as b0)
        // Every slot except selected text takes unspecified unless it equals 16L, in which case
        // the matching field of the d3_2 defaults is used.
        val selectedIconColor = if (unspecified != 16L) unspecified else defaults.a
        // Selected text color starts from the color scheme's h field and falls back to defaults.b
        // only when that field equals 16L.
        if (selectedTextColor == 16L) {
          selectedTextColor = defaults.b
        }
        val selectedIndicatorColor = if (unspecified != 16L) unspecified else defaults.c
        val unselectedIconColor = if (unspecified != 16L) unspecified else defaults.d
        val unselectedTextColor = if (unspecified != 16L) unspecified else defaults.e
        val disabledIconColor = if (unspecified != 16L) unspecified else defaults.f
        val disabledTextColor = if (unspecified != 16L) unspecified else defaults.g
        val colors = d3_2(
            selectedIconColor,
            selectedTextColor,
            selectedIndicatorColor,
            unselectedIconColor,
            unselectedTextColor,
            disabledIconColor,
            disabledTextColor)

        // The click lambda is keyed on navController, the item and the whole items list, so
        // replacing the list rebuilds every item's click handler.
        val clickKeysChanged =
            composerImpl.h(navController) or composerImpl.h(item) or composerImpl.h(items)
        var onClick = composerImpl.P()
        if (clickKeysChanged || onClick === empty) {
          onClick = A.K_2(navController, item, items, 16)
          composerImpl.m0(onClick)
        }
        // The two content lambdas wrap BottomNavItemContent with index 0 and 1 under fixed keys.
        // The flags combine the row scope bits, changed and 0xe, with the constant 0x180c00.
        j3_2.a(
            rowScope,
            selected,
            onClick as () -> Unit,
            s0.d_2.d(1717467847, BottomNavItemContent(item, 0), composerImpl),
            null,
            false,
            s0.d_2.d(1891414666, BottomNavItemContent(item, 1), composerImpl),
            false,
            colors,
            composerImpl,
            (changed and 0xe) or 0x180c00)
      }
    } else {
      composerImpl.V()
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun swipeableCard(p1: Any?, p2: Any?, p3: Any?) {
    val empty = k0.l_2.a
    val onEditClick = first as () -> Unit
    val onDeleteClick = second as () -> Unit
    val pin = third as Pin
    p1 as ColumnScope
    val composer = p2 as k0.m_2
    val changed = p3 as Int
    // Example: changed 16 gives 16, so S is asked with false; changed 17 gives 17, and the body
    // runs.
    val parametersChanged = (changed and 0x11) != 16
    val composerImpl = composer as k0.r
    if (composerImpl.S(changed and 1, parametersChanged)) {
      // The confirm lambda is keyed on both callbacks, so replacing either rebuilds it and,
      // through the keys below, the state factory.
      val callbacksChanged = composerImpl.f(onEditClick) or composerImpl.f(onDeleteClick)
      var confirmValueChange = composerImpl.P()
      if (callbacksChanged || confirmValueChange === empty) {
        confirmValueChange = k0_2(onEditClick, onDeleteClick, 1)
        composerImpl.m0(confirmValueChange)
      }
      val onConfirmValueChange = confirmValueChange as (H4) -> Boolean
      var threshold = composerImpl.P()
      // The threshold lambda has no keys and is created once per call site.
      if (threshold === empty) {
        threshold = o4.b_2(15)
        composerImpl.m0(threshold)
      }
      val positionalThreshold = threshold as (Float) -> Float
      F4_2.a
      // The dismiss state starts in Settled, so neither icon shows until a swipe changes the
      // value.
      val initialValue = H4.Settled
      val density = composerImpl.j(a1.k0_2.h) as w1.c_2
      val inputs = emptyArray<Any>()
      val saveState = c4_2(1, 0.toByte())
      val restoreState = A.J_2(density, onConfirmValueChange, positionalThreshold, 23)
      val saver = m1.e_2(saveState, restoreState)
      // The state factory is rebuilt when d(2), the density or the confirm lambda reports a
      // change, while the saver is built fresh on each run.
      val stateKeysChanged =
          composerImpl.d(2) or composerImpl.f(density) or composerImpl.f(onConfirmValueChange)
      var stateFactory = composerImpl.P()
      if (stateKeysChanged || stateFactory === empty) {
        val createState = I2_2(initialValue, density, onConfirmValueChange, positionalThreshold, 2)
        composerImpl.m0(createState)
        stateFactory = createState
      }
      val dismissState =
          v0.j_2.d(inputs, saver, stateFactory as () -> Any?, composerImpl, 0) as G4
      // Both flags read the same value and compare it with different constants, so at most one of
      // them is true.
      val swipingStartToEnd = (dismissState.a.e.value as H4) == H4.StartToEnd
      val swipingEndToStart = (dismissState.a.e.value as H4) == H4.EndToStart
      // Example: while swiping start to end, the start icon's target is 1.5f and the end icon's
      // target stays 1.0f.
      val startIconScale: d1_2 =
          w.g_2.b(if (swipingStartToEnd) 1.5f else 1.0f, null, "", composerImpl, 3072, 22)
      val endIconScale: d1_2 =
          w.g_2.b(if (swipingEndToStart) 1.5f else 1.0f, null, "", composerImpl, 3072, 22)
      F4_2.a(
          dismissState,
          s0.d_2.d(
              -890635939,
              PlanScreenContent(dismissState, startIconScale, endIconScale, 4),
              composerImpl),
          null,
          false,
          false,
          false,
          null,
          s0.d_2.d(-1923893865, g0_2(20, pin), composerImpl),
          composerImpl,
          12582968)
    } else {
      composerImpl.V()
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun swipeBackground(p1: Any?, p2: Any?, p3: Any?) {
    val empty = k0.l_2.a
    val emptyClick = SwipeRowParts.emptyClick
    val dismissState = first as G4
    val startIconScale = second as d1_2
    val endIconScale = third as d1_2
    p1 as RowScope
    val composer = p2 as k0.m_2
    val changed = p3 as Int
    val parametersChanged = (changed and 0x11) != 16
    val composerImpl = composer as k0.r
    if (composerImpl.S(changed and 1, parametersChanged)) {
      val verticalAlignment = y0.c_2.N
      val fillModifier = G0_2.c
      // The background color is chosen by the ordinal of dismissState.a(). Values 0, 1 and 2 each
      // have a branch, and any other ordinal throws U_2.
      val ordinal = dismissState.a().ordinal
      val backgroundColor: Long
      when (ordinal) {
        0 -> {
          // Every branch, including the ones that draw nothing extra, calls b0 with its own number
          // and then p(false), so each path makes a matched pair.
          composerImpl.b0(-1202633946)
          AppColors.swipeStartColor
          backgroundColor = G0.D_2.d(4288602862L)
          composerImpl.p(false)
        }
        1 -> {
          composerImpl.b0(-1202630590)
          backgroundColor = (composerImpl.j(h0.c0.a) as b0).w
          composerImpl.p(false)
        }
        2 -> {
          composerImpl.b0(-1202628088)
          composerImpl.p(false)
          backgroundColor = G0.v_2.j
        }
        else -> {
          composerImpl.b0(-1202637358)
          composerImpl.p(false)
          throw U_2(0)
        }
      }
      // The chosen color is applied to G0_2.c together with the shape G0.D_2.b before the row
      // layout is built.
      val modifier: Modifier = y.y_2.g(fillModifier, backgroundColor, G0.D_2.b)
      val measurePolicy: D0_2 = B0_2.a(E.h_2.a, verticalAlignment, composerImpl, 48)
      val keyHash = composerImpl.T.hashCode()
      val localMap: o0_2 = composerImpl.l()
      val materialized: Modifier = y0.a_2.c(modifier, composerImpl)
      val factory = Z0.g_2.b
      composerImpl.f0()
      if (composerImpl.S) {
        composerImpl.k(factory)
      } else {
        composerImpl.p0()
      }
      k0.s_2.H(measurePolicy, composerImpl, Z0.g_2.f)
      k0.s_2.H(localMap, composerImpl, Z0.g_2.e)
      // Unlike animatedEntryContent, the key hash goes through k0.s_2.y here without a check, and
      // k0.s_2.D is called before the modifier is set.
      k0.s_2.y(composerImpl, keyHash, Z0.g_2.g)
      k0.s_2.D(composerImpl, Z0.g_2.h)
      k0.s_2.H(materialized, composerImpl, Z0.g_2.d)

      val currentValue = dismissState.a()
      val baseModifier = y0.p_2.a
      // The start icon appears only while the value is StartToEnd. Its scale block is keyed on
      // startIconScale and built by l1_2 with tag 3.
      if (currentValue == H4.StartToEnd) {
        composerImpl.b0(575520275)
        val scaleChanged = composerImpl.f(startIconScale)
        var scaleBlock = composerImpl.P()
        if (scaleChanged || scaleBlock === empty) {
          scaleBlock = l1_2(startIconScale, 3)
          composerImpl.m0(scaleBlock)
        }
        h0.t_2.h(
            emptyClick,
            G0.D_2.t(baseModifier, scaleBlock as (Any?) -> Unit),
            false,
            null,
            null,
            SwipeIcons.startToEnd,
            composerImpl,
            1572870,
            60)
        composerImpl.p(false)
      } else {
        composerImpl.b0(576109089)
        composerImpl.p(false)
      }
      // The gap is emitted on every path, whether or not either icon shows.
      SwipeRowParts.Gap(composerImpl, 6)
      // dismissState.a() is read again here rather than reusing currentValue, and EndToStart shows
      // the end icon with scale tag 4.
      if (dismissState.a() == H4.EndToStart) {
        composerImpl.b0(576278752)
        val scaleChanged = composerImpl.f(endIconScale)
        var scaleBlock = composerImpl.P()
        if (scaleChanged || scaleBlock === empty) {
          scaleBlock = l1_2(endIconScale, 4)
          composerImpl.m0(scaleBlock)
        }
        h0.t_2.h(
            emptyClick,
            G0.D_2.t(baseModifier, scaleBlock as (Any?) -> Unit),
            false,
            null,
            null,
            SwipeIcons.endToStart,
            composerImpl,
            1572870,
            60)
        composerImpl.p(false)
      } else {
        composerImpl.b0(576885825)
        composerImpl.p(false)
      }
      // p(true) closes the row opened by f0, after both icon branches.
      composerImpl.p(true)
    } else {
      composerImpl.V()
    }
  }
}
