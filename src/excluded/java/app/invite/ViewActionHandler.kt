/*
 * Runs one of ten branches chosen by kind against a single stored value, and the no-argument
 * constructor picks kind 4 with no value. Kind 0 rebuilds a SettingsUiState, while kinds 1 and 3
 * to 5 render a layout node, resume a continuation, set a flag or move focus. Kinds 2 and 6 to 8
 * take a Throwable input and then close, cancel, dispose or release the stored object.
 */
package app.invite

import cancellation.Cancellable
import channels.ChannelCloser
import channels.ChannelHolder
import continuations.CancellableContinuation
import flags.FlagHolder
import focus.FocusSystemImpl
import invokers.ComposerInvoker
import keyinput.KeyEventWrapper
import keyinput.KeyEvents
import keyinput.KeyGroups
import kotlin.coroutines.resume
import layout.LayoutNode
import layout.NodeRenderer
import matrix.FloatArrayHolder
import release.Releasable
import results.OperationResult
import scope.ScopeDisposable
import text.StringResource

class ViewActionHandler(
    val kind: Int,
    var value: Any?
) : ComposerInvoker {
    /**
     * With value null, calling invoke with a Boolean changes nothing, because kind 4 skips a null
     * holder.
     */
    constructor() : this(4, null)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val state = input as SettingsUiState
                val bundles = state.settingBundles
                val updatedBundles = bundles.map { bundle ->
                    val updatedSettings = bundle.settings.map { item ->
                        val setting = item
                        // Only SelectedUserType items take value as their current value, keeping
                        // title and subtitle; every other item passes through unchanged.
                        if (setting is SelectedUserType) {
                            SelectedUserType(
                                titleRes = setting.titleRes,
                                subTitleRes = setting.subTitleRes,
                                currentValueRes = value as StringResource
                            )
                        } else setting
                    }
                    bundle.withSettings(updatedSettings)
                }
                return state.copy(settingBundles = updatedBundles)
            }

            1 -> {
                val array = (input as FloatArrayHolder).values
                val node = value as LayoutNode
                // A detached node is skipped, and the array is dropped without rendering.
                if (node.isAttached()) {
                    NodeRenderer.of(node).render(node, array)
                }
                return Unit
            }

            // The channel is closed with a null cause rather than with the incoming Throwable.
            2 -> {
                val e = input as Throwable
                ((value as ChannelHolder).wrapper.channel as ChannelCloser).close(null)
                return Unit
            }

            3 -> {
                val result = input as OperationResult
                (value as CancellableContinuation<Any?>).resume(result)
                return Unit
            }

            4 -> {
                val enabled = input as Boolean
                val autoClear = value as FlagHolder?
                if (autoClear != null) {
                    autoClear.enabled = enabled
                }
                return Unit
            }

            5 -> {
                val event = (input as KeyEventWrapper).event
                val focusSystem = value as FocusSystemImpl
                var isHandled = false
                // Tab, or Down with Shift held, moves focus with 2; because this is tested first,
                // Shift+Down never reaches the plain up/down branch, which moves focus with 1.
                if (KeyGroups.contains(
                        KeyEvents.keyFromEvent(event),
                        KeyGroups.TAB
                    ) || (event.isShiftPressed && KeyGroups.contains(
                        KeyEvents.keyFromCode(event.keyCode),
                        KeyGroups.DOWN
                    ))
                ) {
                    focusSystem.moveFocus(2, true)
                    isHandled = true
                } else if (KeyGroups.contains(
                        KeyEvents.keyFromCode(event.keyCode),
                        KeyGroups.UP
                    ) || KeyGroups.contains(
                        KeyEvents.keyFromCode(event.keyCode),
                        KeyGroups.DOWN
                    )
                ) {
                    focusSystem.moveFocus(1, true)
                    isHandled = true
                }
                // True whenever either branch ran, whatever moveFocus itself returned.
                return isHandled
            }

            6 -> {
                val e = input as Throwable
                (value as Cancellable).cancel()
                return Unit
            }

            7 -> {
                val e = input as Throwable
                (value as ScopeDisposable).dispose()
                return Unit
            }

            8 -> {
                val e = input as Throwable
                (value as Releasable).release()
                return Unit
            }

            else -> {
                val intValue = (input as Number).toInt()
                val array = value as Array<*>
                val element = array[intValue]
                return null
            }
        }
    }
}
