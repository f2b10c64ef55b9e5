/*
 * Converts parsed weather API responses into UI models for current conditions and a multi-day
 * forecast section. Preferences supply the unit system and time format on every call, and the
 * current locale's language picks the short day labels. getForecast derives one fixed-offset zone
 * from the city and uses it both to group items by local date and to place them into three-hour
 * slots. This keeps day boundaries consistent between the hourly maps and the daily summaries. The
 * only state held is the injected preferences repository.
 */
package app.weather2

import app.locale.LocaleProvider
import app.resources.StringResources
import app.settings.PreferencesRepository
import app.selmebex.DailyForecastUiModel
import app.selmebex.WeatherSectionUiModel
import app.util.AppUtils
import app.util.Utils
import app.weather.City
import app.weather.ForecastItem
import app.weather.ForecastResponse2
import app.weather.ForecastResponse3
import app.weather.ui.CurrentWeatherUiModel
import app.weather.ui.PressureUiModel
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class WeatherForecastRepository(private val userPreferencesRepository: PreferencesRepository) {

    /**
     * Returns null when either wind or pressure is missing. A missing temperature is allowed and
     * yields a null temperature with empty text.
     */
    suspend fun getCurrentWeather(response: ForecastResponse3): CurrentWeatherUiModel? {
        val wind = response.wind ?: return null
        val pressure = response.main?.pressure ?: return null
        val pressureLabel = AppUtils.getString(StringResources.pressureLabel)
        val windUnits = AppUtils.buildUnitLabels(wind, userPreferencesRepository.getUnitSystem())
        // Truncates the pressure toward zero before widening it back to Float, so 1013.7 becomes
        // 1013.0.
        val pressureValue = pressure.toInt().toFloat()
        val temperature = response.main?.temperature

        return CurrentWeatherUiModel(
            windUiModel = windUnits,
            pressureUiModel = PressureUiModel(pressureValue, currentPressureLabel = pressureLabel),
            rainOneHour = response.rain?.oneHour,
            visibility = response.visibility,
            temperature = temperature,
            temperatureText = temperature?.let { Utils.format(it, userPreferencesRepository.getUnitSystem()) }.orEmpty(),
        )
    }

    /**
     * Produces two views of the same items: per-date hourly slot maps, and per-date summaries
     * limited to the first five dates.
     */
    suspend fun getForecast(response: ForecastResponse2): WeatherSectionUiModel {
        val weather = response.response
        val unitSystem = userPreferencesRepository.getUnitSystem()
        val timeFormat = userPreferencesRepository.getTimeFormat()
        val languageCode = LocaleProvider.instance.currentLocales().primary().platformLocale.language
        // Both the grouping and the slotting below must use this same zone, or an item could be
        // grouped under one date and then rejected by the date check when slotted.
        val zone = resolveZone(weather.city)
        val forecastItems = weather.forecasts.orEmpty()

        // groupBy keeps dates in order of first appearance, so the later take(5) returns the
        // earliest dates only if the items arrive in time order.
        val groupedByDate = forecastItems.groupBy {
            Instant.fromEpochSeconds(it.timestamp).toLocalDateTime(zone).date
        }

        // Appends the next date's first item so each day's hourly strip can end at the following
        // midnight; the last date has no successor and keeps only its own items.
        val groupedWithNextDay = groupedByDate.mapValues { (date, items) ->
            val nextDay = date.plus(1, DateTimeUnit.DAY)
            val firstOfNextDay = groupedByDate[nextDay]?.firstOrNull()
            if (firstOfNextDay != null) items + firstOfNextDay else items
        }

        val dailyHourlyMap = groupedWithNextDay.mapValues { (date, items) ->
            // Eight 3-hour slots of the day plus slot 8 for midnight of the following day
            val buckets = arrayOfNulls<ForecastItem>(9)
            for (item in items) {
                val local = Instant.fromEpochSeconds(item.timestamp).toLocalDateTime(zone)
                val hour = local.hour
                when {
                    // Integer division maps hours 0..23 onto slots 0..7, so 14:00 lands in slot 4.
                    // A later item in the same slot overwrites an earlier one.
                    local.date == date -> buckets[hour / 3] = item
                    // Only a next-day item before 03:00 fills slot 8. If the next date's first
                    // item is 06:00, it matches neither branch and is dropped.
                    local.date == date.plus(1, DateTimeUnit.DAY) && hour / 3 == 0 -> buckets[8] = item
                }
            }

            // The colour list is indexed like buckets, with null temperatures for empty slots, so
            // colors[index] lines up with the slot below.
            val colors = AppUtils.buildColorStops(
                buckets.map { item ->
                    item?.main?.temperature
                }
            )

            // Empty slots are skipped, so keys are a sparse subset of 0..8 rather than a dense
            // range.
            buildMap {
                for (index in buckets.indices) {
                    val item = buckets[index] ?: continue
                    put(index, AppUtils.buildDailyForecast(item, zone, colors[index], unitSystem, timeFormat))
                }
            }
        }

        // Summaries use groupedByDate rather than groupedWithNextDay, so the appended midnight
        // item does not affect a day's min, max or averages.
        val daily = groupedByDate.map { (date, items) ->
            val day = getShortDayName(date, languageCode)
            val temps = items.mapNotNull { it.main?.temperature }
            val maxTemperature = temps.maxOrNull()
            val minTemperature = temps.minOrNull()
            DailyForecastUiModel(
                date = date,
                dayOfWeekText = day,
                iconRes = AppUtils.selectIconSet(items.getOrNull(items.size / 2) ?: items.first()),
                minTempText = minTemperature?.let { Utils.format(it, unitSystem) }.orEmpty(),
                maxTempText = maxTemperature?.let { Utils.format(it, unitSystem) }.orEmpty(),
                windSpeedText = items.mapNotNull { it.wind }
                    .mapNotNull { it.speed }
                    .maxOrNull()
                    ?.let { Utils.formatWind(it, unitSystem) }
                    .orEmpty(),
                precipitationProbabilityText = items
                    .mapNotNull { it.probabilityOfPrecipitation }
                    .maxOrNull()
                    ?.let { "${(it * 100).roundToInt()}%" }
                    .orEmpty(),
                humidityText = items
                    .mapNotNull { it.main?.humidity }
                    .average()
                    .takeIf { !it.isNaN() }
                    ?.roundToInt()
                    ?.let { "$it%" }
                    .orEmpty(),
                uviText = "-",
            )
        }

        // The hourly map covers every grouped date, while the daily list is cut to five entries.
        return WeatherSectionUiModel(
            todaysWeatherUiModels = dailyHourlyMap.toMap(),
            dailyForecasts = daily.take(5),
        )
    }

    companion object {
        /**
         * Matches on the lowercased language code. Any code not listed, including regional
         * variants that differ in the language part, falls through to the English abbreviations.
         */
        fun getShortDayName(date: LocalDate, languageCode: String): String {
            return when (languageCode.lowercase()) {
                "tr" -> when (date.dayOfWeek) {
                    DayOfWeek.MONDAY -> "Pzt"
                    DayOfWeek.TUESDAY -> "Sal"
                    DayOfWeek.WEDNESDAY -> "Çar"
                    DayOfWeek.THURSDAY -> "Per"
                    DayOfWeek.FRIDAY -> "Cum"
                    DayOfWeek.SATURDAY -> "Cmt"
                    DayOfWeek.SUNDAY -> "Paz"
                }

                "es" -> when (date.dayOfWeek) {
                    DayOfWeek.MONDAY -> "Lun"
                    DayOfWeek.TUESDAY -> "Mar"
                    DayOfWeek.WEDNESDAY -> "Mié"
                    DayOfWeek.THURSDAY -> "Jue"
                    DayOfWeek.FRIDAY -> "Vie"
                    DayOfWeek.SATURDAY -> "Sáb"
                    DayOfWeek.SUNDAY -> "Dom"
                }

                "pt" -> when (date.dayOfWeek) {
                    DayOfWeek.MONDAY -> "Seg"
                    DayOfWeek.TUESDAY -> "Ter"
                    DayOfWeek.WEDNESDAY -> "Qua"
                    DayOfWeek.THURSDAY -> "Qui"
                    DayOfWeek.FRIDAY -> "Sex"
                    DayOfWeek.SATURDAY -> "Sáb"
                    DayOfWeek.SUNDAY -> "Dom"
                }

                "it" -> when (date.dayOfWeek) {
                    DayOfWeek.MONDAY -> "Lun"
                    DayOfWeek.TUESDAY -> "Mar"
                    DayOfWeek.WEDNESDAY -> "Mer"
                    DayOfWeek.THURSDAY -> "Gio"
                    DayOfWeek.FRIDAY -> "Ven"
                    DayOfWeek.SATURDAY -> "Sab"
                    DayOfWeek.SUNDAY -> "Dom"
                }

                "el" -> when (date.dayOfWeek) {
                    DayOfWeek.MONDAY -> "Δευ"
                    DayOfWeek.TUESDAY -> "Τρι"
                    DayOfWeek.WEDNESDAY -> "Τετ"
                    DayOfWeek.THURSDAY -> "Πέμ"
                    DayOfWeek.FRIDAY -> "Παρ"
                    DayOfWeek.SATURDAY -> "Σάβ"
                    DayOfWeek.SUNDAY -> "Κυρ"
                }

                "fil" -> when (date.dayOfWeek) {
                    DayOfWeek.MONDAY -> "Lun"
                    DayOfWeek.TUESDAY -> "Mar"
                    DayOfWeek.WEDNESDAY -> "Miy"
                    DayOfWeek.THURSDAY -> "Huw"
                    DayOfWeek.FRIDAY -> "Biy"
                    DayOfWeek.SATURDAY -> "Sab"
                    DayOfWeek.SUNDAY -> "Lin"
                }

                else -> when (date.dayOfWeek) {
                    DayOfWeek.MONDAY -> "Mon"
                    DayOfWeek.TUESDAY -> "Tue"
                    DayOfWeek.WEDNESDAY -> "Wed"
                    DayOfWeek.THURSDAY -> "Thu"
                    DayOfWeek.FRIDAY -> "Fri"
                    DayOfWeek.SATURDAY -> "Sat"
                    DayOfWeek.SUNDAY -> "Sun"
                }
            }
        }
    }

    // Turns the city's UTC offset in seconds into a "+HH:MM" zone id, falling back to UTC
    private fun resolveZone(city: City?): TimeZone {
        val offset = city?.timezone ?: return TimeZone.UTC
        // Splits the absolute offset into hours and minutes and ignores leftover seconds. For
        // example, -12600 gives 3 hours, 30 minutes and sign "-", so the id is "-03:30".
        val totalSeconds = abs(offset)
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val sign = if (offset >= 0) "+" else "-"
        val offsetId = "$sign${hours.toString().padStart(2, '0')}:" + minutes.toString().padStart(2, '0')
        // If TimeZone.of rejects the built id, the failure is caught and UTC is used instead of
        // propagating.
        return runCatching { TimeZone.of(offsetId) }.getOrDefault(TimeZone.UTC)
    }

}
