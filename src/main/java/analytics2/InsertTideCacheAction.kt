/*
 * Writes the stored tide cache DTO through the data source's DAO when invoked.
 */
package analytics2

import tr.ralsavex.data.local.db.dto.TideCacheDTO

internal class InsertTideCacheAction(
    private val dataSource: TidesRemoteDataSource,
    private val dto: TideCacheDTO,
) {
    suspend operator fun invoke() {
        dataSource.tideCacheDao.insert(dto)
    }
}
