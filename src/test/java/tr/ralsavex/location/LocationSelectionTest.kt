/*
 * Drives LocationSelectionViewModel directly for pins, and a whole NavHost in a bare
 * ComponentActivity for the search-and-pick path, with PlacesServer and GeocodeServer started
 * before each test. The UI test reads screens through the semantics trees of the Compose roots
 * caught by onViewCreatedCallback, and clicks by climbing from a text node to the nearest ancestor
 * with OnClick. idleUntil is the only way time moves: each round advances the main looper 50 ms,
 * lays out every root, then sleeps 20 ms of real time for IO threads, failing after thirty
 * seconds. Teardown closes both servers and clears the holder, Koin and the hook.
 */
package tr.ralsavex.location

import analytics3.LocationRepository
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.data.model.LocationSource2
import app.location.Coordinate
import app.location2.LocationSelectionViewModel
import app.main.NavHostLambda
import app.ui2.ScreenState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import route.MapRoute
import route.PlaceSearchRoute
import route.SelmebexRoute
import servers.GeocodeServer
import servers.PlacesServer
import startup.ActivityHolder
import java.time.Duration

/**
 * The map screen (MapRoute): pins saved from a map tap are listed, renamed and deleted; a place picked in the search
 * comes back once, is named, and becomes the forecast's place on OK. Native graphics: a sandbox of its own (see
 * PlaceSearchTest). The activity is set in ActivityHolder, as MainActivity does: without it the location manager
 * can't be made, the screen's view model fails in composition, and Crashlytics' handler ends the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationSelectionTest {
    private lateinit var places: PlacesServer
    private lateinit var geocode: GeocodeServer
    /**
     * Filled only in the search test; the pin test never sets the hook, so its layout step does
     * nothing.
     */
    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun startServers() {
        places = PlacesServer()
        geocode = GeocodeServer()
    }

    @After
    fun stop() {
        places.close()
        geocode.close()
        ActivityHolder.activity = null
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun aPinSavedFromAMapTapIsListedRenamedAndDeleted() {
        ActivityHolder.activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = GlobalContext.get().get<LocationSelectionViewModel>()
        // Tap, open the save input, type the name, confirm: the pin appears once the database
        // write lands.
        viewModel.processMapClick(Coordinate(41.05, 29.0))
        viewModel.processSaveLocationClick()
        viewModel.onLocationSaveValueChange("Lake")
        viewModel.processConfirmClick()
        idleUntil { viewModel.currentState().savedLocationPins.isNotEmpty() }
        val lake = viewModel.currentState().savedLocationPins.single()
        assertEquals(listOf("Lake", 41.05, 29.0), listOf(lake.label, lake.latitude, lake.longitude))
        // Confirming also closes the save input.
        assertNull(viewModel.currentState().saveLocationInputData)

        viewModel.processEditSavedLocationClick(lake)
        // The edit input starts prefilled with the pin's current label.
        assertEquals("Lake", viewModel.currentState().editLocationInputData?.text)
        viewModel.onLocationEditValueChange("Lake 2")
        viewModel.processConfirmClick()
        idleUntil { viewModel.currentState().savedLocationPins.map { it.label } == listOf("Lake 2") }

        viewModel.processDeleteSavedLocationClick(viewModel.currentState().savedLocationPins.single())
        // Deleting first asks for confirmation, showing the pin's label; only confirming removes
        // it.
        assertEquals("Lake 2", viewModel.currentState().warningDialogText)
        viewModel.processConfirmClick()
        idleUntil { viewModel.currentState().savedLocationPins.isEmpty() }
    }

    @Test
    fun aSearchedPlaceIsReadOnceClearedNamedAndBecomesTheForecastsPlaceOnOk() {
        // Set before the activity is created so its Compose root is caught.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        lateinit var navController: NavHostController
        // Only create() here: setContent must run before start and resume.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        ActivityHolder.activity = controller.get()
        controller.get().setContent {
            navController = rememberNavController()
            val scope = rememberCoroutineScope()
            NavHost(navController, SelmebexRoute.INSTANCE, builder = NavHostLambda(ScreenState(SnackbarHostState(), navController), scope))
        }
        controller.start().resume().visible()
        // Waits until the start screen shows its 📅 text, and no place is chosen yet.
        idleUntil { "📅" in texts() }
        assertTrue(texts().toString(), "Türkiye, Ankara" !in texts())
        navController.navigate(MapRoute.INSTANCE)
        idleUntil { navController.currentBackStackEntry?.destination?.route?.contains("map") == true }
        // Kept to prove the search comes back to this same map entry.
        val mapEntry = navController.currentBackStackEntry!!
        navController.navigate(PlaceSearchRoute.INSTANCE)
        idleUntil { fields().isNotEmpty() }
        // Types "Ank" through the field's SetText action, as a keyboard would.
        fields().single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ank"))
        idleUntil { "Ankaran" in texts() }
        // click matches the whole text, so "Ankara" picks that row and not "Ankaran".
        click("Ankara")
        idleUntil { navController.currentBackStackEntry == mapEntry && "Türkiye, Ankara" in texts() }
        // The result key is null again, so the pick isn't applied a second time.
        assertNull(mapEntry.savedStateHandle.get<String>("key.result.place_selected"))

        // From here frames come as the clock reaches them (as in AppLauncher): the place is the forecast's, whose tides
        // card (locked for this place) loops its chart's phase endlessly.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        click("OK")
        // Waits until the map entry has left the stack, its save dialog is gone and the forecast
        // shows the place.
        idleUntil { mapEntry !in navController.currentBackStack.value && "Save location" !in texts() && "Türkiye, Ankara" in texts() }
        assertTrue(navController.currentBackStackEntry?.destination?.route.orEmpty().contains("selmebex"))
        val location = GlobalContext.get().get<LocationRepository>().locationFlow.value!!
        // The coordinates the places server gives for Ankara.
        assertEquals(Coordinate(39.9334, 32.8597), location.coordinate)
        assertEquals(LocationSource2.PLACE_SEARCH, location.locationSource)
    }

    private fun click(text: String) {
        // Throws if no node's text equals the given string exactly.
        val node = nodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        // Climbs through parents to the first node with an OnClick; past the root the sequence
        // ends and first throws.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the main looper (and lets the IO threads answer) until [done], for up to thirty seconds. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Applies pending layout so the semantics trees read next are current.
            roots.forEach { it.measureAndLayoutForTest() }
            if (done()) return
            // On timeout the failure lists what the screen showed.
            assertTrue("timed out; screen: ${texts()}", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Only roots still attached to a window, so views of closed screens or dialogs don't answer.
     */
    private fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /**
     * Editable fields are those offering SetText.
     */
    private fun fields() = nodes().filter { SemanticsActions.SetText in it.config }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text.trimEnd() } }
}
