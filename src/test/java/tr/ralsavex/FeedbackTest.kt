/*
 * Hosts FeedbackScreen and a SnackbarHost in MainActivity under Robolectric, then drives them as a
 * user would. Its semantics nodes are gathered from every ViewRootForTest in the decor view. tap
 * finds a node by its trimmed text and invokes the OnClick action of the nearest clickable
 * ancestor, while type fills the single editable field through SetText. Each step is wrapped in
 * settle so the main looper has run the resulting work. Intents the screen starts are read back
 * from the shadow application's queue.
 */
package tr.ralsavex

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.feedback.FeedbackScreen
import app.generated.resources.Res
import app.generated.resources.feedback_empty_error
import app.main.NavHostLambda
import app.ui2.ScreenState
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The feedback screen as the feedback route shows it: the form, the send button and its e-mail. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Counts calls of the screen's back callback: a successful send expects 1, a refused one 0.
     */
    private var wentBack = 0
    private val activity by lazy {
        // The hook is set before any compose view is built and is cleared again after each test.
        ViewRootForTest.onViewCreatedCallback = { }
        // setup() takes the activity through create, start and resume, and setContent then
        // replaces its content with this screen alone.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            it.setContent {
                val snackbar = remember { SnackbarHostState() }
                // ScreenState gets the same SnackbarHostState that SnackbarHost renders below, so
                // a message posted through it can show up in texts().
                val screen = ScreenState(snackbar, rememberNavController())
                FeedbackScreen({ wentBack++ }, NavHostLambda(screen, rememberCoroutineScope()))
                SnackbarHost(snackbar)
            }
        }
    }

    @After
    fun stopKoin() {
        // Stopping Koin's global context lets the next test's application start it afresh.
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun sendingTheFormStartsAMailtoWithTheTypedText() {
        // Reading the lazy property is what creates the activity.
        activity
        tap("Category bug")
        type("Times were late by an hour")
        tap("Send feedback")
        // nextStartedActivity removes and returns the oldest started intent, or null when none was
        // started.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail intent travels inside the chooser as EXTRA_INTENT.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body is passed as the failure message, so a failed assertion prints what was
        // actually sent.
        assertTrue(body, "Times were late by an hour" in body && "Category: BUG" in body)
        assertEquals(1, wentBack)
    }

    @Test
    fun anEmptyTextIsRefusedWithAMessage() {
        activity
        // Three spaces, so text made only of blanks must count as empty.
        type("   ")
        tap("Send feedback")
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(0, wentBack)
        // Trimmed like every string texts() returns, so the comparison is exact.
        val message = runBlocking { getString(Res.string.feedback_empty_error) }.trimEnd()
        assertTrue(texts().toString(), message in texts())
    }

    /**
     * Twenty rounds of 50 ms looper time plus 10 ms of real sleep, about one virtual second, also
     * giving work off the main thread time to finish.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    /**
     * The unmerged tree keeps text nodes separate from the clickable nodes that contain them.
     */
    private fun nodes(): List<SemanticsNode> = roots(activity.window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun roots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun texts(): List<String> {
        settle()
        return nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trimEnd() } }
    }

    private fun tap(wanted: String) {
        settle()
        val node = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trimEnd() == wanted } }
            ?: error("nothing shows \"$wanted\": ${texts()}")
        // Walks from the text node up through its parents to the nearest one with OnClick; first
        // throws if no ancestor is clickable.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(value: String) {
        settle()
        // single throws unless exactly one node on screen accepts SetText.
        val field = nodes().single { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }
}
