/*
 * Runs one small operation per instance, chosen by a fixed integer kind: copies of onboarding UI
 * state, playback duration reconciliation, running a callback, conversions between packed 64-bit
 * pairs and a two-float spec, and fanning an argument out to registered listeners. invoke casts
 * its argument to the type that kind expects, so an argument of another type throws
 * ClassCastException.
 */
package onboarding

import animation.DefaultSizeSpec
import animation.FloatValue
import animation.Playback
import animation.PlaybackConstants
import animation.RectValue
import animation.UiEvent
import binding.Binding
import callbacks.Callback
import functions.ComposerInvoker
import geometry.AnchorPoint
import geometry.PackedSize
import geometry.Rect
import math.MathRounding
import observation.Component
import observation.ListenerRegistry
import repository.Repository
import units.DpValue
import units.PackedIntOffset
import units.PackedIntSizeValue
import units.PackedOffset

/**
 * kind is fixed at construction; any value outside 0 to 28 falls to the last branch, which expects
 * a Binding.
 */
internal class OnboardingActionLambda(private val kind: Int) :
    ComposerInvoker<Any, Any> {

    override fun invoke(o: Any): Any {
        return when (kind) {
            // Kinds 0 and 1 differ only in isPermissionDeniedForever; both clear loading and the
            // error and show the denied state.
            0 -> (o as OnboardingUiState).copy(isLoadingLocation = false, errorDescription = null, showPermissionDenied = true, isPermissionDeniedForever = false)
            1 -> (o as OnboardingUiState).copy(isLoadingLocation = false, errorDescription = null, showPermissionDenied = true, isPermissionDeniedForever = true)
            // Kinds 2 and 3 produce the same copy: the error is hidden and marked dismissed.
            2 -> (o as OnboardingUiState).copy(showError = false, isErrorDismissed = true)
            3 -> (o as OnboardingUiState).copy(showError = false, isErrorDismissed = true)
            4 -> {
                o as UiEvent
                Unit
            }
            5 -> {
                val playback = o as Playback
                // The duration is read before and after observe so that a change made during
                // observation can be detected.
                val previousDuration = playback.totalDuration
                PlaybackConstants.observer.value.observe(playback, PlaybackConstants.onDurationChanged, playback.durationBlock)
                val duration = playback.totalDuration
                // Only react when observing changed the total duration
                if (previousDuration != duration) {
                    val progress = playback.progress
                    if (progress != null) {
                        // If the play time is already past the new duration, the playback restarts
                        // instead of keeping its position.
                        if (progress.playTime > duration) {
                            playback.restart()
                        } else {
                            progress.duration = duration
                            if (progress.target == null) {
                                // Remaining time is the part of the curve not yet covered at its
                                // start; e.g. valueAt(0) = 0.25 with a total of 400 gives
                                // round(0.75 * 400) = 300.
                                progress.remaining = MathRounding.roundToLong((1.0 - progress.curve.valueAt(0)) * playback.totalDuration)
                            }
                        }
                    } else if (duration != 0L) {
                        // With no progress yet, playback starts only when the new duration is
                        // non-zero.
                        playback.start()
                    }
                }
                Unit
            }
            6 -> {
                (o as Function0<Unit>).invoke()
                Unit
            }
            7 -> (o as Float).let { v -> FloatValue(v) }
            8 -> (o as Int).let { v -> FloatValue(v.toFloat()) }
            // toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            9 -> (o as FloatValue).let { fv -> fv.value.toInt() }
            10 -> (o as DpValue).let { dv -> FloatValue(dv.value) }
            11 -> (o as FloatValue).let { fv -> DpValue(fv.value) }
            // The high 32 bits hold the raw bits of the first float and the low 32 bits the
            // second; e.g. 1.0f and 2.0f pack as 0x3F800000_40000000.
            12 -> (o as PackedOffset).let { off -> DefaultSizeSpec(Float.fromBits((off.value shr 32).toInt()), Float.fromBits((off.value and 0xFFFFFFFFL).toInt())) }
            // The height is masked because toLong sign-extends; without the mask, a negative
            // height such as -1f (raw 0xBF800000) would overwrite the width half.
            13 -> (o as DefaultSizeSpec).let { ds -> PackedOffset((ds.width.toRawBits().toLong() shl 32) or (ds.height.toRawBits().toLong() and 0xFFFFFFFFL)) }
            14 -> (o as PackedSize).let { sz -> DefaultSizeSpec(Float.fromBits((sz.value shr 32).toInt()), Float.fromBits((sz.value and 0xFFFFFFFFL).toInt())) }
            15 -> (o as DefaultSizeSpec).let { ds -> PackedSize((ds.width.toRawBits().toLong() shl 32) or (ds.height.toRawBits().toLong() and 0xFFFFFFFFL)) }
            16 -> (o as AnchorPoint).let { ap -> DefaultSizeSpec(Float.fromBits((ap.value shr 32).toInt()), Float.fromBits((ap.value and 0xFFFFFFFFL).toInt())) }
            17 -> (o as DefaultSizeSpec).let { ds -> AnchorPoint((ds.width.toRawBits().toLong() shl 32) or (ds.height.toRawBits().toLong() and 0xFFFFFFFFL)) }
            // The halves are read as signed 32-bit integers and widened to float, so a low half of
            // 0xFFFFFFFF becomes -1f.
            18 -> (o as PackedIntOffset).let { pio -> DefaultSizeSpec((pio.value shr 32).toInt().toFloat(), (pio.value and 0xFFFFFFFFL).toInt().toFloat()) }
            // Each float is rounded to the nearest integer before packing, e.g. 2.5 becomes 3.
            19 -> (o as DefaultSizeSpec).let { ds -> PackedIntOffset((Math.round(ds.width).toLong() shl 32) or (Math.round(ds.height).toLong() and 0xFFFFFFFFL)) }
            20 -> (o as PackedIntSizeValue).let { pis -> DefaultSizeSpec((pis.value shr 32).toInt().toFloat(), (pis.value and 0xFFFFFFFFL).toInt().toFloat()) }
            21 -> (o as DefaultSizeSpec).let { ds ->
                // Sizes are clamped to be non-negative
                val w = Math.round(ds.width).let { if (it < 0) 0 else it }
                // e.g. a height of -0.6 rounds to -1 and is then clamped to 0.
                val h = Math.round(ds.height).let { if (it < 0) 0 else it }
                PackedIntSizeValue((w.toLong() shl 32) or (h.toLong() and 0xFFFFFFFFL))
            }
            22 -> (o as Rect).let { rect -> RectValue(rect.left, rect.top, rect.right, rect.bottom) }
            23 -> (o as RectValue).let { rectValue -> Rect(rectValue.left, rectValue.top, rectValue.right, rectValue.bottom) }
            24 -> { (o as FloatValue).value }
            25 -> {
                synchronized(ListenerRegistry.lock) {
                    val listeners = ListenerRegistry.listeners
                    val n = listeners.size
                    // The size is read once, and the whole loop runs under the registry lock; each
                    // listener gets the same argument and its result is discarded.
                    for (i in 0 until n) (listeners[i] as ComposerInvoker<Any, Any>).invoke(o)
                }
                Unit
            }
            26 -> {
                o as Component
                ListenerRegistry.defaultObserver
                Unit
            }
            // A null value yields only the key; e.g. ("a", 1) gives "a=1" and ("a", null) gives
            // "a".
            27 -> (o as Pair<String, Any?>).let { (k, v) -> if (v != null) "$k=$v" else k }
            // The argument must be both a Callback and a Repository; the result of release is
            // dropped and Unit returned.
            28 -> ((o as Callback) as Repository).release().let { Unit }
            else -> {
                o as Binding
                Unit
            }
        }
    }
}
