/*
 * Draws the body of a card inside a ColumnScope and chooses between two layouts by kind: a daily
 * forecast list or table, or a prompt card with two buttons. The constructor fields are untyped,
 * and invoke reads them differently for each layout. For kind 0, items is the list of
 * DailyForecastUiModel, date is a LocalDate and onItemClick is the row click handler. For any
 * other kind, all three hold no-argument callbacks. selected switches the forecast card between
 * compact rows and a scrolling table, and on the prompt card it picks the message and the main
 * button's action.
 */
package app.selmebex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.card_divider_text
import app.generated.resources.card_message
import app.generated.resources.card_message_selected
import app.generated.resources.card_title
import app.generated.resources.header_day
import app.generated.resources.header_humidity
import app.generated.resources.header_precipitation
import app.generated.resources.header_uvi
import app.generated.resources.header_wind_speed
import app.generated.resources.ic_precipitation
import app.generated.resources.ic_wind
import app.generated.resources.selmebex_title
import app.pages.TodayButtonContent
import app.util.AppUtils
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Card content shared by two cards: [kind] 0 draws the selmebex table,
 * any other kind draws the card with the two action buttons.
 */
class SelmebexCardLambda(
	val selected: Boolean,
	val items: Any?,
	val date: Any?,
	val onItemClick: Function<*>?,
	val kind: Int,
) {

	/**
	 * Casts the untyped fields back to forecast types, then draws a title and a divider followed
	 * by one of two layouts. The scope parameter is received but the drawing calls do not use it.
	 * Casts fail here, during composition, when a field holds the wrong kind of value.
	 */
	@Suppress("UNCHECKED_CAST")
	@Composable
	private fun drawSelmebexCard(scope: ColumnScope) {
		// The cast checks only that items is a List, because the element type is erased. A list
		// holding some other element type fails later, when a row first reads a
		// DailyForecastUiModel property.
		val days = items as List<DailyForecastUiModel>
		// today is compared with each day's date to choose the highlighted row. The cast is to a
		// non-null type, so a null date throws here.
		val today = date as LocalDate
		// onClick may be null; then every row skips the clickable modifier, so rows neither
		// respond to taps nor show a ripple.
		val onClick = onItemClick as ((DailyForecastUiModel) -> Unit)?
		Column(modifier = Modifier.padding(16.dp)) {
			Text(
				text = stringResource(Res.string.selmebex_title),
				color = MaterialTheme.colorScheme.onSurface,
				style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
			)
			Spacer(modifier = Modifier.height(6.dp))
			HorizontalDivider(
				modifier = Modifier.fillMaxWidth(),
				color = Color.White.copy(alpha = 0.1f),
			)
			Spacer(modifier = Modifier.height(4.dp))
			// When selected is false, each day is one compact row. When it is true, a table is
			// drawn whose values scroll sideways, and only the table has a UV index column.
			if (!selected) {
				// ---- compact view ----
				Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
					// An empty list draws only the title and divider; no row, spacer or
					// placeholder follows.
					days.forEach { day ->
						val isSelected = day.date == today
						val shape = RoundedCornerShape(8.dp)
						// Only a row whose date equals today gets the tinted fill and border. If
						// no date matches, nothing is highlighted, and if several days share
						// today's date, all of them are highlighted.
						val highlight = if (isSelected) {
							Modifier
								.background(Color.White.copy(alpha = 0.08f), shape)
								.border(1.dp, Color.White.copy(alpha = 0.15f), shape)
						} else {
							Modifier
						}
						// The same click lambda is built for every row but captures its own day,
						// so a tap reports the row that was tapped.
						val clickModifier = if (onClick != null) {
							Modifier.clickable { onClick(day) }
						} else {
							Modifier
						}

						// Clip comes before the highlight and click so both the fill and the
						// ripple stay inside the rounded corners. Padding comes last, so the
						// tappable area includes the padding.
						Row(
							modifier = Modifier
								.fillMaxWidth()
								.clip(shape)
								.then(highlight)
								.then(clickModifier)
								.padding(horizontal = 8.dp, vertical = 6.dp),
							verticalAlignment = Alignment.CenterVertically,
						) {
							// Every child of the row is weighted, so the full width is split by
							// weights 1.1, 1, 1.3, 1.8 and 2.2, which total 7.4. The day name gets
							// about 15% of the width and the humidity cell about 30%.
							Text(
								text = day.dayOfWeekText,
								modifier = Modifier.weight(1.1f),
								color = MaterialTheme.colorScheme.onSurface,
								overflow = TextOverflow.Ellipsis,
								maxLines = 1,
								style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
							)
							Image(
								painter = painterResource(day.icon),
								contentDescription = null,
								modifier = Modifier.size(28.dp).weight(1f),
								alignment = Alignment.Center,
							)
							// Wind icon and value are centred together in their slot. The value
							// has no ellipsis, so long text is clipped by maxLines rather than
							// shortened.
							Row(
								modifier = Modifier.weight(1.3f),
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically,
							) {
								Image(
									painter = painterResource(Res.drawable.ic_wind),
									contentDescription = null,
									modifier = Modifier.size(16.dp),
								)
								Spacer(modifier = Modifier.width(4.dp))
								Text(
									text = day.windSpeedText,
									color = MaterialTheme.colorScheme.onSurfaceVariant,
									maxLines = 1,
									style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
								)
							}
							Row(
								modifier = Modifier.weight(1.8f),
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically,
							) {
								Image(
									painter = painterResource(Res.drawable.ic_precipitation),
									contentDescription = null,
									modifier = Modifier.size(16.dp),
								)
								Spacer(modifier = Modifier.width(4.dp))
								Text(
									text = day.precipitationProbabilityText,
									color = MaterialTheme.colorScheme.onSurfaceVariant,
									overflow = TextOverflow.Ellipsis,
									maxLines = 1,
									style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
								)
							}
							// End alignment pushes the humidity value and its label against the
							// row's right edge, with an 8dp gap between them.
							Row(
								modifier = Modifier.weight(2.2f),
								horizontalArrangement = Arrangement.End,
								verticalAlignment = Alignment.CenterVertically,
							) {
								Text(
									text = day.humidityText,
									color = MaterialTheme.colorScheme.onSurface,
									maxLines = 1,
									style = MaterialTheme.typography.bodySmall.copy(
										fontWeight = FontWeight.SemiBold,
										fontFamily = FontFamily.Monospace,
									),
								)
								Spacer(modifier = Modifier.width(8.dp))
								Text(
									text = day.humidityLabelText,
									color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
									maxLines = 1,
									style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
								)
							}
						}
					}
				}
			} else {
				// ---- table view: fixed day column, horizontally scrolling value columns ----
				val scrollState = rememberScrollState()
				// IntrinsicSize.Max sizes the row to its tallest side. This gives the 1dp
				// separator and the edge fade a definite height to match with fillMaxHeight.
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.height(IntrinsicSize.Max),
				) {
					// The day column stays fixed at 72dp while the value columns scroll. Its 32dp
					// header, 6dp gaps and 44dp rows match the scrolling side, so each day lines
					// up with its values. For three days, each side is 32 + 6 + 3×44 + 2×6 = 182dp
					// tall.
					Column(modifier = Modifier.width(72.dp)) {
						Box(
							modifier = Modifier
								.height(32.dp)
								.fillMaxWidth()
								.padding(horizontal = 4.dp),
							contentAlignment = Alignment.CenterStart,
						) {
							Text(
								text = stringResource(Res.string.header_day),
								color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
								overflow = TextOverflow.Ellipsis,
								maxLines = 1,
								style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
							)
						}
						Spacer(modifier = Modifier.height(6.dp))
						// The gap goes before every row except the first, so n days give n−1 gaps,
						// the same rule the value rows use.
						days.forEachIndexed { index, day ->
							if (index > 0) {
								Spacer(modifier = Modifier.height(6.dp))
							}
							val isSelected = day.date == today
							// Only the start corners are rounded here, and the value rows round
							// only their end corners. Together, a highlighted day reads as one
							// rounded band split by the separator.
							val shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
							val background = if (isSelected) {
								Modifier
									.background(Color.White.copy(alpha = 0.08f), shape)
									.border(BorderStroke(1.dp, Color.White.copy(alpha = 0.15f)), shape)
							} else {
								// Rows other than today get a faint fill in the day column only.
								// The matching value rows get no background, so this column stays
								// visible as a fixed strip.
								Modifier.background(Color.White.copy(alpha = 0.02f), shape)
							}
							// The same onClick is attached to both halves of a day, so tapping the
							// name or the values reports the same day.
							val clickModifier = if (onClick != null) {
								Modifier.clickable { onClick(day) }
							} else {
								Modifier
							}
							Box(
								modifier = Modifier
									.height(44.dp)
									.fillMaxWidth()
									.clip(shape)
									.then(background)
									.then(clickModifier)
									.padding(horizontal = 8.dp),
								contentAlignment = Alignment.CenterStart,
							) {
								Text(
									text = day.dayOfWeekText,
									color = MaterialTheme.colorScheme.onSurface,
									overflow = TextOverflow.Ellipsis,
									maxLines = 1,
									style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
								)
							}
						}
					}
					// The 1dp vertical line between the fixed and scrolling parts fills the height
					// set by the intrinsic measurement above.
					Box(
						modifier = Modifier
							.width(1.dp)
							.fillMaxHeight()
							.background(Color.White.copy(alpha = 0.15f)),
					)
					// weight(1f) gives the scroll area whatever width remains after the 72dp
					// column and the 1dp line. The Box lets the fade overlay sit on top of the
					// scrolling content.
					Box(modifier = Modifier.weight(1f)) {
						// The scrolling content is 56 + 80 + 72 + 88 + 72 = 368dp wide. It scrolls
						// only when the remaining width is narrower than that.
						Column(modifier = Modifier.horizontalScroll(scrollState)) {
							Row(
								modifier = Modifier.height(32.dp),
								verticalAlignment = Alignment.CenterVertically,
							) {
								// The 56dp spacer matches the icon cell at the start of each value
								// row. The header widths passed below (80, 72, 88, 72) must stay
								// equal to the cell widths in the rows, or labels drift off their
								// columns.
								Spacer(modifier = Modifier.width(56.dp))
								SelmebexHeaderCell(stringResource(Res.string.header_humidity), 80.dp)
								SelmebexHeaderCell(stringResource(Res.string.header_wind_speed), 72.dp)
								SelmebexHeaderCell(stringResource(Res.string.header_precipitation), 88.dp)
								SelmebexHeaderCell(stringResource(Res.string.header_uvi), 72.dp)
							}
							// This spacer keeps the first value row level with the first day row,
							// which has the same 6dp gap under its header.
							Spacer(modifier = Modifier.height(6.dp))
							days.forEachIndexed { index, day ->
								if (index > 0) {
									Spacer(modifier = Modifier.height(6.dp))
								}
								val isSelected = day.date == today
								val shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
								val highlight = if (isSelected) {
									Modifier
										.background(Color.White.copy(alpha = 0.08f), shape)
										.border(BorderStroke(1.dp, Color.White.copy(alpha = 0.15f)), shape)
								} else {
									Modifier
								}
								val clickModifier = if (onClick != null) {
									Modifier.clickable { onClick(day) }
								} else {
									Modifier
								}
								// The row has no explicit width, so it is as wide as its fixed
								// cells, 368dp. The highlight and the click target cover exactly
								// the cells.
								Row(
									modifier = Modifier
										.height(44.dp)
										.clip(shape)
										.then(highlight)
										.then(clickModifier),
									verticalAlignment = Alignment.CenterVertically,
								) {
									// The weather icon gets its own 56dp column, sitting under the
									// header spacer rather than under a labelled header.
									Box(
										modifier = Modifier.width(56.dp),
										contentAlignment = Alignment.Center,
									) {
										Image(
											painter = painterResource(day.icon),
											contentDescription = null,
											modifier = Modifier.size(28.dp),
										)
									}
									Row(
										modifier = Modifier.width(80.dp),
										horizontalArrangement = Arrangement.Center,
										verticalAlignment = Alignment.CenterVertically,
									) {
										Text(
											text = day.humidityText,
											color = MaterialTheme.colorScheme.onSurface,
											maxLines = 1,
											style = MaterialTheme.typography.bodySmall.copy(
												fontWeight = FontWeight.SemiBold,
												fontFamily = FontFamily.Monospace,
											),
										)
										Spacer(modifier = Modifier.width(6.dp))
										Text(
											text = day.humidityLabelText,
											color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
											maxLines = 1,
											style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
										)
									}
									Row(
										modifier = Modifier.width(72.dp),
										horizontalArrangement = Arrangement.Center,
										verticalAlignment = Alignment.CenterVertically,
									) {
										Image(
											painter = painterResource(Res.drawable.ic_wind),
											contentDescription = null,
											modifier = Modifier.size(16.dp),
										)
										Spacer(modifier = Modifier.width(4.dp))
										Text(
											text = day.windSpeedText,
											color = MaterialTheme.colorScheme.onSurfaceVariant,
											maxLines = 1,
											style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
										)
									}
									Row(
										modifier = Modifier.width(88.dp),
										horizontalArrangement = Arrangement.Center,
										verticalAlignment = Alignment.CenterVertically,
									) {
										Image(
											painter = painterResource(Res.drawable.ic_precipitation),
											contentDescription = null,
											modifier = Modifier.size(16.dp),
										)
										Spacer(modifier = Modifier.width(4.dp))
										Text(
											text = day.precipitationProbabilityText,
											color = MaterialTheme.colorScheme.onSurfaceVariant,
											overflow = TextOverflow.Ellipsis,
											maxLines = 1,
											style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
										)
									}
									// The UV index is read only in this table layout; the compact
									// rows never show it.
									Box(
										modifier = Modifier.width(72.dp),
										contentAlignment = Alignment.Center,
									) {
										Text(
											text = day.uviText,
											color = MaterialTheme.colorScheme.onSurfaceVariant,
											maxLines = 1,
											style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
										)
									}
								}
							}
						}
						// Fade at the right edge hinting at more scrollable columns
						Box(
							modifier = Modifier
								.align(Alignment.CenterEnd)
								.width(24.dp)
								.fillMaxHeight()
								.background(
									Brush.horizontalGradient(
										listOf(Color.Transparent, Color.Black.copy(alpha = 0.15f)),
									),
								),
						)
					}
				}
			}
		}
	}

	/**
	 * Entry point called by the card with its ColumnScope. Kind 0 delegates to the forecast
	 * drawing, and any other value takes the prompt card branch.
	 */
	@Suppress("UNCHECKED_CAST")
	@Composable
	operator fun invoke(scope: ColumnScope) {
		when (kind) {
			0 -> drawSelmebexCard(scope)
			else -> {
				// In this branch, items, date and onItemClick must each hold a () -> Unit. A null
				// or other value throws here during composition, even before any button is
				// pressed.
				val onSelectedClick = items as () -> Unit
				val onDefaultClick = date as () -> Unit
				val onOutlinedClick = onItemClick as () -> Unit
				Column(
					modifier = Modifier.padding(start = 24.dp, top = 42.dp, end = 24.dp, bottom = 28.dp),
					horizontalAlignment = Alignment.CenterHorizontally,
				) {
					// A 52dp circular badge; the fill and the border share CircleShape, so the
					// outline follows the circle.
					Box(
						modifier = Modifier
							.size(52.dp)
							.background(Color(0xFF002B36), CircleShape)
							.border(1.dp, Color(0xFF4F797D).copy(alpha = 0.5f), CircleShape),
						contentAlignment = Alignment.Center,
					) {
						Icon(
							imageVector = CardIcon,
							contentDescription = null,
							modifier = Modifier.size(22.dp),
							tint = Color(0xFF4F797D),
						)
					}
					Spacer(modifier = Modifier.height(16.dp))
					Text(
						text = AppUtils.resolveString(Res.string.card_title),
						color = Color.White,
						textAlign = TextAlign.Center,
						style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
					)
					Spacer(modifier = Modifier.height(8.dp))
					// selected switches only the message text here. The title and divider text are
					// the same in both states.
					Text(
						text = AppUtils.resolveString(
							if (selected) Res.string.card_message_selected else Res.string.card_message,
						),
						color = Color(0xFFA5D8DC).copy(alpha = 0.7f),
						textAlign = TextAlign.Center,
						style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 22.sp),
					)
					Spacer(modifier = Modifier.height(24.dp))
					// selected also routes the main button: items' callback runs when it is true,
					// and date's callback runs otherwise. TodayButtonContent receives the same
					// flag so its label matches.
					Button(
						onClick = if (selected) onSelectedClick else onDefaultClick,
						modifier = Modifier
							.fillMaxWidth()
							.height(54.dp),
						shape = RoundedCornerShape(14.dp),
						colors = ButtonDefaults.buttonColors(
							containerColor = Color(0xFF006C67),
							contentColor = Color.White,
						),
						elevation = ButtonDefaults.buttonElevation(defaultElevation = 6.dp),
					) {
						TodayButtonContent(selected)
					}
					Spacer(modifier = Modifier.height(12.dp))
					// The two weight(1f) lines share equally the width left after the text and its
					// 14dp padding, which keeps the text centred between them.
					Row(
						modifier = Modifier.fillMaxWidth(),
						verticalAlignment = Alignment.CenterVertically,
					) {
						Box(
							modifier = Modifier
								.weight(1f)
								.height(1.dp)
								.background(Color(0xFF4F797D).copy(alpha = 0.25f), RectangleShape),
						)
						Text(
							text = AppUtils.resolveString(Res.string.card_divider_text),
							modifier = Modifier.padding(horizontal = 14.dp),
							color = Color(0xFF4F797D).copy(alpha = 0.6f),
							style = MaterialTheme.typography.labelSmall,
						)
						Box(
							modifier = Modifier
								.weight(1f)
								.height(1.dp)
								.background(Color(0xFF4F797D).copy(alpha = 0.25f), RectangleShape),
						)
					}
					Spacer(modifier = Modifier.height(12.dp))
					// The outlined button always runs onItemClick's callback, whatever selected
					// is. AlternativeButtonContent is passed directly as its content lambda.
					OutlinedButton(
						onClick = onOutlinedClick,
						modifier = Modifier
							.fillMaxWidth()
							.height(50.dp),
						shape = RoundedCornerShape(14.dp),
						colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFFA5D8DC)),
						border = BorderStroke(1.dp, Color(0xFF4F797D).copy(alpha = 0.55f)),
						content = AlternativeButtonContent,
					)
				}
			}
		}
	}
}
