/*
 * Fetches the tide cache entry for the stored key through the DAO, returning its nullable result.
 */
package analytics2

import tr.ralsavex.data.local.db.dto.TideCacheDTO

internal class GetTideCacheAction(
    private val dataSource: TidesRemoteDataSource,
    private val key: String
) {
    suspend operator fun invoke(): TideCacheDTO? {
        return dataSource.tideCacheDao.findByKey(key)
    }
}
