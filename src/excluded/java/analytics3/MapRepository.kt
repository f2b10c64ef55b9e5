package analytics3

import kotlinx.coroutines.CoroutineDispatcher
import tr.ralsavex.data.local.db.dao.MapDAO

/**
 * @param ioDispatcher The coroutine dispatcher for I/O operations.
 * @property mapDAO DAO for map-related database operations.
 */
class MapRepository(
    ioDispatcher: CoroutineDispatcher,
    val mapDAO: MapDAO
) : DataHolder(ioDispatcher) {

    /**
     * Starts empty. The superclass holds ioDispatcher, so asFlow runs blocks on it.
     */
    var cachedItems: List<Any?> = emptyList()

}
