/*
 * Maps each weather condition to and from a single JSON string. Decoding turns a known name into
 * its shared subtype constant and wraps any other name in UnknownWeather. Encoding turns the
 * subtype back into its name, so a round trip keeps both known and unknown names.
 */
package app.weather

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object WeatherTypeSerializer : KSerializer<WeatherCondition> {
    /**
     * Declaring a primitive string kind makes the condition appear in the encoded form as a plain
     * string, not as an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("WeatherType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): WeatherCondition {
        // Any input that is not a string fails in the decoder before it reaches the name match.
        val name = decoder.decodeString()
        // Matching is exact and case-sensitive, so "Tornado" gives TORNADO but "tornado" goes to
        // the else branch, and "Hail" becomes UnknownWeather with type "Unknown weather type:
        // Hail".
        return when (name) {
            "Squall" -> SquallWeather.SQUALL
            "Thunderstorm" -> ThunderstormWeather.THUNDERSTORM
            "Drizzle" -> DrizzleWeather.DRIZZLE
            "Ash" -> AshWeather.ASH
            "Fog" -> FogWeather.FOG
            "Dust" -> DustWeather.DUST
            "Haze" -> HazeWeather.HAZE
            "Mist" -> MistWeather.MIST
            "Rain" -> RainWeather.RAIN
            "Sand" -> SandWeather.SAND
            "Snow" -> SnowWeather.SNOW
            "Clear" -> ClearWeather.CLEAR
            "Smoke" -> SmokeWeather.SMOKE
            "Tornado" -> TornadoWeather.TORNADO
            "Clouds" -> CloudsWeather.CLOUDS
            // Any other name is kept, with a prefix, as an unknown type
            else -> UnknownWeather("Unknown weather type: $name")
        }
    }

    /**
     * The is checks test subtypes, so any instance of a listed class writes its fixed name even if
     * it is not that class's constant.
     */
    override fun serialize(encoder: Encoder, value: WeatherCondition) {
        // WeatherCondition is an open Java class, so a subtype not named here writes its toString.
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
            is UnknownWeather -> value.type.removePrefix("Unknown weather type: ")
            else -> value.toString()
        }
        // Unknown types write their stored type text without the prefix, giving back the original name.
        encoder.encodeString(name)
    }
}
