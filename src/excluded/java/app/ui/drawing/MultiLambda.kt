/*
 * Packs many small callbacks into one class: the kind number chosen at construction selects a
 * branch of invoke. Each branch casts the two captured values and the call argument to its own
 * types. It then writes semantics, places children, registers something and returns a disposal
 * object, draws, updates state, or returns a copied UI state. Branches share nothing beyond the
 * captured values, and kind 11 builds a kind 12 instance to do its drawing.
 */
package app.ui.drawing

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.accessibility.AccessibilityApi33
import app.accessibility.AccessibilityStateListener
import app.accessibility.EdgeHolder
import app.actions.ClickLambda
import app.adapters.ListenerAdapters
import app.animation.AnimatedFloat
import app.animation.AnimatedValue
import app.animation.AnimationEntry
import app.animation.AnimationRegistry
import app.animation.EmptyDisposable
import app.animation.TransitionLaunch
import app.animation.TransitionNode
import app.callbacks.PressCallback
import app.callbacks.ResultCallback
import app.cleanup.ObserverRemoval
import app.composable.ComposableLambda
import app.dispatch.HandlerDispatcher
import app.drawcache.CacheScope
import app.drawcache.DrawBlock
import app.billing.DisposeAction
import app.events.CallbackRegistry
import app.flow.MutableFlow
import app.focus.FocusStateImpl
import app.inputfield.InputFieldData
import app.foundation.EdgePair
import app.foundation.SelectionEdge
import app.functions.ComposerInvoker
import app.location.Coordinate
import app.geometry.PackedSize
import app.graphics.GraphicsFunctions
import app.graphics.LayerScope
import app.graphics.LayerScopeImpl
import app.graphics.OutlineShape
import app.graphics.PackedColor
import app.graphics.ShapeOutline
import app.graphics.ShapePath
import app.graphics.SolidFill
import app.hooks.LifecycleCallback
import app.input.DefaultKeyboardController
import app.input.KeyboardController
import app.layout.ChildPlacement
import app.layout.MeasuredChild
import app.lazy.LazyListScope2
import app.dispatch.ListItemGetter
import app.lazykeys.ArrayContentType
import app.lazykeys.KeyedList
import app.lifecycle.LifecycleObserverLambda
import app.listeners.ValueListener
import app.data.model.LocationInput
import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import app.location2.LocationSelectionUiState
import app.location2.LocationSelectionViewModel
import app.material.ColorSource
import app.material.DatePickerModel
import app.material.IndicatorState
import app.material.ScaleFunctions
import app.material.ScrollBehaviorState
import app.material.SelectableDateRule
import app.material.SizeAnimationSpec
import app.node.DrawNodeScope
import onboarding.OnboardingUiState
import app.paint.PaintScope
import app.ranges.NumberRange
import app.runtime.LoopState
import app.runtime.MutableValue
import app.runtime.RecomposeLoop
import app.runtime.ValueRecorder
import app.runtime.ValueState
import app.semantics.AccessibilityAction
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsProperties
import app.semantics.SemanticsPropertyKeys
import app.semantics.SemanticsReceiver
import app.tasks.PendingBlock
import app.textfield.FieldValue
import app.textlayout.SelectionRange
import app.ui.picker.EntryActions
import app.ui.picker.InputDialogUiState
import app.ui.picker.ListItemContent
import app.ui.picker.TabOption
import app.ui.buttons.UiComponentsKt
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform

/**
 * first and second are captured at construction and read differently for each kind, so every
 * construction site must pass values of the types its kind casts to. A mismatch throws
 * ClassCastException when invoke runs, not at construction.
 */
class MultiLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : ComposerInvoker {

    /**
     * Builds kind 13 with the animation as first and the size state as second; spec is not stored.
     */
    constructor(
        spec: SizeAnimationSpec,
        animation: AnimatedFloat,
        sizeState: MutableValue,
    ) : this(first = animation, kind = 13, second = sizeState)

    /**
     * Builds kind 28 with the transition in first and the scope in second, the reverse of the
     * parameter order.
     */
    constructor(
        coroutineScope: CoroutineScope,
        transition: TransitionNode,
    ) : this(first = transition, kind = 28, second = coroutineScope)

    /**
     * The result depends on the kind: Unit for side-effect branches, a DisposeAction,
     * ObserverRemoval or EmptyDisposable for registration branches, and a new model or copied
     * state for the rest.
     */
    override fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            val model = first as UserPackageUiModel
            val coroutineScope = second as CoroutineScope
            val receiver = scope as SemanticsReceiver
            // A concealed row offers an expand action, and any other value offers a collapse
            // action. Both reuse ConcealedBlock with a different last argument.
            if (model.swipe.current.value == TransactionPrivacy.Concealed) {
                val block = ConcealedBlock(model, coroutineScope, 0)
                receiver.set(SemanticsActionKeys.expand, AccessibilityAction(null, block))
            } else {
                val block = ConcealedBlock(model, coroutineScope, 1)
                receiver.set(SemanticsActionKeys.collapse, AccessibilityAction(null, block))
            }
            Unit
        }

        1 -> {
            val main = first as MeasuredChild
            val others = second as ArrayList<*>
            val placement = scope as ChildPlacement
            // The main child is placed first, then each other child in list order, all at the
            // origin 0, 0.
            ChildPlacement.placeChild(placement, main, 0, 0)
            val size = others.size
            for (i in 0 until size) {
                ChildPlacement.placeChild(placement, others[i] as MeasuredChild, 0, 0)
            }
            Unit
        }

        2 -> {
            val registry = first as CallbackRegistry
            val callback = second as PressCallback
            // Registers the callback and returns a DisposeAction that holds both the registry and
            // this exact callback.
            registry.register(callback)
            DisposeAction(registry, 10, callback)
        }

        3 -> {
            val registry = first as CallbackRegistry
            val callback = second as ResultCallback
            registry.register(callback)
            DisposeAction(registry, 11, callback)
        }

        4 -> {
            val owner = first as LifecycleOwner
            val onEvent = second as Function0<*>
            // Wraps the event lambda in an observer and returns a DisposeAction bound to the same
            // owner and the same observer instance.
            val observer = LifecycleObserverLambda(2, onEvent)
            owner.lifecycle.addObserver(observer)
            DisposeAction(owner, 12, observer)
        }

        5 -> {
            val dateRule = first as SelectableDateRule
            val locale = second as Locale
            val values = scope as List<*>
            // The argument list is read by position: 0 is the selected date and 1 the displayed
            // month, both nullable; 2 and 3 are the year bounds; 4 is the display mode. A shorter
            // list throws.
            val selectedDate = values[0] as Long?
            val displayedMonth = values[1] as Long?
            val yearStart = values[2] as Int
            val yearEnd = values[3] as Int
            // Year bounds 1900 and 2100 give a range from 1900 to 2100 with step 1.
            val yearRange = NumberRange(yearStart, yearEnd, 1)
            val displayMode = values[4] as Int
            DatePickerModel(selectedDate, displayedMonth, yearRange, displayMode, dateRule, locale)
        }

        6 -> {
            val path = first as ShapePath
            val indicator = second as IndicatorState
            val nodeScope = scope as DrawNodeScope
            // Content is drawn before the path, so the indicator fill lands on top of it. The !!
            // on the next line throws if no color animation is set.
            nodeScope.drawContent()
            val colorAnimation = indicator.colorAnimation!!
            val color = (colorAnimation.currentValue() as PackedColor).packed
            nodeScope.drawPathWith(path, SolidFill(color))
            Unit
        }

        7 -> {
            val description = first as String
            val onClick = second as Function0<*>
            val receiver = scope as SemanticsReceiver
            val indexKey = SemanticsPropertyKeys.traversalIndex
            receiver.set(indexKey, 1.0f)
            SemanticsProperties.setDescription(receiver, description)
            val action = ClickLambda(5, onClick)
            receiver.set(SemanticsActionKeys.onClick, AccessibilityAction(null, action))
            Unit
        }

        8 -> {
            val behavior = first as ScrollBehaviorState
            val scaleAnimation = second as AnimatedValue
            val layer = scope as LayerScope
            val offset = behavior.state.heightOffset.floatValue()
            // The layer size holds the height in its low 32 bits as raw float bits.
            val height = Float.fromBits(((layer as LayerScopeImpl).size and 0xffffffffL).toInt())
            // Skips the transform when the offset or height is NaN or the height is zero, which
            // keeps the division below defined.
            if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                val fraction = (scaleAnimation.currentValue() as Number).toFloat()
                val scaleX = ScaleFunctions.scaleX(layer, fraction)
                val layerImpl = layer as LayerScopeImpl
                layerImpl.setScaleX(scaleX)
                layerImpl.setScaleY(ScaleFunctions.scaleY(layer, fraction))
                // The pivot's vertical fraction is (offset + height) / height: with height 200 and
                // offset -50 it is 150 / 200 = 0.75. Horizontally the pivot is centered at 0.5.
                layerImpl.setTransformOrigin(GraphicsFunctions.transformOrigin(0.5f, (offset + height) / height))
            }
            Unit
        }

        9 -> {
            val holder = first as EdgeHolder
            val start = second as SelectionEdge
            val end = scope as SelectionEdge
            // The new pair replaces the holder's value in one write, with the start edge from
            // second and the end edge from the call argument.
            val edges = EdgePair(start, end)
            holder.edges.value = edges
            Unit
        }

        10 -> {
            val listener = first as AccessibilityStateListener
            val manager = second as AccessibilityManager
            // Only ON_RESUME does anything; every other lifecycle event leaves the listeners
            // untouched.
            if ((scope as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                // Each listener's flag is seeded from the manager's current state before the
                // listener is added, so it starts correct even if no change event follows.
                val enabled = manager.isEnabled
                listener.enabled.value = enabled
                manager.addAccessibilityStateChangeListener(listener)
                val touchListener = listener.touchExplorationListener
                if (touchListener != null) {
                    val touchExplorationEnabled = manager.isTouchExplorationEnabled
                    touchListener.enabled.value = touchExplorationEnabled
                    manager.addTouchExplorationStateChangeListener(touchListener)
                }
                // The services listener is used only on API 33 and above, and only when it is
                // present.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.servicesListener
                    if (servicesListener != null) {
                        val primaryEnabled = AccessibilityStateListener.isPrimaryServiceEnabled(manager)
                        servicesListener.primaryEnabled.value = primaryEnabled
                        val secondaryEnabled = AccessibilityStateListener.isSecondaryServiceEnabled(manager)
                        servicesListener.secondaryEnabled.value = secondaryEnabled
                        AccessibilityApi33.addServicesListener(
                            manager,
                            ListenerAdapters.asServicesListener(servicesListener),
                        )
                    }
                }
            }
            Unit
        }

        11 -> {
            val shape = first as OutlineShape
            val colors = second as ColorSource
            val cache = scope as CacheScope
            // The outline is built once when the cache is filled, from the current size and layout
            // direction, and the kind 12 instance reuses it on every draw. This branch returns
            // onDraw's result instead of Unit.
            val outline = shape.createOutline(cache.params.size(), cache.params.layoutDirection, cache)
            val drawer = MultiLambda(outline, 12, colors)
            cache.onDraw(DrawBlock(drawer, 0))
        }

        12 -> {
            val outline = first as ShapeOutline
            val colors = second as ColorSource
            // The color is read from colors at each draw call, not captured when the outline is
            // built.
            GraphicsFunctions.drawOutline(scope as PaintScope, outline, colors.color())
            Unit
        }

        13 -> {
            val animation = first as ValueState
            val sizeState = second as MutableValue
            val size = scope as PackedSize
            // Scales both packed dimensions by the animated factor: a 100 x 40 size with factor
            // 0.5 gives 50 x 20.
            val factor = (animation.value as Number).toFloat()
            val width = Float.fromBits((size.packed shr 32).toInt()) * factor
            val height = Float.fromBits((size.packed and 0xffffffffL).toInt()) * factor
            // The state is written only when the width or the height differs from the stored size.
            if (Float.fromBits(((sizeState.value as PackedSize).packed shr 32).toInt()) != width ||
                Float.fromBits(((sizeState.value as PackedSize).packed and 0xffffffffL).toInt()) != height
            ) {
                // width in the high 32 bits, height in the low 32 bits
                val widthBits = width.toRawBits().toLong()
                val packed = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                sizeState.value = PackedSize(packed)
            }
            Unit
        }

        14 -> {
            val callback = first as LifecycleCallback
            val lifecycle = second as Lifecycle
            // Unlike kind 4, this branch returns an ObserverRemoval, which also keeps the
            // callback.
            val observer = LifecycleObserverLambda(4, callback)
            lifecycle.addObserver(observer)
            ObserverRemoval(lifecycle, observer, callback, 2)
        }

        15 -> {
            val recorder = first as ValueRecorder
            val listener = second as ValueListener?
            recorder.record(scope)
            if (listener != null) {
                listener.onValue(scope)
            }
            Unit
        }

        16 -> {
            val loop = first as RecomposeLoop
            val cause = second as Throwable?
            val error = scope as Throwable?
            synchronized(loop.lock) {
                // A non-cancellation error is attached to the cause as suppressed. If either one
                // is null, nothing is attached, and a null cause is still stored.
                if (cause != null && error != null) {
                    // cancellation is not recorded as a suppressed failure
                    val suppressed = if (error is CancellationException) null else error
                    if (suppressed != null) {
                        cause.addSuppressed(suppressed)
                    }
                }
                loop.closeCause = cause
                loop.state.updateState(null, LoopState.ShutDown)
            }
            Unit
        }

        17 -> {
            val state = first as ValueState
            val actions = second as EntryActions
            val list = scope as LazyListScope2
            // Emits the header, then one item per dialog entry, then the footer, in that order.
            // Keys come from KeyedList over the entries and content types from ListItemGetter.
            list.addItem(content = UiComponentsKt.header)
            val entries = (state.value as InputDialogUiState).entries
            val keyFactory = kotlinx.datetime.format.c_2(18)
            val size = entries.size
            val keys = KeyedList(keyFactory, 7, entries)
            val contentTypes = ListItemGetter(entries, 4)
            val itemContent = ListItemContent(entries, actions, state, 0)
            list.items(size, keys, contentTypes, ComposableLambda(itemContent, true, 802480018))
            list.addItem(content = UiComponentsKt.footer)
            Unit
        }

        18 -> {
            val selected = first as TabOption
            val onSelect = second as ComposerInvoker
            val list = scope as LazyListScope2
            // Every TabOption entry becomes one item, and no keys are passed.
            val options = TabOption.entries.toTypedArray()
            val length = options.size
            val contentTypes = ArrayContentType(9, options)
            val itemContent = ListItemContent(options, selected, onSelect, 1)
            list.items(length, null, contentTypes, ComposableLambda(itemContent, true, -1781742563))
            Unit
        }

        19 -> {
            val onTextChange = first as ComposerInvoker
            val selectionState = second as MutableValue
            val value = scope as FieldValue
            val selection = value.selection
            // The selection is stored first; only the plain text, not the full field value, goes
            // to the callback.
            selectionState.value = SelectionRange(selection)
            onTextChange.invoke(value.annotated.text)
            Unit
        }

        20 -> {
            val keyboard = first as KeyboardController?
            val focusedState = second as MutableValue
            val focus = scope as FocusStateImpl
            // The focus flag is always updated; the keyboard is hidden only when focus is lost and
            // a controller exists.
            focusedState.value = focus.isFocused()
            if (!focus.isFocused() && keyboard != null) {
                (keyboard as DefaultKeyboardController).hide()
            }
            Unit
        }

        21 -> {
            val maxLength = first as Int?
            val onValueChange = second as ComposerInvoker
            val input = scope as String
            // forwards the input only while it fits the optional length limit
            if (maxLength == null) {
                onValueChange.invoke(input)
            } else if (input.length <= maxLength) {
                onValueChange.invoke(input)
            }
            Unit
        }

        22 -> {
            val location = first as LocationUiModel
            val viewModel = second as LocationSelectionViewModel
            val state = scope as LocationSelectionUiState
            // The confirm state is shown only when the chosen location differs from the one held
            // in the view model's selection flow.
            state.copy(
                item = location,
                isConfirmStateVisible = location != (viewModel.store.selected.flow as MutableFlow).value,
            )
        }

        23 -> {
            val input = first as LocationInput
            val error = second as String
            val state = scope as LocationSelectionUiState
            val text = input.text()
            // Only the input field data changes: the input's text paired with the given error.
            state.copy(
                inputFieldData = InputFieldData(text, error = error),
            )
        }

        24 -> {
            val dispatcher = first as HandlerDispatcher
            val block = second as PendingBlock
            // Removes any queued posts of this block from the dispatcher's handler.
            dispatcher.handler.removeCallbacks(block)
            Unit
        }

        // Casts the three captured values and returns whatever the call returns.
        25 ->
            KoinPlatform.a(
                first as Level,
                second as List<*>,
                scope as KoinApplication,
            )

        26 -> {
            val locationInput = first as LocationInput?
            val coordinate = second as Coordinate
            val state = scope as OnboardingUiState
            // Uses the label when both the input and its label are non-null, otherwise the
            // coordinate as text: latitude 52.5 and longitude 13.4 give "52.5, 13.4".
            val locationName = locationInput?.label()
                ?: (coordinate.latitude.toString() + ", " + coordinate.longitude)
            // Also marks the source as GPS, turns autocomplete off and clears the full address.
            state.copy(
                locationModel = locationName,
                coordinate = coordinate,
                locationSource = LocationSource2.GPS,
                startLocationAutoComplete = false,
                fullAddress = null,
            )
        }

        27 -> {
            val registry = first as AnimationRegistry
            val entry = second as AnimationEntry
            // The entry is added and running is set to true before the DisposeAction is returned.
            registry.entries.add(entry)
            registry.running.value = true
            DisposeAction(registry, 13, entry)
        }

        28 -> {
            val coroutineScope = second as CoroutineScope
            val transition = first as TransitionNode
            // Launches the transition in the given scope and returns an EmptyDisposable rather
            // than a handle bound to the launch.
            coroutineScope.launch(block = TransitionLaunch(transition, null))
            EmptyDisposable()
        }

        else -> {
            // Any kind not listed above, including values past 28, lands here and adds the child
            // to the parent's children.
            val parent = first as TransitionNode
            val child = second as TransitionNode
            parent.children.add(child)
            DisposeAction(parent, 14, child)
        }
    }
}
