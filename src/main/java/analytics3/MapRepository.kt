package analytics3

import kotlinx.coroutines.CoroutineDispatcher
import tr.ralsavex.data.local.db.dao.MapDAO

/**
 * @param ioDispatcher The coroutine dispatcher for I/O operations.
 * @property mapDAO DAO for map-related database operations.
 */
class MapRepository(
    val ioDispatcher: CoroutineDispatcher,
    val mapDAO: MapDAO
) {

    /**
     * Starts empty.
     */
    var cachedItems: List<Any?> = emptyList()

}
