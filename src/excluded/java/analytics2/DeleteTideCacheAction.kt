package analytics2

internal class DeleteTideCacheAction(
    private val dataSource: TidesRemoteDataSource,
    private val key: String,
    private val count: Int
) {
    /**
     * The key and count go to the DAO unchanged, and the returned keys come from it.
     */
    suspend operator fun invoke(): List<String> {
        return dataSource.tideCacheDao.deleteOlderThan(key, count)
    }
}
