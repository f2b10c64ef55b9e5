package weather

import app.selmebex.WeatherSectionUiModel
import app.selmebex.WeatherSelmebexUiModel
import app.selmebex.WeatherUiModel
import app.weather.UnknownWeather
import app.weather.WeatherTypeSerializer
import app.selmebex.WindUiModel
import app.weather.ui.CurrentWeatherUiModel
import app.weather.ui.PressureUiModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import result.ErrorResult
import result.Result
import result.Success
import app.formats.UnitSystem
import kotlin.math.roundToInt
import result.TextException

/**
 * The weather of a place from the OpenWeather API at [baseUrl] (the weather_base_url setting):
 * the current conditions (2.5/weather) and the 3-hourly forecast (2.5/forecast), in the user's [units] at the time of the call.
 * Each flow emits [Result.Loading], then [Success] or, when the call fails, [ErrorResult].
 */
class WeatherUseCase(
    private val httpClient: HttpClient,
    private val baseUrl: String,
    private val appId: String?,
    private val units: () -> UnitSystem = { UnitSystem.METRIC },
) {
    /** The current weather at the place. */
    operator fun invoke(latitude: Double, longitude: Double): Flow<Result<CurrentWeatherUiModel>> =
        fetch("2.5/weather", latitude, longitude, ::toCurrentWeather)

    fun observeCurrentWeather(latitude: Double, longitude: Double): Flow<Result<CurrentWeatherUiModel>> =
        invoke(latitude, longitude)

    /** The forecast entries of the place as weather cards, by their day in the device's zone and their 3-hour slot. */
    @OptIn(ExperimentalTime::class)
    fun observeWeatherSection(latitude: Double, longitude: Double): Flow<Result<WeatherSectionUiModel>> =
        fetch("2.5/forecast", latitude, longitude) { response, unitSystem ->
            val zone = TimeZone.currentSystemDefault()
            val byDate = response["list"]?.jsonArray.orEmpty().map { it.jsonObject }.groupBy { localTime(it, zone).date }
            // Each day's eight 3-hour slots (hour / 3) and slot 8, the next day's first entry when it is its
            // midnight slot, so the hourly arc runs on to the next day.
            val slots = byDate.mapValues { (date, items) ->
                val buckets = arrayOfNulls<JsonObject>(9)
                items.forEach { buckets[localTime(it, zone).hour / 3] = it }
                byDate[date.plus(1, DateTimeUnit.DAY)]?.firstOrNull()?.takeIf { localTime(it, zone).hour / 3 == 0 }?.let { buckets[8] = it }
                val arc = arcPositions(buckets.map { it?.get("main")?.jsonObject?.get("temp")?.jsonPrimitive?.floatOrNull })
                buildMap { buckets.forEachIndexed { index, item -> if (item != null) put(index, toHourly(item, zone, arc[index], unitSystem)) } }
            }
            WeatherSectionUiModel(slots, emptyList<Any>())
        }

    @OptIn(ExperimentalTime::class)
    private fun localTime(item: JsonObject, zone: TimeZone) =
        Instant.fromEpochSeconds(item["dt"]?.jsonPrimitive?.longOrNull ?: 0L).toLocalDateTime(zone)

    /** Each slot's temperature as a fraction of the day's range, with its neighbours' (null where a slot is empty). */
    private fun arcPositions(temperatures: List<Float?>): List<WeatherSelmebexUiModel?> {
        val known = temperatures.filterNotNull()
        val min = known.minOrNull() ?: 0f
        val span = (known.maxOrNull() ?: 0f) - min
        val positions = temperatures.map { t -> t?.let { if (span > 0f) (it - min) / span else 0.5f } }
        return positions.mapIndexed { i, position ->
            position?.let { WeatherSelmebexUiModel(Triple(positions.getOrNull(i - 1), it, positions.getOrNull(i + 1))) }
        }
    }

    /** One forecast entry as its hour's weather card: the hour, the condition's icon, temperature, rain chance, pressure and wind. */
    private fun toHourly(item: JsonObject, zone: TimeZone, arc: WeatherSelmebexUiModel?, unitSystem: UnitSystem): WeatherUiModel {
        val current = toCurrentWeather(item, unitSystem)
        val time = localTime(item, zone)
        val condition = (item["weather"] as? JsonArray)?.firstOrNull() as? JsonObject
        val type = condition?.get("main")?.jsonPrimitive?.contentOrNull
        val weather = type?.let { Json.decodeFromJsonElement(WeatherTypeSerializer, JsonPrimitive(it)) } ?: UnknownWeather("")
        val night = condition?.get("icon")?.jsonPrimitive?.contentOrNull?.endsWith("n") == true
        return WeatherUiModel(
            "${time.hour.toString().padStart(2, '0')}:${time.minute.toString().padStart(2, '0')}",
            if (night) weather.upperBound else weather.lowerBound,
            current.temperatureText,
            item["pop"]?.jsonPrimitive?.floatOrNull?.let { "${(it * 100).roundToInt()}%" }.orEmpty(),
            current.pressureUiModel?.let { "${it.pressure.toInt()} hPa" }.orEmpty(),
            current.windUiModel,
            arc ?: WeatherSelmebexUiModel(Triple(null, 0.5f, null)),
        )
    }

    private fun <T> fetch(path: String, latitude: Double, longitude: Double, map: (JsonObject, UnitSystem) -> T): Flow<Result<T>> =
        flow {
            val unitSystem = units()
            emit(Result.Loading)
            @Suppress("UNCHECKED_CAST")
            val outcome: Result<T> = try {
                val response: HttpResponse = httpClient.get(baseUrl + path) {
                    parameter("lat", latitude.toString())
                    parameter("lon", longitude.toString())
                    if (appId != null) parameter("appid", appId)
                    parameter("units", unitSystem.analyticsValue)
                }
                if (!response.status.isSuccess()) {
                    ErrorResult(TextException("Weather request failed: ${response.status}")) as Result<T>
                } else {
                    Success(map(Json.parseToJsonElement(response.body<String>()).jsonObject, unitSystem))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorResult(TextException(e.message ?: e.toString())) as Result<T>
            }
            emit(outcome)
        }

    private fun toCurrentWeather(item: JsonObject, unitSystem: UnitSystem): CurrentWeatherUiModel {
        val imperial = unitSystem == UnitSystem.IMPERIAL
        val speedUnit = if (imperial) "mph" else "m/s"
        val main = item["main"]?.jsonObject
        val wind = item["wind"]?.jsonObject
        val speed = wind?.get("speed")?.jsonPrimitive?.floatOrNull
        val degree = wind?.get("deg")?.jsonPrimitive?.intOrNull
        val gust = wind?.get("gust")?.jsonPrimitive?.floatOrNull
        val temperature = main?.get("temp")?.jsonPrimitive?.floatOrNull
        val pressure = main?.get("pressure")?.jsonPrimitive?.floatOrNull
        val windUiModel = WindUiModel(
            speed, speed?.let { "$it $speedUnit" }.orEmpty(), degree, degree?.let { "$it°" }.orEmpty(),
            gust?.let { "$it $speedUnit" }.orEmpty(), "Wind", "Speed", "Gusts", "Direction",
        )
        return CurrentWeatherUiModel(
            windUiModel,
            pressure?.let { PressureUiModel(it.toInt().toFloat(), currentPressureLabel = "Pressure") },
            (item["rain"] as? JsonObject)?.get("1h")?.jsonPrimitive?.floatOrNull,
            item["visibility"]?.jsonPrimitive?.intOrNull,
            temperature,
            temperature?.let { "${it.roundToInt()}" + if (imperial) "°F" else "°C" }.orEmpty(),
        )
    }
}
