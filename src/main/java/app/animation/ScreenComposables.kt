/*
 * Builds the Compose screens for an onboarding and location-to-forecast flow: a welcome screen, a
 * user-type picker, a location setup card and a forecast result view. LocationSetupScreen
 * crossfades between LocationInfoCard and CountdownCard depending on whether a score exists or
 * anything is loading. CountdownCard first shows ProgressPanel, which steps a progress bar and
 * status pills on timers and calls back once its bar is full and the data is ready; only then does
 * the result view appear. State lives in remembered values and Animatables, and LaunchedEffect
 * coroutines run sequential animateTo calls, so the order of those calls sets the order in which
 * elements fade in.
 */
package app.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Landscape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.advice.UserType
import app.forecast.ForecastTier
import app.forecast.ScoreRating
import app.generated.resources.*
import app.weather.ui.CurrentWeatherUiModel
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Draws one analysis step as a rounded pill. The status picks target background, border and
 * content colors, and each one is animated over 400 ms, so a status change blends instead of
 * jumping. ACTIVE gets a pulsing dot. COMPLETED replaces the dot with a check icon. Any other
 * status, such as PENDING from ProgressPanel, falls to the muted else branches.
 */
@Composable
fun StatusPill(text: String, status: AnalysisState) {
    // animateColorAsState keeps its last value across recompositions and tweens from wherever it
    // currently is to the new target. A status that changes mid-animation therefore continues
    // smoothly from the partly blended color.
    val backgroundColor = animateColorAsState(
        when (status) {
            AnalysisState.ACTIVE -> Color(0xFF003845)
            AnalysisState.COMPLETED -> Color(0xFF1B2E24)
            else -> Color(0xFF001E26)
        },
        animationSpec = tween(400),
    )
    val borderColor = animateColorAsState(
        when (status) {
            AnalysisState.ACTIVE -> Color(0xFF00FBFF).copy(alpha = 0.6f)
            AnalysisState.COMPLETED -> Color(0xFF00E676).copy(alpha = 0.6f)
            else -> Color(0xFF004349)
        },
        animationSpec = tween(400),
    )
    val contentColor = animateColorAsState(
        when (status) {
            AnalysisState.ACTIVE -> Color(0xFF00FBFF)
            AnalysisState.COMPLETED -> Color(0xFF00E676)
            else -> Color(0xFF5F8B8D)
        },
        animationSpec = tween(400),
    )
    // The transition is created on every composition, whatever the status. Only the ACTIVE
    // branches below attach running animations to it, so non-active pills hold no repeating
    // animation.
    val transition = rememberInfiniteTransition(label = "pill_pulse")
    // Only the active step pulses; other steps keep a static dot.
    val dotAlpha: State<Float> = if (status == AnalysisState.ACTIVE) {
        // RepeatMode.Reverse plays 0.5 to 1 in 600 ms and then back again, so one full breath of
        // the dot takes 1.2 s.
        transition.animateFloat(
            initialValue = 0.5f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(600, easing = LinearEasing), RepeatMode.Reverse),
            label = "dot_pulse",
        )
    } else {
        // A plain State holding 1f gives the non-active branch the same State<Float> type as the
        // animated branch. The graphicsLayer block below can then read dotAlpha.value without
        // caring which branch produced it.
        remember { mutableStateOf(1f) }
    }
    // This uses the same 600 ms reverse timing as the alpha. The dot is therefore largest (1.2x)
    // when it is most opaque and smallest (0.8x) when it is at half alpha.
    val dotScale: State<Float> = if (status == AnalysisState.ACTIVE) {
        transition.animateFloat(
            initialValue = 0.8f,
            targetValue = 1.2f,
            animationSpec = infiniteRepeatable(tween(600, easing = LinearEasing), RepeatMode.Reverse),
            label = "dot_scale",
        )
    } else {
        remember { mutableStateOf(1f) }
    }

    // clip comes before background and border, and the border uses the same 20 dp shape. Fill,
    // outline and content therefore share one rounded outline.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(backgroundColor.value)
            .border(1.dp, borderColor.value, RoundedCornerShape(20.dp))
            .padding(horizontal = 14.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A finished step shows a 12 dp check tinted with the animated content color; every other
        // status shows the 6 dp dot instead.
        if (status == AnalysisState.COMPLETED) {
            Icon(AppIcons.Check, contentDescription = null, modifier = Modifier.size(12.dp), tint = contentColor.value)
        } else {
            // The dot's alpha and scale are read inside the graphicsLayer lambda, so each
            // animation frame only updates the layer and does not recompose the whole pill. The
            // background comes after the layer in the chain, so it is scaled and faded along with
            // it.
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .graphicsLayer {
                        alpha = dotAlpha.value
                        scaleX = dotScale.value
                        scaleY = dotScale.value
                    }
                    .background(contentColor.value, CircleShape),
            )
        }
        Spacer(Modifier.width(8.dp))
        // Weight is Bold for ACTIVE and COMPLETED and Medium only for PENDING, so the steps that
        // have started stand out in the row.
        Text(
            text = text,
            color = contentColor.value,
            style = MaterialTheme.typography.labelSmall.copy(
                fontSize = 12.sp,
                fontWeight = if (status != AnalysisState.PENDING) FontWeight.Bold else FontWeight.Medium,
            ),
        )
    }
}

/**
 * Runs the waiting screen shown before a forecast result. While isLoading is true, progress climbs
 * on a timer in fixed steps of 10 and currentStep advances with it. When isLoading turns false,
 * the bar runs to 100. onFinished is called once that final run has ended and isReady is also
 * true. A separate loop rotates the hint card every three seconds.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProgressPanel(
    locationName: String,
    isLoading: Boolean,
    isReady: Boolean,
    onFinished: () -> Unit,
) {
    // Seven resource keys, kept for the life of the panel. Each pill's position in this list is
    // compared with currentStep to choose its status.
    val steps = remember {
        listOf(
            Res.string.analysis_step_1,
            Res.string.analysis_step_2,
            Res.string.analysis_step_3,
            Res.string.analysis_step_4,
            Res.string.analysis_step_5,
            Res.string.analysis_step_6,
            Res.string.analysis_step_7,
        )
    }
    // Incremented once per completed 10-point step of progress. It starts at 0, so the first pill
    // is ACTIVE. It can grow past the last index, which simply marks every pill COMPLETED.
    var currentStep by remember { mutableStateOf(0) }
    // Holds progress on a 0 to 100 scale. The bar divides it by 100 to get its width fraction, and
    // the label switches at 80.
    val progress = remember { Animatable(0f) }
    // Becomes true only after the final animation to 100 has run to completion. This is what holds
    // onFinished back until the bar is visibly full.
    var progressFinished by remember { mutableStateOf(false) }
    // Index into hints, kept in range by the modulo in the rotation loop.
    var hintIndex by remember { mutableIntStateOf(0) }

    // stringResource is composable, so the hint texts are read here in the composable body; the
    // remember block below cannot call it.
    val hint1Title = stringResource(Res.string.analysis_hint_1_title)
    val hint1Body = stringResource(Res.string.analysis_hint_1_body)
    val hint2Title = stringResource(Res.string.analysis_hint_2_title)
    val hint2Body = stringResource(Res.string.analysis_hint_2_body)
    val hint3Title = stringResource(Res.string.analysis_hint_3_title)
    val hint3Body = stringResource(Res.string.analysis_hint_3_body)
    val hint4Title = stringResource(Res.string.analysis_hint_4_title)
    val hint4Body = stringResource(Res.string.analysis_hint_4_body)
    // Built once on first composition from the eight strings read above, then reused on every
    // later composition.
    val hints = remember {
        listOf(
            AnalysisSuccessItem(hint1Title, hint1Body),
            AnalysisSuccessItem(hint2Title, hint2Body),
            AnalysisSuccessItem(hint3Title, hint3Body),
            AnalysisSuccessItem(hint4Title, hint4Body),
        )
    }

    // Restarts whenever isLoading changes, cancelling the previous run. From 0, the loop animates
    // to 10, 20 and so on, 800 ms per step, and increments currentStep after each step. After the
    // step to 90 the condition fails, so the loop stops with currentStep at 9 after about 7.2 s.
    // If isLoading turns false mid-loop, the else branch animates from the value already reached
    // to 100 in 400 ms.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            while (progress.value < 90f) {
                // Each step targets the current value plus 10. If a run was cancelled part-way,
                // for example at 34.5, a restarted loop continues at 44.5, 54.5 and so on instead
                // of snapping to a multiple of 10.
                progress.animateTo(progress.value + 10f, tween(800))
                currentStep++
            }
        } else {
            progress.animateTo(100f, tween(400))
            progressFinished = true
        }
    }
    // Keyed on both flags, so it re-runs whenever either one flips, and onFinished fires on a run
    // where both are true. Example: the bar reaches 100 while isReady is still false, so nothing
    // happens. When isReady later turns true, the effect restarts with both flags true and calls
    // onFinished.
    LaunchedEffect(progressFinished, isReady) {
        if (progressFinished && isReady) {
            onFinished()
        }
    }
    // Never ends on its own; it is cancelled when the panel leaves composition. With four hints
    // the index runs 0, 1, 2, 3, 0 and so on, changing every 3 s.
    LaunchedEffect(Unit) {
        while (true) {
            delay(3000)
            hintIndex = (hintIndex + 1) % hints.size
        }
    }

    // Reading progress.value here makes the panel recompose on every animation frame. With
    // 10-point steps from 0, the value reaches 80 after the eighth step, about 6.4 s in. That
    // flips both the label text and its color.
    val isAlmostDone = progress.value >= 80f
    val progressLabel = if (isAlmostDone) {
        stringResource(Res.string.analysis_almost_done)
    } else {
        stringResource(Res.string.analysis_in_progress)
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative spinner. Its own infinite transition keeps it rotating independently of
            // the progress state.
            ScanningRing(Modifier.size(120.dp))
            Spacer(Modifier.height(48.dp))
            Text(
                text = stringResource(Res.string.analysis_title),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayMedium.copy(
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = (-1).sp,
                    lineHeight = 48.sp,
                ),
            )
            Spacer(Modifier.height(24.dp))
            // The 4 dp track spans the full width, and the filled bar is drawn inside it from the
            // start edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(4.dp)
                    .background(Color(0xFF004349), RoundedCornerShape(2.dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                // The width fraction is progress / 100. At 0 the fill has no width, and at 45 it
                // covers 45% of the track.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(progress.value / 100f)
                        .height(4.dp)
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFF00BCD4), Color(0xFFA5D8DC))),
                            RoundedCornerShape(2.dp),
                        ),
                )
            }
            Spacer(Modifier.height(10.dp))
            // Keyed on the label string, so the crossfade only plays when the text actually
            // changes, which happens when progress crosses 80. The color is chosen from
            // isAlmostDone inside the content lambda.
            AnimatedContent(
                targetState = progressLabel,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "progressLabelTransition",
            ) { label ->
                Text(
                    text = label,
                    color = if (isAlmostDone) Color(0xFF00E676) else Color(0xFFA5D8DC),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            Spacer(Modifier.height(32.dp))
            // At most three pills go in each row, centred. Given enough width, the seven steps
            // wrap into rows of 3, 3 and 1, with 12 dp between rows.
            FlowRow(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.spacedBy(12.dp),
                maxItemsInEachRow = 3,
            ) {
                // Example: with currentStep at 2, pills 0 and 1 are COMPLETED, pill 2 is ACTIVE
                // and pills 3 to 6 are PENDING. Once currentStep reaches 7 or more, every pill is
                // COMPLETED.
                steps.forEachIndexed { index, step ->
                    StatusPill(
                        text = stringResource(step),
                        status = when {
                            index < currentStep -> AnalysisState.COMPLETED
                            index == currentStep -> AnalysisState.ACTIVE
                            else -> AnalysisState.PENDING
                        },
                    )
                }
            }
            Spacer(Modifier.height(32.dp))
            // hintIndex is always below hints.size here because the rotation loop wraps it with a
            // modulo.
            TimelineItem(hintIndex, hints)
        }
    }
}

/**
 * Shows the forecast result for a location. Until ProgressPanel reports finished, only the panel
 * is drawn. After that a scrolling result view appears, and its header, score, details and actions
 * fade in in stages. A 2940-second countdown, restarted whenever the forecast inputs change, feeds
 * both the HH:MM:SS display and the windowActive flag. That flag and the score together decide
 * between cyan and amber styling and which headline is built.
 */
@Composable
fun CountdownCard(
    isLoadingLocation: Boolean,
    isLoadingForecast: Boolean,
    locationName: String,
    forecastTime: String,
    score: Int?,
    otherLocationCount: Int?,
    windowStart: String,
    windowEnd: String,
    currentWeather: CurrentWeatherUiModel?,
    onViewFullWeek: () -> Unit,
    onEvent: (Any?) -> Unit,
) {
    // True while either the location or the forecast is loading. It drives the reset of showResult
    // and the isReady value passed to ProgressPanel.
    val isLoading = isLoadingLocation || isLoadingForecast
    // Only ProgressPanel's onFinished sets this to true, and the effect below sets it back to
    // false when loading starts again.
    var showResult by remember { mutableStateOf(false) }
    val revealStep = remember { mutableIntStateOf(0) }
    val dialogVisible = remember { mutableStateOf(false) }
    val detailStep = remember { mutableIntStateOf(0) }
    val lastRefreshMillis = remember { mutableStateOf(0L) }

    // Only clears the flag and never sets it. If showResult had been true, setting it back to
    // false returns ProgressPanel to the tree with freshly created remembered state, so its bar
    // starts again from 0.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            showResult = false
        }
    }

    // A null score is treated as 0, which counts as a low score and gives an empty ring.
    val scoreValue = score ?: 0
    val rating = ScoreRating.fromScore(scoreValue)

    // Entrance animation state. Alphas start at 0, offsets at 20 px of downward translation and
    // the score scale at 0.8. The showResult effect below moves each one to its resting value.
    val headerAlpha = remember { Animatable(0f) }
    val headerOffset = remember { Animatable(20f) }
    val scoreScale = remember { Animatable(0.8f) }
    val scoreAlpha = remember { Animatable(0f) }
    val ringProgress = remember { Animatable(0f) }
    val detailsAlpha = remember { Animatable(0f) }
    val detailsOffset = remember { Animatable(20f) }
    val actionsAlpha = remember { Animatable(0f) }
    // 2940 seconds is 49 minutes, shown as 00:49:00 at the start of each count.
    val countdownSeconds = remember { mutableIntStateOf(2940) }
    // Becomes true only when the countdown reaches zero. It switches the headline, the particle
    // background, the amber styling and the low-score window title.
    val windowActive = remember { mutableStateOf(false) }

    // Restarted whenever the forecast, window bounds or score change. It first marks the window
    // inactive, then counts countdownSeconds down once per second and marks it active only when
    // the count reaches zero. countdownSeconds is shared state that is only ever reset and
    // decremented here.
    LaunchedEffect(forecastTime, windowStart, windowEnd, scoreValue) {
        windowActive.value = false
        countdownSeconds.intValue = 2940
        while (countdownSeconds.intValue > 0) {
            // One decrement per second, so from 2940 the loop ends after about 49 minutes. A key
            // change can cancel it first, and the next run then starts again at 2940.
            delay(1000)
            countdownSeconds.intValue--
        }
        windowActive.value = true
    }

    // Anything below 50 counts as low. A score of 49 or a null score uses the low-score layout; a
    // score of 50 does not.
    val isLowScore = scoreValue < 50
    val cyanColor = Color(0xFF00BFFF)
    val amberColor = Color(0xFFF59E0B)
    // Amber applies only while the window is not yet active and the score is low. Example: a score
    // of 40 during the countdown gives amber, the same score after the countdown ends gives cyan,
    // and a score of 70 is always cyan.
    val accentColor = if (!isWindowActive(windowActive) && isLowScore) amberColor else cyanColor
    val accentBackground = if (!isWindowActive(windowActive) && isLowScore) {
        amberColor.copy(alpha = 0.08f)
    } else {
        cyanColor.copy(alpha = 0.08f)
    }
    // secondsToRefresh is read several times but returns the same value within one composition.
    // Example: 2940 gives 2940 / 3600 = 0 hours, 2940 % 3600 / 60 = 49 minutes and 2940 % 60 = 0
    // seconds, while 3725 would give 1, 2 and 5. A count of zero or below yields all zeros.
    val hours = if (secondsToRefresh(countdownSeconds) > 0) secondsToRefresh(countdownSeconds) / 3600 else 0
    val minutes = if (secondsToRefresh(countdownSeconds) > 0) secondsToRefresh(countdownSeconds) % 3600 / 60 else 0
    val seconds = if (secondsToRefresh(countdownSeconds) > 0) secondsToRefresh(countdownSeconds) % 60 else 0
    // Each part is padded to two digits, so 0, 49 and 0 become "00:49:00".
    val countdownText = hours.toString().padStart(2, '0') + ":" +
        minutes.toString().padStart(2, '0') + ":" +
        seconds.toString().padStart(2, '0')

    // These strings are formatted in the composable body with the current countdownText, so both
    // countdown strings change every second while the count runs.
    val activePrefix = stringResource(Res.string.window_open_prefix)
    val activeHighlight = stringResource(Res.string.window_open_highlight)
    val activeCountdown = stringResource(Res.string.window_open_countdown, countdownText)
    val nextHighlight = stringResource(Res.string.window_next_highlight)
    val nextCountdown = stringResource(Res.string.window_next_countdown, countdownText)
    // Rebuilt only when one of its keys changes. countdownText is a key and changes once a second,
    // so the headline is rebuilt every second during the count.
    val headline = remember(isWindowActive(windowActive), isLowScore, countdownText) {
        buildAnnotatedString {
            // Active window: prefix, highlighted text, then the countdown only for a low score.
            // Inactive window: highlighted text, then the countdown only for a low score. A score
            // of 50 or more therefore never shows the countdown in the headline.
            if (isWindowActive(windowActive)) {
                append(activePrefix)
                withStyle(SpanStyle(color = cyanColor)) {
                    append(activeHighlight)
                }
                if (isLowScore) {
                    append(activeCountdown)
                }
            } else {
                withStyle(SpanStyle(color = cyanColor)) {
                    append(nextHighlight)
                }
                if (isLowScore) {
                    append(nextCountdown)
                }
            }
        }
    }

    // Each animateTo that is not wrapped in launch suspends this coroutine, so the stages run in
    // order. Header fade and slide take 500 ms, score pop and fade 500 ms, ring fill 1200 ms,
    // details fade and slide 500 ms and actions fade 500 ms, about 3.2 s in all. Each launch runs
    // its animation alongside the next suspending call. When showResult turns false, the effect
    // restarts and does nothing.
    LaunchedEffect(showResult) {
        if (showResult) {
            launch { headerAlpha.animateTo(1f, tween(500)) }
            headerOffset.animateTo(0f, tween(500))
            launch { scoreScale.animateTo(1f, spring()) }
            scoreAlpha.animateTo(1f, tween(500))
            // The ring target is the score as a fraction. A score of 72 animates the sweep to
            // 0.72, or about 259 degrees.
            ringProgress.animateTo(scoreValue / 100f, tween(1200))
            launch { detailsAlpha.animateTo(1f, tween(500)) }
            detailsOffset.animateTo(0f, tween(500))
            actionsAlpha.animateTo(1f, tween(500))
        }
    }

    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF001E26)),
        contentAlignment = Alignment.TopStart,
    ) {
        // While showResult is false, the whole card is just ProgressPanel and the result view
        // below is not composed at all.
        if (!showResult) {
            // isLoadingLocation drives the panel's stepping, while isReady is the inverse of both
            // loads. Example: if the location has finished but the forecast is still loading, the
            // bar runs to 100 but onFinished waits. When the forecast finishes, isReady turns true
            // and showResult becomes true.
            ProgressPanel(locationName, isLoadingLocation, !isLoading, onFinished = { showResult = true })
        } else {
            // Drawn before the scrolling Column, so in this Box the particles sit behind the
            // content. They exist only while the window is active.
            BoxWithConstraints(Modifier.fillMaxSize()) {
                if (isWindowActive(windowActive)) {
                    ParticleField()
                }
            }
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SpacerLarge()
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(8.dp))
                    // headerOffset is used as translationY in pixels, so the location row slides
                    // up 20 px while its alpha goes from 0 to 1.
                    Column(
                        modifier = Modifier.graphicsLayer {
                            alpha = headerAlpha.value
                            translationY = headerOffset.value
                        },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(Res.string.current_location_label), fontSize = 13.sp)
                            Spacer(Modifier.width(6.dp))
                            // An empty locationName shows the fallback string instead.
                            Text(
                                text = if (locationName.length > 0) {
                                    locationName
                                } else {
                                    stringResource(Res.string.location_fallback)
                                },
                                color = AppColors.TextPrimary.copy(alpha = 0.85f),
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                    }
                    Spacer(Modifier.height(14.dp))

                    // Both transitions are created only inside the result view, so their repeating
                    // animations run only while the result is shown.
                    val liveDotTransition = rememberInfiniteTransition(label = "live_dot")
                    val scarcityTransition = rememberInfiniteTransition(label = "scarcity_pulse")
                    // The scarcity badge breathes between 0.98x and 1.04x, 1.2 s each way with
                    // ease-in-out. Its glow alpha below follows the same timing, from 0.02 to
                    // 0.12.
                    val scarcityScale by scarcityTransition.animateFloat(
                        initialValue = 0.98f,
                        targetValue = 1.04f,
                        animationSpec = infiniteRepeatable(tween(1200, easing = FastOutSlowInEasing), RepeatMode.Reverse),
                        label = "scarcityScale",
                    )
                    val scarcityGlowAlpha by scarcityTransition.animateFloat(
                        initialValue = 0.02f,
                        targetValue = 0.12f,
                        animationSpec = infiniteRepeatable(tween(1200, easing = FastOutSlowInEasing), RepeatMode.Reverse),
                        label = "scarcityGlowAlpha",
                    )
                    // The live dot in the rating chip blinks faster than the badge: 700 ms per
                    // direction, with alpha from 0.25 to 1 and scale from 0.7 to 1.
                    val liveDotAlpha by liveDotTransition.animateFloat(
                        initialValue = 0.25f,
                        targetValue = 1f,
                        animationSpec = infiniteRepeatable(tween(700, easing = LinearEasing), RepeatMode.Reverse),
                        label = "liveDotAlpha",
                    )
                    val liveDotScale by liveDotTransition.animateFloat(
                        initialValue = 0.7f,
                        targetValue = 1f,
                        animationSpec = infiniteRepeatable(tween(700, easing = LinearEasing), RepeatMode.Reverse),
                        label = "liveDotScale",
                    )
                    val ratingLabel = stringResource(rating.labelRes)

                    // The rating chip shares scoreAlpha and scoreScale with the headline, so both
                    // pop in together in the second stage. Its fill and border use the accent
                    // color, which is amber only for a low score before the window opens.
                    Card(
                        modifier = Modifier.graphicsLayer {
                            alpha = scoreAlpha.value
                            scaleX = scoreScale.value
                            scaleY = scoreScale.value
                        },
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(containerColor = accentBackground),
                        border = BorderStroke(1.dp, accentColor),
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .graphicsLayer {
                                        alpha = liveDotAlpha
                                        scaleX = liveDotScale
                                        scaleY = liveDotScale
                                    }
                                    .background(accentColor, CircleShape),
                            )
                            Spacer(Modifier.width(6.dp))
                            Text(ratingLabel, color = accentColor, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    Spacer(Modifier.height(20.dp))
                    // Uses the same alpha and scale source as the rating chip above it.
                    Text(
                        text = headline,
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .graphicsLayer {
                                alpha = scoreAlpha.value
                                scaleX = scoreScale.value
                                scaleY = scoreScale.value
                            },
                        color = AppColors.TextPrimary.copy(alpha = 0.95f),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displaySmall.copy(
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily.Serif,
                        ),
                    )
                    Spacer(Modifier.height(24.dp))
                    // A 160 dp box stacks three centred layers: a 120 dp tinted disc, the progress
                    // arc on a full-size canvas, and the score text. The whole group fades with
                    // scoreAlpha.
                    Box(
                        modifier = Modifier
                            .size(160.dp)
                            .graphicsLayer { alpha = scoreAlpha.value }
                            .then(Modifier),
                        contentAlignment = Alignment.Center,
                    ) {
                        // drawCircle with no radius or centre fills the largest circle that fits
                        // the canvas, here 120 dp across, at 8% accent alpha.
                        Canvas(Modifier.size(120.dp)) {
                            drawCircle(accentColor.copy(alpha = 0.08f))
                        }
                        Canvas(Modifier.fillMaxSize()) {
                            // Starts at -90 degrees, the top, and sweeps clockwise by 360 x
                            // ringProgress. With ringProgress at 0.5, the arc covers the right
                            // half. The 4 dp stroke has rounded ends.
                            drawArc(
                                color = accentColor,
                                startAngle = -90f,
                                sweepAngle = 360f * ringProgress.value,
                                useCenter = false,
                                style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round),
                            )
                        }
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = scoreValue.toString(),
                                color = AppColors.TextPrimary,
                                style = MaterialTheme.typography.displaySmall.copy(
                                    fontSize = 52.sp,
                                    fontWeight = FontWeight.ExtraBold,
                                    fontFamily = FontFamily.Serif,
                                ),
                            )
                            // Unlike the accent color, this label's color follows only the score.
                            // A low score keeps the label amber even after the window opens.
                            Text(
                                text = stringResource(Res.string.score_label).uppercase(),
                                color = if (isLowScore) amberColor else cyanColor,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    letterSpacing = 2.5.sp,
                                ),
                            )
                            if (!isLowScore) {
                                // Inside the not-low branch the score is at least 50. Example: 85
                                // gives the excellent caption, 72 the good caption and 58 the fair
                                // caption.
                                val caption = if (scoreValue >= 80) {
                                    stringResource(Res.string.score_caption_excellent)
                                } else if (scoreValue >= 65) {
                                    stringResource(Res.string.score_caption_good)
                                } else if (scoreValue >= 50) {
                                    stringResource(Res.string.score_caption_fair)
                                } else {
                                    ""
                                }
                                if (caption.length > 0) {
                                    Text(
                                        text = caption,
                                        color = cyanColor.copy(alpha = 0.65f),
                                        style = MaterialTheme.typography.bodySmall.copy(
                                            fontSize = 9.sp,
                                            letterSpacing = 0.5.sp,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                    Spacer(Modifier.height(24.dp))
                    // Shown only for a score of 50 or more with a non-null count above 1. Example:
                    // a count of 3 shows the badge with "3" formatted into the count string. A
                    // count of 1, 0 or null shows only a 4 dp spacer.
                    if (!isLowScore && otherLocationCount != null && otherLocationCount > 1) {
                        Box(
                            modifier = Modifier.graphicsLayer {
                                alpha = scoreAlpha.value
                                scaleX = scarcityScale
                                scaleY = scarcityScale
                            },
                            contentAlignment = Alignment.Center,
                        ) {
                            // drawBehind sits before clip in the chain, so the pulsing glow
                            // rectangle is not clipped. It covers the box's square bounds, corners
                            // included, while the background and border are drawn on the rounded
                            // 20 dp shape.
                            Box(
                                modifier = Modifier
                                    .drawBehind { drawRect(amberColor.copy(alpha = scarcityGlowAlpha)) }
                                    .clip(RoundedCornerShape(20.dp))
                                    .background(amberColor.copy(alpha = 0.12f))
                                    .border(1.2.dp, amberColor.copy(alpha = 0.5f), RoundedCornerShape(20.dp))
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // The prefix and the formatted count are joined as plain strings,
                                // so both appear in one amber, extra-bold style.
                                Text(
                                    text = stringResource(Res.string.scarcity_prefix) +
                                        stringResource(Res.string.scarcity_count, otherLocationCount.toString()),
                                    color = amberColor,
                                    style = MaterialTheme.typography.labelMedium.copy(
                                        fontWeight = FontWeight.ExtraBold,
                                        letterSpacing = 0.5.sp,
                                    ),
                                )
                            }
                        }
                        Spacer(Modifier.height(24.dp))
                    } else {
                        Spacer(Modifier.height(4.dp))
                    }
                    // When currentWeather is null, the weather card and its 16 dp spacer are
                    // skipped entirely. When shown, the card fades in with the details stage.
                    if (currentWeather != null) {
                        Card(
                            modifier = Modifier.fillMaxWidth().graphicsLayer { alpha = detailsAlpha.value },
                            shape = RoundedCornerShape(10.dp),
                            colors = CardDefaults.cardColors(containerColor = Color(0xFF004349).copy(alpha = 0.4f)),
                            border = BorderStroke(1.dp, Color(0xFF004349).copy(alpha = 0.8f)),
                        ) {
                            CurrentWeatherContent(currentWeather)
                        }
                        Spacer(Modifier.height(16.dp))
                    }
                    // This column fades in and slides 20 px up in the details stage. A low score
                    // shows a window title with the start and end times; otherwise the same
                    // countdown parts appear as three large numbers.
                    Column(
                        modifier = Modifier.fillMaxWidth().graphicsLayer {
                            alpha = detailsAlpha.value
                            translationY = detailsOffset.value
                        },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        if (isLowScore) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The title switches once windowActive turns true at the end of
                                // the countdown.
                                Text(
                                    text = if (isWindowActive(windowActive)) {
                                        stringResource(Res.string.window_active_title)
                                    } else {
                                        stringResource(Res.string.window_upcoming_title)
                                    },
                                    color = amberColor,
                                    style = MaterialTheme.typography.bodySmall.copy(
                                        fontWeight = FontWeight.SemiBold,
                                        letterSpacing = 1.sp,
                                    ),
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(12.dp),
                                colors = CardDefaults.cardColors(containerColor = Color(0xFF0F1519)),
                                border = BorderStroke(1.dp, Color(0xFF1A2228)),
                            ) {
                                // SpaceBetween puts windowStart at the start edge in cyan and
                                // windowEnd at the end edge in amber. Both are shown as passed in,
                                // with no formatting here.
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                ) {
                                    Text(windowStart, color = cyanColor)
                                    Text(windowEnd, color = amberColor)
                                }
                            }
                        } else {
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(12.dp),
                                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                                border = BorderStroke(1.dp, cyanColor.copy(alpha = 0.25f)),
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                                    horizontalArrangement = Arrangement.SpaceEvenly,
                                ) {
                                    // Each part is padded separately, so 2940 seconds shows as 00,
                                    // 49 and 00, spread evenly across the card.
                                    listOf(hours, minutes, seconds).forEach { part ->
                                        Text(
                                            text = part.toString().padStart(2, '0'),
                                            color = cyanColor,
                                            style = MaterialTheme.typography.displaySmall,
                                        )
                                    }
                                }
                            }
                        }
                    }
                    Spacer(Modifier.height(48.dp))
                    // Fades in last, after the details stage has finished.
                    Column(
                        modifier = Modifier.fillMaxWidth().graphicsLayer { alpha = actionsAlpha.value },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The reminder button appears only for a low score. Both branches end with
                        // a 10 dp spacer, so the full-week button sits at the same distance either
                        // way.
                        if (isLowScore) {
                            // Remembered inside the low-score branch, so it is discarded when the
                            // score rises to 50 or more. It starts again as false if the branch
                            // returns.
                            var reminderSet by remember { mutableStateOf(false) }
                            val reminderService = AppModule.reminderService
                            val scope = rememberCoroutineScope()
                            // The click launches on a scope tied to this composition, and leaving
                            // the composition cancels that scope. reminderSet becomes true only
                            // after scheduleReminder returns; if that call throws, the flag is
                            // left unchanged.
                            OutlinedButton(
                                onClick = {
                                    scope.launch {
                                        reminderService.scheduleReminder()
                                        reminderSet = true
                                    }
                                },
                                modifier = Modifier.fillMaxWidth().height(46.dp),
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    containerColor = if (reminderSet) cyanColor.copy(alpha = 0.1f) else Color.Transparent,
                                    contentColor = if (!reminderSet) Color(0xFF7A9099) else cyanColor,
                                ),
                                border = BorderStroke(1.dp, if (reminderSet) cyanColor else Color(0xFF1A2228)),
                            ) {
                                Text(
                                    stringResource(
                                        if (reminderSet) Res.string.reminder_scheduled else Res.string.reminder_schedule,
                                    ),
                                )
                            }
                            Spacer(Modifier.height(10.dp))
                        } else {
                            Spacer(Modifier.height(10.dp))
                        }
                        // Shown for every score; clicking it only calls onViewFullWeek.
                        Button(
                            onClick = onViewFullWeek,
                            modifier = Modifier.fillMaxWidth().height(52.dp),
                            shape = RoundedCornerShape(14.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0xFF006C67),
                                contentColor = Color(0xFFE8F8F7),
                            ),
                        ) {
                            Text(stringResource(Res.string.view_full_week), fontWeight = FontWeight.Bold)
                        }
                    }
                    Spacer(Modifier.height(24.dp))
                    Text(
                        text = stringResource(Res.string.forecast_disclaimer),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = Color(0xFF4A5A62),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall.copy(letterSpacing = 0.3.sp),
                    )
                    Spacer(Modifier.height(32.dp))
                }
            }
        }
        if (isDialogVisible(dialogVisible) && AppConfig.DEMO_MODE) {
        }
    }
}

/**
 * Reading intValue inside a composable body, as CountdownCard does, subscribes that composable to
 * the state. It then recomposes each time the countdown ticks.
 */
fun secondsToRefresh(state: IntState): Int = state.intValue

/**
 * Reads the flag's current value. Because it is called from composable code, changes to the flag
 * trigger recomposition there.
 */
fun isWindowActive(state: MutableState<Boolean>): Boolean = state.value

/**
 * Follows the same pattern as isWindowActive, for the dialog flag.
 */
fun isDialogVisible(state: MutableState<Boolean>): Boolean = state.value

/**
 * Top-level location screen. It picks a mode from the score and the loading flags, paints a radial
 * glow tinted by the forecast tier, and crossfades between the setup card and the countdown card.
 * Example: a null score while the forecast is loading gives FORECAST, so CountdownCard shows its
 * progress panel rather than the setup card.
 */
@Composable
fun LocationSetupScreen(
    isLoadingLocation: Boolean,
    isLoadingForecast: Boolean,
    errorMessage: String?,
    permissionDenied: Boolean,
    showSettingsAction: Boolean,
    locationName: String,
    score: Int?,
    otherLocationCount: Int?,
    forecastTier: ForecastTier?,
    forecastTime: String,
    windowStart: String,
    windowEnd: String,
    currentWeather: CurrentWeatherUiModel?,
    userType: UserType?,
    onUseMyLocation: () -> Unit,
    onSearchLocation: () -> Unit,
    onOpenAppSettings: () -> Unit,
    onViewFullWeek: () -> Unit,
    onEvent: (Any?) -> Unit,
) {
    // Setup is shown only while there is no forecast and nothing is loading
    val mode = if (score == null && !isLoadingForecast && !isLoadingLocation) {
        LocationScreenMode.SETUP
    } else {
        LocationScreenMode.FORECAST
    }

    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF001E26))) {
        // With a tier, the glow uses the tier's color at 15% alpha; with no tier, it falls back to
        // a fixed color at 40% alpha.
        val glowColor = if (forecastTier != null) {
            forecastTier.color.copy(alpha = 0.15f)
        } else {
            Color(0xFF003540).copy(alpha = 0.4f)
        }
        // The gradient is centred at half the width and 40% of the height, and fades from the glow
        // color into the base background color.
        Box(
            modifier = Modifier.fillMaxSize().drawBehind {
                drawRect(
                    Brush.radialGradient(
                        listOf(glowColor, Color(0xFF001E26)),
                        center = Offset(size.width * 0.5f, size.height * 0.4f),
                    ),
                )
            },
        )
        // Keyed on the mode, so the fade plays only when the mode changes. Both subtrees are
        // composed during the fade. When one leaves, its remembered state is dropped, so returning
        // to FORECAST later builds a fresh CountdownCard.
        AnimatedContent(
            targetState = mode,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "locationForecastTransition",
        ) { target ->
            when (target) {
                LocationScreenMode.SETUP -> LocationInfoCard(
                    errorMessage,
                    permissionDenied,
                    showSettingsAction,
                    userType,
                    onUseMyLocation,
                    onSearchLocation,
                    onOpenAppSettings,
                )
                else -> CountdownCard(
                    isLoadingLocation,
                    isLoadingForecast,
                    locationName,
                    forecastTime,
                    score,
                    otherLocationCount,
                    windowStart,
                    windowEnd,
                    currentWeather,
                    onViewFullWeek,
                    onEvent,
                )
            }
        }
    }
}

/**
 * Shows hints[index] as a card. index must lie in 0 until hints.size, or the list access throws;
 * ProgressPanel keeps it in range with its modulo.
 */
@Composable
fun TimelineItem(index: Int, hints: List<AnalysisSuccessItem>) {
    val hint = hints[index]
    // The gradient is painted by a background modifier with the card's own 16 dp shape, and the
    // card's container is transparent, so the gradient shows through inside the border.
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                Brush.verticalGradient(listOf(Color(0xFF0F1E24), Color(0xFF081418))),
                RoundedCornerShape(16.dp),
            ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = BorderStroke(1.dp, Color(0xFF3A5058)),
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(hint.title, color = Color.White, style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(4.dp))
            Text(
                hint.description,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Spinner made of two arcs turning in opposite directions at different speeds, plus a glyph that
 * rotates with the outer arc. RepeatMode.Restart jumps from the end angle back to the start, which
 * is seamless because 0 and 360 degrees are the same position.
 */
@Composable
fun ScanningRing(modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "scanning_ring")
    // The outer 270-degree arc turns clockwise once every 1.2 s.
    val outerRotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "outer_rotation",
    )
    // Goes from 360 to 0, so the inner arc turns the other way, once every 2 s.
    val innerRotation by transition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing), RepeatMode.Restart),
        label = "inner_rotation",
    )
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The canvas is always 120 dp, centred in the Box, whatever size the caller's modifier
        // gives that Box.
        Canvas(Modifier.size(120.dp)) {
            rotate(outerRotation) {
                drawArc(
                    color = Color(0xFF00BCD4),
                    startAngle = 0f,
                    sweepAngle = 270f,
                    useCenter = false,
                    style = Stroke(width = 3.dp.toPx()),
                )
            }
            // Setting topLeft at 20% and size at 60% of the canvas centres the inner arc. On the
            // 120 dp canvas, that is a 72 dp square starting 24 dp in.
            rotate(innerRotation) {
                drawArc(
                    color = Color(0xFF006C67),
                    startAngle = 0f,
                    sweepAngle = 180f,
                    useCenter = false,
                    topLeft = Offset(size.width * 0.2f, size.height * 0.2f),
                    size = Size(size.width * 0.6f, size.height * 0.6f),
                    style = Stroke(width = 2.dp.toPx()),
                )
            }
        }
        // rotationZ uses the same outerRotation value, so the glyph spins in step with the outer
        // arc.
        Text(
            text = "\ud83c\udfaf",
            modifier = Modifier.graphicsLayer { rotationZ = outerRotation },
            fontSize = 36.sp,
        )
    }
}

/**
 * Location setup card. On entry, three rings pulse out from the location icon on staggered loops
 * while the icon, subtitle and actions fade in one after another. A denied permission hides the
 * icon and shows a card whose primary button either opens settings or calls onUseMyLocation.
 * Otherwise an optional error row and two buttons are shown. A privacy note always follows.
 */
@Composable
fun LocationInfoCard(
    errorMessage: String?,
    permissionDenied: Boolean,
    showSettingsAction: Boolean,
    userType: UserType?,
    onUseMyLocation: () -> Unit,
    onSearchLocation: () -> Unit,
    onOpenAppSettings: () -> Unit,
) {
    val iconAlpha = remember { Animatable(0f) }
    val subtitleAlpha = remember { Animatable(0f) }
    val actionsAlpha = remember { Animatable(0f) }
    val firstRing = remember { Animatable(0f) }
    val secondRing = remember { Animatable(0f) }
    val thirdRing = remember { Animatable(0f) }
    // Scales from 1 to 1.04, 1.4 s each way. Only the use-my-location button in the
    // permission-granted layout applies it.
    val buttonPulse by rememberInfiniteTransition(label = "pulse").animateFloat(
        initialValue = 1f,
        targetValue = 1.04f,
        animationSpec = infiniteRepeatable(tween(1400, easing = LinearEasing), RepeatMode.Reverse),
        label = "buttonPulse",
    )
    // Each ring loop runs in its own child coroutine, started 0, 600 and 1200 ms after entry. Each
    // loop repeatedly snaps to 0 and grows to 1 over 1.8 s, so the rings stay a third of a cycle
    // apart. The loops never finish and end only with the composition. Because launch returns at
    // once, the fade sequence below starts immediately alongside them.
    LaunchedEffect(Unit) {
        listOf(firstRing, secondRing, thirdRing).forEachIndexed { index, ring ->
            launch {
                delay(index * 600L)
                while (true) {
                    ring.snapTo(0f)
                    ring.animateTo(1f, tween(1800, easing = LinearEasing))
                }
            }
        }
        // Three 500 ms fades run in order: icon and title, then subtitle, then every action
        // element, about 1.5 s in all.
        iconAlpha.animateTo(1f, tween(500))
        subtitleAlpha.animateTo(1f, tween(500))
        actionsAlpha.animateTo(1f, tween(500))
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(122.dp))
        // When permission is denied, the icon and rings are not composed and only a 16 dp spacer
        // remains, though the ring loops keep running.
        if (!permissionDenied) {
            // Each ring is an 80 dp circle scaled by ring.value x 1.8 + 1, with alpha (1 -
            // ring.value) x 0.18. At 0.5 it is 1.9x, about 152 dp, at 9% alpha. At 1 it reaches
            // 2.8x, wider than this 160 dp box, at zero alpha. Scaling does not change layout, so
            // the rings draw past the box.
            Box(
                modifier = Modifier.size(160.dp).graphicsLayer { alpha = iconAlpha.value },
                contentAlignment = Alignment.Center,
            ) {
                // Expanding rings fade out as they grow
                listOf(firstRing, secondRing, thirdRing).forEach { ring ->
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .scale(ring.value * 1.8f + 1f)
                            .background(Color(0xFF00BCD4).copy(alpha = (1f - ring.value) * 0.18f), CircleShape),
                    )
                }
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .background(
                            Brush.radialGradient(listOf(Color(0xFF005F6B), Color(0xFF003540))),
                            CircleShape,
                        )
                        .border(1.5.dp, Color(0xFF00BCD4).copy(alpha = 0.45f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        AppIcons.Location,
                        contentDescription = null,
                        modifier = Modifier.size(36.dp),
                        tint = Color(0xFF00BCD4),
                    )
                }
            }
            Spacer(Modifier.height(36.dp))
        } else {
            Spacer(Modifier.height(16.dp))
        }

        // FISHER and any other value, including null, use the fishing title; only HUNTER gets the
        // hunting title.
        val title = stringResource(
            when (userType) {
                UserType.FISHER -> Res.string.location_title_fishing
                UserType.HUNTER -> Res.string.location_title_hunting
                else -> Res.string.location_title_fishing
            },
        )
        Text(
            text = title,
            modifier = Modifier.graphicsLayer { alpha = iconAlpha.value },
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displayLarge.copy(
                fontSize = 38.sp,
                fontWeight = FontWeight.Black,
                letterSpacing = (-1).sp,
                lineHeight = 44.sp,
            ),
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(Res.string.location_subtitle),
            modifier = Modifier.graphicsLayer { alpha = subtitleAlpha.value },
            color = Color(0xFFA5D8DC).copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 23.sp,
            ),
        )
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.height(24.dp))
        // The denied layout fades in with the actions stage and stacks its two buttons inside one
        // card.
        if (permissionDenied) {
            Card(
                modifier = Modifier.fillMaxWidth(1f).graphicsLayer { alpha = actionsAlpha.value },
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF001820)),
                border = BorderStroke(1.dp, Color(0xFF4F797D).copy(alpha = 0.45f)),
            ) {
                Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // showSettingsAction picks both the action and the label: true calls
                    // onOpenAppSettings, false calls onUseMyLocation.
                    Button(
                        onClick = if (showSettingsAction) onOpenAppSettings else onUseMyLocation,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(
                            stringResource(
                                if (showSettingsAction) Res.string.open_settings else Res.string.use_my_location,
                            ),
                        )
                    }
                    OutlinedButton(onClick = onSearchLocation, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(Res.string.search_location))
                    }
                }
            }
        } else {
            // The error row is shown only when errorMessage is not null, with a 16 dp spacer below
            // it.
            if (errorMessage != null) {
                // graphicsLayer comes after the background, border and padding in the chain. Only
                // the icon and text inside fade with actionsAlpha; the tinted background and
                // border are drawn at full opacity from the start.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0xFFFF6B6B).copy(alpha = 0.1f))
                        .border(1.dp, Color(0xFFFF6B6B).copy(alpha = 0.35f), RoundedCornerShape(12.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .graphicsLayer { alpha = actionsAlpha.value },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        AppIcons.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = Color(0xFFFF6B6B),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = errorMessage,
                        color = Color(0xFFFF6B6B),
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium),
                    )
                }
                Spacer(Modifier.height(16.dp))
            }
            // Both buttons fade in together with actionsAlpha, and only the first one pulses.
            Column(
                modifier = Modifier.fillMaxWidth(1f).graphicsLayer { alpha = actionsAlpha.value },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // scale comes after height, so the pulse enlarges the 56 dp button visually
                // without changing its layout size.
                Button(
                    onClick = onUseMyLocation,
                    modifier = Modifier.fillMaxWidth(1f).height(56.dp).scale(buttonPulse),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF006C67), contentColor = Color.White),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
                ) {
                    Text(stringResource(Res.string.use_my_location), fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.height(10.dp))
                Button(
                    onClick = onSearchLocation,
                    modifier = Modifier.fillMaxWidth(1f).height(56.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF003845),
                        contentColor = Color(0xFFA5D8DC),
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
                ) {
                    Text(stringResource(Res.string.search_location))
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        // As with the error row, graphicsLayer is last in the chain. The note's background and
        // border show at once, and only the icon and text fade in.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF001820))
                .border(1.dp, Color(0xFF006C67).copy(alpha = 0.25f), RoundedCornerShape(12.dp))
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 14.dp)
                .graphicsLayer { alpha = actionsAlpha.value },
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                AppIcons.Info,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color(0xFF00BCD4).copy(alpha = 0.7f),
            )
            Spacer(Modifier.width(10.dp))
            val note = stringResource(Res.string.location_privacy_note)
            val highlight = stringResource(Res.string.location_privacy_highlight)
            // indexOf returns -1 when highlight is not in note, and then the note is shown
            // unstyled in full. When it is found, the text up to the first match is appended,
            // followed by the match in the highlight color and then the rest of the note.
            val highlightStart = note.indexOf(highlight)
            val highlightColor = Color(0xFF00BCD4)
            Text(
                text = buildAnnotatedString {
                    if (highlightStart >= 0) {
                        append(note.substring(0, highlightStart))
                        withStyle(SpanStyle(color = highlightColor)) {
                            append(highlight)
                        }
                        append(note.substring(highlightStart + highlight.length))
                    } else {
                        append(note)
                    }
                },
                color = Color(0xFFA5D8DC).copy(alpha = 0.75f),
                style = MaterialTheme.typography.bodySmall.copy(lineHeight = 18.sp),
            )
        }
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * Full-width 48 dp vertical gap at the top of the result view.
 */
@Composable
fun SpacerLarge() {
    Spacer(Modifier.fillMaxWidth(1f).height(48.dp))
}

/**
 * Header card with a logo above a gradient pill that holds the title and badge texts, at 85% of
 * the available width.
 */
@Composable
fun HeroHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f), RoundedCornerShape(24.dp))
            .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.3f), RoundedCornerShape(24.dp))
            .padding(horizontal = 14.dp, vertical = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(Res.drawable.app_logo),
            contentDescription = null,
            modifier = Modifier.height(80.dp),
        )
        Spacer(Modifier.height(18.dp))
        // RoundedCornerShape(100) sets the corners as a percentage of the shorter side, large
        // enough that the pill's ends are fully round.
        Box(
            modifier = Modifier
                .background(
                    Brush.horizontalGradient(listOf(Color(0xFF00A39C), Color(0xFF006C67))),
                    RoundedCornerShape(100),
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(Res.string.welcome_card_title),
                    modifier = Modifier.padding(end = 6.dp),
                    fontSize = 18.sp,
                )
                Text(
                    text = stringResource(Res.string.welcome_card_badge),
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = Color.White,
                        fontWeight = FontWeight.ExtraBold,
                    ),
                )
            }
        }
    }
}

/**
 * Background of 30 dots, each fading between its own minimum and maximum alpha on its own timing.
 * The list is generated once per composition of the field. The dots keep their places across
 * recompositions but get new random values each time the field re-enters composition.
 */
@Composable
fun ParticleField() {
    // Each Particle gets seven random values, in order: a fraction in 0 until 1, a fraction in 0
    // until 0.6, a float from 0.5 to under 2, an int from 2000 to 5000, an int from 0 to 4000,
    // then floats in 0.05 to 0.15 and in 0.3 to 0.7. Both int ranges include their ends.
    val particles = remember {
        List(30) {
            Particle(
                Random.nextFloat(),
                Random.nextFloat() * 0.6f,
                Random.nextFloat() * 1.5f + 0.5f,
                (2000..5000).random(),
                (0..4000).random(),
                Random.nextFloat() * 0.1f + 0.05f,
                Random.nextFloat() * 0.4f + 0.3f,
            )
        }
    }
    // The constraints supply maxWidth and maxHeight, so each dot can be placed by fractions of the
    // available area. An x of 0.5 on a field 400 dp wide puts the dot 200 dp from the start.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Each dot gets its own infinite transition, created inside the loop. The tween's delay is
        // part of every repeated iteration, not only the first. Dots with different delays and
        // durations therefore drift out of step.
        particles.forEach { particle ->
            val particleAlpha by rememberInfiniteTransition(label = "particle").animateFloat(
                initialValue = particle.minAlpha,
                targetValue = particle.maxAlpha,
                animationSpec = infiniteRepeatable(
                    tween(particle.duration, delayMillis = particle.delay),
                    RepeatMode.Reverse,
                ),
                label = "particleAlpha",
            )
            // offset comes before size and graphicsLayer, so each dot is moved, then given its
            // size in dp, and its alpha applies to the dot's own fill.
            Box(
                modifier = Modifier
                    .offset(maxWidth * particle.x, maxHeight * particle.y)
                    .size(particle.size.dp)
                    .graphicsLayer { alpha = particleAlpha }
                    .background(Color(0xFF00BCD4), CircleShape),
            )
        }
    }
}

/**
 * Selectable tile. selected switches the border, text color, background gradient and a small
 * corner badge, and springs the scale between 1 and 1.02. The whole tile is clickable and only
 * reports the click through onClick.
 */
@Composable
fun SelectionCard(
    title: String,
    emoji: String,
    detail: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val borderColor = if (selected) Color(0xFF00BCD4) else Color.White.copy(alpha = 0.15f)
    // spring() settles toward the target from the current value, so quick toggles reverse smoothly
    // from whatever scale the tile has reached.
    val cardScale by animateFloatAsState(
        targetValue = if (selected) 1.02f else 1f,
        animationSpec = spring(),
        label = "cardScale",
    )
    val backgroundBrush = if (selected) {
        Brush.verticalGradient(listOf(Color(0xFF003D48), Color(0xFF002830)))
    } else {
        // The unselected state uses a two-stop gradient of the same color. It draws as a flat fill
        // while keeping backgroundBrush a Brush in both branches.
        Brush.verticalGradient(listOf(Color(0xFF00222B), Color(0xFF00222B)))
    }
    // The caller's modifier comes first, so a weight or width from the parent applies before the
    // minimum height, scale, clip and click area. graphicsLayer sits before clip, background and
    // border, so the scale also enlarges the clipped shape and its border.
    Box(
        modifier = modifier
            .heightIn(min = 140.dp)
            .graphicsLayer {
                scaleX = cardScale
                scaleY = cardScale
            }
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundBrush)
            .border(if (selected) 2.dp else 1.dp, borderColor, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The badge is added only when selected, aligned to the top end of the tile on top of the
        // centred content.
        if (selected) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 8.dp)
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF00BCD4)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(Res.string.selection_badge),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(emoji, modifier = Modifier.padding(bottom = 12.dp), fontSize = 48.sp)
            Text(
                text = title,
                color = if (selected) Color(0xFF00BCD4) else Color.White.copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = detail,
                color = Color.White.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
            )
        }
    }
}

/**
 * Onboarding step where the user picks a type. The selection is not stored here. Clicks are
 * reported through onUserTypeSelected, and the caller passes the chosen value back in as userType.
 * The continue button stays disabled, and a hint is shown, until a value arrives.
 */
@Composable
fun UserTypeStep(
    userType: UserType?,
    onUserTypeSelected: (UserType) -> Unit,
    onContinue: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val titleAlpha = remember { Animatable(0f) }
    val subtitleAlpha = remember { Animatable(0f) }
    val cardsAlpha = remember { Animatable(0f) }
    val actionAlpha = remember { Animatable(0f) }
    // Scales from 1 to 1.02 over 1.5 s each way. The continue button uses it only once a type is
    // chosen.
    val buttonPulse by rememberInfiniteTransition(label = "pulse").animateFloat(
        initialValue = 1f,
        targetValue = 1.02f,
        animationSpec = infiniteRepeatable(tween(1500), RepeatMode.Reverse),
        label = "buttonPulse",
    )
    // Four fades run one after another: title in 500 ms, then subtitle, cards and action in 400 ms
    // each, about 1.7 s in total.
    LaunchedEffect(Unit) {
        titleAlpha.animateTo(1f, tween(500))
        subtitleAlpha.animateTo(1f, tween(400))
        cardsAlpha.animateTo(1f, tween(400))
        actionAlpha.animateTo(1f, tween(400))
    }

    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF001E26))) {
        Box(
            modifier = Modifier.fillMaxSize().drawBehind {
                drawRect(
                    Brush.radialGradient(
                        listOf(Color(0xFF003540).copy(alpha = 0.4f), Color(0xFF00222B)),
                        center = Offset(size.width * 0.5f, size.height * 0.4f),
                    ),
                )
            },
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp)
                .padding(top = 170.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The second part of the title is painted with a vertical gradient brush and a soft
            // shadow offset 4 px down. The first part uses the plain white text color.
            val title = buildAnnotatedString {
                append(stringResource(Res.string.user_type_title))
                withStyle(
                    SpanStyle(
                        brush = Brush.verticalGradient(listOf(Color(0xFF00A39C), Color(0xFF006C67))),
                        shadow = Shadow(Color(0xFF006C67).copy(alpha = 0.4f), Offset(0f, 4f), 8f),
                    ),
                ) {
                    append(stringResource(Res.string.user_type_title_highlight))
                }
            }
            Text(
                text = title,
                modifier = Modifier.graphicsLayer { alpha = titleAlpha.value },
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayMedium.copy(
                    fontSize = 52.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = (-1.5).sp,
                    lineHeight = 48.sp,
                ),
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(Res.string.user_type_subtitle),
                modifier = Modifier
                    .graphicsLayer { alpha = subtitleAlpha.value }
                    .padding(horizontal = 8.dp),
                color = Color.White.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 17.sp, lineHeight = 24.sp),
            )
            Spacer(Modifier.height(40.dp))
            // Both cards take equal weight, so they split the row width evenly after the 16 dp
            // gap.
            Row(
                modifier = Modifier.fillMaxWidth(1f).graphicsLayer { alpha = cardsAlpha.value },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                SelectionCard(
                    title = stringResource(Res.string.user_type_fisher),
                    emoji = "\ud83c\udfa3",
                    detail = stringResource(Res.string.user_type_fisher_detail),
                    selected = userType == UserType.FISHER,
                    onClick = {
                        onUserTypeSelected(UserType.FISHER)
                    },
                    modifier = Modifier.weight(1f),
                )
                SelectionCard(
                    title = stringResource(Res.string.user_type_hunter),
                    emoji = "\ud83e\udd8c",
                    detail = stringResource(Res.string.user_type_hunter_detail),
                    selected = userType == UserType.HUNTER,
                    onClick = {
                        onUserTypeSelected(UserType.HUNTER)
                    },
                    modifier = Modifier.weight(1f),
                )
            }
            // The 48 dp box keeps its height whether or not the hint is shown, so choosing a type
            // does not shift the button.
            Box(modifier = Modifier.height(48.dp), contentAlignment = Alignment.Center) {
                if (userType == null) {
                    Text(
                        text = stringResource(Res.string.user_type_hint),
                        modifier = Modifier.graphicsLayer { alpha = actionAlpha.value },
                        color = Color(0xFF00BCD4).copy(alpha = 0.9f),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.5.sp,
                        ),
                    )
                }
            }
            // enabled and the pulse both follow userType != null, so the button is inert and still
            // until a type is chosen. The disabled colors fade both the container and the text.
            Button(
                onClick = onContinue,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(64.dp)
                    .graphicsLayer {
                        alpha = actionAlpha.value
                        val pulse = if (userType != null) buttonPulse else 1f
                        scaleX = pulse
                        scaleY = pulse
                    },
                enabled = userType != null,
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF006C67),
                    contentColor = Color.White,
                    disabledContainerColor = Color(0xFF006C67).copy(alpha = 0.3f),
                    disabledContentColor = Color.White.copy(alpha = 0.5f),
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
            ) {
                Text(stringResource(Res.string.continue_action), fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * First onboarding screen. Six elements fade in one after another while the get-started button
 * pulses. The see-example button calls onSkip and also opens a local preview dialog. Below the
 * buttons, a static sample forecast card is drawn from fixed strings and bar heights.
 */
@Composable
fun WelcomeScreen(onGetStarted: () -> Unit, onSkip: () -> Unit = {}) {
    val scrollState = rememberScrollState()
    // Local to this screen. The see-example button sets it, and the dialog's onDismiss clears it.
    var showPreviewDialog by remember { mutableStateOf(false) }
    val badgeAlpha = remember { Animatable(0f) }
    val titleAlpha = remember { Animatable(0f) }
    val subtitleAlpha = remember { Animatable(0f) }
    val heroAlpha = remember { Animatable(0f) }
    val buttonsAlpha = remember { Animatable(0f) }
    val previewAlpha = remember { Animatable(0f) }
    val buttonPulse by rememberInfiniteTransition(label = "pulse").animateFloat(
        initialValue = 1f,
        targetValue = 1.02f,
        animationSpec = infiniteRepeatable(tween(1500, easing = LinearEasing), RepeatMode.Reverse),
        label = "buttonPulse",
    )
    // Runs once on entry: badge in 400 ms, title in 500 ms, then subtitle, hero, buttons and
    // preview in 400 ms each, about 2.5 s in all.
    LaunchedEffect(Unit) {
        badgeAlpha.animateTo(1f, tween(400))
        titleAlpha.animateTo(1f, tween(500))
        subtitleAlpha.animateTo(1f, tween(400))
        heroAlpha.animateTo(1f, tween(400))
        buttonsAlpha.animateTo(1f, tween(400))
        previewAlpha.animateTo(1f, tween(400))
    }

    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF001E26))) {
        Box(
            modifier = Modifier.fillMaxSize().drawBehind {
                drawRect(
                    Brush.radialGradient(
                        listOf(Color(0xFF003540).copy(alpha = 0.4f), Color(0xFF00222B)),
                        center = Offset(size.width * 0.5f, size.height * 0.4f),
                    ),
                )
            },
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp, vertical = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(32.dp))
            Row(
                modifier = Modifier
                    .graphicsLayer { alpha = badgeAlpha.value }
                    .clip(CircleShape)
                    .background(Color(0xFF004349).copy(alpha = 0.4f))
                    .border(1.dp, Color(0xFF4F797D).copy(alpha = 0.3f), CircleShape)
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Filled.Landscape,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color(0xFF006C67),
                )
                Text(
                    text = stringResource(Res.string.welcome_tagline),
                    color = Color(0xFFA5D8DC),
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 2.5.sp,
                    ),
                )
            }
            Spacer(Modifier.height(54.dp))
            val title = buildAnnotatedString {
                append(stringResource(Res.string.welcome_title))
                withStyle(
                    SpanStyle(
                        brush = Brush.verticalGradient(listOf(Color(0xFF00A39C), Color(0xFF006C67))),
                        shadow = Shadow(Color(0xFF006C67).copy(alpha = 0.4f), Offset(0f, 4f), 8f),
                    ),
                ) {
                    append(stringResource(Res.string.welcome_title_highlight))
                }
            }
            Text(
                text = title,
                modifier = Modifier.graphicsLayer { alpha = titleAlpha.value },
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayLarge.copy(
                    fontSize = 54.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = (-2).sp,
                    lineHeight = 50.sp,
                ),
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(Res.string.welcome_subtitle),
                modifier = Modifier.graphicsLayer { alpha = subtitleAlpha.value },
                color = Color(0xFFA5D8DC).copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp,
                ),
            )
            Spacer(Modifier.height(24.dp))
            Box(
                modifier = Modifier.graphicsLayer { alpha = heroAlpha.value },
                contentAlignment = Alignment.Center,
            ) {
                HeroHeader()
            }
            Spacer(Modifier.height(24.dp))
            // The fade is on a wrapping Box and the pulse on the button itself, so the two effects
            // combine without interfering.
            Box(modifier = Modifier.graphicsLayer { alpha = buttonsAlpha.value }) {
                Button(
                    onClick = onGetStarted,
                    modifier = Modifier.fillMaxWidth().height(64.dp).scale(buttonPulse),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF006C67), contentColor = Color.White),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
                ) {
                    Text(stringResource(Res.string.get_started), fontWeight = FontWeight.Bold)
                }
            }
            Spacer(Modifier.height(12.dp))
            // onSkip runs first, and the dialog flag is set in the same click. The dialog appears
            // only if this screen is still composed afterwards.
            OutlinedButton(
                onClick = {
                    onSkip()
                    showPreviewDialog = true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .graphicsLayer { alpha = buttonsAlpha.value },
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFFA5D8DC)),
                border = BorderStroke(1.dp, Color(0xFF4F797D).copy(alpha = 0.5f)),
            ) {
                Text(stringResource(Res.string.see_example))
            }
            Spacer(Modifier.height(48.dp))
            // Sample forecast card
            Box(
                modifier = Modifier
                    .graphicsLayer { alpha = previewAlpha.value }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFF0F1519))
                    .border(1.dp, Color(0xFF1A2228), RoundedCornerShape(20.dp)),
            ) {
                // A 140 dp radial glow pinned to the top-end corner, fading from the accent at 8%
                // alpha to transparent. It is the first child, so it sits under the card's
                // content.
                Box(
                    modifier = Modifier
                        .size(140.dp)
                        .align(Alignment.TopEnd)
                        .background(
                            Brush.radialGradient(
                                listOf(Color(0xFF00A39C).copy(alpha = 0.08f), Color.Transparent),
                            ),
                        ),
                )
                Column(modifier = Modifier.padding(start = 24.dp, top = 32.dp, end = 32.dp, bottom = 24.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Column {
                            // The suffix is styled smaller and in the accent color, appended after
                            // the main score text.
                            val scoreText = buildAnnotatedString {
                                append(stringResource(Res.string.welcome_preview_score))
                                withStyle(SpanStyle(color = Color(0xFF00A39C), fontSize = 20.sp)) {
                                    append(stringResource(Res.string.welcome_preview_score_suffix))
                                }
                            }
                            Text(
                                text = scoreText,
                                color = Color.White,
                                style = MaterialTheme.typography.displayLarge.copy(
                                    fontSize = 60.sp,
                                    fontWeight = FontWeight.ExtraBold,
                                    letterSpacing = (-1).sp,
                                ),
                            )
                            Row(
                                modifier = Modifier.padding(top = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = stringResource(Res.string.welcome_preview_rating),
                                    color = Color(0xFF00A39C),
                                    style = MaterialTheme.typography.labelMedium.copy(
                                        fontWeight = FontWeight.SemiBold,
                                        letterSpacing = 1.sp,
                                    ),
                                )
                                Box(
                                    modifier = Modifier
                                        .size(3.dp)
                                        .clip(CircleShape)
                                        .background(Color(0xFF4A5A62)),
                                )
                                Text(
                                    text = stringResource(Res.string.welcome_preview_time),
                                    color = Color(0xFF7A9099),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                        ScoreRing(Modifier.size(64.dp), 72.0)
                    }
                    Spacer(Modifier.height(18.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFF00A39C).copy(alpha = 0.08f), RoundedCornerShape(10.dp))
                            .border(1.dp, Color(0xFF00A39C).copy(alpha = 0.15f), RoundedCornerShape(10.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Reuses buttonPulse, so this dot swells in time with the get-started
                        // button.
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .graphicsLayer {
                                    scaleX = buttonPulse
                                    scaleY = buttonPulse
                                }
                                .clip(CircleShape)
                                .background(Color(0xFF00A39C)),
                        )
                        Text(
                            text = stringResource(
                                Res.string.welcome_preview_window,
                                stringResource(Res.string.welcome_preview_window_time),
                            ),
                            color = Color(0xFF00A39C),
                            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }
                    Spacer(Modifier.height(18.dp))
                    // Twelve fixed fractions of the 36 dp row height. For example, 0.9 gives a bar
                    // about 32 dp tall.
                    val barHeights = listOf(0.3f, 0.5f, 0.4f, 0.7f, 0.9f, 0.85f, 0.6f, 0.75f, 0.95f, 0.8f, 0.55f, 0.4f)
                    Row(
                        modifier = Modifier.fillMaxWidth().height(36.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        barHeights.forEachIndexed { index, barHeight ->
                            // Bars 4 to 6 mark the best window
                            val highlighted = 4 <= index && index < 7
                            val barBrush = if (highlighted) {
                                Brush.verticalGradient(listOf(Color(0xFF00A39C), Color(0xFF006C67)))
                            } else {
                                Brush.verticalGradient(
                                    listOf(Color.White.copy(alpha = 0.07f), Color.White.copy(alpha = 0.07f)),
                                )
                            }
                            // Each bar takes an equal share of the row width after the eleven 4 dp
                            // gaps. Alignment.Bottom makes the bars grow up from a common
                            // baseline.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight(barHeight)
                                    .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
                                    .background(barBrush),
                            )
                        }
                    }
                    // Eight labels are spread with SpaceBetween, so they span the chart edge to
                    // edge but do not line up one-to-one with the twelve bars.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        listOf("00", "03", "06", "09", "12", "15", "18", "21").forEach { hour ->
                            Text(
                                text = hour,
                                color = Color(0xFF4A5A62),
                                style = MaterialTheme.typography.labelSmall.copy(fontSize = 8.sp),
                            )
                        }
                    }
                }
            }
        }
        // The dialog is composed only while the flag is set, and its onDismiss clears the flag
        // again.
        if (showPreviewDialog) {
            ForecastPreviewDialog(onDismiss = { showPreviewDialog = false })
        }
    }
}
