/*
 * Collects shared Android and Compose helpers behind one abstract base class. Its instance methods
 * read and write a view's transition alpha and internal view flags, falling back or giving up when
 * the platform lacks the member. The companion object holds static helpers: vector icons built on
 * first use and cached in its own fields, bounds checks, column lookup on an SQLiteStatement,
 * composables for dialogs and a weather card, and coroutine and serialization helpers. The
 * companion's mutable fields are shared by every caller and act as caches and capability flags for
 * the whole process. Some helpers depend on others: getColumnIndexOrThrow uses findColumnIndex,
 * which uses findExactColumnIndex, and disposeCompositions uses getViewState.
 */
package app.ui.common

import android.content.Context
import android.location.Address
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import android.widget.EdgeEffect
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.PoolingContainerListenerHolder
import androidx.sqlite.SQLiteStatement
import app.R
import app.effects.DialogSideEffects
import app.geocoding.GeocodedAddress
import app.geocoding.LatLng
import app.helpers.MiscUtils
import app.inputfield.InputFieldData
import app.inputfield.PlanContentInput
import app.lambdas.IndexedModelLambda
import app.places.PlacesList
import app.resources.Res
import app.resources.detail_icon
import app.resources.dialog_dismiss
import app.resources.message_dialog_confirm
import app.resources.message_dialog_title
import app.resources.plan_dialog_confirm
import app.resources.second_detail_icon
import app.resources.weather_image_description
import app.resources.wind_icon
import app.sheet.AppAlertDialog
import app.selmebex.SelmebexArcCanvasDrawer
import app.selmebex.WeatherUiModel
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.SerialDescriptorForNullable
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import org.jetbrains.compose.resources.PreviewContextConfigurationEffect
import org.jetbrains.compose.resources.ResourceReader
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

/**
 * Abstract base for the view helpers; its open methods can be overridden, and all of them share
 * capability state kept in the companion object.
 */
abstract class AppHelpers {

    /**
     * Returns the transition alpha when the platform provides it. Once a call throws
     * NoSuchMethodError, the shared flag is cleared, so from then on every instance reads the
     * plain alpha.
     */
    open fun getTransitionAlphaApi19(view: View): Float {
        if (transitionAlphaSupported) {
            try {
                // A missing method shows up only at run time as NoSuchMethodError, which is why
                // the call sits inside try.
                return view.getTransitionAlpha()
            } catch (unused: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        return view.getAlpha()
    }

    /**
     * Write counterpart of getTransitionAlphaApi19. It shares the same flag, so a failure in
     * either method moves both of them to plain alpha.
     */
    open fun setTransitionAlphaApi19(view: View, alpha: Float) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha)
                // Returning here keeps the plain alpha from being set as well once transition
                // alpha has been written.
                return
            } catch (unused: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        view.setAlpha(alpha)
    }

    /**
     * Writes into the view's private flag field through reflection. The field is looked up only
     * once per process, even if the lookup fails.
     */
    open fun setViewFlags(view: View, flags: Int) {
        if (!viewFlagsFieldLookedUp) {
            try {
                // If the lookup fails, viewFlagsField stays null and every later call does
                // nothing, because the looked-up flag is still set below.
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // Set after both outcomes, so a failed lookup is not retried on each call.
            viewFlagsFieldLookedUp = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // Worked example: with current flags 0x1D and flags 0x4, clearing 0xC gives 0x11,
                // and OR with 0x4 gives 0x15. Any bits in flags outside 0xC are also turned on. An
                // IllegalAccessException leaves the view unchanged.
                val privateFlags = field.getInt(view)
                // Replaces the visibility bits (0xC) of the current flags with the given ones
                viewFlagsField!!.setInt(view, flags or (privateFlags and 0xC.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    /**
     * Static state and helpers. Its fields are plain mutable statics with no locking, except where
     * a method is marked Synchronized.
     */
    companion object {

        /**
         * Holds the application context that instantAppCache was computed for. isInstantApp2
         * reuses the cached answer only while the same context object is passed in.
         */
        @JvmField
        var appContext: Context? = null

        @JvmField
        var instantAppCache: Boolean? = null

        @JvmField
        var arrowBackIcon: ImageVector? = null

        @JvmField
        var sharedIconCache: ImageVector? = null

        @JvmField
        var editIcon: ImageVector? = null

        @JvmField
        var myLocationIcon: ImageVector? = null

        @JvmField
        var spareIconCache: ImageVector? = null

        @JvmField
        var extraIconCache: ImageVector? = null

        @JvmField
        var reserveIconCache: ImageVector? = null

        // Older platforms may lack transition alpha; then the plain alpha is used
        @JvmField
        var transitionAlphaSupported = true

        /**
         * Reflective handle for the view flags field, filled in by setViewFlags. It stays null if
         * the field could not be found.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Records that the lookup has been tried, so a null viewFlagsField afterwards means "not
         * available" rather than "not yet looked up".
         */
        @JvmField
        var viewFlagsFieldLookedUp = false

        /**
         * Builds the icon on the first call and stores it in myLocationIcon. Later calls return
         * that same ImageVector instance.
         */
        @JvmStatic
        fun getMyLocationIcon(): ImageVector {
            if (myLocationIcon != null) {
                return myLocationIcon!!
            }
            val builder = ImageVector.Builder(
                name = "Filled.MyLocation",
                defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f,
                autoMirror = false
            )
            // The path is filled black. A tint applied by the Icon that draws it replaces that
            // colour.
            builder.path(fill = SolidColor(Color.Black)) {
                moveTo(12.0f, 8.0f)
                curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
                reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
                close()
                moveTo(20.94f, 11.0f)
                curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f)
                lineTo(13.0f, 1.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(2.06f)
                curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f)
                lineTo(1.0f, 11.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(2.06f)
                curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f)
                lineTo(11.0f, 23.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-2.06f)
                curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f)
                lineTo(23.0f, 13.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(-2.06f)
                close()
                moveTo(12.0f, 19.0f)
                curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f)
                reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f)
                reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
                reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f)
                close()
            }
            val built = builder.build()
            myLocationIcon = built
            return built
        }

        /**
         * Returns the listener holder stored in the view's tag under R.id.view_state_tag. If there
         * is none yet, it creates one and attaches it, so each view gets at most one holder and
         * keeps the same holder over time.
         */
        @JvmStatic
        fun getViewState(v: View): PoolingContainerListenerHolder {
            var state = v.getTag(R.id.view_state_tag) as PoolingContainerListenerHolder?
            if (state == null) {
                state = PoolingContainerListenerHolder()
                v.setTag(R.id.view_state_tag, state)
            }
            return state
        }

        /**
         * Returns the last element of the progression from [start] to [end] with the given [step].
         */
        @JvmStatic
        fun lastProgressionElement(start: Int, end: Int, step: Int): Int {
            // With a positive step, only start < end needs work. Example: start 0, end 10, step 3
            // gives 10.mod(3)=1 and 0.mod(3)=0, so the result is 10 - 1 = 9, the last of 0, 3, 6,
            // 9.
            if (step > 0) {
                if (start < end) {
                    return end - (end.mod(step) - start.mod(step)).mod(step)
                }
            } else {
                // This point is reached only when step is at most zero, so the throw happens only
                // for a step of exactly zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Example: start 10, end 0, step -3 gives magnitude 3. (10.mod(3) -
                // 0.mod(3)).mod(3) = 1, and 1 + 0 = 1, the last of 10, 7, 4, 1. When start is not
                // past end, end itself is returned.
                if (start > end) {
                    val magnitude = -step
                    return (start.mod(magnitude) - end.mod(magnitude)).mod(magnitude) + end
                }
            }
            return end
        }

        // The bidi run direction is used unless the offset sits alone on its line
        @JvmStatic
        fun TextLayoutResult.getBoundaryAt(offset: Int): ResolvedTextDirection {
            // Empty text skips the line checks and falls through to the paragraph direction.
            val inputText = layoutInput.text
            if (inputText.length != 0) {
                val line = multiParagraph.getLineForOffset(offset)
                // The run direction is used when the character before or after the offset lies on
                // the same line. The checks against 0 and the text length keep offset - 1 and
                // offset + 1 inside the text.
                if ((offset != 0 && line == multiParagraph.getLineForOffset(offset - 1)) ||
                    (offset != inputText.length && line == multiParagraph.getLineForOffset(offset + 1))
                ) {
                    return getBidiRunDirection(offset)
                }
            }
            return getParagraphDirection(offset)
        }

        /**
         * Maps a single power of two from 1 to 512 to its exponent, for example 64 gives 6. Zero,
         * combined bits such as 3, and values above 512 all throw IllegalArgumentException.
         */
        @JvmStatic
        fun typeToIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=" + type
                )
            }
        }

        /**
         * @param context The context.
         * @return True if we are in instant app mode, false otherwise.
         */
        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            // The cache is keyed on the application context, not on the context passed in.
            // Activities of the same app therefore share one cached answer.
            val applicationContext: Context = context.applicationContext
            // A cached answer is reused only when both fields are set and the application context
            // is the very same object, compared by identity.
            if (appContext != null && instantAppCache != null && appContext === applicationContext) {
                return instantAppCache!!
            }
            // Cleared first so a stale answer cannot remain if one of the checks below throws.
            instantAppCache = null
            // When E5.d_2.h() is true, the package manager is asked. Otherwise the answer depends
            // on whether the named runtime class can be loaded through the caller's class loader.
            if (E5.d_2.h()) {
                instantAppCache = applicationContext.packageManager.isInstantApp()
            } else {
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    instantAppCache = true
                } catch (unused: ClassNotFoundException) {
                    instantAppCache = false
                }
            }
            // Stored after the answer is known, so the next call with this application context
            // takes the cached path.
            appContext = applicationContext
            return instantAppCache!!
        }

        // True when all four corners share one radius whose x and y are equal
        @JvmStatic
        fun isUniform(rect: RoundRect): Boolean {
            // Corner radii are compared by raw float bits, so 0.0f and -0.0f count as different
            // values.
            val topLeft = rect.topLeftCornerRadius
            // Each corner is compared with topLeft in turn, so all four corners must be equal and
            // circular for the result to be true.
            return topLeft.x.toRawBits() == topLeft.y.toRawBits() &&
                topLeft == rect.topRightCornerRadius &&
                topLeft == rect.bottomRightCornerRadius &&
                topLeft == rect.bottomLeftCornerRadius
        }

        @JvmStatic
        fun roundRectWithRadius(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            cornerRadius: CornerRadius
        ): RoundRect {
            // The same radius value is used for all four corners.
            val radius = CornerRadius(cornerRadius.x, cornerRadius.y)
            return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
        }

        /**
         * On API 31 and above, it returns whatever T1.c_2.c returns. On older levels, it calls
         * T1.b_2.a and returns deltaDistance unchanged as the consumed amount.
         */
        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
            if (Build.VERSION.SDK_INT >= 31) {
                T1.c_2.c(effect, deltaDistance, displacement)
            } else {
                T1.b_2.a(effect, deltaDistance, displacement)
                deltaDistance
            }

        /**
         * Return stack trace string for the given exception.
         */
        @JvmStatic
        fun getStackTrace(e: Throwable): String {
            // The trace is printed into a string buffer rather than to standard error.
            val sw: StringWriter = StringWriter()
            val pw: PrintWriter = PrintWriter(sw)

            e.printStackTrace(pw)
            // Flushes the PrintWriter so everything it has buffered reaches the StringWriter
            // before the text is read.
            pw.flush()
            return sw.toString()
        }

        @JvmStatic
        fun getResourceIdFromAttr(
            context: Context,
            attr: Int
        ): Int {
            // Resolves the single attribute against the platform Animation_Activity style and the
            // context's theme.
            val typedArray = context.obtainStyledAttributes(
                android.R.style.Animation_Activity, intArrayOf(attr)
            )
            // Index 0 refers to the only attribute requested. If that attribute has no resource,
            // the default -1 is returned.
            val resId = typedArray.getResourceId(0, -1)
            // TypedArray objects are pooled by the framework, so the array is recycled as soon as
            // the value has been read.
            typedArray.recycle()
            return resId
        }

        /**
         * Converts each platform Address into a GeocodedAddress, preserving the list order. An
         * empty list gives an empty ArrayList.
         */
        @JvmStatic
        fun List<Address>.toGeocodedAddresses(): ArrayList<GeocodedAddress> {
            // The target list is given the source size up front. Only the first address line is
            // used as the formatted address.
            return this.mapTo(ArrayList(size)) { it ->
                GeocodedAddress(
                    coordinates = LatLng(it.latitude, it.longitude),
                    name = it.featureName,
                    formattedAddress = it.getAddressLine(0),
                    countryCode = it.countryCode,
                    countryName = it.countryName,
                    postalCode = it.postalCode,
                    adminArea = it.adminArea,
                    subAdminArea = it.subAdminArea,
                    locality = it.locality,
                    subLocality = it.subLocality,
                    thoroughfare = it.thoroughfare,
                    subThoroughfare = it.subThoroughfare
                )
            }
        }

        /**
         * Valid indexes run from 0 up to size - 1. For example, index 5 with size 5 fails with the
         * "must be less than size" message.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    when {
                        // A negative index is reported first, even when size is also negative.
                        index < 0 -> I5.g_2.Y("%s (%s) must not be negative", "index", index)
                        // When the index is not negative but size is, an IllegalArgumentException
                        // is thrown while the message is being built, so the
                        // IndexOutOfBoundsException is never created.
                        size < 0 -> throw IllegalArgumentException("negative size: $size")
                        else -> I5.g_2.Y("%s (%s) must be less than size (%s)", "index", index, size)
                    }
                )
            }
        }

        /**
         * Unlike checkElementIndex, this accepts index == size, for example 5 with size 5, which
         * is a position just past the last element.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(indexMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkStartEndIndex(start: Int, end: Int, size: Int) {
            // Passes when 0 <= start <= end <= size. An empty range with start equal to end is
            // allowed.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    when {
                        // Example: start 2, end 1, size 5. Both values are inside 0..size, so the
                        // branches fall through to the message about end being less than start.
                        start !in 0..size -> indexMessage(start, size, "start index")
                        end !in 0..size -> indexMessage(end, size, "end index")
                        else -> I5.g_2.Y("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        /**
         * Builds the message for a position index that is out of range. With a non-negative index
         * and a negative size, it throws instead of returning a message.
         */
        @JvmStatic
        fun indexMessage(index: Int, size: Int, desc: String): String =
            when {
                index < 0 -> I5.g_2.Y("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> I5.g_2.Y("%s (%s) must not be greater than size (%s)", desc, index, size)
            }

        @JvmStatic
        @Composable
        fun PlanContentDialog(
            title: String,
            inputFieldData: InputFieldData,
            onConfirmClick: () -> Unit,
            onDismissRequest: () -> Unit,
            onPlanContentValueChange: (String) -> Unit
        ) {
            // Runs DialogSideEffects first, before the focus requester is set up.
            DialogSideEffects()
            val focusRequester = remember { FocusRequester() }
            // Keyed on Unit, so focus is requested only once when the dialog first enters
            // composition, not again on recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // The final flag passed before the content is the opposite of inputFieldData.hasError,
            // so it changes as the input gains or loses an error.
            AppAlertDialog(
                null,
                onDismissRequest,
                title,
                stringResource(Res.string.plan_dialog_confirm),
                false,
                onConfirmClick,
                stringResource(Res.string.dialog_dismiss),
                0L,
                null,
                !inputFieldData.hasError
            ) {
                PlanContentInput(focusRequester, inputFieldData, onPlanContentValueChange)
            }
        }

        @JvmStatic
        @Composable
        fun SystemBackHandler(enabled: Boolean = true, onBack: () -> Unit) {
            BackHandler(enabled = enabled, onBack = onBack)
        }

        @JvmStatic
        @Composable
        fun MessageDialog(
            message: String,
            title: String? = stringResource(Res.string.message_dialog_title),
            onConfirmClick: () -> Unit,
            onDismissRequest: () -> Unit
        ) {
            // Same dialog shell as PlanContentDialog, except that the final flag is always false
            // and the body is plain message text.
            AppAlertDialog(
                null,
                onDismissRequest,
                title,
                stringResource(Res.string.message_dialog_confirm),
                false,
                onConfirmClick,
                stringResource(Res.string.dialog_dismiss),
                0L,
                null,
                false
            ) {
                Text(text = message)
            }
        }

        @JvmStatic
        @Composable
        fun SelmebexArc(
            circlePositionPair: Pair<Float, Float>,
            modifier: Modifier = Modifier,
            arcColor: Color = MaterialTheme.colorScheme.tertiary,
            circleColor: Color = arcColor,
            circleRadius: Dp = 6.dp,
            strokeWidth: Dp = 1.dp
        ) {
            // The drawer is rebuilt only when arcColor, circlePositionPair or circleColor changes.
            // A change to strokeWidth or circleRadius alone reuses the remembered drawer.
            val onDraw = remember(arcColor, circlePositionPair, circleColor) {
                SelmebexArcCanvasDrawer(circlePositionPair, arcColor, strokeWidth, circleColor, circleRadius)
            }
            // The canvas always fills the width and is held to exactly 20 dp high, whatever height
            // the caller's modifier asks for.
            Canvas(
                modifier = modifier.fillMaxWidth().padding(vertical = 4.dp).requiredHeight(20.dp),
                onDraw = onDraw
            )
        }

        @JvmStatic
        @Composable
        fun FirstDetailSection(model: WeatherUiModel, modifier: Modifier, color: Color) {
            Column(modifier = modifier) {
                Spacer(Modifier.height(4.dp))
                // Unspecified tint draws the icon in its own colours, unlike the other sections,
                // which tint their icons.
                Icon(
                    painter = painterResource(Res.drawable.detail_icon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally).size(18.dp),
                    tint = Color.Unspecified
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    text = model.firstDetail,
                    modifier = Modifier.fillMaxWidth(),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        @JvmStatic
        @Composable
        fun SecondDetailSection(model: WeatherUiModel, modifier: Modifier, color: Color) {
            Column(modifier = modifier) {
                Spacer(Modifier.height(4.dp))
                Icon(
                    painter = painterResource(Res.drawable.second_detail_icon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally).size(18.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    text = model.secondDetail,
                    modifier = Modifier.fillMaxWidth(),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall
                )
                Spacer(Modifier.height(4.dp))
            }
        }

        @JvmStatic
        @Composable
        fun HeaderSection(model: WeatherUiModel, modifier: Modifier, color: Color) {
            Column(modifier = modifier) {
                Spacer(Modifier.height(4.dp))
                Image(
                    painter = painterResource(model.imageResource),
                    contentDescription = stringResource(Res.string.weather_image_description),
                    modifier = Modifier.size(28.dp).align(Alignment.CenterHorizontally)
                )
                // The title is limited to one line.
                Text(
                    text = model.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = color,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
                Spacer(Modifier.height(4.dp))
                // The arc is drawn with default colours and sizes. Only the circle position comes
                // from the model.
                SelmebexArc(circlePositionPair = model.arc.circlePositionPair)
                Spacer(Modifier.height(4.dp))
            }
        }

        @JvmStatic
        @Composable
        fun AnimatedPlacesList(modifier: Modifier, map: Map<*, *>) {
            // One list state is remembered outside Crossfade, so the outgoing and incoming lists
            // share the same scroll state.
            val listState = rememberLazyListState()
            // rememberUpdatedState gives the latest map on each recomposition. Crossfade animates
            // when the new map is not equal to the previous one.
            Crossfade(targetState = rememberUpdatedState(map).value, label = "") { places ->
                PlacesList(places, modifier, listState)
            }
        }

        @JvmStatic
        @Composable
        fun WeatherCard(model: WeatherUiModel?, modifier: Modifier) {
            if (model == null) {
                // With no model, an empty full-width box is shown instead of the sections.
                Box(modifier = modifier.fillMaxWidth())
            } else {
                val containerColor = MaterialTheme.colorScheme.surfaceVariant
                val contentColor = MaterialTheme.colorScheme.onSurfaceVariant
                // The sections are composed in this order: header, wind, second detail, first
                // detail. The header and second-detail sections get the surface-variant background
                // and content colour, and the other two use onSurface text on no background.
                Column(modifier = modifier.padding(top = 2.dp).fillMaxWidth()) {
                    HeaderSection(
                        model,
                        Modifier.fillMaxWidth().background(containerColor, RectangleShape),
                        contentColor
                    )
                    WindSection(model, Modifier, MaterialTheme.colorScheme.onSurface)
                    SecondDetailSection(model, Modifier.background(containerColor, RectangleShape), contentColor)
                    FirstDetailSection(model, Modifier, MaterialTheme.colorScheme.onSurface)
                }
            }
        }

        @JvmStatic
        @Composable
        fun WindSection(model: WeatherUiModel, modifier: Modifier, color: Color) {
            Column(modifier = modifier) {
                Spacer(Modifier.height(4.dp))
                val painter = painterResource(Res.drawable.wind_icon)
                // The layer block is remembered per model, so it is created again only when the
                // model instance changes.
                val layerBlock = remember(model) { IndexedModelLambda(28, model) }
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally).size(18.dp).graphicsLayer(layerBlock),
                    tint = color
                )
                Spacer(Modifier.height(2.dp))
                // Shows an empty label when the model has no wind data.
                Text(
                    text = model.wind?.label ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall
                )
                Spacer(Modifier.height(4.dp))
            }
        }

        /**
         * Adds exception [other] to the exceptions that were suppressed in order to deliver [throwable].
         */
        @JvmStatic
        fun addSuppressedException(throwable: Throwable, other: Throwable) {
            // Adding an exception to itself is skipped, because Throwable.addSuppressed rejects
            // self-suppression.
            if (throwable !== other) {
                val sdkVersion = Z7.a_2.a
                // When Z7.a_2.a is null or at least 19, the standard addSuppressed is used.
                // Otherwise the call goes to Y7.a_2.a if it is set, and is dropped if it is null.
                if (sdkVersion == null || sdkVersion >= 19) {
                    throwable.addSuppressed(other)
                    return
                }
                Y7.a_2.a?.invoke(throwable, other)
            }
        }

        @JvmStatic
        suspend fun awaitTask(task: Task<*>): Any? {
            // fast path
            if (task.isComplete) {
                // For a task that has already finished, its failure is rethrown before the cancel
                // check, and only then is the result returned. No suspension happens on this path.
                task.exception?.let {
                    throw it
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }

            // An unfinished task suspends the coroutine until the completion listener made by
            // C8.b_2 resumes it. The listener is registered with C8.a_2.D.
            return suspendCancellableCoroutine { cont ->
                task.addOnCompleteListener(C8.a_2.D, C8.b_2(cont))
            }
        }

        @JvmStatic
        fun View.disposeCompositions() {
            // allViews includes this view and all of its descendants. getViewState attaches an
            // empty holder to any view that does not have one yet.
            allViews.forEach {
                val listeners = getViewState(it).listeners
                // Listeners are released from the last to the first, so the most recently added
                // one is released first, and the loop does not depend on the list keeping its size
                // while it runs.
                for (i in listeners.lastIndex downTo 0) {
                    listeners[i].onRelease()
                }
            }
        }

        @JvmStatic
        @Composable
        fun InteractionSource.rememberPressedState(): MutableState<Boolean> {
            val isPressed: MutableState<Boolean> = remember { mutableStateOf(value = false) }
            // Collection restarts whenever the interaction source changes, while the remembered
            // state object stays the same.
            LaunchedEffect(this) {
                interactions.collect {
                    // Any interaction that is not a press, such as a release, a cancel or a
                    // non-press interaction, sets the state back to false.
                    isPressed.value = it is PressInteraction.Press
                }
            }
            return isPressed
        }

        /**
         * Try to retrieve the column index for a given column name.
         *
         * @param c The statement.
         * @param name The column name.
         * @return The column index, or -1 if not found.
         */
        @JvmStatic
        fun findColumnIndex(c: SQLiteStatement, name: String): Int {
            // An exact match is tried first, then the same name wrapped in backticks. The
            // qualified-name search runs only if both fail.
            val index: Int = findExactColumnIndex(c, name)
            if (index >= 0) {
                return index
            }

            // The column name may be wrapped in backticks
            val quotedIndex: Int = findExactColumnIndex(c, "`$name`")
            if (quotedIndex >= 0) {
                return quotedIndex
            }

            // Older platforms may report qualified column names, so look for the name after a qualifier
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                // API levels above N_MR1 stop here with -1. The suffix search below runs only on
                // N_MR1 and lower.
                return -1
            }

            // An empty name would reduce the suffix to a bare dot, so it returns -1 instead.
            if (name.isEmpty()) {
                return -1
            }
            val columnCount: Int = c.getColumnCount()
            val qualifiedName: String = "." + name
            // This second suffix, built by MiscUtils.appendCharSuffix, counts as a match only when
            // the column name starts with a backtick.
            val quotedQualifiedName: String = MiscUtils.appendCharSuffix('`', ".", name)
            for (idx in 0 until columnCount) {
                val columnName: String = c.getColumnName(idx)
                // Requires room for at least one qualifier character plus the dot. Example: name
                // "id" needs 4 characters, so "t.id" matches through ".id" and returns its index.
                if (columnName.length >= name.length + 2) {
                    val endsWithQN: Boolean = columnName.endsWith(qualifiedName, false)
                    val endsWithQQN: Boolean = columnName[0] == '`' &&
                        columnName.endsWith(quotedQualifiedName, false)
                    // The first column that matches wins, so duplicate qualified columns resolve
                    // to the lowest index.
                    if (endsWithQN || endsWithQQN) {
                        return idx
                    }
                }
            }

            return -1
        }

        /**
         * Retrieves the index of the column whose name equals [name] exactly.
         *
         * @param c The statement.
         * @param name The column name.
         * @return The column index, or -1 if not found.
         */
        @JvmStatic
        fun findExactColumnIndex(c: SQLiteStatement, name: String): Int {
            // Exact, case-sensitive comparison. With duplicate names, the first index is returned.
            val columnCount = c.getColumnCount()
            for (i in 0 until columnCount) {
                if (name == c.getColumnName(i)) {
                    return i
                }
            }

            return -1
        }

        @JvmStatic
        fun applyTranslationResponses(renderer: B0.e_2, responses: LongSparseArray<*>) {
            val n = responses.size()
            // Goes through the entries by position and reads each response by its key. Null
            // responses are skipped.
            for (i in 0 until n) {
                val virtualId = responses.keyAt(i)
                val response = responses.get(virtualId) as ViewTranslationResponse? ?: continue
                // Stops for this entry when A2.F_2.k gives null or the translated text is null.
                val transformedText: TranslationResponseValue? = A2.F_2.k(response)
                if (transformedText != null) {
                    val translatedText: CharSequence? = transformedText.text
                    if (translatedText != null) {
                        // The key is narrowed to Int for the lookup. An entry or property missing
                        // at any level ends the work for this key without error.
                        val entry: h1.s_2? = renderer.d().b(virtualId.toInt()) as h1.s_2?
                        if (entry != null) {
                            val props: h1.r? = entry.a
                            if (props != null) {
                                val holder: h1.a_2? = props.d.D.g(h1.m_2.l) as h1.a_2?
                                @Suppress("UNCHECKED_CAST")
                                val implementation = holder?.b as ((AnnotatedString) -> Boolean)?
                                if (implementation != null) {
                                    // The translated text is passed as a plain AnnotatedString
                                    // with no styling. The Boolean that comes back is ignored.
                                    implementation.invoke(AnnotatedString(translatedText.toString()))
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun AbstractPolymorphicSerializer<*>.findPolymorphicSerializer(
            decoder: CompositeDecoder,
            klassName: String?
        ): DeserializationStrategy<*> {
            // Throws through throwSubtypeNotRegistered when no serializer is registered for
            // klassName under the base class. A null klassName goes down the same path.
            return findPolymorphicSerializerOrNull(decoder, klassName)
                ?: throwSubtypeNotRegistered(klassName, baseClass)
        }

        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findEncoderSerializer(
            encoder: Encoder,
            value: T
        ): SerializationStrategy<T> {
            // Uses the simple class name in the error, or the class's toString when there is no
            // simple name, as with anonymous classes.
            return findPolymorphicSerializerOrNull(encoder, value)
                ?: throwSubtypeNotRegistered(value::class.simpleName ?: value::class.toString(), baseClass)
        }

        /**
         * Cached in arrowBackIcon after the first build. autoMirror is true, so the arrow is drawn
         * flipped in right-to-left layouts.
         */
        @JvmStatic
        fun getArrowBackIcon(): ImageVector {
            if (arrowBackIcon != null) {
                return arrowBackIcon!!
            }
            val builder = ImageVector.Builder(
                name = "AutoMirrored.Filled.ArrowBack",
                defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f,
                autoMirror = true
            )
            builder.path(fill = SolidColor(Color.Black)) {
                moveTo(20.0f, 11.0f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12.0f, 4.0f)
                lineToRelative(-8.0f, 8.0f)
                lineToRelative(8.0f, 8.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13.0f)
                horizontalLineTo(20.0f)
                verticalLineToRelative(-2.0f)
                close()
            }
            val built = builder.build()
            arrowBackIcon = built
            return built
        }

        @JvmStatic
        fun SerialDescriptor.findBaseClass(): KClass<*>? {
            return when (this) {
                is ContextDescriptor -> kClass
                is SerialDescriptorForNullable -> original.findBaseClass()
                else -> null
            }
        }

        @JvmStatic
        fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
            // Uses the same matching as findColumnIndex, including the backtick and qualified-name
            // fallbacks.
            val index: Int = findColumnIndex(stmt, name)
            if (index >= 0) {
                return index
            }

            // Collects every column name into the error message, so the caller can see what the
            // statement actually returns.
            val availableColumns = (0 until stmt.getColumnCount()).map {
                stmt.getColumnName(it)
            }
            throw IllegalArgumentException(
                "Column '$name' does not exist. Available columns: $availableColumns"
            )
        }

        @JvmStatic
        @Composable
        fun CompositionLocal<ResourceReader>.getLocalValue(): ResourceReader {
            // Runs the preview configuration effect before reading the local value.
            PreviewContextConfigurationEffect()
            return current
        }

        /**
         * Below API 31, it reports a distance of 0 without touching the effect.
         */
        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float =
            if (Build.VERSION.SDK_INT >= 31) {
                T1.c_2.b(effect)
            } else {
                0f
            }

        /**
         * Built on the first call and cached in editIcon. Later calls return the same instance.
         */
        @JvmStatic
        fun getEditIcon(): ImageVector {
            if (editIcon != null) {
                return editIcon!!
            }
            val builder = ImageVector.Builder(
                name = "Filled.Edit",
                defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f,
                autoMirror = false
            )
            builder.path(fill = SolidColor(Color.Black)) {
                moveTo(3.0f, 17.25f)
                verticalLineTo(21.0f)
                horizontalLineToRelative(3.75f)
                lineTo(17.81f, 9.94f)
                lineToRelative(-3.75f, -3.75f)
                lineTo(3.0f, 17.25f)
                close()
                moveTo(20.71f, 7.04f)
                curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                lineToRelative(-2.34f, -2.34f)
                curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                lineToRelative(-1.83f, 1.83f)
                lineToRelative(3.75f, 3.75f)
                lineToRelative(1.83f, -1.83f)
                close()
            }
            val built = builder.build()
            editIcon = built
            return built
        }
    }
}
