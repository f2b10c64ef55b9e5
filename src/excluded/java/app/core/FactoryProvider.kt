/*
 * Returns a value chosen by a fixed index each time it is invoked, acting as a zero-argument
 * factory. Indices 0 to 28 map to constants, a remembered false value, a view-model factory,
 * enum-based values for week days and months, or values wrapping place and weather serializers.
 */
package app.core

import K8.F_2
import K8.d_2
import K8.r0_2
import K8.z_2
import androidx.lifecycle.d0
import app.factory.FactoryBuilder
import app.initializer.FactoryInitializer
import app.model.ViewModelType
import app.weather.DefaultWeatherSerializer
import app.weather.ForecastItemSerializer
import app.weather.HourlyWeatherSerializer
import app.weather.WeatherSerializer
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import places.remote.AddressComponentSerializer
import places.remote.MatchSerializer
import places.remote.ReverseGeocodeResponseResultSerializer
import places.remote.SuggestionSerializer
import state.ComposerUtils

/**
 * The index is fixed at construction, so an instance always takes the same branch; any index
 * outside 0 to 28, negative ones included, takes the else branch.
 */
class FactoryProvider(val index: Int) : () -> Any? {

    override fun invoke(): Any? {
      // Each call evaluates its branch again, so branches that build objects return a new instance
      // per call, while 14 returns null.
      return when (index) {
        0 -> true
        1 -> ComposerUtils.rememberValue(false)
        2 -> d0()
        3 -> {
          val builder = FactoryBuilder(18)
          // The initializer for ViewModelType must be registered before build so the built factory
          // includes it.
          builder.register(ViewModelType::class, FactoryInitializer(7))
          builder.build()
        }
        4 -> 2
        5 -> z_2("io.ktor.util.date.WeekDay", WeekDay.values())
        6 -> z_2("io.ktor.util.date.Month", Month.values())
        7 -> d_2(r0_2.a, 0)
        8 -> d_2(r0_2.a, 0)
        9 -> d_2(r0_2.a, 0)
        10 -> F_2(r0_2.a, r0_2.a, 1)
        11 -> F_2(r0_2.a, r0_2.a, 1)
        12 -> d_2(r0_2.a, 0)
        13 -> F_2(r0_2.a, r0_2.a, 1)
        14 -> null
        15 -> d_2(SuggestionSerializer, 0)
        16 -> d_2(r0_2.a, 0)
        17 -> d_2(MatchSerializer, 0)
        18 -> d_2(ReverseGeocodeResponseResultSerializer, 0)
        19 -> d_2(AddressComponentSerializer, 0)
        20 -> d_2(r0_2.a, 0)
        21 -> d_2(r0_2.a, 0)
        22 -> d_2(WeatherSerializer, 0)
        23 -> d_2(WeatherSerializer, 0)
        24 -> d_2(WeatherSerializer, 0)
        25 -> d_2(WeatherSerializer, 0)
        26 -> d_2(ForecastItemSerializer, 0)
        27 -> d_2(WeatherSerializer, 0)
        28 -> d_2(HourlyWeatherSerializer, 0)
        else -> d_2(DefaultWeatherSerializer, 0)
      }
    }
  }
