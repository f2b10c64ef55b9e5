package app.weather

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object WeatherTypeSerializer : KSerializer<WeatherCondition> {
    /**
     * A string primitive descriptor makes each condition a bare JSON string, not an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("WeatherType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): WeatherCondition {
        val name = decoder.decodeString()
        // Matching is case-sensitive; only these exact names map to known conditions.
        return when (name) {
            "Squall" -> SquallWeather
            "Thunderstorm" -> ThunderstormWeather
            "Drizzle" -> DrizzleWeather
            "Ash" -> AshWeather
            "Fog" -> FogWeather
            "Dust" -> DustWeather
            "Haze" -> HazeWeather
            "Mist" -> MistWeather
            "Rain" -> RainWeather
            "Sand" -> SandWeather
            "Snow" -> SnowWeather
            "Clear" -> ClearWeather
            "Smoke" -> SmokeWeather
            "Tornado" -> TornadoWeather
            "Clouds" -> CloudsWeather
            // Any other name is kept, with a prefix, as an unknown type
            else -> UnknownWeather("Unknown weather type: $name")
        }
    }

    override fun serialize(encoder: Encoder, value: WeatherCondition) {
        // A when expression must be exhaustive, so a new WeatherCondition subtype will not compile
        // here until it gets a name.
        val name = when (value) {
            is ThunderstormWeather -> "Thunderstorm"
            is DrizzleWeather -> "Drizzle"
            is RainWeather -> "Rain"
            is SnowWeather -> "Snow"
            is ClearWeather -> "Clear"
            is CloudsWeather -> "Clouds"
            is MistWeather -> "Mist"
            is SmokeWeather -> "Smoke"
            is HazeWeather -> "Haze"
            is DustWeather -> "Dust"
            is FogWeather -> "Fog"
            is SandWeather -> "Sand"
            is AshWeather -> "Ash"
            is SquallWeather -> "Squall"
            is TornadoWeather -> "Tornado"
            is UnknownWeather -> value.type
        }
        // Unknown types write their stored type text, prefix included, not the original name.
        encoder.encodeString(name)
    }
}
