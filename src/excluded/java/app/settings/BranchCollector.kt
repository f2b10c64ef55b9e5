/*
 * Routes every value emitted into this collector through one behaviour, picked by caseIndex, which
 * is fixed at construction. The behaviours include forwarding with a default, mapping Result
 * values, turning map and plan DTO lists into UI models while caching the raw lists on their view
 * models, and tracking hover, focus and press interactions for indication, ripple, focus and
 * switch nodes. Others turn tracking statuses into location fixes or exceptions, animate offsets,
 * consume coordinate results from the navigation back stack, and skip the first value or stop at a
 * predicate. The state and argument fields are untyped, and each branch casts them, so the
 * constructor arguments must match the chosen case. Lists, maps and IntRef counters kept in state
 * or argument change across emit calls, so each collection needs its own instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.advice.Priority
import app.advice.PriorityMessage
import app.format.CoordinateFormatter
import app.location.Coordinate
import app.location.LocationFix
import app.location.LocationNotFoundException
import app.location.LocationNotSupportedException
import app.location.LocationPermissionDeniedException
import app.location.LocationPermissionException
import app.location.OtherLocationError
import app.location2.LocationSelectionViewModel
import app.map.PinUiModel
import app.planner.PlanUiModel
import app.planner.TodoUiModel
import app.resources.Res
import app.resources.in_days
import app.resources.in_hours
import app.resources.on_date
import app.saved.MapsViewModel
import app.saved.PlansViewModel
import app.util.AppLog
import app.viewmodel.launchCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import onboarding.OnboardingViewModel
import org.jetbrains.compose.resources.getString
import result.Result
import tr.ralsavex.data.local.db.dto.MapDTO
import tr.ralsavex.data.local.db.dto.PlanDTO
import tracking.TrackingFailure
import tracking.TrackingStatus
import ui.controls.FocusHighlightNode
import ui.controls.SwitchThumbNode
import ui.host.createRippleContainer
import ui.indication.InteractionIndicator
import ui.layer.InteractionStateLayer
import ui.press.PressPositionMapper
import ui.ripple.HostViewRippleNode
import ui.ripple.PressRippleNode
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toDuration

/**
 * Flow collector shared by several collect blocks: [caseIndex] picks the behaviour,
 * [state] and [argument] hold what that behaviour works on.
 */
@OptIn(ExperimentalTime::class)
public class BranchCollector : FlowCollector<Any?> {
	/**
	 * Selects the branch in emit. Any value outside 0 to 17 falls through to the last branch,
	 * which treats argument as a suspend mapping function.
	 */
	val caseIndex: Int
	val argument: Any?
	val state: Any?

	constructor(argument: Serializable, state: FlowCollector<Any?>, caseIndex: Int) {
		// Requires argument to be Serializable, for example the default value that case 0
		// substitutes for null.
		this.caseIndex = caseIndex
		this.argument = argument
		this.state = state
	}

	/**
	 * Accepts any state and argument, for cases whose inputs are not collectors or Serializable
	 * values.
	 */
	constructor(state: Any?, caseIndex: Int, argument: Any?) {
		this.caseIndex = caseIndex
		this.state = state
		this.argument = argument
	}

	/**
	 * Always selects case 2, pairing the downstream collector with the function applied to
	 * successful results.
	 */
	constructor(state: FlowCollector<Any?>, function: suspend (Any?) -> Any?) {
		this.caseIndex = 2
		this.state = state
		this.argument = function
	}

	/**
	 * Each branch casts state, argument and value to the types it needs. A mismatched pairing
	 * fails with ClassCastException, and unchecked generic casts may only fail later, when an
	 * element is used.
	 */
	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		when (caseIndex) {
			0 -> {
				// Null values are replaced by the default held in argument
				(state as FlowCollector<Any?>).emit(value ?: argument)
			}
			1 -> {
				// The value is an index into the message list, and an index outside it throws. The
				// callback gets true only when the message at that index has HIGHEST priority.
				val index = (value as Number).toInt()
				(state as (Boolean) -> Unit).invoke((argument as List<PriorityMessage>)[index].priority == Priority.HIGHEST)
			}
			2 -> {
				val collector = state as FlowCollector<Any?>
				val result = value as Result<Any?>
				// Only Success values reach the function. An Error is rebuilt around the same
				// error, and Loading is passed on as it is.
				val function = argument as suspend (Any?) -> Any?
				val mapped = when (result) {
					is Result.Error -> Result.Error(result.error)
					is Result.Success -> result.success(function(result.value))
					is Result.Loading -> Result.Loading
				}
				collector.emit(mapped)
			}
			3 -> {
				val collector = state as FlowCollector<Any?>
				// Caches the raw DTO list on the view model before the mapped pins are emitted.
				// Null names become empty strings, and line breaks from the formatter become ", "
				// so the coordinate fits on one line.
				val maps = value as List<MapDTO>
				(argument as MapsViewModel).cachedMaps = maps
				collector.emit(maps.map { dto ->
					PinUiModel(
						dto.id,
						dto.latitude,
						dto.longitude,
						dto.name ?: "",
						CoordinateFormatter.format(Coordinate(dto.latitude, dto.longitude), false).replace("\n", ", ")
					)
				})
			}
			4 -> {
				val viewModel = argument as PlansViewModel
				val collector = state as FlowCollector<Any?>
				val plans = value as List<PlanDTO>
				// Caches the raw plans first, as case 3 does for maps, and then maps each plan.
				viewModel.cachedPlans = plans
				val items = plans.map { dto ->
					// Hours or days left while the plan is under 30 days away, else its full date; empty once it has passed
					val now = Clock.System.now()
					// The current time is read again for each plan, inside the map.
					val target = Instant.fromEpochMilliseconds(dto.time)
					val remaining = target - now
					var timeLabel = ""
					if (!remaining.isNegative()) {
						// With 5h40m left, the label says 5 hours, because toLong truncates.
						// Exactly 24h moves to the days branch as 1, and 3 days 20h gives 3. A
						// zero remaining duration is not negative, so it shows 0 hours.
						if (remaining < 24.toDuration(DurationUnit.HOURS)) {
							timeLabel = getString(Res.string.in_hours, remaining.toLong(DurationUnit.HOURS).toString())
						} else if (remaining < 30.toDuration(DurationUnit.DAYS)) {
							timeLabel = getString(Res.string.in_days, remaining.toLong(DurationUnit.DAYS).toString())
						} else {
							val time = target.toLocalDateTime(TimeZone.currentSystemDefault())
							// Turns the month enum name into title case, so MARCH becomes March.
							// Only the minute is padded, so 9:05 shows as "9:05".
							val month = time.month.name.lowercase().replaceFirstChar { it.uppercase() }
							timeLabel = getString(
								Res.string.on_date,
								"${time.dayOfMonth} $month ${time.year}, ${time.hour}:${time.minute.toString().padStart(2, '0')}"
							)
						}
					}
					val todos = dto.todos
					val todoItems = todos.map { todo -> TodoUiModel(todo.text, todo.done) }
					val size = todos.size
					val progress = if (size == 0) "" else "${todos.count { it.done }}/$size"
					PlanUiModel(dto.id, dto.title ?: "", progress, timeLabel, todoItems)
				}
				collector.emit(items)
			}
			5 -> {
				val interaction = value as Interaction
				val indicator = argument as InteractionIndicator
				// The list persists across emits and holds the interactions currently active. Each
				// end event removes the start event it refers to.
				val interactions = state as MutableObjectList<Interaction>
				when (interaction) {
					is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> interactions.add(interaction)
					is HoverInteraction.Exit -> interactions.remove(interaction.enter)
					is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
					is PressInteraction.Release -> interactions.remove(interaction.press)
					is PressInteraction.Cancel -> interactions.remove(interaction.press)
				}
				// Bit flags: 1 focused, 2 hovered, 4 pressed
				var flags = 0
				// A hovered and pressed element gives 2 or 4, which is 6. Several overlapping
				// presses still set only bit 4.
				interactions.forEach {
					when (it) {
						is HoverInteraction.Enter -> flags = flags or 2
						is FocusInteraction.Focus -> flags = flags or 1
						is PressInteraction.Press -> flags = flags or 4
					}
				}
				// Written after every interaction, even when the flags are unchanged.
				indicator.flags.intValue = flags
			}
			6 -> {
				val collector = state as FlowCollector<Any?>
				val status = value as TrackingStatus
				var fix: LocationFix? = null
				// Statuses other than Update and Error are dropped without emitting anything.
				if (status is TrackingStatus.Update) {
					AppLog.log("Active fix received ($argument)", "LocationManager")
					val location = status.location
					val coordinates = location.coordinates
					fix = LocationFix(Coordinate(coordinates.latitude, coordinates.longitude), location.accuracy, location.timestamp)
				} else if (status is TrackingStatus.Error) {
					AppLog.log("Tracking error: ${status.failure}", "LocationManager")
					// The exception leaves emit and so the collect call, which ends the
					// collection.
					throw when (val failure = status.failure) {
						is TrackingFailure.NotSupported -> LocationNotSupportedException
						is TrackingFailure.NotFound -> LocationNotFoundException
						is TrackingFailure.PermissionDenied -> if (failure.forever) LocationPermissionDeniedException else LocationPermissionException
						is TrackingFailure.PermissionError -> LocationPermissionException
						is TrackingFailure.Failed -> OtherLocationError(failure.message)
						else -> OtherLocationError("Unknown tracking error")
					}
				}
				if (fix != null) {
					collector.emit(fix)
				}
			}
			7 -> {
				val target = value as Offset
				val animatable = state as Animatable<Offset, AnimationVector2D>
				// Animate only a vertical move between two known positions; otherwise jump
				if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
					(argument as CoroutineScope).launch { animatable.animateTo(target) }
				} else {
					// Used when either offset is unspecified or the y values are equal, for
					// example the first position or a purely horizontal move. The animation above
					// runs in its own coroutine, so emit does not wait for it, while snapTo
					// suspends here.
					animatable.snapTo(target)
				}
			}
			8 -> {
				(state as CoroutineScope).launch { (argument as suspend (Any?) -> Unit).invoke(value) }
			}
			9 -> {
				val interaction = value as Interaction
				val node = state as HostViewRippleNode
				if (interaction is PressInteraction.Press) {
					// The ripple container is created on the first press and reused for later
					// ones.
					var container = node.rippleContainer
					if (container == null) {
						container = createRippleContainer(node.hostView)
						node.rippleContainer = container
					}
					val rippleHostView = container.getRippleHostView(node)
					rippleHostView.addRipple(
						interaction,
						node.bounded,
						node.rippleSize,
						node.rippleRadius,
						node.color.value,
						node.rippleAlpha.value.pressedAlpha,
						node.invalidateRipple
					)
					node.rippleHostView.value = rippleHostView
				} else if (interaction is PressInteraction.Release) {
					// Release and Cancel both remove the ripple from the current host view, and do
					// nothing if none has been set.
					node.rippleHostView.value?.removeRipple()
				} else if (interaction is PressInteraction.Cancel) {
					node.rippleHostView.value?.removeRipple()
				} else {
					// Non-press interactions such as hover and focus go to the state layer, using
					// the scope held in argument.
					node.stateLayer.handleInteraction(interaction, argument as CoroutineScope)
				}
			}
			10 -> {
				val interaction = value as Interaction
				val node = state as PressRippleNode
				if (interaction is PressInteraction) {
					// Presses wait until the node knows its size
					if (node.hasValidSize) {
						node.handlePressInteraction(interaction)
					} else {
						// Presses are queued in arrival order until the node has a valid size.
						node.pendingInteractions.add(interaction)
					}
				} else {
					val scope = argument as CoroutineScope
					var stateLayer = node.stateLayer
					// The state layer is created on the first non-press interaction, and a redraw
					// is requested before it is stored.
					if (stateLayer == null) {
						stateLayer = InteractionStateLayer(node.bounded, node.rippleAlpha)
						node.invalidateDraw()
						node.stateLayer = stateLayer
					}
					stateLayer.handleInteraction(interaction, scope)
				}
			}
			11 -> {
				val interaction = value as Interaction
				// Holds the active focus interactions, and an Unfocus removes its matching Focus.
				val focusInteractions = state as ArrayList<Interaction>
				if (interaction is FocusInteraction.Focus) {
					focusInteractions.add(interaction)
				} else if (interaction is FocusInteraction.Unfocus) {
					focusInteractions.remove(interaction.focus)
				}
				val focused = focusInteractions.isNotEmpty()
				val node = argument as FocusHighlightNode
				// A second Focus while already focused leaves the flag true, so onFocusChanged
				// runs only when the boolean actually flips.
				if (focused != node.isFocused) {
					node.isFocused = focused
					node.onFocusChanged()
				}
			}
			12 -> {
				val interaction = value as Interaction
				// After two presses and one release the count is 1, so the thumb still reads as
				// pressed. A count at or below zero reads as not pressed.
				val pressCount = state as Ref.IntRef
				when (interaction) {
					is PressInteraction.Press -> pressCount.element++
					is PressInteraction.Release -> pressCount.element--
					is PressInteraction.Cancel -> pressCount.element--
				}
				val pressed = pressCount.element > 0
				val node = argument as SwitchThumbNode
				if (node.isPressed != pressed) {
					node.isPressed = pressed
					// The thumb is re-measured only when the pressed state changes.
					node.invalidateMeasurement()
				}
			}
			13 -> {
				val mapper = argument as PressPositionMapper
				val presses = mapper.presses
				val collector = state as FlowCollector<Any?>
				var interaction = value as Interaction
				// Shift press positions by the mapper's offset and keep releases and cancels pointing at the shifted press
				if (interaction is PressInteraction.Press) {
					// A press at (100, 50) with an offset of (20, 10) becomes (80, 40). The map
					// links the original press to the shifted one so that later events can find
					// it.
					val shifted = PressInteraction.Press(interaction.pressPosition - mapper.offset)
					presses[interaction] = shifted
					interaction = shifted
				} else if (interaction is PressInteraction.Cancel) {
					// If the press was never recorded, the original Cancel or Release is passed on
					// unchanged.
					val press = presses.remove(interaction.press)
					if (press != null) {
						interaction = PressInteraction.Cancel(press)
					}
				} else if (interaction is PressInteraction.Release) {
					val press = presses.remove(interaction.press)
					if (press != null) {
						interaction = PressInteraction.Release(press)
					}
				}
				collector.emit(interaction)
			}
			14 -> {
				val json = value as String?
				if (json != null) {
					// Malformed JSON throws here, and a JSON null skips the update. In both the
					// null and decoded cases, the saved-state entry is cleared afterwards so that
					// the result is consumed once.
					val coordinate = Json.decodeFromString<Coordinate?>(json)
					if (coordinate != null) {
						val viewModel = argument as LocationSelectionViewModel
						viewModel.updateState { it.copy(selectedCoordinate = coordinate) }
						// Place details load through launchCatching after the selected coordinate
						// has been stored in the state.
						viewModel.launchCatching({}) { viewModel.loadPlaceDetails(coordinate) }
						val mapState = viewModel.currentState().mapState
						// The map is re-centred only if map state already exists.
						if (mapState != null) {
							mapState.setCenter(coordinate)
							mapState.refresh()
							mapState.moveTo(coordinate)
						}
					}
					(state as NavBackStackEntry).savedStateHandle.set<String>("key.result.place_selected", null)
				}
			}
			15 -> {
				val json = value as String?
				if (json != null) {
					val coordinate = Json.decodeFromString<Coordinate?>(json)
					AppLog.log("Received coordinate result: $coordinate", "OnboardingScreen")
					if (coordinate != null) {
						val viewModel = argument as OnboardingViewModel
						viewModel.updateState { it.copy(coordinate = coordinate) }
						// resolvePlace runs on the view model's IO dispatcher in viewModelScope,
						// not inside emit.
						viewModel.viewModelScope.launch(viewModel.ioDispatcher) { viewModel.resolvePlace(coordinate) }
					}
					(state as NavBackStackEntry).savedStateHandle.set<String>("key.result.place_selected", null)
				}
			}
			16 -> {
				// Skips the first value
				val skipped = argument as Ref.IntRef
				// For the first value, count goes from 0 to 1 and the value is dropped. Every
				// later value is forwarded, and the counter stays at 1.
				val count = skipped.element
				if (count >= 1) {
					(state as FlowCollector<Any?>).emit(value)
				} else {
					skipped.element = count + 1
				}
			}
			17 -> {
				// Passes values on while the predicate holds, then stops the flow
				if ((argument as suspend (Any?) -> Boolean).invoke(value)) {
					(state as FlowCollector<Any?>).emit(value)
				} else {
					// The abort carries this collector. The value that failed the predicate is not
					// emitted.
					throw AbortFlowException(this)
				}
			}
			else -> {
				val collector = state as FlowCollector<Any?>
				// The fallback branch maps each value through the function in argument and emits
				// the result downstream.
				collector.emit((argument as suspend (Any?) -> Any?).invoke(value))
			}
		}
	}
}
