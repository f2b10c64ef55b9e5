package tr.ralsavex

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.resources.strings.AppStrings
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app starts from its launcher activity: the splash screen, and the main scaffold's no-network message. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun launcherActivityShowsTheSplashScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // Without a network the start tasks wait, so the splash screen stays.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        assertTrue(screen().toString(), "Splash" in screen())
    }

    @Test
    fun losingTheNetworkShowsTheNoNetworkMessage() {
        val message = runBlocking { getString(AppStrings.noNetworkMessage) }.trimEnd()
        assertTrue(screen().toString(), message !in screen())
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        // The monitor's status reaches the scaffold through background dispatchers: give them real time too.
        val end = System.currentTimeMillis() + 10_000
        while (message !in screen() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertTrue(screen().toString(), message in screen())
    }

    private val roots = mutableListOf<ViewRootForTest>()

    /** Starts the launcher activity once and gives the texts and descriptions on its screen. */
    private fun screen(): List<String> {
        if (roots.isEmpty()) {
            ViewRootForTest.onViewCreatedCallback = { roots += it }
            val app = ApplicationProvider.getApplicationContext<Application>()
            Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return roots.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap {
            it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text.trimEnd() }
        }
    }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
}
