/*
 * Launches MainActivity through the package's launcher intent under Robolectric and waits for it
 * to leave the splash route. It then checks the route and the bottom-bar texts read from the
 * Compose semantics tree. The onboarding-completed preference, set before launch, decides whether
 * start-up lands on onboarding or the forecast. Taps invoke the OnClick action of the nearest
 * clickable node at or above a text. After every test, Koin is stopped and the view-root callback
 * cleared.
 */
package app.main

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.ralsavex.MainActivity
import tr.ralsavex.currentRoute
import java.time.Duration

/** Start-up routing out of the splash screen, and the bottom bar of the top-level routes. */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {
    /**
     * Gets every root view created after start() installs the callback.
     */
    private val roots = mutableListOf<ViewRootForTest>()

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun firstStartGoesToOnboardingWithoutTheBottomBar() {
        val activity = start()
        assertEquals("route_onboarding", routeAfterSplash(activity))
        // No "Planner" text means no bottom bar on the onboarding route.
        assertFalse(texts().toString(), "Planner" in texts())
    }

    @Test
    fun completedOnboardingGoesToTheForecastWhoseBottomBarLeadsToPlannerAndSettings() {
        // GlobalContext is already usable here, before start(), so the flag is stored before the
        // start-up routing reads it.
        GlobalContext.get().get<PreferencesRepository>().set(SettingsKeys.onboardingCompletedKey, true)
        val activity = start()
        assertEquals("selmebex", routeAfterSplash(activity))
        tap("Planner")
        assertEquals("route_todo_planner", currentRoute(activity))
        tap("Settings")
        assertEquals("settings", currentRoute(activity))
        tap("Today")
        assertEquals("selmebex", currentRoute(activity))
    }

    private fun start(): Activity {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Starting with the launcher intent gives the activity the same intent a home-screen
        // launch would.
        return Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
    }

    /** Lets the start tasks (on background threads) finish and gives the route the app leaves the splash screen for. */
    private fun routeAfterSplash(activity: Activity): String? {
        // Up to 500 turns of 16 ms of looper time plus 10 ms of real sleep for the background
        // start tasks. It returns the first route that is neither null nor "route_splash", else
        // whatever route exists after the last turn.
        repeat(500) {
            val route = currentRoute(activity)
            if (route != null && route != "route_splash") return route
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        return currentRoute(activity)
    }

    private fun nodes(): List<SemanticsNode> = roots.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun texts(): List<String> {
        // Advances one second of looper time so recomposition after the last navigation settles
        // before reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Texts are trimmed, so padded labels still match.
        return nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } }
    }

    private fun tap(text: String) {
        // First node whose trimmed text equals the label; throws if none does.
        val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text } }
        // The text node itself may carry no click action, so this walks up through its parents to
        // the first node that has OnClick.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
