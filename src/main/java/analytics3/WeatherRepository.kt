/*
 * Holds the weather data source and remote config that the weather lambdas read, and passes the
 * dispatcher to DataHolder.
 */
package analytics3

import analytics2.WeatherApiHolder
import app.update.RemoteConfigManager
import kotlinx.coroutines.CoroutineDispatcher

class WeatherRepository(
    ioDispatcher: CoroutineDispatcher,
    val weatherRemoteDataSource: WeatherApiHolder,
    val remoteConfigManager: RemoteConfigManager
) : DataHolder(ioDispatcher)
