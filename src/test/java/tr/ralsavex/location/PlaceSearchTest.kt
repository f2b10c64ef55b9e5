package tr.ralsavex.location

import android.os.Looper
import androidx.activity.ComponentActivity
import app.dispatch.PlacesUiModel
import app.dispatch.SearchPlaceViewModel
import app.dispatch.ShowToast
import app.resources.strings.ShareStrings
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.PlacesServer
import java.time.Duration

/**
 * The place search's view model against the stand-in places server: empty and unmatched input, a failed pick.
 * (Picking a place and its way back to the forecast: LocationSelectionTest.)
 */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {
    private lateinit var server: PlacesServer

    @Before
    fun startServer() {
        server = PlacesServer()
    }

    @After
    fun stop() {
        server.close()
        GlobalContext.stopKoin()
    }

    @Test
    fun anEmptyOrUnmatchedSearchClearsTheListAndAFailedPickShowsTheErrorMessage() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val viewModel = GlobalContext.get().get<SearchPlaceViewModel>()
        viewModel.onSearchValueChanged("Ist")
        idleUntil { viewModel.currentState.predictions.isNotEmpty() }
        assertEquals(listOf("Istanbul"), viewModel.currentState.predictions.map { it.upperLabel })
        // The server refuses an empty input; its error body reads as no suggestions.
        viewModel.onSearchValueChanged("")
        idleUntil { viewModel.currentState.predictions.isEmpty() }
        assertEquals("", viewModel.currentState.inputFieldData.text)
        viewModel.onSearchValueChanged("Ist")
        idleUntil { viewModel.currentState.predictions.isNotEmpty() }
        viewModel.onSearchValueChanged("Qwerty")
        idleUntil { viewModel.currentState.predictions.isEmpty() }
        assertFalse(viewModel.currentState.isLoading)

        viewModel.processLocationClick(PlacesUiModel("stub-nowhere", "Nowhere", ""))
        var event: Any? = null
        idleUntil { viewModel.effects.tryReceive().getOrNull()?.also { event = it } != null }
        assertEquals(ShowToast(runBlocking { getString(ShareStrings.locationErrorMessage.value) }), event)
        assertNull(viewModel.effects.tryReceive().getOrNull())
    }

    /** Runs the main looper (and lets the IO threads answer) until [done], for up to thirty seconds. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
