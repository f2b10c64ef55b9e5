/*
 * Collects unrelated static helpers under one abstract callback type: cue text sizing, Compose
 * resource strings, weather and wind rows, unsigned long arithmetic, coroutine starts, protobuf
 * wire decoding, lenient formatting and index checks, ad view signal JSON, a JSON format builder,
 * and Compose list, pager and selection handle layouts. The decoders chain by returning the next
 * byte position and pass decoded values through fields of one s_2 object, so each call reads what
 * the previous one wrote. The weather builders call down into the resource loaders, which pick an
 * environment and reader before loading. Several signal builders read ClientFlags switches at call
 * time.
 */
package app.util

import adsclient.AdClientRegistry
import adsclient.ClientFlags
import adsinternal.InternalLog
import adsinternal.ViewUtilities
import adsutil.AdLogger
import alignment.Alignments
import alignment.HorizontalAlignment
import alignment.VerticalAlignment
import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.support.v4.media.session.b_2
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.DecaySpecs
import bytesio.ByteInput
import bytesio.ByteInputs
import callbacks.ItemProviderFactory
import callbacks.ScrollActions
import chart.NeighborValues
import com.google.android.gms.internal.ads.Ar
import com.google.android.gms.internal.ads.Hq
import com.google.android.gms.internal.ads.Rc
import com.google.android.gms.internal.ads.lu
import com.google.android.gms.internal.ads.t7_2
import com.google.android.gms.internal.ads.wu
import com.google.android.gms.internal.ads.xu
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.play_billing.E_2
import com.google.android.gms.internal.play_billing.I_2
import com.google.android.gms.internal.play_billing.M_2
import com.google.android.gms.internal.play_billing.Q_2
import com.google.android.gms.internal.play_billing.p0_2
import com.google.android.gms.internal.play_billing.s_2
import com.google.android.gms.internal.play_billing.t0_2
import com.google.android.gms.internal.play_billing.v_2
import compat.ConditionalComposables
import coroutineintrinsics.ContextCompletion
import coroutineintrinsics.LambdaStart
import coroutineintrinsics.RestrictedCompletion
import coroutineintrinsics.RestrictedLambdaStart
import coroutinejvm.CreatableContinuation
import coroutinejvm.InterceptingContinuation
import debug.ContextHolder
import dragdrop.DragTargetNode
import forecast.ChartPoint
import forecast.WeatherRowUi
import app.selmebex.WindUiModel
import formatting.ArgumentSubstitution
import foundation.BringIntoViewLocals
import foundation.DefaultScrollFling
import foundation.FoundationCallbacks
import foundation.IntervalContentFactory
import foundation.ScrollAxis
import foundation.ScrollFling
import futures.ResultFuture
import generated.ArrayCatalog
import generated.IconCatalog
import generated.StringCatalog
import generated.StringCatalogExtra
import handles.HandleRenderer
import hierarchy.HierarchyNode
import httpbody.ResponseBodies
import http.BodyResponseFailure
import http.ResponseFailure
import input.PointerInputs
import iochecks.InputGuards
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.nio.charset.CharsetDecoder
import java.util.concurrent.ExecutionException
import java.util.logging.Level
import java.util.logging.Logger
import json.DiscriminatorMode
import json.JsonDefaults
import json.JsonFormat
import json.JsonSettings
import json.JsonSettingsBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import layout.Arrangements
import layout.ContentPadding
import layout.FixedPadding
import layout.HorizontalArrangement
import layout.VerticalArrangement
import lazylayout.ClassHolder
import lazylayout.LazyLayouts
import lazylist.ListScrollState
import lazylist.ListStates
import loaders.ArrayLoader
import nestedscroll.NestedScrollHandler
import nestedscroll.NestedScrollModifiers
import network.ApiError
import network.ApiFailure
import network.ApiSuccess
import network.ClientError
import network.ErrorBody
import network.ServerError
import network.UnexpectedError
import nodes.NodeCoordinator
import nodes.NodeLookups
import org.json.JSONException
import org.json.JSONObject
import pager.PageSizing
import pager.PagerBeyondBounds
import pager.PagerBringIntoView
import pager.PagerFling
import pager.PagerLambdas
import pager.PagerMeasurePolicy
import pager.PagerModel
import pager.PagerPointerHandlers
import pager.PagerSemanticsState
import platform.ContextProvider
import resources.EnvironmentProvider
import resources.Environments
import resources.ImageRes
import resources.ResourceEnvironment
import resources.ResourceLocals
import resources.ResourceReader
import resources.StringItems
import resources.StringRes
import resources.StringValue
import runtimecompose.ComposableBlock
import scrolling.Overscroll
import scrolling.Overscrolls
import scrolling.ScrollModifiers
import selection.HandleDragObserver
import selection.HandlePositionProvider
import selection.TextSelectionManager
import semantics.SemanticsModifiers
import serialmodules.EmptyModules
import snapping.SnapAnchor
import snapping.SnapFling
import storage.SettingsStore
import storageconfig.StoreOptions
import strings.StringConcat
import subtitle.CueBuilder
import support.ContextStorage
import support.PreviewLocals
import textblocks.TextBlocks
import textdirection.TextDirectionKind
import textlayout.ParagraphEntry
import textlayout.ParagraphLookup
import textlayout.TextRanges
import units.TimeFormat
import units.TimeFormatter
import units.UnitSystem
import weather.CurrentConditions
import weather.HourlyForecast
import app.weather.Wind

/**
 * Subclasses receive an outcome through onFailure or onResult; no helper in the companion calls
 * either method, so the companion works without an instance.
 */
abstract class AppUtils {

    abstract fun onFailure(error: Throwable)

    abstract fun onResult(result: Rc)

    companion object {
        // The six ImageVector slots are static fields exposed to Java as plain fields; each starts
        // null and keeps whatever vector was last assigned to it.
        @JvmField
        var primarySlot: ImageVector? = null

        @JvmField
        var secondarySlot: ImageVector? = null

        @JvmField
        var tertiarySlot: ImageVector? = null

        @JvmField
        var quaternarySlot: ImageVector? = null

        @JvmField
        var quinarySlot: ImageVector? = null

        @JvmField
        var senarySlot: ImageVector? = null

        /** Resets the text size and strips embedded size spans from the cue text. */
        @JvmStatic
        fun clearFontSizes(builder: CueBuilder) {
            // -3.4028235E38f is the negative of Float.MAX_VALUE; scaleByUnit passes it through
            // unchanged, so here it marks the size as unset, and Int.MIN_VALUE marks the size type
            // as unset in the same way.
            builder.textSize = -3.4028235E38f
            builder.textSizeType = Int.MIN_VALUE
            val text = builder.text
            // Only Spanned text can carry size spans, so a plain CharSequence is left as it is
            // after the size reset above.
            if (text is Spanned) {
                if (text !is Spannable) {
                    // A Spanned text that cannot be edited is copied into a SpannableString and
                    // stored back, so afterwards the builder holds the editable copy whose spans
                    // are removed below.
                    builder.text = SpannableString.valueOf(text)
                }
                val spannable = builder.text as Spannable
                val length = spannable.length
                // Asking for spans of type Any returns every span over the whole text; the
                // returned array is separate from the text, so removing spans inside the loop does
                // not disturb the iteration. Other span kinds, such as colour or style, stay.
                for (span in spannable.getSpans(0, length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        // Converts a size according to its unit: unit 0 scales by paddedSize, unit 1 by rawSize,
        // unit 2 keeps the value, and any other unit or an unset value yields the unset marker.
        // For value 0.05 with rawSize 1000 and paddedSize 800, unit 0 gives 40, unit 1 gives 50
        // and unit 2 gives 0.05.
        @JvmStatic
        fun scaleByUnit(value: Float, unit: Int, rawSize: Int, paddedSize: Int): Float {
            if (value == -3.4028235E38f) {
                return -3.4028235E38f
            }
            return when (unit) {
                0 -> value * paddedSize
                1 -> value * rawSize
                2 -> value
                else -> -3.4028235E38f
            }
        }

        // Reads a string resource during composition: the reader comes from the local or a preview
        // default, the load block is remembered per resource and reader, and the state is
        // remembered per resource and environment, so the string is loaded once and loaded again
        // only when one of those keys changes.
        @Composable
        @JvmStatic
        fun resolveString(resource: StringRes): String {
            val reader = PreviewLocals.currentOrPreview(ResourceLocals.localResourceReader)
            // The string is loaded synchronously below, so the default is never read.
            val getDefault: () -> String = remember { { "" } }
            val block: suspend (ResourceEnvironment) -> String = remember(resource, reader) {
                { environment -> loadString(resource, reader, environment) }
            }
            Environments.localEnvironmentProvider.current
            val environment = EnvironmentProvider.rememberEnvironment()
            val state = remember(resource, environment) {
                // runBlocking blocks the composing thread until loadString finishes, so the state
                // starts with the real text and the first frame already shows it.
                mutableStateOf(runBlocking(EmptyCoroutineContext) { block(environment) })
            }
            return state.value
        }

        // Follows the same flow as resolveString with format arguments. The arguments become
        // strings first, and because ArrayList equality compares elements, a fresh list with equal
        // texts on recomposition matches the remembered keys and causes no reload.
        @Composable
        @JvmStatic
        fun formatResource(resource: StringRes, vararg formatArgs: Any): String {
            val reader = PreviewLocals.currentOrPreview(ResourceLocals.localResourceReader)
            val args = formatArgs.mapTo(ArrayList(formatArgs.size)) { it.toString() }
            // The string is loaded synchronously below, so the default is never read.
            val getDefault: () -> String = remember { { "" } }
            val block: suspend (ResourceEnvironment) -> String = remember(resource, args, reader) {
                { environment -> loadFormattedString(resource, args, reader, environment) }
            }
            Environments.localEnvironmentProvider.current
            val environment = EnvironmentProvider.rememberEnvironment()
            // Changing any argument text, the resource or the environment creates a fresh state
            // and loads synchronously again.
            val state = remember(resource, args, environment) {
                mutableStateOf(runBlocking(EmptyCoroutineContext) { block(environment) })
            }
            return state.value
        }

        // Keeps only the simple name of the runtime class, without its package, so two classes
        // with the same simple name in different packages give holders with equal text.
        @JvmStatic
        fun wrapClassName(value: Any): ClassHolder = ClassHolder(value.javaClass.simpleName)

        // Builds the wind card model from a Wind: speed and gust are formatted with the unit
        // system, direction becomes a compass point name, and a missing value gives an empty text
        // while the raw speed and direction pass through unchanged, null included. The four labels
        // are then loaded one after another outside composition through getString.
        @JvmStatic
        suspend fun buildUnitLabels(wind: Wind, unitSystem: UnitSystem): WindUiModel {
            val speedText = wind.speed?.let { TimeFormatter.format(it.toFloat(), unitSystem) } ?: ""
            val gustText = wind.gust?.let { TimeFormatter.format(it.toFloat(), unitSystem) } ?: ""
            val directionText = wind.direction?.let { directionName(it) } ?: ""
            val speed = wind.speed
            val direction = wind.direction
            // Each getString call suspends on its own resource load; the constructor below
            // receives the labels as title, speed, direction and gust in that order.
            val title = getString(StringCatalog.windTitle.value)
            val speedLabel = getString(StringCatalogExtra.windSpeedLabel.value)
            val directionLabel = getString(StringCatalogExtra.windDirectionLabel.value)
            val gustLabel = getString(StringCatalogExtra.windGustLabel.value)
            return WindUiModel(
                speed,
                speedText,
                direction,
                directionText,
                gustText,
                title,
                speedLabel,
                directionLabel,
                gustLabel,
            )
        }

        // Builds the row for current conditions. The epoch-second time is placed in zone and
        // formatted per timeFormat, the icon comes from resolveIcon's day or night choice, and
        // each missing value gives an empty text. Humidity is rounded to a whole number with a
        // space before the percent sign, so 63.6 gives "64 %"; feels-like is its plain toString
        // with no unit.
        @JvmStatic
        suspend fun buildCurrentRow(
            current: CurrentConditions,
            zone: TimeZone,
            trend: NeighborValues,
            unitSystem: UnitSystem,
            timeFormat: TimeFormat,
        ): WeatherRowUi {
            val time = Instant.fromEpochSeconds(current.time, 0L).toLocalDateTime(zone)
            val timeText = TimeFormatter.formatTime(time, timeFormat)
            val icon = resolveIcon(current)
            val temperatureText =
                current.temperature?.current?.let { TimeFormatter.formatTemperature(it.toFloat(), unitSystem) } ?: ""
            val humidityText = current.humidity?.let { "${it.toFloat().roundToInt()} %" } ?: ""
            val chartPoint = ChartPoint(trend)
            // A null wind yields a null wind model; otherwise buildUnitLabels also loads the four
            // wind labels, so this row carries labelled wind while the hourly rows do not.
            val wind = current.wind?.let { buildUnitLabels(it, unitSystem) }
            val feelsLikeText = current.temperature?.feelsLike?.toString() ?: ""
            return WeatherRowUi(timeText, icon, temperatureText, humidityText, feelsLikeText, wind, chartPoint)
        }

        // Builds one hourly forecast row. A missing time is formatted as the epoch instant in
        // zone, while the day or night choice then assumes hour 12 and picks the day icon; a
        // missing condition list or a missing icon of the chosen kind falls back to the default
        // icon.
        @JvmStatic
        suspend fun buildHourlyRow(
            hour: HourlyForecast,
            zone: TimeZone,
            trend: NeighborValues,
            unitSystem: UnitSystem,
            timeFormat: TimeFormat,
        ): WeatherRowUi {
            val time = Instant.fromEpochSeconds(hour.time ?: 0L, 0L).toLocalDateTime(zone)
            val timeText = TimeFormatter.formatTime(time, timeFormat)
            val icons = hour.conditions?.firstOrNull()?.icons
            val icon = if (icons != null) {
                // The hour is recomputed from the same epoch seconds in zone; for example 18:59
                // still counts as day, and 19:00 picks the night icon.
                val hourOfDay = hour.time?.let { Instant.fromEpochSeconds(it, 0L).toLocalDateTime(zone).hour } ?: 12
                // Daytime icons from 06:00 to 18:59.
                (if (6 <= hourOfDay && hourOfDay < 19) icons.day() else icons.night()) ?: IconCatalog.defaultIcon()
            } else {
                IconCatalog.defaultIcon()
            }
            val temperatureText =
                hour.temperature?.let { TimeFormatter.formatTemperature(it.toFloat(), unitSystem) } ?: ""
            // Precipitation chance is a fraction: 0.375 becomes 37.5, rounds to 38 and shows as
            // "38 %".
            val chanceText = hour.precipitationChance?.let { "${(it.toFloat() * 100).roundToInt()} %" } ?: ""
            val chartPoint = ChartPoint(trend)
            val windSpeed = hour.windSpeed
            // Wind exists only when the speed is present; direction and gust may still be missing
            // and then give empty texts. All four labels are empty strings here, so no label
            // resources are loaded per hour.
            val wind = if (windSpeed == null) {
                null
            } else {
                val speed = windSpeed.toFloat()
                val speedText = TimeFormatter.format(speed, unitSystem)
                val direction = hour.windDirection
                val directionText = direction?.let { directionName(it) } ?: ""
                val gustText = hour.windGust?.let { TimeFormatter.format(it.toFloat(), unitSystem) } ?: ""
                WindUiModel(speed, speedText, direction, directionText, gustText, "", "", "", "")
            }
            val feelsLikeText = hour.feelsLike?.toString() ?: ""
            return WeatherRowUi(timeText, icon, temperatureText, chanceText, feelsLikeText, wind, chartPoint)
        }

        /** Reads the long as an unsigned value. */
        @JvmStatic
        fun longToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

        /** Formats the long as an unsigned value in the given radix. */
        @JvmStatic
        fun unsignedToString(radix: Int, value: Long): String {
            // Non-negative values print directly. For a negative long read as unsigned, halving
            // with ushr 1 before dividing keeps the dividend positive, and doubling the quotient
            // leaves it at most one short, which the remainder check corrects. For radix 10 and -1
            // (2^64 - 1) the quotient starts at 1844674407370955160 and the remainder is 15, so
            // the remainder becomes 5 and the quotient 1844674407370955161, giving
            // "18446744073709551615". The remainder is below radix, so it is always one digit.
            if (value >= 0L) {
                return value.toString(radix)
            }
            val divisor = radix.toLong()
            var quotient = (value ushr 1) / divisor shl 1
            var remainder = value - quotient * divisor
            if (remainder >= divisor) {
                remainder -= divisor
                quotient += 1L
            }
            return quotient.toString(radix) + remainder.toString(radix)
        }

        // Invokes the suspend block directly on the current thread with receiver and a wrapped
        // completion; this method does no interception itself. An empty context gets the
        // restricted wrapper, any other context a wrapper that carries it, and the block's return
        // value is handed back unchanged.
        @JvmStatic
        fun startUnintercepted(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Continuation<Any?>): Any? {
            val context = completion.context
            val wrapped: CreatableContinuation =
                if (context === EmptyCoroutineContext) RestrictedCompletion(completion) else ContextCompletion(completion, context)
            return block.invoke(receiver, wrapped)
        }

        // Decodes a length-prefixed byte string whose varint length starts at offset. A negative
        // length throws Q_2.b(), and a length beyond the array throws Q_2.c(). An empty string
        // stores v_2.F; otherwise the bytes are wrapped by v_2.m. Bytes 03 61 62 63 at offset 0
        // give length 3, start position 1 and return 4, the position after the bytes.
        @JvmStatic
        @Throws(Q_2::class)
        fun decodeBytes(bytes: ByteArray, offset: Int, registers: s_2): Int {
            val position = decodeVarint32(bytes, offset, registers)
            val length = registers.a
            if (length < 0) {
                throw Q_2.b()
            }
            // The length is checked against the whole array rather than a field limit; a length of
            // 3 with only 2 bytes left throws.
            if (length > bytes.size - position) {
                throw Q_2.c()
            }
            if (length == 0) {
                registers.c = v_2.F
                return position
            }
            registers.c = v_2.m(position, length, bytes)
            return position + length
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The argument array is overwritten in place with each argument's text. A null becomes
            // "null"; a toString that throws is logged at WARNING with the exception and replaced
            // by a marker in angle brackets built from the object's class name and identity hash
            // and the exception's class name.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (i in values.indices) {
                val arg = values[i]
                val text = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            E1_2.k(arg.javaClass.name, "@", Integer.toHexString(System.identityHashCode(arg)))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING,
                                "com.google.common.base.Strings",
                                "lenientToString",
                                "Exception during lenientFormat for " + objectToString,
                                e,
                            )
                        StringConcat.concat("<", objectToString, " threw ", e.javaClass.name, ">")
                    }
                }
                values[i] = text
            }
            // Sixteen characters per argument is only a capacity guess; the builder grows if the
            // texts are longer.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            // Each %s takes the next argument in order; the loop stops when the arguments run out
            // or no %s remains, and any later %s stays literal. lenientFormat("%s of %s", 1) gives
            // "1 of %s", and lenientFormat("x=%s", 1, 2) gives "x=1 [2]".
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                argIndex++
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)
            // Arguments without a placeholder are appended in square brackets.
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // Reads four bytes little-endian from offset, each masked to 0..255 first so sign
        // extension cannot leak into higher bits; bytes 01 00 00 80 give 0x80000001, which is
        // -2147483647 as an Int. An offset within three bytes of the end raises the array's index
        // exception.
        @JvmStatic
        fun decodeFixed32(offset: Int, bytes: ByteArray): Int {
            val b0 = bytes[offset].toInt() and 0xff
            val b1 = bytes[offset + 1].toInt() and 0xff
            val b2 = bytes[offset + 2].toInt() and 0xff
            return (bytes[offset + 3].toInt() and 0xff) shl 24 or (b1 shl 8 or b0 or (b2 shl 16))
        }

        // Starts from wrap-content width and height (-2), then replaces the constructor's flags
        // with the Int flag value read from ClientFlags, and sets type and gravity after
        // construction.
        @JvmStatic
        fun createOverlayLayoutParams(): WindowManager.LayoutParams {
            val params = WindowManager.LayoutParams(-2, -2, 0, 0, -2)
            params.flags = ClientFlags.instance.flagStore.a(t7_2.I7) as Int
            params.type = 2
            params.gravity = 8388659
            return params
        }

        // Returns null only when the outer JSONObject itself cannot be created. Both points are
        // converted with pixelsToDip; if that fails with JSONException, click_point is put as
        // null, which on Android's JSONObject removes the key instead of storing it, and a null
        // assetId is dropped the same way. Any other failure is logged and the partly filled
        // object is still returned.
        @JvmStatic
        fun buildClickSignals(assetId: String?, context: Context?, startPoint: Point, point: Point): JSONObject? {
            val signals: JSONObject
            try {
                signals = JSONObject()
            } catch (e: Exception) {
                AdLogger.logError("Error occurred while grabbing click signals.", e)
                return null
            }
            try {
                var clickPoint: JSONObject? = null
                val pointJson = JSONObject()
                try {
                    val screenUtils = AdClientRegistry.instance.screenUtils
                    pointJson.put("x", screenUtils.pixelsToDip(context, point.x))
                    pointJson.put("y", screenUtils.pixelsToDip(context, point.y))
                    pointJson.put("start_x", screenUtils.pixelsToDip(context, startPoint.x))
                    pointJson.put("start_y", screenUtils.pixelsToDip(context, startPoint.y))
                    clickPoint = pointJson
                } catch (e: JSONException) {
                    AdLogger.logError("Error occurred while putting signals into JSON object.", e)
                }
                signals.put("click_point", clickPoint)
                signals.put("asset_id", assetId)
            } catch (e: Exception) {
                AdLogger.logError("Error occurred while grabbing click signals.", e)
            }
            return signals
        }

        // Accepts 0 <= index < size. A negative index always gets the negative-index message, even
        // when size is also negative; a non-negative index with a negative size throws
        // IllegalArgumentException instead of IndexOutOfBoundsException. Index 5 with size 3 gets
        // the "must be less than size" template.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message = if (index >= 0) {
                if (size < 0) {
                    // Fifteen is the length of "negative size: ", so the builder starts large
                    // enough for the prefix and the number.
                    val capacity = size.toString().length + 15
                    throw IllegalArgumentException(
                        StringBuilder(capacity).append("negative size: ").append(size).toString(),
                    )
                }
                b_2.o0("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                b_2.o0("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        // Describes each registered asset view relative to the ad view as a JSON object under the
        // asset's key. Every asset has its own try, so one JSON failure drops only that asset.
        @JvmStatic
        fun buildAssetViewSignals(
            context: Context?,
            assetViews: Map<*, *>?,
            clickableViews: Map<*, *>?,
            adView: View?,
            scaleType: ImageView.ScaleType?,
        ): JSONObject {
            val result = JSONObject()
            // Without asset views or an ad view, the result stays an empty object.
            if (assetViews != null && adView != null) {
                val adViewLocation = IntArray(2)
                adView.getLocationOnScreen(adViewLocation)
                for (entry in assetViews.entries) {
                    // Each map value must be a WeakReference to a View and each key a String; a
                    // cleared reference skips that asset with no entry.
                    val assetView = (entry.value as WeakReference<*>).get() as View?
                    if (assetView != null) {
                        val location = IntArray(2)
                        assetView.getLocationOnScreen(location)
                        val assetJson = JSONObject()
                        val frame = JSONObject()
                        try {
                            val screenUtils = AdClientRegistry.instance.screenUtils
                            frame.put("width", screenUtils.pixelsToDip(context, assetView.measuredWidth))
                            frame.put("height", screenUtils.pixelsToDip(context, assetView.measuredHeight))
                            // Positions are the asset's screen offset from the ad view's screen
                            // origin, converted to dips, so the frame is relative to the ad view.
                            frame.put("x", screenUtils.pixelsToDip(context, location[0] - adViewLocation[0]))
                            frame.put("y", screenUtils.pixelsToDip(context, location[1] - adViewLocation[1]))
                            frame.put("relative_to", "ad_view")
                            assetJson.put("frame", frame)
                            val rect = Rect()
                            val visibleBounds: JSONObject
                            // getLocalVisibleRect gives a rectangle in the view's own coordinates,
                            // labelled "self" by rectToJson; a fully hidden view instead gets a
                            // zero-size box at its frame position relative to the ad view.
                            if (assetView.getLocalVisibleRect(rect)) {
                                visibleBounds = rectToJson(context, rect)
                            } else {
                                visibleBounds = JSONObject()
                                visibleBounds.put("width", 0)
                                visibleBounds.put("height", 0)
                                visibleBounds.put("x", screenUtils.pixelsToDip(context, location[0] - adViewLocation[0]))
                                visibleBounds.put("y", screenUtils.pixelsToDip(context, location[1] - adViewLocation[1]))
                                visibleBounds.put("relative_to", "ad_view")
                            }
                            assetJson.put("visible_bounds", visibleBounds)
                            // The extra fields, each behind its own flag, apply only to the asset
                            // keyed "3010", which is also the only asset that gets the scale type.
                            if ((entry.key as String) == "3010") {
                                val flags = ClientFlags.instance
                                if (flags.flagStore.a(t7_2.D7) as Boolean) {
                                    assetJson.put("mediaview_graphics_matrix", assetView.matrix.toShortString())
                                }
                                if (flags.flagStore.a(t7_2.E7) as Boolean) {
                                    val layoutParams = assetView.layoutParams
                                    // Subtracting one turns layoutParamType's 4, 3 and 2 into 3
                                    // for wrap content, 2 for match parent and 1 for a fixed size.
                                    assetJson.put("view_width_layout_type", layoutParamType(layoutParams.width) - 1)
                                    assetJson.put("view_height_layout_type", layoutParamType(layoutParams.height) - 1)
                                }
                                if (flags.flagStore.a(t7_2.F7) as Boolean) {
                                    // The path lists the asset's id, then each ancestor View's id,
                                    // stopping at the first parent that is not a View; a view
                                    // without an id contributes -1, as in "12/7/-1".
                                    val path = ArrayList<Int>()
                                    path.add(assetView.id)
                                    var parent: ViewParent? = assetView.parent
                                    while (parent is View) {
                                        path.add(parent.id)
                                        parent = parent.parent
                                    }
                                    assetJson.put("view_path", TextUtils.join("/", path))
                                }
                                if (scaleType != null) {
                                    assetJson.put("mediaview_scale_type", scaleType.ordinal)
                                }
                            }
                            if (assetView is TextView) {
                                assetJson.put("text_color", assetView.currentTextColor)
                                assetJson.put("font_size", assetView.textSize.toDouble())
                                assetJson.put("text", assetView.text)
                            }
                            // An asset counts as clickable only when its key is in clickableViews
                            // and the view itself reports clickable; a null map means false.
                            assetJson.put(
                                "is_clickable",
                                clickableViews != null && clickableViews.containsKey(entry.key) && assetView.isClickable,
                            )
                            result.put(entry.key as String, assetJson)
                        } catch (e: JSONException) {
                            // A JSON failure skips the result.put for this asset only, and the
                            // loop goes on with the next entry.
                            AdLogger.logInfo("Unable to get asset views information")
                        }
                    }
                }
            }
            return result
        }

        @JvmStatic
        @Throws(Q_2::class)
        fun decodeMessageList(
            schema: p0_2,
            tag: Int,
            bytes: ByteArray,
            offset: Int,
            limit: Int,
            list: M_2,
            registers: s_2,
        ): Int {
            // Decodes a run of repeated length-delimited messages sharing one tag; offset must
            // point at the first element's length prefix, right after its tag. Each element is a
            // new instance from schema.zze(), filled by mergeMessageField, passed to schema.a and
            // added to list, and registers.c ends up holding the last message.
            val message = schema.zze()
            var position = mergeMessageField(message, schema, bytes, offset, limit, registers)
            schema.a(message)
            registers.c = message
            list.add(message)
            // The next tag is read into registers.a only to peek; if it differs, the returned
            // position stays before that tag so the caller can decode it, otherwise decoding
            // continues after it.
            while (position < limit) {
                val next = decodeVarint32(bytes, position, registers)
                if (tag != registers.a) {
                    break
                }
                val nextMessage = schema.zze()
                position = mergeMessageField(nextMessage, schema, bytes, next, limit, registers)
                schema.a(nextMessage)
                registers.c = nextMessage
                list.add(nextMessage)
            }
            return position
        }

        @JvmStatic
        fun buildLockScreenSignals(context: Context?, view: View?): JSONObject {
            // Both keys are written only for a non-null view; a null context or a missing
            // KeyguardManager counts as not locked, and a JSON failure returns whatever was
            // already put.
            val result = JSONObject()
            if (view != null) {
                try {
                    result.put("can_show_on_lock_screen", ViewUtilities.canShowOnLockScreen(view))
                    var keyguardLocked = false
                    if (context != null) {
                        // "keyguard" is the value of Context.KEYGUARD_SERVICE; the as? cast yields
                        // null when the service is absent or of another type.
                        val manager = context.getSystemService("keyguard") as? KeyguardManager
                        if (manager != null && manager.isKeyguardLocked) {
                            keyguardLocked = true
                        }
                    }
                    result.put("is_keyguard_locked", keyguardLocked)
                    return result
                } catch (e: JSONException) {
                    AdLogger.logInfo("Unable to get lock screen information")
                    return result
                }
            }
            return result
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Accepts 0 <= start <= end <= size. The message reports the first broken rule in
            // order: start outside 0..size, then end outside 0..size, then end before start. For
            // (2, 1, 5) both indexes are in range, so the end-before-start message is used; for
            // (-1, 3, 5) the start message is.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            b_2.o0("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    },
                )
            }
        }

        // Builds the message for a position index, which may equal size; a negative index is
        // reported before size is looked at, and a non-negative index with a negative size throws
        // instead of returning a message.
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String): String {
            if (index < 0) {
                return b_2.o0("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                val capacity = size.toString().length + 15
                throw IllegalArgumentException(StringBuilder(capacity).append("negative size: ").append(size).toString())
            }
            return b_2.o0("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        // With the C7 flag on, the signal is true when any ancestor is a ScrollView. With it off,
        // the nearest AdapterView ancestor is found and the signal is true only if it reports a
        // position for the view; getPositionForView returns -1 when the view is not one of its
        // items, and no AdapterView ancestor also gives -1. Any exception leaves the object empty.
        @JvmStatic
        fun buildScrollViewSignals(view: View?): JSONObject {
            val result = JSONObject()
            if (view != null) {
                try {
                    if (ClientFlags.instance.flagStore.a(t7_2.C7) as Boolean) {
                        var parent: ViewParent? = view.parent
                        while (parent != null && parent !is ScrollView) {
                            parent = parent.parent
                        }
                        result.put("contained_in_scroll_view", parent != null)
                        return result
                    }
                    var parent: ViewParent? = view.parent
                    while (parent != null && parent !is AdapterView<*>) {
                        parent = parent.parent
                    }
                    val position = if (parent == null) -1 else (parent as AdapterView<*>).getPositionForView(view)
                    result.put("contained_in_scroll_view", position != -1)
                } catch (e: Exception) {
                    // The signal is left out when it cannot be read.
                }
            }
            return result
        }

        @JvmStatic
        @Throws(Q_2::class)
        fun decodeUnknownField(
            tag: Int,
            bytes: ByteArray,
            offset: Int,
            limit: Int,
            unknownFields: t0_2,
            registers: s_2,
        ): Int {
            // A tag packs the field number above three low wire-type bits, so a field number of
            // zero is rejected first. The wire type picks the value's form: 0 a varint into
            // registers.b, 1 eight little-endian bytes, 2 a length-prefixed byte string, 3 a
            // group, 5 four bytes. Every other wire type, including the end-group type 4, throws
            // with the same invalid-tag text. Each branch records the value under the full tag and
            // returns the position after it.
            if ((tag ushr 3) == 0) {
                throw Q_2("Protocol message contained an invalid tag (zero).")
            }
            when (tag and 7) {
                0 -> {
                    val position = decodeVarint64(bytes, offset, registers)
                    unknownFields.c(tag, registers.b)
                    return position
                }
                1 -> {
                    unknownFields.c(tag, decodeFixed64(offset, bytes))
                    return offset + 8
                }
                2 -> {
                    val position = decodeVarint32(bytes, offset, registers)
                    val length = registers.a
                    if (length < 0) {
                        throw Q_2.b()
                    }
                    if (length > bytes.size - position) {
                        throw Q_2.c()
                    }
                    if (length == 0) {
                        unknownFields.c(tag, v_2.F)
                    } else {
                        unknownFields.c(tag, v_2.m(position, length, bytes))
                    }
                    return position + length
                }
                3 -> {
                    // A group ends at the matching end-group tag.
                    val endGroupTag = (tag and 7.inv()) or 4
                    val group = t0_2.b()
                    var lastTag = 0
                    var position = offset
                    while (position < limit) {
                        position = decodeVarint32(bytes, position, registers)
                        lastTag = registers.a
                        if (lastTag == endGroupTag) {
                            break
                        }
                        // Nested fields, nested groups included, are decoded recursively into the
                        // fresh group holder until the matching end tag appears.
                        position = decodeUnknownField(lastTag, bytes, position, limit, group, registers)
                    }
                    // Running past limit, or reaching it without the end tag, makes the group
                    // malformed.
                    if (position > limit || lastTag != endGroupTag) {
                        throw Q_2("Failed to parse the message.")
                    }
                    unknownFields.c(tag, group)
                    return position
                }
                5 -> {
                    unknownFields.c(tag, decodeFixed32(offset, bytes))
                    return offset + 4
                }
                else -> throw Q_2("Protocol message contained an invalid tag (zero).")
            }
        }

        // Collects the ad view's frame, visible box, template type and, behind a flag, its layout
        // types. Each part has its own try, so one failure leaves the others in place.
        @JvmStatic
        fun buildViewBoundsSignals(context: Context?, view: View?): JSONObject {
            val result = JSONObject()
            if (view != null) {
                try {
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    // The largest size the view could show is capped by every ViewGroup ancestor's
                    // measured size: a 1080x2000 view inside a 1080x1500 parent reports 1080x1500.
                    val maxVisibleSize = intArrayOf(view.measuredWidth, view.measuredHeight)
                    var parent: ViewParent? = view.parent
                    while (parent is ViewGroup) {
                        maxVisibleSize[0] = min(parent.measuredWidth, maxVisibleSize[0])
                        maxVisibleSize[1] = min(parent.measuredHeight, maxVisibleSize[1])
                        parent = parent.parent
                    }
                    val frame = JSONObject()
                    val screenUtils = AdClientRegistry.instance.screenUtils
                    frame.put("width", screenUtils.pixelsToDip(context, view.measuredWidth))
                    frame.put("height", screenUtils.pixelsToDip(context, view.measuredHeight))
                    frame.put("x", screenUtils.pixelsToDip(context, location[0]))
                    frame.put("y", screenUtils.pixelsToDip(context, location[1]))
                    frame.put("maximum_visible_width", screenUtils.pixelsToDip(context, maxVisibleSize[0]))
                    frame.put("maximum_visible_height", screenUtils.pixelsToDip(context, maxVisibleSize[1]))
                    frame.put("relative_to", "window")
                    result.put("frame", frame)
                    val rect = Rect()
                    val visibleBounds: JSONObject
                    // getGlobalVisibleRect returns false when nothing of the view is visible; the
                    // fallback is a zero-size box at the view's location.
                    if (view.getGlobalVisibleRect(rect)) {
                        visibleBounds = rectToJson(context, rect)
                    } else {
                        visibleBounds = JSONObject()
                        visibleBounds.put("width", 0)
                        visibleBounds.put("height", 0)
                        visibleBounds.put("x", screenUtils.pixelsToDip(context, location[0]))
                        visibleBounds.put("y", screenUtils.pixelsToDip(context, location[1]))
                        visibleBounds.put("relative_to", "window")
                    }
                    result.put("visible_bounds", visibleBounds)
                } catch (e: Exception) {
                    AdLogger.logInfo("Unable to get native ad view bounding box")
                }
                val parent = view.parent
                val templateName = if (parent != null) {
                    try {
                        // getTemplateTypeName is looked up by reflection on the parent's runtime
                        // class; a parent without it gives an empty name without logging, while
                        // access or invocation failures are logged and also give an empty name.
                        parent.javaClass.getMethod("getTemplateTypeName").invoke(parent) as String
                    } catch (e: NoSuchMethodException) {
                        ""
                    } catch (e: SecurityException) {
                        AdLogger.logError("Cannot access method getTemplateTypeName: ", e)
                        ""
                    } catch (e: IllegalAccessException) {
                        AdLogger.logError("Cannot access method getTemplateTypeName: ", e)
                        ""
                    } catch (e: InvocationTargetException) {
                        AdLogger.logError("Cannot access method getTemplateTypeName: ", e)
                        ""
                    }
                } else {
                    ""
                }
                try {
                    // Only the exact names small_template and medium_template map to 1 and 2; an
                    // empty or unknown name maps to 0.
                    when (templateName) {
                        "small_template" -> result.put("native_template_type", 1)
                        "medium_template" -> result.put("native_template_type", 2)
                        else -> result.put("native_template_type", 0)
                    }
                } catch (e: JSONException) {
                    AdLogger.logError("Could not log native template signal to JSON", e)
                }
                if (ClientFlags.instance.flagStore.a(t7_2.E7) as Boolean) {
                    try {
                        val layoutParams = view.layoutParams
                        result.put("view_width_layout_type", layoutParamType(layoutParams.width) - 1)
                        result.put("view_height_layout_type", layoutParamType(layoutParams.height) - 1)
                    } catch (e: Exception) {
                        InternalLog.logMessage("Unable to get native ad view layout types")
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun decodeVarint32(bytes: ByteArray, offset: Int, registers: s_2): Int {
            // A first byte with the high bit clear is the whole value, 0 to 127, and the next
            // position is offset + 1. Otherwise the slow path continues: bytes 96 01 give 0x16 |
            // (1 << 7) = 150 and return offset + 2.
            val position = offset + 1
            val first = bytes[offset]
            if (first >= 0) {
                registers.a = first.toInt()
                return position
            }
            return decodeVarint32Slow(first.toInt(), bytes, position, registers)
        }

        @JvmStatic
        fun createSettingsStore(options: StoreOptions, scope: CoroutineScope): SettingsStore {
            // ContextProvider.instance must be set before the first call, or this throws
            // IllegalStateException; its context must be an Android Context, or the cast fails.
            val provider = ContextProvider.instance
                ?: throw IllegalStateException("ContextProvider has not been initialized")
            val context = provider.context as Context
            val storage = ContextStorage(context)
            return SettingsStore(scope, storage, options)
        }

        @JvmStatic
        fun isPackageAllowlisted(context: Context?, adConfig: Hq): Boolean {
            // Returns false unless adConfig.N is set. With the G7 flag on, the J7 flag alone
            // decides. Otherwise the H7 string is walked with the iterator built below, and true
            // comes back on the first element equal to this app's package name; an empty string or
            // a null context gives false.
            if (adConfig.N) {
                val flagStore = ClientFlags.instance.flagStore
                if (flagStore.a(t7_2.G7) as Boolean) {
                    return flagStore.a(t7_2.J7) as Boolean
                }
                val packages = flagStore.a(t7_2.H7) as String
                if (packages.isNotEmpty() && context != null) {
                    val packageName = context.packageName
                    val splitter = Ar.e(lu(';'))
                    val iterator = (splitter.E as xu).c(splitter, packages) as wu
                    while (iterator.hasNext()) {
                        if ((iterator.next() as String) == packageName) {
                            return true
                        }
                    }
                    return false
                }
            }
            return false
        }

        @JvmStatic
        fun buildJson(builderAction: (JsonSettingsBuilder) -> Unit): JsonFormat {
            // Starts a builder with every setting and the serializers module copied from
            // JsonDefaults.instance, lets builderAction change them, then checks the indent before
            // building JsonSettings and the format.
            val from = JsonDefaults.instance
            val builder = JsonSettingsBuilder()
            val defaults = from.configuration
            builder.encodeDefaults = defaults.encodeDefaults
            builder.explicitNulls = defaults.explicitNulls
            builder.ignoreUnknownKeys = defaults.ignoreUnknownKeys
            builder.isLenient = defaults.isLenient
            builder.prettyPrint = defaults.prettyPrint
            var indent = defaults.prettyPrintIndent
            builder.prettyPrintIndent = indent
            builder.classDiscriminator = defaults.classDiscriminator
            builder.classDiscriminatorMode = defaults.classDiscriminatorMode
            builder.useAlternativeNames = defaults.useAlternativeNames
            builder.allowSpecialFloatingPointValues = defaults.allowSpecialFloatingPointValues
            builder.allowStructuredMapKeys = defaults.allowStructuredMapKeys
            builder.serializersModule = from.serializersModule
            builderAction(builder)
            indent = builder.prettyPrintIndent
            // The indent may differ from four spaces only with prettyPrint on, and then may
            // contain only spaces, tabs, carriage returns and newlines: prettyPrint off with two
            // spaces throws, on with a tab passes, on with "--" throws.
            if (!builder.prettyPrint) {
                if (indent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (indent != "    ") {
                for (ch in indent) {
                    if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + indent,
                        )
                    }
                }
            }
            val settings = JsonSettings(
                builder.encodeDefaults,
                builder.ignoreUnknownKeys,
                builder.isLenient,
                builder.allowStructuredMapKeys,
                builder.prettyPrint,
                builder.explicitNulls,
                builder.prettyPrintIndent,
                builder.classDiscriminator,
                builder.allowSpecialFloatingPointValues,
                builder.useAlternativeNames,
                builder.classDiscriminatorMode,
            )
            val module = builder.serializersModule
            val json = JsonFormat(settings, module)
            if (module == EmptyModules.empty) {
                return json
            }
            return json
        }

        @JvmStatic
        fun decodeVarint32Slow(firstByte: Int, bytes: ByteArray, offset: Int, registers: s_2): Int {
            var position = offset
            var value = firstByte and 0x7f
            var current = bytes[position++].toInt()
            if (current >= 0) {
                registers.a = value or (current shl 7)
                return position
            }
            value = value or ((current and 0x7f) shl 7)
            current = bytes[position++].toInt()
            if (current >= 0) {
                registers.a = value or (current shl 14)
                return position
            }
            value = value or ((current and 0x7f) shl 14)
            current = bytes[position++].toInt()
            if (current >= 0) {
                registers.a = value or (current shl 21)
                return position
            }
            value = value or ((current and 0x7f) shl 21)
            current = bytes[position++].toInt()
            if (current >= 0) {
                registers.a = value or (current shl 28)
                return position
            }
            value = value or ((current and 0x7f) shl 28)
            // Skip the remaining bytes of an over-long varint.
            while (bytes[position++] < 0) {
            }
            // Any further continuation bytes, as in a negative int written as ten bytes, are
            // consumed, and only the low 32 bits read so far are kept.
            registers.a = value
            return position
        }

        // VerticalList and HorizontalList both forward to b_2.G and differ only in the Boolean
        // after contentPadding and in which alignment and arrangement pair is passed, the other
        // pair being null. The default fling behaviour is remembered per decay spec, so
        // recomposition keeps the same object until the decay changes.
        @Composable
        @JvmStatic
        fun VerticalList(
            modifier: Modifier = Modifier,
            state: ListScrollState = ListStates.rememberListState(),
            contentPadding: ContentPadding = FixedPadding(0f, 0f, 0f, 0f),
            verticalArrangement: VerticalArrangement = Arrangements.top,
            horizontalAlignment: HorizontalAlignment = Alignments.start,
            flingBehavior: ScrollFling = DecaySpecs.rememberDecay().let { decay -> remember(decay) { DefaultScrollFling(decay) } },
            userScrollEnabled: Boolean = true,
            overscroll: Overscroll = Overscrolls.rememberOverscroll(),
            content: (Any?) -> Unit,
        ) {
            b_2.G(
                modifier,
                state,
                contentPadding,
                true,
                flingBehavior,
                userScrollEnabled,
                overscroll,
                horizontalAlignment,
                verticalArrangement,
                null,
                null,
                content,
            )
        }

        @JvmStatic
        fun isVersionAllowed(version: Int): Boolean {
            val flags = ClientFlags.instance
            if (flags.flagStore.a(t7_2.t3) as Boolean) {
                if (!(flags.flagStore.a(t7_2.u3) as Boolean) && version > 15299999) {
                    return false
                }
            }
            return true
        }

        // Mirrors VerticalList with false in the same slot, passing verticalAlignment and
        // horizontalArrangement and leaving the vertical pair null; modifier has no default here.
        @Composable
        @JvmStatic
        fun HorizontalList(
            modifier: Modifier,
            state: ListScrollState = ListStates.rememberListState(),
            contentPadding: ContentPadding = FixedPadding(0f, 0f, 0f, 0f),
            horizontalArrangement: HorizontalArrangement = Arrangements.start,
            verticalAlignment: VerticalAlignment = Alignments.top,
            flingBehavior: ScrollFling = DecaySpecs.rememberDecay().let { decay -> remember(decay) { DefaultScrollFling(decay) } },
            userScrollEnabled: Boolean = true,
            overscroll: Overscroll = Overscrolls.rememberOverscroll(),
            content: (Any?) -> Unit,
        ) {
            b_2.G(
                modifier,
                state,
                contentPadding,
                false,
                flingBehavior,
                userScrollEnabled,
                overscroll,
                null,
                null,
                verticalAlignment,
                horizontalArrangement,
                content,
            )
        }

        @JvmStatic
        fun decodeVarint32List(
            tag: Int,
            bytes: ByteArray,
            offset: Int,
            limit: Int,
            list: M_2,
            registers: s_2,
        ): Int {
            // list must be an I_2, or the cast throws. offset points at the first value, just
            // after its tag; values then repeat as tag and value pairs while the tag matches, and
            // the returned position sits before the first different tag so the caller can read it.
            val intList = list as I_2
            var position = decodeVarint32(bytes, offset, registers)
            intList.h(registers.a)
            while (position < limit) {
                val next = decodeVarint32(bytes, position, registers)
                if (tag != registers.a) {
                    break
                }
                position = decodeVarint32(bytes, next, registers)
                intList.h(registers.a)
            }
            return position
        }

        // Composes a horizontal pager from the PagerModel. Each remembered helper is keyed on the
        // inputs it captures, so it is rebuilt only when one of them changes, and the modifier
        // chain is assembled before LazyLayout receives the item provider, prefetch state and
        // measure policy.
        @Composable
        @JvmStatic
        fun HorizontalPagerLayout(
            modifier: Modifier,
            state: PagerModel,
            contentPadding: ContentPadding,
            flingBehavior: SnapFling,
            userScrollEnabled: Boolean,
            overscroll: Overscroll,
            pageSpacing: Float,
            pageSize: PageSizing,
            nestedScrollConnection: NestedScrollHandler,
            verticalAlignment: VerticalAlignment,
            snapPosition: SnapAnchor,
            pageContent: ComposableBlock,
        ) {
            val orientation = ScrollAxis.Horizontal
            val horizontalAlignment = Alignments.centerHorizontally
            val pageCount = remember(state) { PagerLambdas(state, 0) }
            // rememberUpdatedState lets the item provider read the newest pageContent without
            // being recreated when only the lambda changes.
            val latestContent = rememberUpdatedState(pageContent)
            val latestKey = rememberUpdatedState(null)
            val itemProvider = remember(state, latestContent, latestKey, pageCount) {
                // Both derived states use referential equality, so the provider state changes only
                // when the factory returns a different object, not merely an equal one.
                val intervalContent = derivedStateOf(
                    referentialEqualityPolicy(),
                    IntervalContentFactory(latestContent, latestKey, pageCount, 4),
                )
                val providerState = derivedStateOf(
                    referentialEqualityPolicy(),
                    ItemProviderFactory(intervalContent, 7, state),
                )
                // A reference to the derived state's value getter is remembered, so each call
                // reads the current provider instead of one captured here.
                providerState::value
            }
            val coroutineScope = rememberCoroutineScope()
            val pageCountProvider = remember(state) { PagerLambdas(state, 1) }
            val measurePolicy = remember(
                state,
                contentPadding,
                false,
                1,
                horizontalAlignment,
                verticalAlignment,
                pageSpacing,
                pageSize,
                snapPosition,
                pageCountProvider,
                0,
                coroutineScope,
            ) {
                PagerMeasurePolicy(
                    state,
                    contentPadding,
                    pageSpacing,
                    pageSize,
                    itemProvider,
                    pageCountProvider,
                    verticalAlignment,
                    snapPosition,
                    coroutineScope,
                )
            }
            val semanticsState = remember(state, false) { PagerSemanticsState(state, false) }
            val pagerFling = remember(flingBehavior, state) { PagerFling(flingBehavior, state) }
            val scrollSpec = BringIntoViewLocals.localScrollSpec.current
            val bringIntoView = remember(state, scrollSpec) { PagerBringIntoView(state, scrollSpec) }
            // Beyond-bounds layout and the scroll-action semantics are added only when users may
            // scroll; otherwise a plain Modifier stands in.
            val beyondBoundsModifier = if (userScrollEnabled) {
                val beyondBoundsState = remember(state, 0) { PagerBeyondBounds(state) }
                LazyLayouts.beyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, orientation)
            } else {
                Modifier
            }
            val semanticsModifier = LazyLayouts.semanticsModifier(
                modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                itemProvider,
                semanticsState,
                orientation,
                userScrollEnabled,
            )
            val scrollableBase = (
                if (userScrollEnabled) {
                    semanticsModifier.then(
                        SemanticsModifiers.semantics(Modifier, false, ScrollActions(1, state, coroutineScope, false)),
                    )
                } else {
                    semanticsModifier.then(Modifier)
                }
                ).then(beyondBoundsModifier)
            // Modifier order: remeasurement and layout-await modifiers, semantics, scroll actions,
            // beyond-bounds, scrollable and pointer input, with nested scroll applied last around
            // all of them.
            LazyLayouts.LazyLayout(
                itemProvider,
                NestedScrollModifiers.nestedScroll(
                    ScrollModifiers.scrollable(
                        scrollableBase,
                        state,
                        orientation,
                        overscroll,
                        userScrollEnabled,
                        false,
                        pagerFling,
                        state.interactionSource,
                        bringIntoView,
                    ).then(PointerInputs.pointerInput(Modifier, state, PagerPointerHandlers(0, state))),
                    nestedScrollConnection,
                    null,
                ),
                state.prefetchState,
                measurePolicy,
            )
        }

        @JvmStatic
        fun decodeVarint64(bytes: ByteArray, offset: Int, registers: s_2): Int {
            // One-byte values 0 to 127 return at once. Otherwise each byte adds seven bits at a
            // growing shift until a byte has the high bit clear; the first byte is sign-extended
            // by toLong, so it is masked with 0x7f. Nine FF bytes and a final 01 fill all 64 bits
            // and give -1.
            val first = bytes[offset].toLong()
            var position = offset + 1
            if (first >= 0L) {
                registers.b = first
                return position
            }
            var current = bytes[position++]
            var value = (first and 0x7fL) or ((current.toLong() and 0x7fL) shl 7)
            var shift = 7
            while (current < 0) {
                current = bytes[position++]
                shift += 7
                value = value or ((current.toLong() and 0x7fL) shl shift)
            }
            registers.b = value
            return position
        }

        @Composable
        @JvmStatic
        fun ContentSwitch(enabled: Boolean, content: @Composable () -> Unit) {
            ConditionalComposables.show(enabled, content)
        }

        // Width and height come from the rect's edges, and x and y are its left and top, all
        // converted to dips and labelled "self".
        @JvmStatic
        @Throws(JSONException::class)
        fun rectToJson(context: Context?, rect: Rect): JSONObject {
            val json = JSONObject()
            val screenUtils = AdClientRegistry.instance.screenUtils
            json.put("width", screenUtils.pixelsToDip(context, rect.right - rect.left))
            json.put("height", screenUtils.pixelsToDip(context, rect.bottom - rect.top))
            json.put("x", screenUtils.pixelsToDip(context, rect.left))
            json.put("y", screenUtils.pixelsToDip(context, rect.top))
            json.put("relative_to", "self")
            return json
        }

        // Draws one selection handle: the drag observer and position provider are remembered per
        // side and manager, the handle is marked as crossed when the selection is reversed, and
        // its height is that of the text line holding the handle's offset. With a selection packed
        // from start 3 and end 10, the start handle uses offset 3 and the end handle 10.
        @Composable
        @JvmStatic
        fun SelectionHandle(isStartHandle: Boolean, direction: TextDirectionKind, manager: TextSelectionManager) {
            val dragObserver = remember(isStartHandle, manager) { HandleDragObserver(manager, isStartHandle) }
            val positionProvider = remember(isStartHandle, manager) { HandlePositionProvider(manager, isStartHandle) }
            val handlesCrossed = TextRanges.isReversed(manager.value().selection)
            // The packed selection keeps the start in the high and the end in the low 32 bits.
            val offset = (
                if (isStartHandle) manager.value().selection shr 32 else manager.value().selection and 0xffffffffL
                ).toInt()
            // lineHeight stays 0 when there is no layout state, no layout result, a negative
            // offset or empty text.
            var lineHeight = 0f
            val layoutState = manager.layoutState
            if (layoutState != null) {
                val layoutResult = layoutState.layoutResult()
                if (layoutResult != null) {
                    val textLayout = layoutResult.value
                    if (offset >= 0) {
                        val input = textLayout.layoutInput
                        val paragraphs = textLayout.multiParagraph
                        if (input.text.text.length != 0) {
                            // The line is clamped to the last line that can be shown, the smaller
                            // of maxLines - 1 and lineCount - 1; an offset past that line's end
                            // lies in cut-off text and keeps the height at 0.
                            val line = min(
                                paragraphs.getLineForOffset(offset),
                                min(paragraphs.maxLines - 1, paragraphs.lineCount - 1),
                            )
                            if (offset <= paragraphs.getLineEnd(line, false)) {
                                paragraphs.requireLineIndex(line)
                                val infos = paragraphs.paragraphInfoList
                                val info = infos[ParagraphLookup.findParagraphByLineIndex(infos, line)] as ParagraphEntry
                                val localLine = line - info.startLineIndex
                                val layout = info.paragraph.layout
                                lineHeight = layout.getLineBottom(localLine) - layout.getLineTop(localLine)
                            }
                        }
                    }
                }
            }
            // The pointer handler is remembered per drag observer, so it survives recomposition
            // until the observer is replaced.
            val pointerHandler: PointerInputEventHandler = remember(dragObserver) { PagerPointerHandlers(5, dragObserver) }
            HandleRenderer.Handle(
                positionProvider,
                isStartHandle,
                direction,
                handlesCrossed,
                0L,
                lineHeight,
                PointerInputs.pointerInput(Modifier, dragObserver, pointerHandler),
            )
        }

        // Returns 4 for WRAP_CONTENT (-2), 3 for MATCH_PARENT (-1) and 2 for any other size,
        // including 0 and exact pixel sizes.
        @JvmStatic
        fun layoutParamType(size: Int): Int {
            if (size != -2) {
                if (size != -1) {
                    return 2
                }
                return 3
            }
            return 4
        }

        // Tests in root coordinates whether position lies inside the node's box, edges included,
        // and needs both the node and its outer coordinator attached. Origin and position are two
        // Floats packed in a Long, x high and y low, while size packs two Ints, width high and
        // height low. With origin (10, 20) and size 100x50, position (110, 70) sits on the corner
        // and counts as inside.
        @JvmStatic
        fun containsPosition(node: DragTargetNode, position: Long): Boolean {
            if (node.ownerNode.isAttached) {
                val coordinator = NodeLookups.requireLayoutNode(node).nodes.outerCoordinator as NodeCoordinator
                if (coordinator.tail.isAttached) {
                    val origin = coordinator.localToRoot(0L)
                    val left = Float.fromBits((origin shr 32).toInt())
                    val top = Float.fromBits((origin and 0xffffffffL).toInt())
                    val size = node.size
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((position shr 32).toInt())
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        @Throws(Q_2::class)
        fun mergeMessageField(
            message: Any?,
            schema: p0_2,
            bytes: ByteArray,
            offset: Int,
            limit: Int,
            registers: s_2,
        ): Int {
            // Reads the length prefix, by the one-byte fast path or decodeVarint32Slow, and
            // rejects a negative length or one running past limit. schema.c then fills message
            // from the bytes between position and end; registers.c is set to the message and end
            // is returned, so the caller resumes right after the embedded message.
            var position = offset + 1
            var length = bytes[offset].toInt()
            if (length < 0) {
                position = decodeVarint32Slow(length, bytes, position, registers)
                length = registers.a
            }
            if (length < 0 || length > limit - position) {
                throw Q_2.c()
            }
            val end = position + length
            schema.c(message, bytes, position, end, registers)
            registers.c = message
            return end
        }

        @JvmStatic
        fun createUnintercepted(
            receiver: Continuation<*>,
            completion: Continuation<Any?>,
            block: (Any?, Any?) -> Any?,
        ): Continuation<*> {
            // A block that already is a CreatableContinuation builds its own continuation from
            // receiver and completion; other blocks are wrapped, restricted for an empty
            // completion context and carrying the context otherwise, in the same split as
            // startUnintercepted.
            if (block is CreatableContinuation) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            if (context === EmptyCoroutineContext) {
                return RestrictedLambdaStart(completion, receiver, block)
            }
            return LambdaStart(completion, context, block, receiver)
        }

        // Reads eight bytes little-endian, lowest first, each masked to 0..255 before shifting so
        // sign extension cannot spill into higher bits; 01 followed by seven 00 bytes gives 1.
        @JvmStatic
        fun decodeFixed64(offset: Int, bytes: ByteArray): Long =
            (bytes[offset].toLong() and 0xffL) or
                ((bytes[offset + 1].toLong() and 0xffL) shl 8) or
                ((bytes[offset + 2].toLong() and 0xffL) shl 16) or
                ((bytes[offset + 3].toLong() and 0xffL) shl 24) or
                ((bytes[offset + 4].toLong() and 0xffL) shl 32) or
                ((bytes[offset + 5].toLong() and 0xffL) shl 40) or
                ((bytes[offset + 6].toLong() and 0xffL) shl 48) or
                ((bytes[offset + 7].toLong() and 0xffL) shl 56)

        /** Scales each value into 0..1 between the minimum and maximum, together with its neighbours. */
        @JvmStatic
        fun normalizeWithNeighbors(values: ArrayList<Float?>): ArrayList<NeighborValues> {
            // Missing values are ignored when finding the range. For [10, null, 20, 15] the
            // minimum is 10 and the range 10, so the entries become (null, 0, null), (0, 0, 1),
            // (null, 1, 0.5) and (1, 0.5, null): a missing value scores 0 for itself and null as a
            // neighbour. When all present values are equal, each present one scores 0.5.
            val present = values.filterNotNull()
            val max = present.maxOrNull() ?: 0.0f
            val min = present.minOrNull() ?: 0.0f
            val range = max - min
            return values.mapIndexedTo(ArrayList(values.size)) { index, value ->
                val previous = values.getOrNull(index - 1)
                val next = values.getOrNull(index + 1)
                val previousLevel = previous?.let { if (range > 0.0f) (it - min) / range else 0.5f }
                val level = if (value != null) {
                    if (range > 0.0f) (value - min) / range else 0.5f
                } else {
                    0.0f
                }
                val nextLevel = next?.let { if (range > 0.0f) (it - min) / range else 0.5f }
                NeighborValues(previousLevel, level, nextLevel)
            }
        }

        @JvmStatic
        fun decodeText(decoder: CharsetDecoder, input: ByteInput): String {
            // The capacity is only a hint from the bytes currently buffered, capped at
            // Int.MAX_VALUE. UTF-8 input goes straight through ByteInputs.readString; any other
            // charset is checked by InputGuards, read by ByteInputs.readBytes and decoded by the
            // String constructor with the decoder's charset, which replaces malformed bytes, so
            // the decoder's own error actions are not used.
            val capacity = minOf(Int.MAX_VALUE.toLong(), input.buffer().size).toInt()
            val builder = StringBuilder(capacity)
            val charset = decoder.charset()!!
            if (charset == Charsets.UTF_8) {
                builder.append(ByteInputs.readString(input))
            } else {
                InputGuards.ensureReadable(input)
                val bytes = ByteInputs.readBytes(input, -1)
                builder.append(String(bytes, decoder.charset()!!))
            }
            return builder.toString()
        }

        @JvmStatic
        fun matchesIgnoringOuterParens(current: String, expected: String?): Boolean {
            if (current == expected) {
                return true
            }
            if (current.length != 0) {
                var depth = 0
                for (index in current.indices) {
                    val ch = current[index]
                    if (index == 0 && ch != '(') {
                        return false
                    }
                    if (ch != '(') {
                        if (ch == ')') {
                            depth--
                            // The first '(' has to close only at the very end.
                            if (depth == 0 && index != current.length - 1) {
                                return false
                            }
                        }
                    } else {
                        depth++
                    }
                }
                if (depth == 0) {
                    return current.substring(1, current.length - 1).trim() == expected
                }
                return false
            }
            return false
        }

        @JvmStatic
        suspend fun runRequest(request: suspend () -> Any?): Any {
            val failure: BodyResponseFailure
            try {
                return ApiSuccess(request())
            } catch (e: ResponseFailure) {
                val status = e.response.status().code
                return ApiFailure(ClientError(e.description, status))
            } catch (e: BodyResponseFailure) {
                failure = e
            } catch (e: Exception) {
                val error: ApiError = if (e is ApiError) e else UnexpectedError(e.message)
                return ApiFailure(error)
            }
            val response = failure.response
            val status = response.status().code
            val description = failure.description
            val body = ResponseBodies.readText(response, Charsets.UTF_8)
            return ApiFailure(ServerError(description, ErrorBody(status, body)))
        }

        @JvmStatic
        fun formatCollection(collection: Collection<*>): String {
            if (!collection.isEmpty()) {
                return TextBlocks.indentLines(collection.joinToString(",\n", "\n", "\n")) + "},"
            }
            return " }"
        }

        @JvmStatic
        fun resourceName(context: ContextHolder, id: Int): String {
            // Ids below 0x01000000 are not resource ids.
            if (id <= 16777215) {
                // For larger ids the holder's context must be non-null, or the !! throws; an id
                // with no resource behind it falls back to its decimal text.
                return id.toString()
            }
            return try {
                context.context!!.resources.getResourceName(id)!!
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun awaitDone(future: ResultFuture) {
            // After the E_2.V call with the done flag, get is retried after every interruption, so
            // the method returns only once the future yields a value or throws ExecutionException;
            // the interrupt flag is set again in finally so the caller still sees the
            // interruption.
            E_2.V(future, "Future was expected to be done: %s", future.isDone)
            var interrupted = false
            try {
                while (true) {
                    try {
                        future.get()
                        return
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        // The sequence starts with node itself and continues with whatever FoundationCallbacks(13)
        // returns for the previous element, ending at the first null; it is lazy, so nothing is
        // walked until it is iterated.
        @JvmStatic
        fun nodeSequence(node: HierarchyNode): Sequence<HierarchyNode> = generateSequence(node, FoundationCallbacks(13))

        @JvmStatic
        suspend fun getString(resource: StringRes): String {
            val environment = Environments.systemEnvironment()
            return loadString(resource, ResourceReader.defaultReader, environment)
        }

        @JvmStatic
        suspend fun getFormattedString(resource: StringRes, vararg formatArgs: Any): String {
            // Arguments become strings as in formatResource; the text is then loaded and formatted
            // with the system environment and the default reader.
            val args = formatArgs.mapTo(ArrayList(formatArgs.size)) { it.toString() }
            val environment = Environments.systemEnvironment()
            return loadFormattedString(resource, args, ResourceReader.defaultReader, environment)
        }

        @JvmStatic
        fun resolveIcon(current: CurrentConditions): ImageRes {
            val conditions = current.conditions
            val icon = if (current.period?.code == "d") {
                conditions?.firstOrNull()?.icons?.day()
            } else {
                conditions?.firstOrNull()?.icons?.night()
            }
            return icon ?: IconCatalog.defaultIcon()
        }

        /** Maps degrees onto one of sixteen compass sectors of 22.5 degrees, centred on each point. */
        @JvmStatic
        suspend fun directionName(degrees: Int): String {
            // The sector index is floor((degrees mod 360 + 11.25) / 22.5) mod 16, so 349 to 11 map
            // to 0, 20 to 1 and 350 to 0. The loaded array needs sixteen names.
            val compassPoints = ArrayCatalog.compassPoints.value
            // The array is loaded on every call through the default reader and the system
            // environment; 200 degrees gives (200 + 11.25) / 22.5 = 9.39, which truncates to
            // sector 9.
            val environment = Environments.systemEnvironment()
            val names = ArrayLoader.loadStringArray(compassPoints, ResourceReader.defaultReader, environment)
            return names[((degrees % 360 + 11.25) / 22.5).toInt() % 16]
        }

        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl = continuation as? InterceptingContinuation
            if (impl != null) {
                val result = impl.intercepted()
                if (result != null) {
                    return result
                }
            }
            return continuation
        }

        @JvmStatic
        suspend fun loadString(resource: StringRes, reader: ResourceReader, environment: ResourceEnvironment): String {
            val item = Environments.findItem(resource, environment)
            return (StringItems.loadItem(item, reader) as StringValue).text
        }

        @JvmStatic
        suspend fun loadFormattedString(
            resource: StringRes,
            args: ArrayList<String>,
            reader: ResourceReader,
            environment: ResourceEnvironment,
        ): String {
            // The text is fully loaded first; then each match of StringItems.placeholderRegex in
            // it is replaced through an ArgumentSubstitution built on args.
            val text = loadString(resource, reader, environment)
            return StringItems.placeholderRegex.replaceMatches(ArgumentSubstitution(args, 2), text)
        }
    }
}
