/*
 * Exercises MapDAO from the Koin graph with two MapDTO rows, reading the list after each change as
 * observeAll's first emission. After the test the Room database is closed before Koin stops.
 */
package tr.ralsavex.location

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tr.ralsavex.data.local.db.dao.MapDAO
import tr.ralsavex.data.local.db.dto.MapDTO

/** The saved pins of pin_database through the DAO the app's Koin graph gives: insert, update and delete do what they say. */
@RunWith(RobolectricTestRunner::class)
class PinDaoTest {
    @After
    fun stopKoin() {
        // The database is closed while Koin can still hand it out, so the next test opens its own.
        GlobalContext.get().get<tr.ralsavex.data.local.db.MapRoomDatabase>().close()
        GlobalContext.stopKoin()
    }

    @Test
    fun aPinIsSavedRenamedAndDeleted() = runBlocking {
        val dao = GlobalContext.get().get<MapDAO>()
        val lake = MapDTO(1_000L, "pin-1", "Lake", null, 41.01, 28.97, null)
        val river = MapDTO(2_000L, "pin-2", "River", "north bank", 40.0, 29.0, null)
        dao.insert(lake)
        dao.insert(river)
        // The expected order puts River, whose first field is 2_000, before Lake at 1_000.
        assertEquals(listOf("River", "Lake"), dao.titles())

        // The copy keeps every field but the title, so the stored row keeps its key.
        dao.update(lake.copy(title = "Lake 2"))
        assertEquals(listOf("River", "Lake 2"), dao.titles())
        // River's row comes back equal in every field.
        assertEquals(river, dao.observeAll().first().first())

        // Deleting with the pre-rename object still removes the renamed row, as the next check
        // shows.
        dao.delete(lake)
        assertEquals(listOf("River"), dao.titles())
    }

    private suspend fun MapDAO.titles() = observeAll().first().map { it.title }
}
