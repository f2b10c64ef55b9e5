/*
 * Holds the tides data source and remote config that FetchTidesLambda reads, and passes the IO
 * dispatcher to DataHolder.
 */
package analytics3

import analytics2.TidesRemoteDataSource
import app.update.RemoteConfigManager
import kotlinx.coroutines.CoroutineDispatcher

class TidesRepository(
    ioDispatcher: CoroutineDispatcher,
    val tidesRemoteDataSource: TidesRemoteDataSource,
    val remoteConfigManager: RemoteConfigManager
) : DataHolder(ioDispatcher)
