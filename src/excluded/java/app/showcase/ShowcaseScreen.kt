/*
 * Builds a showcase screen that pages through fixed sample daily forecasts and passes sample time
 * ranges to the tide peak content. Seven slides of hard-coded DailyForecastUiModel rows feed a
 * pager whose page count is the slide count. Each slide has a title and a description of the
 * scenario it exercises. A layout mode state starts at PreferencesDataSource.LIST and is shared by
 * the top bar and the content, so a change made in one is seen by the other. Two focus flags are
 * raised by the content's focus callbacks and cleared after one second by keyed effects, and three
 * "HH:mm - HH:mm" strings are derived from a single remembered clock reading.
 */
package app.showcase

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.resources.strings.WeatherIcon
import app.selmebex.DailyForecastUiModel
import app.time.ClockHolder
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Takes only a back callback, which is handed straight to the top bar; everything else shown is
 * built here from sample data and the clock.
 */
@Composable
fun ShowcaseContent(
    onBackClicked: () -> Unit
) {
    // The scenarios differ in units, day-name language, where the percent sign sits, how many rows
    // there are, and whether wind and rain strings are empty; the last two strings of every row
    // are empty in all slides.
    val slides = listOf(
        ShowcaseSlide(
            title = "1. Happy Path (Metric)",
            description = "Verifies Celsius temperatures, m/s wind speeds, and precipitation percentages for all 7 days of the week in English.",
            items = listOf(
                DailyForecastUiModel(LocalDate(2026, 6, 1), "Mon", WeatherIcon.sunny, "15°C", "24°C", "4.2 m/s", "10%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 2), "Tue", WeatherIcon.cloudy, "14°C", "22°C", "5.0 m/s", "25%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 3), "Wed", WeatherIcon.rainy, "13°C", "19°C", "8.1 m/s", "85%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 4), "Thu", WeatherIcon.stormy, "15°C", "20°C", "9.5 m/s", "90%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 5), "Fri", WeatherIcon.snowy, "-1°C", "3°C", "6.2 m/s", "40%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 6), "Sat", WeatherIcon.foggy, "12°C", "17°C", "3.1 m/s", "60%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 7), "Sun", WeatherIcon.clearNight, "11°C", "21°C", "2.8 m/s", "5%", "", "")
            )
        ),
        ShowcaseSlide(
            title = "2. Happy Path (Imperial)",
            description = "Verifies Fahrenheit temperatures and mph wind speeds for all 7 days of the week in English.",
            items = listOf(
                DailyForecastUiModel(LocalDate(2026, 6, 1), "Mon", WeatherIcon.sunny, "59°F", "75°F", "9.4 mph", "10%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 2), "Tue", WeatherIcon.cloudy, "57°F", "72°F", "11.2 mph", "25%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 3), "Wed", WeatherIcon.rainy, "55°F", "66°F", "18.1 mph", "85%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 4), "Thu", WeatherIcon.stormy, "59°F", "68°F", "21.3 mph", "90%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 5), "Fri", WeatherIcon.snowy, "30°F", "37°F", "13.9 mph", "40%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 6), "Sat", WeatherIcon.foggy, "54°F", "63°F", "6.9 mph", "60%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 7), "Sun", WeatherIcon.clearNight, "52°F", "70°F", "6.3 mph", "5%", "", "")
            )
        ),
        ShowcaseSlide(
            title = "3. Turkish Locale (TR)",
            description = "Verifies daily forecast layout with Turkish day names and localized metric values.",
            items = listOf(
                DailyForecastUiModel(LocalDate(2026, 6, 1), "Pzt", WeatherIcon.sunny, "15°C", "24°C", "4.2 m/s", "%10", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 2), "Sal", WeatherIcon.cloudy, "14°C", "22°C", "5.0 m/s", "%25", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 3), "Çar", WeatherIcon.rainy, "13°C", "19°C", "8.1 m/s", "%85", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 4), "Per", WeatherIcon.stormy, "15°C", "20°C", "9.5 m/s", "%90", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 5), "Cum", WeatherIcon.snowy, "-1°C", "3°C", "6.2 m/s", "%40", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 6), "Cmt", WeatherIcon.foggy, "12°C", "17°C", "3.1 m/s", "%60", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 7), "Paz", WeatherIcon.clearNight, "11°C", "21°C", "2.8 m/s", "%5", "", "")
            )
        ),
        ShowcaseSlide(
            title = "4. Spanish Locale (ES)",
            description = "Verifies daily forecast layout with Spanish day names and standard Spanish weather formatting.",
            items = listOf(
                DailyForecastUiModel(LocalDate(2026, 6, 1), "Lun", WeatherIcon.sunny, "15°C", "24°C", "4.2 m/s", "10%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 2), "Mar", WeatherIcon.cloudy, "14°C", "22°C", "5.0 m/s", "25%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 3), "Mié", WeatherIcon.rainy, "13°C", "19°C", "8.1 m/s", "85%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 4), "Jue", WeatherIcon.stormy, "15°C", "20°C", "9.5 m/s", "90%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 5), "Vie", WeatherIcon.snowy, "-1°C", "3°C", "6.2 m/s", "40%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 6), "Sáb", WeatherIcon.foggy, "12°C", "17°C", "3.1 m/s", "60%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 7), "Dom", WeatherIcon.clearNight, "11°C", "21°C", "2.8 m/s", "5%", "", "")
            )
        ),
        ShowcaseSlide(
            title = "5. Extreme Weather & Storms",
            description = "Verifies layout spacing and text wrapping under severe conditions: negative temperatures, extremely high winds, and max rain probability.",
            items = listOf(
                DailyForecastUiModel(LocalDate(2026, 6, 1), "Mon", WeatherIcon.stormy, "-25°C", "-10°C", "120.5 km/h", "100%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 2), "Tue", WeatherIcon.rainy, "38°C", "48°C", "75.0 km/h", "99%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 3), "Wed", WeatherIcon.snowy, "-40°C", "-30°C", "95.0 km/h", "100%", "", "")
            )
        ),
        ShowcaseSlide(
            title = "6. Empty or Missing Telemetry Fields",
            description = "Verifies how the card degrades when secondary telemetry fields (wind or rain) are missing or empty strings.",
            items = listOf(
                DailyForecastUiModel(LocalDate(2026, 6, 1), "Mon", WeatherIcon.sunny, "15°", "25°", "", "", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 2), "Tue", WeatherIcon.cloudy, "12°", "22°", "", "", "", "")
            )
        ),
        ShowcaseSlide(
            title = "7. Fewer Forecast Days",
            description = "Verifies how the card scales vertically when the forecast list has only a few days (e.g. 3 days instead of 7).",
            items = listOf(
                DailyForecastUiModel(LocalDate(2026, 6, 1), "Today", WeatherIcon.sunny, "15°C", "25°C", "3.2 m/s", "10%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 2), "Tom", WeatherIcon.cloudy, "14°C", "23°C", "4.1 m/s", "30%", "", ""),
                DailyForecastUiModel(LocalDate(2026, 6, 3), "Wed", WeatherIcon.rainy, "13°C", "20°C", "6.5 m/s", "80%", "", "")
            )
        )
    )

    // The page count lambda reads slides.size, so adding or removing a slide changes the pager's
    // page count with no other edit; with the list above it is 7.
    val pagerState = rememberPagerState { slides.size }
    // Kept as a MutableState holder rather than a plain value so TopBarContent and
    // TidePeakScreenContent receive the same holder and observe each other's writes.
    val layoutMode = remember { mutableStateOf(PreferencesDataSource.LIST) }

    // Each flag is set true by one focus callback below and reset by its own effect; starting
    // false means neither effect does any work on first composition.
    val visibilityState1 = remember { mutableStateOf(false) }
    val visibilityState2 = remember { mutableStateOf(false) }

    // Keyed on the flag value: a change to true restarts the effect, which waits 1000 ms and
    // writes false, and that write relaunches the effect with the branch skipped. A focus callback
    // firing while the flag is already true does not change the key, so the running delay is not
    // restarted.
    LaunchedEffect(visibilityState1.value) {
        if (visibilityState1.value) {
            delay(1000)
            visibilityState1.value = false
        }
    }

    // The same one-second reset as above, for the second flag and independent of the first.
    LaunchedEffect(visibilityState2.value) {
        if (visibilityState2.value) {
            delay(1000)
            visibilityState2.value = false
        }
    }

    // Sample time ranges relative to the current local time, as "HH:mm - HH:mm"
    val now1 = remember { ClockHolder.CLOCK.now().toLocalDateTime(TimeZone.currentSystemDefault()) }
    // Minutes since midnight one hour from now, wrapped with % 1440 so a time past midnight rolls
    // over into the next day; at 23:30, 1410 + 60 = 1470 becomes 30, i.e. 00:30, and endBase adds
    // two hours to give 150, i.e. 02:30.
    val startBase = (now1.hour * 60 + now1.minute + 60) % 1440
    val endBase = (startBase + 120) % 1440

    // padStart keeps two digits per field, so 5 hours and 7 minutes format as 05:07, matching the
    // HH:mm shape.
    val hh1 = (startBase / 60).toString().padStart(2, '0')
    val mm1 = (startBase % 60).toString().padStart(2, '0')
    val firstEventTime = "$hh1:$mm1 - ${(endBase / 60).toString().padStart(2, '0')}:${(endBase % 60).toString().padStart(2, '0')}"

    // Adding 23 hours modulo a day lands one hour before now without ever going negative; at 23:30
    // this is 2790 % 1440 = 1350, i.e. 22:30.
    val startBase2 = (now1.hour * 60 + now1.minute + 23 * 60) % 1440
    val hh2 = (startBase2 / 60).toString().padStart(2, '0')
    val mm2 = (startBase2 % 60).toString().padStart(2, '0')
    // The second range ends exactly where the first begins, so at 23:30 it reads 22:30 - 00:30.
    val secondEventTime = "$hh2:$mm2 - $hh1:$mm1"

    // The default range is one hour long, from one to two hours ahead; at 23:30 the end is 1530 %
    // 1440 = 90, so the string reads 00:30 - 01:30.
    val defaultEndBase = (now1.hour * 60 + now1.minute + 120) % 1440
    val defaultEventTime = "$hh1:$mm1 - ${(defaultEndBase / 60).toString().padStart(2, '0')}:${(defaultEndBase % 60).toString().padStart(2, '0')}"

    // The content lambda discards the scaffold's padding values and passes none of them on to
    // TidePeakScreenContent.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { TopBarContent(layoutMode, onBackClicked) },
        content = { _ ->
            TidePeakScreenContent(
                layoutMode = layoutMode,
                pagerState = pagerState,
                slides = slides,
                defaultTime = defaultEventTime,
                tideStartTime = firstEventTime,
                tideEndTime = secondEventTime,
                onTideStartFocused = { visibilityState1.value = true },
                onTideEndFocused = { visibilityState2.value = true }
            )
        }
    )
}
