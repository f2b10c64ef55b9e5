/*
 * Fetches tide data for one coordinate and date. The API key comes from remote config, and the
 * call goes to the repository's tides data source.
 */
package analytics3

import app.forecast.api.WorldTidesResponse
import kotlinx.datetime.LocalDate
import result.ConfigError
import result.ErrorResult
import result.Result

class FetchTidesLambda(
    private val repository: TidesRepository,
    private val latitude: Double,
    private val longitude: Double,
    private val date: LocalDate
) {
    suspend operator fun invoke(): Result<WorldTidesResponse> {
        // A missing key (read as empty) returns ConfigError.
        val apiKey = repository.remoteConfigManager.getString("world_tides").ifEmpty { null }
            ?: return ErrorResult(ConfigError("WorldTides API key not found in remote config.")) as Result<WorldTidesResponse>

        // The data source's Result is returned as it comes, with no further wrapping.
        return repository.tidesRemoteDataSource.fetchTides(
            latitude, longitude, apiKey, date
        )
    }
}
