package tr.ralsavex.location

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
import app.dispatch.PlacesUiModel
import app.dispatch.SearchPlaceViewModel
import app.dispatch.ShowToast
import app.main.NavHostLambda
import app.resources.strings.ShareStrings
import app.ui2.ScreenState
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
import org.robolectric.annotation.GraphicsMode
import route.PlaceSearchRoute
import route.SelmebexRoute
import servers.PlacesServer
import java.time.Duration

/**
 * The place search screen against the stand-in places server: the typed text lists places, a pick goes back.
 * Native graphics gives this class a sandbox of its own: Compose's frames on the main thread stop for good after
 * another class's activity is left running in the same sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaceSearchTest {
    private lateinit var server: PlacesServer
    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun startServer() {
        server = PlacesServer()
    }

    @After
    fun stop() {
        server.close()
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun pickingASearchedPlaceHandsItsLocationToThePreviousScreen() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        lateinit var navController: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        controller.get().setContent {
            navController = rememberNavController()
            val scope = rememberCoroutineScope()
            NavHost(navController, SelmebexRoute.INSTANCE, builder = NavHostLambda(ScreenState(SnackbarHostState(), navController), scope))
        }
        controller.start().resume().visible()
        idleUntil { true }
        navController.navigate(PlaceSearchRoute.INSTANCE)
        idleUntil { fields().isNotEmpty() }
        fields().single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ank"))
        idleUntil { "Ankaran" in texts() }
        assertTrue(texts().toString(), "Ankara" in texts() && "Istanbul" !in texts())
        val row = nodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Ankara" } }
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val search = navController.currentBackStackEntry!!
        idleUntil { navController.currentBackStackEntry != search }
        val handle = navController.currentBackStackEntry!!.savedStateHandle
        assertEquals("{\"latitude\":39.9334,\"longitude\":32.8597}", handle.get<String>("key.result.place_selected"))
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
            roots.forEach { it.measureAndLayoutForTest() }
            if (done()) return
            assertTrue("timed out; screen: ${texts()}", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun fields() = nodes().filter { SemanticsActions.SetText in it.config }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text.trimEnd() } }
}
