/*
 * Shows a preview screen whose body is picked by modeState: a menu of three cards, a horizontal
 * pager of caller-supplied composables with a dot indicator, a scrolling gallery of
 * SelmebexPeakCard samples, or a gallery of TideCard samples. All mutable state comes in through
 * the constructor (modeState, listState, dynamicPhaseState, slowDayPhaseState), so the caller owns
 * it and it outlives this object. Writes made here, such as menu clicks and restart buttons,
 * recompose the branch that reads the value. Inside this class the menu is the only place that
 * changes modeState, and the two phase states are only ever set to false.
 */
package app.showcase

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.calendar.ui.SelmebexPeakCard
import app.calendar.ui.TideCard
import app.data.model.TideType
import app.settings.TimeFormat
import app.util.ActivityType
import app.weather.ui.TideExtremeUiModel
import app.weather.ui.TideForecastUiModel
import selmebex.ui.ErrorState
import selmebex.ui.LoadingState
import selmebex.ui.LockedState
import selmebex.ui.SuccessState

/**
 * Holds everything the screen needs; the three labels are passed straight through to
 * SelmebexPeakCard and are never changed here. The two Boolean states pick between a transition
 * label and a countdown for samples 4 and 5. The annotation only silences the lint check it names.
 */
@Suppress("TestFunctionName")
class TidePeakScreenContent(
    val modeState: MutableState<ShowcaseScreen>,
    val listState: PagerState,
    val items: List<@Composable () -> Unit>,
    val upcomingLabel: String,
    val liveLabel: String,
    val transitionLabel: String,
    val dynamicPhaseState: MutableState<Boolean>,
    val slowDayPhaseState: MutableState<Boolean>
) {
  /**
   * Being an operator invoke, an instance is called like a composable function, for example
   * content(innerPadding).
   */
  @Composable
  operator fun invoke(innerPadding: PaddingValues) {
    // padding comes before background, so the background colour fills only the area inside
    // innerPadding and the padded edge shows whatever is behind it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Reading modeState.value here subscribes this composable, so assigning a new
        // ShowcaseScreen swaps the whole body on the next recomposition.
        when (modeState.value) {
            ShowcaseScreen.MENU -> {
                // rememberScrollState is called inside this branch, so the scroll position is
                // forgotten when another mode replaces the menu and starts at the top on return.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        "Select a component to preview:",
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Each menu card only writes its ShowcaseScreen value into modeState; the
                    // matching branch below then renders.
                    Card(
                        onClick = { modeState.value = ShowcaseScreen.PAGER },
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                        )
                    ) {
                        Text("Pager Preview", modifier = Modifier.padding(16.dp))
                    }
                    Card(
                        onClick = { modeState.value = ShowcaseScreen.PEAK_WINDOWS },
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                        )
                    ) {
                        Text("Selmebex Peak Card", modifier = Modifier.padding(16.dp))
                    }
                    Card(
                        onClick = { modeState.value = ShowcaseScreen.TIDES },
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                        )
                    ) {
                        Text("Tide Card", modifier = Modifier.padding(16.dp))
                    }
                }
            }
            // The pager and its indicator share listState, so swiping updates currentPage and the
            // dot row follows without extra wiring.
            ShowcaseScreen.PAGER -> {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The page count comes from listState, while content is looked up by index in
                    // items, so the state's page count must not be larger than items.size or
                    // items[page] throws. weight(1f) gives the pager all the height left over
                    // after the indicator row.
                    HorizontalPager(
                        state = listState,
                        modifier = Modifier.weight(1f).fillMaxWidth()
                    ) { page ->
                        items[page]()
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Page indicator: the current page gets a larger, fully opaque dot
                        for (index in 0 until items.size) {
                            // The dot row loops over items.size, not the pager's page count. With
                            // three items and currentPage 1, dots 0 and 2 draw at 8dp and 20%
                            // alpha, and dot 1 draws at 10dp at full opacity.
                            val color = if (listState.currentPage == index) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
                            }
                            val dotSize = if (listState.currentPage == index) 10.dp else 8.dp
                            // padding is applied before size, so the 4dp gap sits outside each
                            // dot. clip comes before background so the colour is cut to a circle;
                            // in the other order a square would be painted.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .size(dotSize)
                                    .clip(CircleShape)
                                    .background(color)
                            )
                        }
                    }
                }
            }
            // Samples 1 to 9 of SelmebexPeakCard are built only from the three labels, fixed
            // scores and the two phase states.
            ShowcaseScreen.PEAK_WINDOWS -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The Spacer is itself a child of a spacedBy(16.dp) column, so the first card
                    // ends up 32dp below the top: 16dp of spacer plus a 16dp gap.
                    Spacer(modifier = Modifier.height(16.dp))
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                        )
                    ) {
                        Text("Selmebex peak window card states", modifier = Modifier.padding(16.dp))
                    }
                    // Every peak sample shares this time format, activity type and isPremium =
                    // true, so the samples differ only in score, rating, labels, countdown and
                    // loading flag.
                    val timeFormat = TimeFormat.HOUR_12
                    val activityType = ActivityType.FISHER
                    // align(Alignment.Start) overrides the column's centred alignment for this
                    // heading alone; the cards stay full width.
                    Text(
                        "1. Slow Conditions (Score < 50)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // Sample 1 is the only static case that passes upcomingLabel. It pairs score
                    // 35 and a null rating with that label in slowDayTime.
                    SelmebexPeakCard(
                        score = 35,
                        rating = null,
                        peakTime = "",
                        slowDayTime = upcomingLabel,
                        timeFormat = timeFormat,
                        activityType = activityType,
                        isPremium = true
                    )
                    // Between samples the spacedBy gaps add to the Spacer: 16dp + 8dp + 16dp, so
                    // 40dp separates a card from the next heading.
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "2. Upcoming Peak Window (Score >= 50)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // Samples 2 and 3 both use score 85 and rating 5 and differ only in the
                    // peakTime label: liveLabel here, transitionLabel below.
                    SelmebexPeakCard(
                        score = 85,
                        rating = 5,
                        peakTime = liveLabel,
                        slowDayTime = "",
                        timeFormat = timeFormat,
                        activityType = activityType,
                        isPremium = true
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "3. Live Peak Active (Score >= 50)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                    SelmebexPeakCard(
                        score = 85,
                        rating = 5,
                        peakTime = transitionLabel,
                        slowDayTime = "",
                        timeFormat = timeFormat,
                        activityType = activityType,
                        isPremium = true
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "4. Dynamic Transition (Upcoming -> Live in 10s)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // Restart sets dynamicPhaseState to false. The card below then gets liveLabel
                    // and countdownSeconds = 10, and setting the state back to true must happen
                    // outside this class.
                    Button(
                        onClick = { dynamicPhaseState.value = false },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                    ) {
                        Text("Restart Transition")
                    }
                    // Both derived arguments read the same state. When it is false: peakTime =
                    // liveLabel, countdownSeconds = 10. When it is true: peakTime =
                    // transitionLabel, countdownSeconds = null. The two values therefore always
                    // change together.
                    SelmebexPeakCard(
                        score = 85,
                        rating = 5,
                        peakTime = if (dynamicPhaseState.value) transitionLabel else liveLabel,
                        slowDayTime = "",
                        timeFormat = timeFormat,
                        activityType = activityType,
                        isPremium = true,
                        countdownSeconds = if (!dynamicPhaseState.value) 10 else null
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // From this heading on, headings use the primary colour and headlineMedium
                    // instead of onSurface and titleSmall.
                    Text(
                        "5. Dynamic Transition (Slow Day Upcoming Minor -> Open in 10s)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    // Same pattern as sample 4, but for slowDayPhaseState and the slowDayTime
                    // argument. The card keeps score 35 and a null rating.
                    Button(
                        onClick = { slowDayPhaseState.value = false },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                    ) {
                        Text("Restart Slow Day Transition")
                    }
                    // When slowDayPhaseState is false the card gets upcomingLabel and a 10 second
                    // countdown. When it is true it gets transitionLabel and no countdown.
                    // peakTime stays fixed.
                    SelmebexPeakCard(
                        score = 35,
                        rating = null,
                        peakTime = "",
                        slowDayTime = if (slowDayPhaseState.value) transitionLabel else upcomingLabel,
                        timeFormat = timeFormat,
                        activityType = activityType,
                        isPremium = true,
                        countdownSeconds = if (!slowDayPhaseState.value) 10 else null
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        "6. Active Peak Window on Slow Day (LiveSlow, Score < 50)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    // Sample 6 passes the same peakTime as sample 3 (transitionLabel) but with
                    // score 35 and no rating, so the pair isolates the effect of the score.
                    SelmebexPeakCard(
                        score = 35,
                        rating = null,
                        peakTime = transitionLabel,
                        slowDayTime = "",
                        timeFormat = timeFormat,
                        activityType = activityType,
                        isPremium = true
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        "7. Slow Day Fallback (No remaining windows today)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    // Samples 7 and 8 pass the same value to both time arguments. They differ only
                    // in score and rating: 35 and null here, 85 and 5 below.
                    SelmebexPeakCard(
                        score = 35,
                        rating = null,
                        peakTime = "",
                        slowDayTime = "",
                        timeFormat = timeFormat,
                        activityType = activityType,
                        isPremium = true
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        "8. Upcoming Day Fallback (No remaining windows today, Score >= 50)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    SelmebexPeakCard(
                        score = 85,
                        rating = 5,
                        peakTime = "",
                        slowDayTime = "",
                        timeFormat = timeFormat,
                        activityType = activityType,
                        isPremium = true
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        "9. Loading State (Shimmer Placeholder)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    // Only sample 9 sets isLoading = true. Its score of 0 and its other arguments
                    // are passed only because the call requires them.
                    SelmebexPeakCard(
                        score = 0,
                        rating = null,
                        peakTime = "",
                        slowDayTime = "",
                        timeFormat = timeFormat,
                        activityType = activityType,
                        isPremium = true,
                        isLoading = true
                    )
                    // The trailing 32dp Spacer, after its 16dp gap, leaves room below the last
                    // card when scrolled to the end.
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
            // Each TideCard sample wraps fixed data in one of four state wrappers (success,
            // loading, locked, error) and passes the same modifier and two empty callbacks.
            ShowcaseScreen.TIDES -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                        )
                    ) {
                        Text("Tide card states", modifier = Modifier.padding(16.dp))
                    }
                    Text(
                        "1. Happy Path Success (Metric & 24h)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // The model is built with positional arguments, so their order must match the
                    // TideForecastUiModel constructor. Every value is a fixed literal, and none is
                    // computed from another.
                    val metricForecast = TideForecastUiModel(
                        "1.24 m",
                        true,
                        TideExtremeUiModel("10:45", "1.31 m", TideType.HIGH),
                        TideExtremeUiModel("16:04", "-1.31 m", TideType.LOW),
                        "High",
                        "4h 21m",
                        listOf(-0.5f, -0.2f, 0.1f, 0.5f, 0.9f, 1.2f, 1.24f, 1.2f, 0.9f, 0.5f, 0.1f, -0.2f, -0.5f),
                        6,
                        1.31f,
                        -1.31f,
                        "TIDES",
                        "Current",
                        "Next High",
                        "in 4h 21m",
                        "Low tide at",
                        null
                    )
                    // Both callbacks are empty lambdas, so any action the card attaches to them
                    // does nothing in this preview.
                    TideCard(SuccessState(metricForecast), {}, {}, Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "2. Happy Path Success (Imperial & 12h)",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // Unlike the metric sample, this one passes the LOW extreme before the HIGH
                    // one, uses a ten-value list instead of thirteen and sets the Boolean flag to
                    // false.
                    val imperialForecast = TideForecastUiModel(
                        "4.1 ft",
                        false,
                        TideExtremeUiModel("04:04 PM", "-4.3 ft", TideType.LOW),
                        TideExtremeUiModel("10:45 AM", "4.3 ft", TideType.HIGH),
                        "Low",
                        "5h 10m",
                        listOf(1.3f, 1.1f, 0.8f, 0.5f, 0.1f, -0.2f, -0.5f, -0.8f, -1.1f, -1.3f),
                        3,
                        1.3f,
                        -1.3f,
                        "TIDES",
                        "Current",
                        "Next Low",
                        "in 5h 10m",
                        "High tide at",
                        null
                    )
                    // This call is the same as the metric one except for the model inside
                    // SuccessState.
                    TideCard(SuccessState(imperialForecast), {}, {}, Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "3. Loading Shimmer",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // LoadingState is passed without arguments, so every loading preview uses the
                    // same value.
                    TideCard(LoadingState, {}, {}, Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "4. Locked Premium State",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // LockedState takes two display strings, which are shown here as literal text.
                    TideCard(
                        LockedState("Tide Forecasts require PRO", "Upgrade to unlock"),
                        {},
                        {},
                        Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "5. Error State with Retry",
                        modifier = Modifier.align(Alignment.Start),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // The error sample supplies a message and a button label. Because both
                    // callbacks are empty, pressing any button the card shows does not reload
                    // anything.
                    TideCard(
                        ErrorState("Failed to load tidal predictions: server unavailable", "Retry"),
                        {},
                        {},
                        Modifier.fillMaxWidth()
                    )
                    // Same 32dp bottom margin as the peak gallery, with the column's 16dp gap
                    // added before it.
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
        }
    }
  }
}
