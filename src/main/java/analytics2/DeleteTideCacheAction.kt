package analytics2

import tr.ralsavex.data.local.db.dto.TideCacheDTO

internal class DeleteTideCacheAction(
    private val dataSource: TidesRemoteDataSource,
    private val key: String,
    private val count: Int
) {
    /**
     * The key and count go to the DAO unchanged, and the returned entries come from it.
     */
    suspend operator fun invoke(): List<TideCacheDTO> {
        return dataSource.tideCacheDao.deleteOlderThan(key, count)
    }
}
