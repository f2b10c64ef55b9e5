package analytics3

import kotlinx.datetime.LocalDate
import math.MathRounding
import result.ConfigError
import result.Result

class FetchTidesLambda(
    private val repository: TidesRepository,
    private val latitude: Double,
    private val longitude: Double,
    private val date: LocalDate
) {
    suspend operator fun invoke(): Result<Tides> {
        val remoteConfig = MathRounding.getRemoteConfig(repository.remoteConfigManager).values.toMap()
        // A missing or null key returns ConfigError. A non-string value throws on the cast
        // instead.
        val apiKey = remoteConfig["world_tides"] as String?
            ?: return Result.Error(ConfigError("WorldTides API key not found in remote config."))

        // The data source result is returned as is, without runSafely wrapping.
        return repository.tidesRemoteDataSource.fetchTides(
            latitude, longitude, apiKey, date
        )
    }
}
