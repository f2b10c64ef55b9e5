package analytics3

import app.location2.model.Pin
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import tr.ralsavex.data.local.db.dao.MapDAO
import tr.ralsavex.data.local.db.dto.MapDTO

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

    /** The pins last read from the database. */
    val cachedPins: List<MapDTO> get() = cachedItems.filterIsInstance<MapDTO>()

    /** The saved pins, newest first, as the location screen lists them; each read is cached. */
    fun observePins(): Flow<List<Pin>> = mapDAO.observeAll()
        .onEach { cachedItems = it }
        .map { pins -> pins.map { Pin(it.pinId, it.title.orEmpty(), it.pinLatitude, it.pinLongitude) } }
}
