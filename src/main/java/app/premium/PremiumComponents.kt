/*
 * Builds the collapsible premium banner from one progress value. PremiumBanner derives a phase
 * icon size and a score text style from that value and hands them, with the state and callbacks,
 * to PremiumBannerContent. That content runs inside ContentColumn, whose BadgeMeasurePolicy and
 * BadgeLayout position each child by its index and the same progress, so the emission order of
 * children is part of the layout. Smaller helpers turn a location state into a title, spinner or
 * blank slot, and a moon phase into a string resource.
 */
package app.premium

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.NearMe
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import app.astronomy.FirstQuarter
import app.astronomy.FullMoon
import app.astronomy.LastQuarter
import app.astronomy.NewMoon
import app.astronomy.WaningCrescent
import app.astronomy.WaningGibbous
import app.calendar.ui.MoonPhase
import app.components.LoadingIndicator
import app.data.model.LocationInput
import app.resources.StringResources
import app.resources.strings.LocationStateHolder
import app.resources.strings.StringResourceFactory
import app.resources.strings.StringResourceProvider2
import app.resources.strings.StringResourceSupplier2
import app.resources.strings.StringResourceSupplier3
import app.ui2.IdleState
import app.ui2.LoadingState
import app.ui2.SuccessState
import app.ui2.UiState
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import selmebex.ui.SelmebexUiState

object PremiumComponents {

    /**
     * gap pads the content sideways; minHeight and maxWidth are the collapsed and expanded sizes
     * of the phase icon.
     */
    val gap = 8.dp
    val maxWidth = 150.dp
    val minHeight = 70.dp

    @Composable
    fun PremiumBanner(
        uiState: SelmebexUiState,
        floatValue: Float,
        onLocationClick: () -> Unit,
        onGoPremiumClick: () -> Unit,
        modifier: Modifier
    ) {
        // Nothing is composed without the phase model, and PremiumBannerContent's non-null
        // assertion relies on this check.
        if (uiState.phaseAndControllerUiModel == null) return
        // At floatValue 0 the icon is 70 dp, at 1 it is 150 dp, and at 0.5 it is 110 dp.
        val interp = lerp(minHeight, maxWidth, floatValue)
        // The score text grows from displayLarge toward the same style at 70 sp.
        val textStyle = lerp(
            MaterialTheme.typography.displayLarge,
            MaterialTheme.typography.displayLarge.copy(fontSize = 70.sp),
            floatValue
        )
        Surface(
            modifier = modifier,
            color = MaterialTheme.colorScheme.background
        ) {
            PremiumBannerContent(floatValue, uiState, textStyle, onLocationClick, interp, onGoPremiumClick)
        }
    }

    @Composable
    fun ContentColumn(y: Float, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        val density = LocalDensity.current
        // Keyed on density and progress, so a change of either brings a new policy to Layout.
        val measurePolicy = remember(density, y) { BadgeMeasurePolicy(density, y) }
        Layout(
            content = content,
            modifier = modifier,
            measurePolicy = measurePolicy
        )
    }

    @Composable
    fun TitleText(
        modifier: Modifier,
        title: String,
        textStyle: TextStyle
    ) {
        val text = title
        val style: TextStyle = textStyle
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One line only; long names end in an ellipsis before the arrow icon.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style
            )
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp).size(12.dp)
            )
        }
    }
    /**
     * The banner's body (the compiled DetailContent, kind 0): a box padded by [gap] holding a
     * [ContentColumn] at [floatValue], whose children [BadgeLayout] places in this order: the
     * place status, the score, the rating, the location button, the place status again, the moon
     * phase icon ([size] wide) and its name, and the Pro button while the state shows it.
     */
    @Composable
    fun PremiumBannerContent(
        floatValue: Float,
        state: SelmebexUiState,
        textStyle: TextStyle,
        onLocationClick: () -> Unit,
        size: Dp,
        onGoPremiumClick: () -> Unit,
    ) {
        Box(Modifier.fillMaxSize()) {
            Box(Modifier.padding(horizontal = gap).fillMaxSize()) {
                ContentColumn(floatValue) {
                    // BadgeLayout reads the children below by index, so index 3, the location
                    // button, sits fixed at the left of the baseline, with the first status at
                    // index 0 beside it; inserting or reordering a child shifts every later
                    // placement.
                    val phase = state.phaseAndControllerUiModel!!
                    // The first status fades out over the first quarter of the expansion; the
                    // second fades in with it.
                    PlaceStatus(state.locationTitle, MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp),
                        Modifier.graphicsLayer { alpha = ((0.25f - floatValue) * 4).coerceIn(0.0f, 1.0f) }.fillMaxWidth(0.6f))
                    Text("${phase.percentage}%", Modifier.wrapContentSize().padding(start = 22.dp, top = 22.dp), style = textStyle)
                    // Above 80 is excellent, 51 to 80 good, 41 to 50 fair, and 40 or less poor.
                    val rating = when {
                        // A score of exactly 80 fails the first test and reads as good; 50 reads
                        // as fair.
                        phase.percentage > 80 -> LocationStateHolder.excellentRating.value
                        phase.percentage > 50 -> LocationStateHolder.goodRating.value
                        phase.percentage > 40 -> LocationStateHolder.fairRating.value
                        else -> LocationStateHolder.poorRating.value
                    }
                    Text(stringResource(rating), Modifier.padding(start = 22.dp, top = 4.dp), style = MaterialTheme.typography.titleLarge)
                    // The button only reports the click; what it does is up to onLocationClick.
                    TextButton(onClick = onLocationClick) {
                        // The icon's description is the only accessible label of the location
                        // button.
                        Icon(Icons.Rounded.NearMe, stringResource(StringResources.nearMeDescription.value))
                    }
                    // The second status's alpha equals the progress, so it is half visible at 0.5.
                    PlaceStatus(state.locationTitle, MaterialTheme.typography.bodyMedium,
                        Modifier.padding(horizontal = 22.dp).graphicsLayer { alpha = floatValue.coerceIn(0.0f, 1.0f) })
                    // The phase icon: a plain disc (the art is a placeholder).
                    Box(Modifier.padding(end = 22.dp).size(size).background(MaterialTheme.colorScheme.secondary, CircleShape))
                    // Phases without a label give an empty text, keeping index 6 filled for
                    // BadgeLayout.
                    Text(phaseLabel(phase.moonPhaseUiModel.phase)?.let { stringResource(it) } ?: "", Modifier.padding(end = 22.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    // When hidden, no eighth child is emitted and BadgeLayout skips that
                    // placement.
                    if (state.showProButton) {
                        // Grows from nothing and shows from 0.3 of the expansion on.
                        Button(onGoPremiumClick, Modifier.graphicsLayer {
                            // Scale runs from -0.125 at 0 to 1 at 1; at 0.3 it is 0.2125, so the
                            // button appears at about a fifth of its size and alpha.
                            val scale = 1.125f * floatValue - 0.125f
                            scaleX = scale
                            scaleY = scale
                            // Below 0.3 alpha is forced to 0, hiding the negative and tiny scales
                            // of the early range.
                            alpha = if (floatValue < 0.3) 0.0f else scale.coerceIn(0.0f, 1.0f)
                        }) {
                            Text(stringResource(LocationStateHolder.textButtonLabel.value),
                                Modifier.background(MaterialTheme.colorScheme.tertiary, CircleShape).padding(12.dp),
                                color = MaterialTheme.colorScheme.onTertiary)
                        }
                    }
                }
            }
        }
    }

    /** The place's name once loaded, a spinner while it loads, an empty slot while idle. */
    @Composable
    private fun PlaceStatus(title: UiState, style: TextStyle, modifier: Modifier) {
        // Any UiState other than loading, idle or success throws with the state's text; a success
        // must carry a LocationInput or the cast fails.
        when (title) {
            is LoadingState -> LoadingIndicator(modifier)
            is IdleState -> Spacer(Modifier)
            is SuccessState -> TitleText(modifier, (title.uiModel as LocationInput).label(), style)
            else -> throw IllegalStateException(title.toString())
        }
    }

    /** The name of a moon phase; the two waxing phases have none in the string tables. */
    private fun phaseLabel(phase: MoonPhase): StringResource? = when (phase) {
        // Each branch builds a supplier with a numeric key and invokes it at once; any phase not
        // listed gets null.
        NewMoon -> StringResourceSupplier3(26).invoke()
        FirstQuarter -> StringResourceFactory(3).invoke()
        FullMoon -> StringResourceSupplier2(8).invoke()
        LastQuarter -> StringResourceFactory(18).invoke()
        WaningGibbous -> StringResourceProvider2(28).invoke()
        WaningCrescent -> StringResourceProvider2(26).invoke()
        else -> null
    } as StringResource?
}
