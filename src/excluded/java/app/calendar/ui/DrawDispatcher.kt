/*
 * One function object whose constructor branch picks how the Long is read and what arg is cast to.
 * Branches 0, 1 and the default read it as a packed color and draw. Branch 2 reads it as a packed
 * Offset for cursor-handle semantics, and branch 3 passes it as a frame time to a waiting frame
 * callback. An arg of the wrong type for the branch throws ClassCastException.
 */
package app.calendar.ui

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.minDimension
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.graphics.createMaskBitmap

class DrawDispatcher(private val color: Long, private val branch: Int) : (Any?) -> Any? {

	override fun invoke(arg: Any?): Any? {
		when (branch) {
			0 -> {
				val drawScope = arg as DrawScope
				// Half the smaller side makes both ends fully round; for example, 100x40 gives
				// radius 20, a pill shape.
				val radius = drawScope.size.minDimension / 2
				drawScope.drawRoundRect(
					Color(color.toULong()),
					size = drawScope.size,
					cornerRadius = CornerRadius(radius, radius)
				)
				return Unit
			}
			1 -> {
				val cacheScope = arg as CacheDrawScope
				val radius = cacheScope.size.width / 2.0f
				val mask = cacheScope.createMaskBitmap(radius)
				// SrcIn keeps the mask's alpha and replaces its color with this one.
				val colorFilter = BlendModeColorFilter(Color(color.toULong()), BlendMode.SrcIn)
				// This is the only branch that returns something other than Unit: the DrawResult,
				// so the mask and filter built above are reused by each draw.
				return cacheScope.onDrawBehind {
					drawImage(mask, topLeft = Offset(center.x - radius, center.y - radius), colorFilter = colorFilter)
				}
			}
			2 -> {
				val semantics = arg as SemanticsPropertyReceiver
				semantics[SelectionHandleInfoKey] =
					SelectionHandleInfo(Handle.Cursor, Offset(color), SelectionHandleAnchor.Middle, true)
				return Unit
			}
			3 -> {
				@Suppress("UNCHECKED_CAST")
				val callbackState = arg as BroadcastFrameClock.FrameAwaiter<Any?>
				val callback = callbackState.onFrame
				val continuation = callbackState.continuation
				if (callback != null && continuation != null) {
					// runCatching turns an exception from the callback into a failed Result, so
					// the awaiting coroutine resumes with that error instead of it being thrown
					// here.
					val result = runCatching {
						callback.invoke(color)
					}
					continuation.resumeWith(result)
				}
				return Unit
			}
			else -> {
				// Any branch other than 0 to 3 lands here: a top-to-bottom fade from 35% alpha to
				// transparent over the whole area.
				val drawScope = arg as DrawScope
				val baseColor = Color(color.toULong())
				drawScope.drawRect(
					Brush.verticalGradient(listOf(baseColor.copy(alpha = 0.35f), baseColor.copy(alpha = 0.0f)))
				)
				return Unit
			}
		}
	}
}
