/*
 * Draws venue availability panels in Compose: shared pieces (caption, glass backdrop, count chip,
 * occupancy bars, status and hours panels) plus showAvailability, which turns today's time ranges
 * into a live countdown card. showAvailability parses the primary and secondary range text into
 * minute-of-day slots with parseMinutes. It takes the slot covering now, or the soonest one from
 * nextSlot, and builds a Busy or Quiet, Now or Next state depending on whether occupancy is under
 * 50. A one-second coroutine counts that state down; at zero it bumps a tick that makes the state
 * be rebuilt from the clock, and localTime formats the next start. Most panel composables emit
 * several siblings with no wrapping layout, so the caller's container decides how they stack.
 */
package app.calendar.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import components.GlassCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import model.Venue
import org.jetbrains.compose.resources.stringResource
import settings.TimeFormat
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Large display text in a black-weight monospace face at the size the caller passes; the panels
 * here use 48sp or 32sp.
 */
@Composable
fun showCaption(
	text: String,
	color: Color,
	fontSize: TextUnit,
) {
	Text(
		text = text,
		color = color,
		style = MaterialTheme.typography.displaySmall.copy(
			fontSize = fontSize,
			fontWeight = FontWeight.Black,
			fontFamily = FontFamily.Monospace,
		),
	)
}

/**
 * Muestra información de ocupación parcial con una visual tipo barra de progreso.
 *
 * @param text      Texto a mostrar (generalmente el rango de ocupación)
 * @param occupancy Porcentaje de ocupación (0.0 a 1.0)
 * @param isMajor   Indica si el estado es mayor (ocupado total)
 * @param color     Color principal a utilizar
 * @param gradientTopAlpha    Alpha del gradiente superior.
 * @param gradientBottomAlpha Alpha del gradiente inferior.
 */
@Composable
fun showOccupancyBar(
	text: String,
	occupancy: Float,
	isMajor: Boolean,
	color: Color,
	gradientTopAlpha: Float,
	gradientBottomAlpha: Float,
) {
	// The backdrop has its accent gradient turned on (isAvailable = true) and holds only a 2dp
	// stripe. It and the two columns below are emitted as siblings into the caller's layout.
	showBackdrop(
		color = color,
		isAvailable = true,
		gradientTopAlpha = gradientTopAlpha,
		gradientBottomAlpha = gradientBottomAlpha,
		accentColor = color,
	) {
		Box(modifier = Modifier.fillMaxWidth().height(2.dp).background(color))
	}

	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(0.dp),
	) {
		Text(
			text = stringResource(FRes.strings.this_month).uppercase(),
			style = MaterialTheme.typography.labelSmall.copy(
				fontSize = 10.sp,
				fontWeight = FontWeight.Black,
				letterSpacing = 1.5.sp,
			),
			color = Color.White.copy(alpha = .5f),
		)

		showCaption(
			text = text,
			color = color,
			fontSize = 48.sp,
		)
	}

	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(8.dp),
	) {
		// --- PROGRESS BAR ---
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.height(4.dp)
				.clip(RoundedCornerShape(2.dp))
				.background(color.copy(alpha = 0.15f)),
		) {
			// occupancy is used directly as the fill fraction of the track, so it is expected to
			// lie between 0 and 1; 0.4 fills 40% of the width.
			Box(
				modifier = Modifier
					.fillMaxWidth(occupancy)
					.height(4.dp)
					.clip(RoundedCornerShape(2.dp))
					.background(color),
			)
		}

		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
		) {
			Text(
				text = if (isMajor) stringResource(FRes.strings.occupied) else stringResource(
					FRes.strings.partial
				),
				style = MaterialTheme.typography.labelSmall.copy(
					fontSize = 12.sp,
					fontWeight = FontWeight.Bold,
				),
				color = color,
			)
			// Truncates rather than rounds: occupancy 0.456 shows 45%.
			Text(
				text = "${(100 * occupancy).toInt()}%",
				style = MaterialTheme.typography.labelSmall.copy(
					fontSize = 12.sp,
					fontWeight = FontWeight.Medium,
				),
				color = Color.White.copy(alpha = 0.6f),
			)
		}
	}
}

/**
 *
 * Muestra información de ocupación parcial de manera compacta.
 *
 * @param text      Texto a mostrar (generalmente el rango de ocupación)
 * @param occupancy Porcentaje de ocupación (0.0 a 1.0)
 * @param isMajor   Indica si el estado es mayor (ocupado total)
 * @param color     Color principal a utilizar
 * @param gradientTopAlpha    Alpha del gradiente superior.
 * @param gradientBottomAlpha Alpha del gradiente inferior.
 */
@Composable
fun showOccupancyCard(
	text: String,
	occupancy: Float,
	isMajor: Boolean,
	color: Color,
	gradientTopAlpha: Float,
	gradientBottomAlpha: Float,
) {
	// Unlike showOccupancyBar, the backdrop shares a row with the status label, pushed to opposite
	// ends. The rest repeats the bar layout with white labels.
	Row(
		modifier = Modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically,
	) {
		showBackdrop(
			color = color,
			isAvailable = true,
			gradientTopAlpha = gradientTopAlpha,
			gradientBottomAlpha = gradientBottomAlpha,
			accentColor = color,
		) {
			Box(modifier = Modifier.fillMaxWidth().height(2.dp).background(color))
		}

		Text(
			text = stringResource(FRes.strings.occupancy_status),
			style = MaterialTheme.typography.labelMedium.copy(
				fontSize = 12.sp,
				fontWeight = FontWeight.Black,
				letterSpacing = 0.5.sp,
			),
			color = color,
		)
	}

	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(0.dp),
	) {
		Text(
			text = stringResource(FRes.strings.this_month).uppercase(),
			style = MaterialTheme.typography.labelSmall.copy(
				fontSize = 10.sp,
				fontWeight = FontWeight.Black,
				letterSpacing = 1.5.sp,
			),
			color = Color.White.copy(alpha = .5f),
		)

		showCaption(
			text = text,
			color = color,
			fontSize = 48.sp,
		)
	}

	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(8.dp),
	) {
		// --- PROGRESS BAR ---
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.height(4.dp)
				.clip(RoundedCornerShape(2.dp))
				.background(color.copy(alpha = 0.15f)),
		) {
			Box(
				modifier = Modifier
					.fillMaxWidth(occupancy)
					.height(4.dp)
					.clip(RoundedCornerShape(2.dp))
					.background(color),
			)
		}

		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
		) {
			Text(
				text = if (isMajor) stringResource(FRes.strings.occupied) else stringResource(
					FRes.strings.partial
				),
				style = MaterialTheme.typography.labelSmall.copy(
					fontSize = 12.sp,
					fontWeight = FontWeight.Bold,
				),
				color = Color.White,
			)
			Text(
				text = "${(100 * occupancy).toInt()}%",
				style = MaterialTheme.typography.labelSmall.copy(
					fontSize = 12.sp,
					fontWeight = FontWeight.Medium,
				),
				color = Color.White,
			)
		}
	}
}

/**
 *
 * Muestra un chip de información compacto con un conteo de ocupación
 *
 * @param count Cantidad de eventos/ocupaciones
 * @param color Color de énfasis para el fondo, texto y borde
 */
@Composable
fun showCountLabel(
	count: Int,
	color: Color,
) {
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.clip(RoundedCornerShape(8.dp))
			.background(color.copy(alpha = 0.1f))
			.border(
				width = 1.dp,
				color = color.copy(alpha = 0.3f),
				shape = RoundedCornerShape(8.dp),
			)
			.padding(8.dp),
	) {
		Row(
			horizontalArrangement = Arrangement.spacedBy(8.dp),
			verticalAlignment = Alignment.CenterVertically,
		) {
			// Joins two resource strings with a space; the second is formatted with the count as
			// text, so count 3 passes "3".
			Text(
				text = stringResource(FRes.strings.occupancy) + " " + stringResource(
					FRes.strings.events,
					count.toString()
				),
				style = MaterialTheme.typography.bodySmall.copy(
					color = color,
					fontSize = 13.sp,
					fontWeight = FontWeight.Bold,
				),
			)
		}
	}
}

/**
 * Draws a backdrop stripe, then either a titled information block or, when title is null, the
 * unavailable message.
 */
@Composable
fun showStatusMessage(
	title: String?,
	description: String?,
	color: Color,
) {
	showBackdrop(color = color) {
		Box(modifier = Modifier.fillMaxWidth().height(2.dp).background(color))
	}

	if (title != null) {
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.spacedBy(4.dp),
		) {
			// Cabecera de Información
			Text(
				text = stringResource(FRes.strings.information).uppercase(),
				style = MaterialTheme.typography.labelSmall.copy(
					fontSize = 10.sp,
					fontWeight = FontWeight.Black,
					letterSpacing = 1.5.sp,
				),
				color = Color.White.copy(alpha = 0.5f),
			)
			showCaption(
				text = title,
				color = color,
				fontSize = 32.sp,
			)

			// Description is skipped when null or empty; otherwise it is wrapped in the hours
			// string.
			if (description != null && description.isNotEmpty()) {
				Text(
					text = stringResource(FRes.strings.hours, description),
					color = Color.White.copy(alpha = 0.6f),
					style = MaterialTheme.typography.bodySmall.copy(
						fontSize = 14.sp,
					),
				)
			}
		}
	} else {
		Text(
			text = stringResource(FRes.strings.state_unavailable),
			color = Color.White.copy(alpha = 0.7f),
			style = MaterialTheme.typography.bodyMedium.copy(
				fontWeight = FontWeight.Bold,
			),
		)
	}
}

/**
 * Componente que representa un fondo de vidrio con borde, parametrizable.
 *
 * @param color               Color principal para el fondo y borde.
 * @param isAvailable         Si se aplica el gradiente de acento.
 * @param gradientTopAlpha    Alpha del gradiente superior.
 * @param gradientBottomAlpha Alpha del gradiente inferior.
 * @param accentColor         Color del gradiente de acento.
 * @param content             Contenido interno.
 */
@Composable
fun showBackdrop(
	color: Color,
	isAvailable: Boolean = false,
	gradientTopAlpha: Float = 1f,
	gradientBottomAlpha: Float = 1f,
	accentColor: Color = Color(0xFFFF4444),
	content: @Composable () -> Unit,
) {
	// Background de glass para ocupación
	Card(
		shape = CircleShape,
		colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.08f)),
		border = BorderStroke(1.dp, color.copy(alpha = 0.4f)),
	) {
		// With isAvailable false both gradient stops get alpha 0, so only the card's own tint and
		// border show. The gradient alphas and accentColor matter only when isAvailable is true.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					Brush.verticalGradient(
						listOf(
							accentColor.copy(alpha = if (isAvailable) gradientTopAlpha else 0f),
							accentColor.copy(alpha = if (isAvailable) gradientBottomAlpha else 0f),
						),
					),
				)
				.padding(16.dp),
		) {
			content()
		}
	}
}

/**
 * Placeholder card 72dp tall with a diagonal light band drawn behind it; shimmerTranslate places
 * the band's centre as a fraction of the width.
 */
@Composable
fun showLoadingIndicator(
	shimmerTranslate: Float,
	modifier: Modifier,
) {
	GlassCard(
		modifier = modifier
			.fillMaxWidth()
			.drawBehind {
				// The band is 60% of the width and centred on shimmerTranslate × width: width 400
				// and translate 0.5 give start x 80 and end x 320. Values below 0 or above 1 move
				// it partly or wholly off the card.
				val shimmerWidth = size.width * 0.6f
				drawRect(
					brush = Brush.linearGradient(
						colors = listOf(
							Color.Transparent,
							Color.White.copy(alpha = 0.08f),
							Color.Transparent,
						),
						start = Offset(shimmerTranslate * size.width - shimmerWidth / 2, 0f),
						end = Offset(shimmerTranslate * size.width + shimmerWidth / 2, size.height),
					),
				)
			},
		shape = RoundedCornerShape(16.dp),
	) {
		Box(modifier = Modifier.fillMaxWidth().height(72.dp))
	}
}

/**
 * Builds today's availability state from the range text and occupancy, counts it down each second
 * and draws the countdown card. It draws nothing when isToday is false, and a shimmer placeholder
 * while loading today.
 */
@OptIn(ExperimentalTime::class)
@Composable
fun showAvailability(
	occupancy: Int,
	eventCount: Int?,
	primaryRanges: String?,
	secondaryRanges: String?,
	timeFormat: TimeFormat,
	modifier: Modifier = Modifier,
	venue: Venue?,
	isToday: Boolean,
	isLoading: Boolean = false,
	remainingSecondsOverride: Int? = null,
) {
	// remainingSeconds and progress are reset by the block below whenever state changes, then
	// stepped by the countdown loop. refreshTick serves only as a key that forces the state to be
	// rebuilt.
	var remainingSeconds by remember { mutableIntStateOf(0) }
	var progress by remember { mutableFloatStateOf(0f) }
	var refreshTick by remember { mutableStateOf(0) }
	// Occupancy seen by the last pulse-effect run; null until the first run, so the first
	// composition never pulses.
	var lastOccupancy by remember { mutableStateOf<Int?>(null) }
	// Scale applied to the whole card; it rests at 1 and briefly animates to 1.03 when occupancy
	// changes.
	val pulse = remember { Animatable(1f) }
	val lifecycle = LocalLifecycleOwner.current.lifecycle
	val scope = rememberCoroutineScope()

	DisposableEffect(lifecycle) {
		// Restablece la escala al volver a primer plano
		val observer = LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_RESUME) {
				// Snaps the scale back to 1 on resume, so a pulse left part-way does not keep the
				// card enlarged.
				scope.launch { pulse.snapTo(1f) }
			}
		}
		lifecycle.addObserver(observer)
		// The effect re-runs when lifecycle changes, and disposal removes the observer each time,
		// so none outlives this composable.
		onDispose { lifecycle.removeObserver(observer) }
	}

	// Under 50 counts as quiet, so 49 is quiet and 50 is busy. This picks the Quiet or Busy state
	// type and the dot and bar colour.
	val isQuiet = occupancy < 50
	val liveColor = Color(0xFF00BFFF)
	val waitingColor = Color(0xFFF59E0B)

	// Franjas en minutos del día; se busca la actual o la siguiente
	val state: AvailabilityState? = remember(
		occupancy,
		primaryRanges,
		secondaryRanges,
		timeFormat,
		isToday,
		refreshTick,
	) {
		// The clock is read only when a key changes, so bumping refreshTick is what moves "now"
		// forward after a countdown ends.
		if (isToday) {
			val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
			// Minute of day, 0 to 1439; seconds are dropped, so every countdown below starts from
			// a whole minute.
			val nowMinutes = now.hour * 60 + now.minute
			val slots = ArrayList<TimeSlot>()
			// Each line is one range. Lines that don't split into exactly two parts on "-", or
			// whose ends fail to parse, are skipped silently; null text gives no slots.
			for (range in primaryRanges?.lines() ?: emptyList()) {
				val bounds = range.split("-")
				if (bounds.size == 2) {
					val start = parseMinutes(bounds[0])
					val end = parseMinutes(bounds[1])
					if (start != null && end != null) {
						slots.add(TimeSlot(start, true, end))
					}
				}
			}
			// Secondary slots are appended after primary ones, so when ranges overlap, firstOrNull
			// below and ties in nextSlot favour the primary slot.
			for (range in secondaryRanges?.lines() ?: emptyList()) {
				val bounds = range.split("-")
				if (bounds.size == 2) {
					val start = parseMinutes(bounds[0])
					val end = parseMinutes(bounds[1])
					if (start != null && end != null) {
						slots.add(TimeSlot(start, false, end))
					}
				}
			}
			// Una franja con fin menor que el inicio cruza la medianoche
			val current = slots.firstOrNull { slot ->
				if (slot.start <= slot.end) {
					nowMinutes >= slot.start && nowMinutes < slot.end
				} else {
					// Wrapped slot: 22:00-02:00 is start 1320, end 120, so it matches 23:30 (1410)
					// and 01:00 (60).
					nowMinutes >= slot.start || nowMinutes < slot.end
				}
			}
			if (current != null) {
				var remaining = current.end - nowMinutes
				// Only a wrapped slot gets here with remaining at or below 0. At 23:30 in
				// 22:00-02:00, 120 − 1410 = −1290, plus 1440 gives 150 minutes.
				if (remaining <= 0) {
					remaining += 1440
				}
				var total = current.end - current.start
				// Slot length is wrapped the same way: 120 − 1320 = −1200, which becomes 240
				// minutes.
				if (total <= 0) {
					total += 1440
				}
				if (isQuiet) {
					// Both state types receive the remaining time and slot length converted to
					// seconds, plus whether the slot is primary.
					QuietNow(remaining * 60, current.isPrimary, total * 60)
				} else {
					BusyNow(remaining * 60, current.isPrimary, total * 60)
				}
			} else if (isQuiet) {
				// No slot covers now, so take the one starting soonest, counting a start at or
				// before now as tomorrow.
				val next = nextSlot(nowMinutes, slots)
				if (next != null) {
					val until = next.start - nowMinutes
					// At 10:00 (600) with a slot at 09:00 (540), until is −60, which wraps to 1380
					// minutes.
					val untilWrapped = if (until <= 0) until + 1440 else until
					QuietNext(untilWrapped * 60, localTime(next.start, timeFormat))
				} else {
					// No parseable slots gives no countdown and no start label.
					QuietNext(null, null)
				}
			} else {
				val next = nextSlot(nowMinutes, slots)
				if (next != null) {
					val until = next.start - nowMinutes
					val untilWrapped = if (until <= 0) until + 1440 else until
					BusyNext(untilWrapped * 60, localTime(next.start, timeFormat), next.isPrimary)
				} else {
					// No slots while busy gives zero seconds and an empty label, which the label
					// check further down hides.
					BusyNext(0, "", false)
				}
			}
		} else {
			null
		}
	}

	// Runs during composition only when state or the override changes, resetting the countdown
	// from the new state; the returned true is unused. Total 14400 s with 9000 s left gives
	// progress (14400 − 9000) / 14400 = 0.375.
	remember(state, remainingSecondsOverride) {
		// A non-null override replaces what the state would give. A QuietNext with no next start
		// counts from 0.
		val initial = remainingSecondsOverride ?: when (state) {
			is BusyNow -> state.remainingSeconds
			is QuietNow -> state.remainingSeconds
			is BusyNext -> state.secondsUntil
			is QuietNext -> state.secondsUntil ?: 0
			else -> 0
		}
		remainingSeconds = initial
		val total = when (state) {
			is BusyNow -> state.totalSeconds
			is QuietNow -> state.totalSeconds
			else -> 0
		}
		progress = if (total > 0) ((total - initial).toFloat() / total).coerceIn(0f, 1f) else 0f
		true
	}

	// Keyed on state alone (the false key never changes), so the loop restarts only when a new
	// state is built.
	LaunchedEffect(state, false) {
		if (state == null) return@LaunchedEffect
		// Cuenta atrás por segundos; al llegar a cero se recalcula el estado
		while (true) {
			delay(1000)
			// Once remainingSeconds is 0, the next tick bumps refreshTick, which rebuilds state
			// from the clock and relaunches this effect. A state that starts at 0 refreshes after
			// one second.
			if (remainingSeconds > 0) {
				remainingSeconds -= 1
				val total = when (state) {
					is BusyNow -> state.totalSeconds
					is QuietNow -> state.totalSeconds
					else -> 0
				}
				// Next states have no total, so their progress stays at the reset value.
				if (total > 0) {
					progress = ((total - remainingSeconds).toFloat() / total).coerceIn(0f, 1f)
				}
			} else {
				refreshTick += 1
				break
			}
		}
	}

	// Also keyed on state, so an occupancy change pulses only through the state rebuild it
	// triggers, since occupancy is a key of that remember.
	LaunchedEffect(state, false) {
		val previous = lastOccupancy
		lastOccupancy = occupancy
		// Scales the card up to 1.03 and then back down, one animation after the other.
		if (previous != null && previous != occupancy) {
			pulse.animateTo(1.03f)
			pulse.animateTo(1f)
		}
	}

	// A value at or below 0 shows 00:00:00; 9000 s shows 02:30:00, and the longest wrapped wait of
	// 1440 minutes shows 24:00:00.
	val hours = if (remainingSeconds > 0) remainingSeconds / 3600 else 0
	val minutes = if (remainingSeconds > 0) remainingSeconds % 3600 / 60 else 0
	val seconds = if (remainingSeconds > 0) remainingSeconds % 60 else 0
	val countdown = hours.toString().padStart(2, '0') + ":" + minutes.toString().padStart(2, '0') + ":" +
		seconds.toString().padStart(2, '0')

	// 1. Dot Main Animation
	val liveTransition = rememberInfiniteTransition(label = "live_dot_main")
	// Faster 1s pulse for the dot while inside a slot.
	val liveDotAlpha by liveTransition.animateFloat(
		initialValue = 0.7f,
		targetValue = 1f,
		animationSpec = infiniteRepeatable(
			animation = tween(1000, easing = FastOutSlowInEasing),
			repeatMode = RepeatMode.Reverse,
		),
		label = "liveDotAlpha",
	)
	val liveDotScale by liveTransition.animateFloat(
		initialValue = 0.95f,
		targetValue = 1.1f,
		animationSpec = infiniteRepeatable(
			animation = tween(1000, easing = FastOutSlowInEasing),
			repeatMode = RepeatMode.Reverse,
		),
		label = "liveDotScale",
	)

	// 2. Dot "Slow Pulse"
	val slowTransition = rememberInfiniteTransition(label = "slow_dot_pulse")
	// Slower 2s pulse with a deeper alpha swing for the dot while waiting for a slot.
	val slowDotAlpha by slowTransition.animateFloat(
		initialValue = 0.4f,
		targetValue = 1f,
		animationSpec = infiniteRepeatable(
			animation = tween(2000, easing = FastOutSlowInEasing),
			repeatMode = RepeatMode.Reverse,
		),
		label = "slowDotAlpha",
	)
	val slowDotScale by slowTransition.animateFloat(
		initialValue = 0.9f,
		targetValue = 1.1f,
		animationSpec = infiniteRepeatable(
			animation = tween(2000, easing = FastOutSlowInEasing),
			repeatMode = RepeatMode.Reverse,
		),
		label = "slowDotScale",
	)

	// 3. Shimmer Animation
	val shimmerTransition = rememberInfiniteTransition(label = "shimmer_transition")
	// Runs from −1.5 to 2.5 widths and restarts. Because the band is only 60% wide, part of each
	// 4s cycle passes with it fully off the card.
	val shimmerTranslate by shimmerTransition.animateFloat(
		initialValue = -1.5f,
		targetValue = 2.5f,
		animationSpec = infiniteRepeatable(
			animation = tween(4000, easing = FastOutSlowInEasing),
			repeatMode = RepeatMode.Restart,
		),
		label = "shimmer_translate",
	)

	// Styles
	val isBusyNow = state is BusyNow
	// GlassCard receives these brushes only for BusyNow; every other state passes it a null
	// background and border.
	val backgroundBrush: Brush = if (isBusyNow) {
		Brush.linearGradient(listOf(Color(0x3300668A), Color(0x1A00BFFF)))
	} else {
		SolidColor(Color.White.copy(alpha = 0.06f))
	}
	val borderBrush: Brush = if (isBusyNow) {
		SolidColor(Color(0x4D00BFFF))
	} else {
		Brush.verticalGradient(
			listOf(
				Color.White.copy(alpha = 0.15f),
				Color.White.copy(alpha = 0.03f),
			),
		)
	}
	// Next states get taller vertical padding (20dp) than in-slot states (16dp).
	val contentPadding = if (!isBusyNow && state !is QuietNow) {
		PaddingValues(horizontal = 16.dp, vertical = 20.dp)
	} else {
		PaddingValues(16.dp)
	}

	// Every remember, effect and transition above runs before these early returns, so its state
	// keeps its place while the loading card, or nothing, is shown.
	if (isLoading && isToday) {
		showLoadingIndicator(shimmerTranslate, modifier)
		return
	}

	// Reached only when isToday is false, and nothing is drawn.
	if (state == null) {
		return
	}

	Box(modifier = modifier.fillMaxWidth()) {
		GlassCard(
			modifier = Modifier
				.fillMaxWidth()
				.graphicsLayer {
					// Reading pulse inside the layer block applies the scale at draw time.
					scaleX = pulse.value
					scaleY = pulse.value
				}
				.animateContentSize()
				.drawBehind {
					// Shimmer band is drawn only for BusyNow, with the same geometry as
					// showLoadingIndicator.
					if (isBusyNow) {
						val shimmerWidth = size.width * 0.6f
						drawRect(
							brush = Brush.linearGradient(
								colors = listOf(
									Color.Transparent,
									Color.White.copy(alpha = 0.08f),
									Color.Transparent,
								),
								start = Offset(shimmerTranslate * size.width - shimmerWidth / 2, 0f),
								end = Offset(shimmerTranslate * size.width + shimmerWidth / 2, size.height),
							),
						)
					}
				},
			shape = RoundedCornerShape(16.dp),
			background = if (isBusyNow) backgroundBrush else null,
			border = if (isBusyNow) borderBrush else null,
		) {
			Column(
				modifier = Modifier.padding(contentPadding),
				verticalArrangement = Arrangement.spacedBy(8.dp),
			) {
				// Inside a slot the dot uses the fast pulse and a progress bar shows; otherwise
				// the dot pulses slowly and the next start time shows.
				val inSlot = state is BusyNow || state is QuietNow
				Row(
					verticalAlignment = Alignment.CenterVertically,
					horizontalArrangement = Arrangement.spacedBy(8.dp),
				) {
					Box(
						modifier = Modifier
							.size(8.dp)
							.graphicsLayer {
								val dotScale = if (inSlot) liveDotScale else slowDotScale
								scaleX = dotScale
								scaleY = dotScale
								alpha = if (inSlot) liveDotAlpha else slowDotAlpha
							}
							.background(if (isQuiet) liveColor else waitingColor, CircleShape),
					)
					Text(
						text = countdown,
						color = Color.White,
						style = MaterialTheme.typography.titleMedium.copy(
							fontWeight = FontWeight.Bold,
							fontFamily = FontFamily.Monospace,
						),
					)
				}

				val startLabel = when (state) {
					is QuietNext -> state.startLabel
					is BusyNext -> state.startLabel
					else -> null
				}
				// Hides both a null QuietNext label and BusyNext's empty fallback label.
				if (!startLabel.isNullOrEmpty()) {
					Text(
						text = startLabel,
						color = Color.White.copy(alpha = 0.6f),
						style = MaterialTheme.typography.bodySmall,
					)
				}

				if (inSlot) {
					Box(
						modifier = Modifier
							.fillMaxWidth()
							.height(4.dp)
							.clip(RoundedCornerShape(2.dp))
							.background(Color.White.copy(alpha = 0.1f)),
					) {
						// progress is kept between 0 and 1 by coerceIn where it is set, so it is a
						// valid fill fraction.
						Box(
							modifier = Modifier
								.fillMaxWidth(progress)
								.height(4.dp)
								.clip(RoundedCornerShape(2.dp))
								.background(if (isQuiet) liveColor else waitingColor),
						)
					}
				}

				// The count chip appears only when a count is given, tinted like the dot.
				if (eventCount != null) {
					showCountLabel(eventCount, if (isQuiet) liveColor else waitingColor)
				}
			}
		}
	}
}

/**
 * Reservation panel. With non-empty hours it shows the title, the formatted hours and an occupied
 * or partial tag joined by a separator; with empty hours it shows the unavailable text. The
 * backdrop stripe is drawn either way.
 */
@Composable
fun showHoursDetail(
	title: String,
	hours: String,
	mayor: Boolean,
	color: Color,
) {
	showBackdrop(color = color) {
		Box(modifier = Modifier.fillMaxWidth().height(2.dp).background(color))
	}

	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(4.dp),
	) {
		if (hours.isNotEmpty()) {
			Text(
				text = stringResource(FRes.strings.reservation).uppercase(),
				style = MaterialTheme.typography.labelSmall.copy(
					fontSize = 10.sp,
					fontWeight = FontWeight.Black,
					letterSpacing = 1.5.sp,
				),
				color = Color.White.copy(alpha = 0.5f),
			)
			showCaption(
				text = title,
				color = color,
				fontSize = 32.sp,
			)
			Text(
				text = buildAnnotatedString {
					withStyle(SpanStyle(color = Color.White.copy(alpha = 0.6f))) {
						append(stringResource(FRes.strings.hours, hours) + " \u00b7 ")
					}
					withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
						append(
							if (mayor) stringResource(FRes.strings.occupied) else stringResource(
								FRes.strings.partial
							)
						)
					}
				},
				style = MaterialTheme.typography.bodySmall.copy(
					fontSize = 14.sp,
				),
			)
		} else {
			Text(
				text = stringResource(FRes.strings.state_unavailable),
				color = Color.White.copy(alpha = 0.7f),
				style = MaterialTheme.typography.bodyMedium.copy(
					fontWeight = FontWeight.Bold,
				),
			)
		}
	}
}

// Franja cuyo inicio llega antes a partir de la hora actual
fun nextSlot(nowMinutes: Int, slots: ArrayList<TimeSlot>): TimeSlot? =
	slots.map { slot ->
		var diff = slot.start - nowMinutes
		// A start equal to now counts as 1440 minutes away, not 0. With now 600 and starts 540 and
		// 720, the gaps are 1380 and 120, so 720 wins. Ties keep the earlier slot, and an empty
		// list gives null.
		if (diff <= 0) {
			diff += 1440
		}
		slot to diff
	}.minByOrNull { it.second }?.first

/**
 * Formats minutes from midnight; the % 24 wraps values of 1440 or more, so 1500 becomes 01:00.
 */
fun localTime(minutes: Int, timeFormat: TimeFormat): String {
	val hour = minutes / 60 % 24
	val minute = minutes % 60
	return when (timeFormat) {
		TimeFormat.TWELVE_HOUR -> {
			// Hour 0 shows as 12 AM and hour 12 as 12 PM. 810 becomes 1:30 PM, or 13:30 in 24-hour
			// form.
			val suffix = if (hour < 12) "AM" else "PM"
			"${if (hour != 0 && hour != 12) hour % 12 else 12}:${minute.toString().padStart(2, '0')} $suffix"
		}

		TimeFormat.TWENTY_FOUR_HOUR -> hour.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0')
	}
}

// Convierte "HH:MM" (con AM/PM opcional) a minutos desde medianoche
fun parseMinutes(text: String): Int? {
	// Case is folded first so a lowercase am or pm still matches, and STARTS AT is stripped. The
	// regex then finds the first H:MM or HH:MM anywhere in what remains.
	val input = text.uppercase().replace("STARTS AT", "").trim()
	// No time found gives null, which makes the caller drop the whole range.
	val match = Regex("(\\d{1,2}):(\\d{2})(?:\\s*(AM|PM))?").find(input) ?: return null
	var hour = match.groupValues[1].toInt()
	val minute = match.groupValues[2].toInt()
	// An unmatched optional group yields an empty string here, hence the length check.
	val suffix = match.groupValues.getOrNull(3)
	if (suffix != null && suffix.length > 0) {
		// PM adds 12 below noon and 12 AM becomes 0: 7:05 PM gives 1145, 12:15 AM gives 15 and
		// 12:30 PM gives 750.
		if (suffix == "PM" && hour < 12) {
			hour += 12
		}
		if (suffix == "AM" && hour == 12) {
			hour = 0
		}
	}
	return hour * 60 + minute
}
