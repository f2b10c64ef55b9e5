package app.animation

import app.di.sharedPermissionsController
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.sp
import app.weather.ui.CurrentWeatherUiModel
import tr.ralsavex.util.logger.AppLog

/** A step of the forecast's analysis panel: waiting, running, or done. */
enum class AnalysisState { PENDING, ACTIVE, COMPLETED }

/** A hint the analysis panel shows once done: a title and its text. */
data class AnalysisSuccessItem(val title: String, val description: String)

/** Which half of the location page shows: the setup card, or the forecast card. */
enum class LocationScreenMode { SETUP, FORECAST }

/** The onboarding's icons. */
object AppIcons {
    val Check = Icons.Filled.Check
    val Location = Icons.Filled.LocationOn
    val Warning = Icons.Filled.Warning
    val Info = Icons.Filled.Info
}

/** The onboarding's text colour on its dark backdrop. */
object AppColors {
    val TextPrimary = Color(0xFFE8F8F7)
}

/** Build switches of the onboarding. */
object AppConfig {
    /** The demo dialog of the forecast card; off in the app. */
    const val DEMO_MODE = false
}

/** One dot of the welcome page's particle field: position and size, fade timing and alpha range. */
data class Particle(
    val x: Float,
    val y: Float,
    val size: Float,
    val duration: Int,
    val delay: Int,
    val minAlpha: Float,
    val maxAlpha: Float,
)

/** A ring filled to [score] percent with the score in its middle. */
@Composable
fun ScoreRing(modifier: Modifier, score: Double) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Canvas(Modifier.matchParentSize()) {
            val stroke = size.minDimension * 0.1f
            val arcSize = Size(size.width - stroke, size.height - stroke)
            val topLeft = Offset(stroke / 2, stroke / 2)
            drawArc(Color(0xFF1A2228), 0f, 360f, false, topLeft, arcSize, style = Stroke(stroke))
            drawArc(Color(0xFF00BFFF), -90f, (360 * score / 100).toFloat(), false, topLeft, arcSize, style = Stroke(stroke, cap = StrokeCap.Round))
        }
        Text(score.toInt().toString(), color = Color.White, fontSize = 16.sp)
    }
}

/** The welcome page's preview of a forecast, as a dialog. */
@Composable
fun ForecastPreviewDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        text = { ScoreRing(Modifier, 72.0) },
    )
}

/** The current weather on the forecast card: temperature and wind. */
@Composable
fun CurrentWeatherContent(currentWeather: CurrentWeatherUiModel) {
    Column {
        Text(currentWeather.temperatureText, color = AppColors.TextPrimary, fontSize = 20.sp)
        Text(currentWeather.windUiModel.speedText + " " + currentWeather.windUiModel.directionText, color = AppColors.TextPrimary)
    }
}

/**
 * Reminders of the next good window: scheduling records the request and asks for the notification
 * permission the reminder needs ([SafeExecution]; a refusal is not the caller's concern).
 */
class ReminderService {
    suspend fun scheduleReminder() {
        AppLog.info("Reminder requested for the next window", "ReminderService")
        SafeExecution(sharedPermissionsController)()
    }
}

/** The app's services that the onboarding pages reach directly. */
object AppModule {
    val reminderService = ReminderService()
}
