package app.util

import app.astronomy.formatTime
import app.formats.TimeFormat
import app.formats.UnitSystem
import app.resources.StringResources
import app.selmebex.WeatherSelmebexUiModel
import app.selmebex.WeatherUiModel
import app.selmebex.WindUiModel
import app.weather.ForecastItem
import app.weather.UnknownWeather
import app.weather.Wind
import kotlinx.coroutines.CancellationException
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getStringArray
import result.ErrorResult
import result.Result
import result.Success
import result.TextException
import kotlin.math.roundToInt
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The data-layer and weather-row helpers of the R8-merged AppUtils facade (src/excluded/java/app/util/AppUtils.kt)
 * that the tides data source and the weather repository call.
 */
object AppUtils {
    /** The string of [resource] in the current locale, read outside composition. */
    suspend fun getString(resource: StringResource): String = org.jetbrains.compose.resources.getString(resource)

    /**
     * The wind's speed and gust (m/s) and direction as texts in [unitSystem], with the wind card's labels. A missing
     * value gives an empty text; the numbers pass through unchanged.
     */
    suspend fun buildUnitLabels(wind: Wind, unitSystem: UnitSystem): WindUiModel = WindUiModel(
        wind.speed,
        wind.speed?.let { Utils.formatWind(it, unitSystem) } ?: "",
        wind.degrees,
        wind.degrees?.let { directionName(it) } ?: "",
        wind.gust?.let { Utils.formatWind(it, unitSystem) } ?: "",
        getString(StringResources.windTitle),
        getString(StringResources.windSpeedLabel),
        getString(StringResources.windGustsLabel),
        getString(StringResources.windDirectionLabel),
    )

    /** One of sixteen compass points, each 22.5 degrees wide and centred on its direction: 349 to 11 give N, 20 gives NNE. */
    private suspend fun directionName(degrees: Int): String =
        getStringArray(StringResources.windDirections)[((degrees.mod(360) + 11.25) / 22.5).toInt() % 16]

    /**
     * Each slot's temperature scaled into 0..1 between the day's lowest and highest, with its neighbours' levels
     * (null where a neighbour is missing); all equal gives 0.5, an empty slot 0. The hourly arc draws these.
     */
    fun buildColorStops(values: List<Float?>): List<WeatherSelmebexUiModel> {
        val present = values.filterNotNull()
        val min = present.minOrNull() ?: 0f
        val range = (present.maxOrNull() ?: 0f) - min
        fun level(value: Float) = if (range > 0f) (value - min) / range else 0.5f
        return values.mapIndexed { index, value ->
            WeatherSelmebexUiModel(Triple(values.getOrNull(index - 1)?.let(::level), value?.let(::level) ?: 0f, values.getOrNull(index + 1)?.let(::level)))
        }
    }

    /**
     * One forecast entry as its hour's weather card: the hour in [zone] and [timeFormat], the condition's icon, the
     * temperature, rain chance, pressure and wind in [unitSystem], and its place on the hourly [arc].
     */
    @OptIn(ExperimentalTime::class)
    suspend fun buildDailyForecast(
        item: ForecastItem,
        zone: TimeZone,
        arc: WeatherSelmebexUiModel,
        unitSystem: UnitSystem,
        timeFormat: TimeFormat,
    ): WeatherUiModel {
        val time = Instant.fromEpochSeconds(item.timestamp).toLocalDateTime(zone)
        return WeatherUiModel(
            formatTime(time.hour + time.minute / 60.0, timeFormat),
            selectIconSet(item),
            item.main?.temperature?.let { Utils.format(it, unitSystem) }.orEmpty(),
            item.probabilityOfPrecipitation?.let { "${(it * 100).roundToInt()}%" }.orEmpty(),
            item.main?.pressure?.let { "$it hPa" }.orEmpty(),
            item.wind?.let { buildUnitLabels(it, unitSystem) },
            arc,
        )
    }

    /** The icon of the entry's first condition: its night icon when the entry's part of day is night ("n"). */
    fun selectIconSet(item: ForecastItem): DrawableResource {
        val condition = item.weather?.firstOrNull()?.main ?: UnknownWeather("")
        return if (item.sys?.partOfDay == "n") condition.upperBound else condition.lowerBound
    }

    /** The value of [block] as [Success]; a failure as [ErrorResult] (cancellation passes on). */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runSafely(block: suspend () -> T): Result<T> =
        try {
            Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(TextException(e.message ?: e.toString())) as Result<T>
        }
}
