/*
 * Runs one of ten branches chosen by kind, treating target and argument as whatever that branch
 * needs and the invoke input as its per-call data. Kinds 0 and 1 rebuild a SettingsUiState with a
 * new current value for one setting type. Kinds 2, 3 and 5 decide whether a key event counts as
 * handled, and kinds 4 and 7 pick a list element by index. Kinds 6 and 8 clean up shared camera
 * state under a lock, and any other kind creates a Subscription. A kind that does not match the
 * stored objects fails with a ClassCastException at its first cast.
 */
package app.invite

import app.callbacks.InputMode
import app.callbacks.InputState
import app.callbacks.KeyEventUtils
import app.flow.KeyNavigation
import camera.CameraPositionHolder
import continuations.IndexedCallback
import focus.FocusSystemImpl
import formats.TimeFormat
import formats.UnitSystem
import invokers.ComposerInvoker
import keyinput.KeyEventWrapper
import keyinput.KeyEvents
import kotlinx.datetime.format.c_2
import requests.ActiveRequest
import requests.CameraPositionState
import requests.CameraRequest
import scope.ScopeHandle
import selection.SelectionCallback
import subscriptions.IdGenerator
import subscriptions.Subscriber
import subscriptions.Subscription

/**
 * kind, target and argument are fixed at construction and cast again on every call, so one
 * instance keeps to a single branch for its whole lifetime.
 */
class SettingsActionHandler(
    val target: Any,
    val kind: Int,
    val argument: Any
) : ComposerInvoker {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = value as SettingsUiState
                val bundles = state.settingBundles
                // Every bundle is rebuilt through withSettings, even one with no
                // PreferredTimeFormat, while items of other types keep their existing instance.
                val updatedBundles = bundles.map { bundle ->
                    val updatedSettings = bundle.settings.map { item ->
                        val setting = item
                        if (setting is PreferredTimeFormat) {
                            val viewModel = target as PremiumViewModel
                            val timeFormat = argument as TimeFormat
                            // The description is looked up once per matching item, and the new
                            // item keeps its title and subtitle; only currentValueRes changes.
                            val description = viewModel.mapPlanToResource(timeFormat)
                            PreferredTimeFormat(
                                titleRes = setting.titleRes,
                                subTitleRes = setting.subTitleRes,
                                currentValueRes = description
                            )
                        } else setting
                    }
                    bundle.withSettings(updatedSettings)
                }
                // The input state is not mutated, so the caller must use the returned copy.
                return state.copy(settingBundles = updatedBundles)
            }

            1 -> {
                val state = value as SettingsUiState
                val bundles = state.settingBundles
                val updatedBundles = bundles.map { bundle ->
                    val updatedSettings = bundle.settings.map { item ->
                        val setting = item
                        if (setting is PreferredUnitSystem) {
                            val viewModel = target as PremiumViewModel
                            val unitSystem = argument as UnitSystem
                            // Same rebuild as kind 0, but it matches PreferredUnitSystem and takes
                            // the description from mapFeatureToResource.
                            val description = viewModel.mapFeatureToResource(unitSystem)
                            PreferredUnitSystem(
                                titleRes = setting.titleRes,
                                subTitleRes = setting.subTitleRes,
                                currentValueRes = description
                            )
                        } else setting
                    }
                    bundle.withSettings(updatedSettings)
                }
                return state.copy(settingBundles = updatedBundles)
            }

            2 -> {
                val event = (value as KeyEventWrapper).event
                var handled = false
                // Both tests must pass, the mode being Selection and the key code 4; in any other
                // mode the event returns false.
                if (((target as InputState).getMode() == InputMode.Selection) && event.keyCode == 4) {
                    // Only key type 1 clears the selection by passing null to onSelect; other
                    // types of the same key return false.
                    if (KeyEvents.keyType(event) == 1) {
                        (argument as SelectionCallback).onSelect(null)
                        handled = true
                    }
                }
                return handled
            }

            3 -> {
                val event = (value as KeyEventWrapper).event
                val focusSystem = target as FocusSystemImpl
                val device = event.device
                // Stays false unless every device and source test below passes; a virtual device
                // qualifies only when the event source equals 33554433.
                var isHandled = false
                // 513 = SOURCE_DPAD, 33554433 = SOURCE_HDMI, 257 = SOURCE_KEYBOARD
                if (device != null && device.supportsSource(513) && (!device.isVirtual || event.source == 33554433) && (KeyEvents.keyType(
                        event
                    ) == 2) && event.source != 257) {
                    // Each of key codes 19 to 22 requests a different moveFocus direction, and the
                    // value moveFocus returns becomes the handled result.
                    isHandled = when {
                        KeyEventUtils.isKeyCode(19, event) -> focusSystem.moveFocus(
                            5,
                            true
                        )

                        KeyEventUtils.isKeyCode(20, event) -> focusSystem.moveFocus(
                            6,
                            true
                        )

                        KeyEventUtils.isKeyCode(21, event) -> focusSystem.moveFocus(
                            3,
                            true
                        )

                        KeyEventUtils.isKeyCode(22, event) -> focusSystem.moveFocus(
                            4,
                            true
                        )

                        // Counts as handled even when no software keyboard is present, because the
                        // null-safe hide is skipped but true is still returned.
                        KeyEventUtils.isKeyCode(23, event) -> {
                            val controller = (argument as InputState).getSoftwareKeyboard()
                            controller?.hide()
                            true
                        }

                        else -> isHandled
                    }
                }
                return isHandled
            }

            4 -> {
                val intValue = (value as Number).toInt()
                val list = argument as List<*>
                val function = target as IndexedCallback
                // toInt truncates, so 2.7 becomes 2 and the callback gets 2 and the third element;
                // an index outside the list throws IndexOutOfBoundsException.
                return function.invoke(intValue, list[intValue])
            }

            5 -> {
                val event = (value as KeyEventWrapper).event
                var handled = false
                // Previous is tested first, so an event that matches both runs only target, and
                // one that matches neither returns false.
                if (KeyNavigation.isPrevious(event)) {
                    (target as Function0<Unit>).invoke()
                    handled = true
                } else if (KeyNavigation.isNext(event)) {
                    (argument as Function0<Unit>).invoke()
                    handled = true
                }
                return handled
            }

            6 -> {
                val e = value as Throwable
                val holder = target as CameraPositionHolder
                // Removal happens while holding the holder's lock, so it cannot interleave with
                // other locked changes to handles.
                synchronized(holder.lock) {
                    holder.handles.remove(argument as ScopeHandle)
                }
                return Unit
            }

            7 -> {
                val intValue = (value as Number).toInt()
                val list = argument as List<*>
                val function = target as c_2
                // Unlike kind 4, only the element is passed, not its index.
                return function.invoke(list[intValue])
            }

            8 -> {
                val e = value as Throwable
                val state = target as CameraPositionState
                synchronized(state.unitCompletion) {
                    // Identity comparison clears the state only while it still holds this exact
                    // request, so a newer request stored in the meantime is left in place.
                    if ((state.state.value as CameraRequest?) === argument as ActiveRequest) {
                        state.state.value = null
                    }
                }
                return Unit
            }

            else -> {
                val subscriber = value as Subscriber
                // The lock makes the read and the increment of nextId one step, so no two callers
                // receive the same id; the value from before the increment is returned.
                val id = synchronized(IdGenerator.lock) {
                    var currentId = IdGenerator.nextId
                    IdGenerator.nextId = currentId + 1
                    currentId
                }
                return Subscription(
                    id,
                    subscriber,
                    target as ComposerInvoker,
                    argument as ComposerInvoker
                )
            }
        }
    }
}
