/*
 * Draws one forecast hour as a column of sections: from top to bottom, header, wind, pressure and
 * precipitation. WeatherCard chooses the surface colours from MaterialTheme and hands each section
 * the model, a modifier and a content colour. The sections only read WeatherUiModel fields. The
 * header embeds SelmebexArc, which wraps a SelmebexArcCanvasDrawer in a Canvas of fixed height.
 * Each section separates its icon and text with small spacers, so its height follows the
 * labelSmall text size.
 */
package app.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.detail_icon
import app.resources.second_detail_icon
import app.resources.weather_image_description
import app.resources.wind_icon
import app.selmebex.SelmebexArcCanvasDrawer
import app.selmebex.WeatherUiModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The weather card of one forecast hour and its sections, the source form of the weather card part of the
 * R8-merged AppHelpers (which stays out): header (icon, temperature, the hourly arc), wind, pressure and
 * precipitation, read from [WeatherUiModel].
 */
@Composable
fun WeatherCard(model: WeatherUiModel?, modifier: Modifier) {
    if (model == null) {
        // A null model still takes the full width, with an empty box.
        Box(modifier = modifier.fillMaxWidth())
    } else {
        // Read once here, so the header and pressure sections share one container colour and one
        // content colour.
        val containerColor = MaterialTheme.colorScheme.surfaceVariant
        val contentColor = MaterialTheme.colorScheme.onSurfaceVariant
        Column(modifier = modifier.padding(top = 2.dp).fillMaxWidth()) {
            // Header and second detail sit on the container color, while wind and first
            // detail are drawn on the plain background.
            HeaderSection(
                model,
                Modifier.fillMaxWidth().background(containerColor, RectangleShape),
                contentColor
            )
            // Wind and precipitation pass onSurface rather than contentColor, matching their plain
            // background.
            WindSection(model, Modifier, MaterialTheme.colorScheme.onSurface)
            SecondDetailSection(model, Modifier.background(containerColor, RectangleShape), contentColor)
            // Precipitation comes last, after pressure, although its section is named First.
            FirstDetailSection(model, Modifier, MaterialTheme.colorScheme.onSurface)
        }
    }
}

/**
 * Laid out as the icon, a 2 dp gap, then the speed text, with 4 dp spacers above and below.
 */
@Composable
fun WindSection(model: WeatherUiModel, modifier: Modifier, color: Color) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(4.dp))
        val painter = painterResource(Res.drawable.wind_icon)
        // The wind icon turns to the wind's direction.
        val degree = model.wind?.degree ?: 0
        // rotationZ is in degrees clockwise, so a degree of 90 turns the icon a quarter turn. A
        // missing wind leaves the icon at 0 and the text below empty.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally).size(18.dp).graphicsLayer { rotationZ = degree.toFloat() },
            tint = color
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = model.wind?.speedText ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = color,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
        Spacer(Modifier.height(4.dp))
    }
}

/**
 * circleColor defaults to arcColor, which itself defaults to the theme's tertiary colour.
 */
@Composable
fun SelmebexArc(
    positionTriple: Triple<Float?, Float, Float?>,
    modifier: Modifier = Modifier,
    arcColor: Color = MaterialTheme.colorScheme.tertiary,
    circleColor: Color = arcColor,
    circleRadius: Dp = 6.dp,
    strokeWidth: Dp = 1.dp
) {
    // The drawer is rebuilt only when arcColor, positionTriple or circleColor changes. strokeWidth
    // and circleRadius are read when it is built.
    val onDraw = remember(arcColor, positionTriple, circleColor) {
        SelmebexArcCanvasDrawer(positionTriple, arcColor, strokeWidth, circleColor, circleRadius)
    }
    // requiredHeight keeps the arc at 20dp even when the parent's constraints differ.
    Canvas(
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp).requiredHeight(20.dp),
        onDraw = onDraw
    )
}

@Composable
fun FirstDetailSection(model: WeatherUiModel, modifier: Modifier, color: Color) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(4.dp))
        // Color.Unspecified leaves the icon in its own colours instead of tinting it.
        Icon(
            painter = painterResource(Res.drawable.detail_icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally).size(18.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.height(2.dp))
        // Unlike the other sections, no spacer follows the text, so this section ends at the
        // bottom of its text.
        Text(
            text = model.precipitationText,
            modifier = Modifier.fillMaxWidth(),
            color = color,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
fun SecondDetailSection(model: WeatherUiModel, modifier: Modifier, color: Color) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(4.dp))
        // The tint is always onSurface, whatever color was passed; color applies to the text only.
        Icon(
            painter = painterResource(Res.drawable.second_detail_icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally).size(18.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = model.pressureText,
            modifier = Modifier.fillMaxWidth(),
            color = color,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
        Spacer(Modifier.height(4.dp))
    }
}

@Composable
fun HeaderSection(model: WeatherUiModel, modifier: Modifier, color: Color) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(4.dp))
        // The icon comes from model.iconRes, so the picture changes with the model, while its
        // description is a fixed string.
        Image(
            painter = painterResource(model.iconRes),
            contentDescription = stringResource(Res.string.weather_image_description),
            modifier = Modifier.size(28.dp).align(Alignment.CenterHorizontally)
        )
        // The title is limited to a single line.
        Text(
            text = model.text,
            modifier = Modifier.fillMaxWidth(),
            color = color,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
        Spacer(Modifier.height(4.dp))
        // Only positionTriple is passed, so the arc uses SelmebexArc's default colours and sizes.
        SelmebexArc(positionTriple = model.weatherSelmebexUiModel.positionTriple)
        Spacer(Modifier.height(4.dp))
    }
}
