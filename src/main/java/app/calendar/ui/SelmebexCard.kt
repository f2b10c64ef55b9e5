/*
 * Composes one tide forecast day as a card. A header shows a title label and, for today, a rising
 * or falling trend. The body shows today's height and next extreme, or another day's extreme
 * chips, or an unavailable message. Below it come the height curve or a placeholder, then a footer
 * note. All text and flags come from the TideForecastUiModel, and the two colors mark rising
 * trends and high versus low extremes.
 */
package app.calendar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.model.TideType
import app.resources.strings.ShareStrings
import app.weather.ui.TideForecastUiModel
import org.jetbrains.compose.resources.stringResource

/**
 * Holds the day and styling for one card; title and enabled reach only the chart, as its
 * accessibility description and its enabled flag.
 */
class SelmebexCard(
    val day: TideForecastUiModel,
    val title: String,
    val enabled: Boolean,
    val primaryColor: Color,
    val secondaryColor: Color,
) {

    /**
     * Lays out header, body, curve and footer top to bottom, 12 dp apart inside 16 dp padding;
     * which body appears depends first on isToday, then on hasExtremes.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Today uses the model's section title; other days use the shared forecast title
                // resource, uppercased.
                val label = if (day.isToday) {
                    day.sectionTitleLabel
                } else {
                    stringResource(ShareStrings.forecastTitle).uppercase()
                }
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
                    fontFamily = FontFamily.Monospace,
                    letterSpacing = 1.sp,
                    style = MaterialTheme.typography.labelSmall,
                )
                // The trend shows only for today, so other days have just the label at the row's
                // start.
                if (day.isToday) {
                    // Trend arrow with its label
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Rising picks the up arrow and primaryColor for both icon and label;
                        // falling picks the down arrow and the muted onSurfaceVariant, paired with
                        // risingLabel or fallingLabel.
                        val icon = if (day.isRising) Icons.Filled.ArrowUpward else Icons.Filled.ArrowDownward
                        Icon(
                            imageVector = icon,
                            contentDescription = day.trendIconContentDescription,
                            modifier = Modifier.size(16.dp),
                            tint = if (day.isRising) primaryColor else MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        val trendLabel = if (day.isRising) day.risingLabel else day.fallingLabel
                        Text(
                            text = trendLabel,
                            color = if (day.isRising) primaryColor else MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily.Monospace,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            // Body branches are exclusive: today always gets the height row even without extremes,
            // while hasExtremes only decides between chips and the unavailable message for other
            // days.
            if (day.isToday) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Current height uses displaySmall in primaryColor at the row's start, with
                    // the next extreme pushed to the end by SpaceBetween.
                    Text(
                        text = day.currentHeightFormatted,
                        color = primaryColor,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Monospace,
                        style = MaterialTheme.typography.displaySmall,
                    )
                    // When nextExtreme is null, a lone "--" takes the place of both the entry and
                    // the countdown.
                    val tide = day.nextExtreme
                    if (tide != null) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.End,
                        ) {
                            renderTideEntry(extreme = tide)
                            // Countdown color follows the extreme type: HIGH uses primaryColor,
                            // while LOW or any other type uses secondaryColor.
                            val rowColor = if (tide.type == TideType.HIGH) {
                                primaryColor
                            } else {
                                secondaryColor
                            }
                            Text(
                                text = day.countdownText,
                                color = rowColor,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily.Monospace,
                                letterSpacing = 0.5.sp,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    } else {
                        Column(
                            horizontalAlignment = Alignment.End,
                        ) {
                            Text(
                                text = "--",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontFamily = FontFamily.Monospace,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }
                }
            } else if (!day.hasExtremes) {
                // Other days without extremes show a centered, faded message in place of chips.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(ShareStrings.extremesUnavailable),
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                        fontFamily = FontFamily.Monospace,
                        letterSpacing = 0.5.sp,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            } else {
                // Chips wrap onto new lines when they overflow the width, and
                // day.summaryContentDescription is set on the row as a whole.
                FlowRow(
                    modifier = Modifier.fillMaxWidth().semantics { contentDescription = day.summaryContentDescription },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    TideExtremeChips(day)
                }
            }
            // The curve is drawn only when heights exist; otherwise a 48 dp box with a message
            // keeps the card at the same height it would have with a chart.
            if (day.hasHeights) {
                val points = day.curvePoints
                // Only today passes curveCurrentIndex; other days pass -1, which is never a valid
                // list index.
                val index = if (day.isToday) {
                    day.curveCurrentIndex
                } else {
                    -1
                }
                // Min and max heights are passed from the model, not computed here from the
                // points.
                renderChart(
                    points = points,
                    currentIndex = index,
                    minValue = day.curveMinHeight,
                    maxValue = day.curveMaxHeight,
                    modifier = Modifier.fillMaxWidth().height(48.dp).semantics { contentDescription = title },
                    enabled = enabled,
                )
            } else {
                Box(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(ShareStrings.curveUnavailable),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // Column spacing also applies around this spacer, so the footer sits 12 + 4 + 12 = 28
            // dp below the curve.
            Spacer(modifier = Modifier.height(4.dp))
            // The footer overrides bodySmall to 12 sp with a 16 sp line height and mutes its color
            // to 70% alpha.
            Text(
                text = stringResource(ShareStrings.footerNote),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp, lineHeight = 16.sp),
            )
        }
    }
}
