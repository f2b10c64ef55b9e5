/*
 * Drives PlanScreen in a bare ComponentActivity on the app's Koin graph. It mixes direct
 * PlannerViewModel calls with taps and typing through the semantics tree, and checks both the UI
 * model and the Room-backed PlanRepository. Every step is followed by waitFor, which advances the
 * main looper, forces measure and layout, and sleeps so database threads can finish, until a
 * condition holds. One test opens the planner database file with plain SQLite to check its
 * version, Room identity hash and column order. Teardown destroys the activity before it closes
 * the database and stops Koin.
 */
package app.planner2

import analytics3.PlanRepository
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui2.SuccessState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tr.ralsavex.data.local.db.TodoRoomDatabase
import java.time.Duration

/** The planner screen with the app's Koin graph and the planner database seeded from its asset. */
@RunWith(RobolectricTestRunner::class)
class PlannerTest {
    /**
     * Kept in creation order; nodes() reverses it so a dialog's newer window is searched before
     * the screen beneath it.
     */
    private val roots = mutableListOf<ViewRootForTest>()
    /**
     * Taken from the activity's ViewModelStore in openPlanner().
     */
    private lateinit var viewModel: PlannerViewModel

    /**
     * Stays null in tests that never open the planner, which is why teardown uses safe calls.
     */
    private var activity: ActivityController<ComponentActivity>? = null

    /** Ends the activity (so its view model stops following the database) and closes the database. */
    @After
    fun stopKoin() {
        activity?.pause()?.stop()?.destroy()
        // Runs the work queued by the destruction on the main thread before the database is
        // closed.
        shadowOf(Looper.getMainLooper()).idle()
        GlobalContext.get().get<TodoRoomDatabase>().close()
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun aPlanWithTwoTodosShowsTheCheckedOne() {
        openPlanner()
        addPlan("Lake trip")
        addTodo("Lake trip", "bait")
        addTodo("Lake trip", "rod")
        tap("Lake trip")
        waitFor { "rod" in screen() }
        // Checks "bait" through the view model directly; plan() is called twice because each call
        // reads the current UI model.
        viewModel.onTodoCheckedChange(plan("Lake trip").planId, plan("Lake trip").planItems.first { it.todo == "bait" }, true)
        waitFor { "1/2" in screen() }
        val stored = runBlocking { repository().planDao.observeAll().first() }.single()
        assertEquals(listOf("bait" to true, "rod" to false), stored.planTodoList.map { it.todo to it.isDone })
    }

    @Test
    fun theSeededDatabaseOpensWithTheSchemaRoomChecks() {
        val database = GlobalContext.get().get<TodoRoomDatabase>()
        // The seeded database starts with no plans.
        assertEquals(emptyList<Any>(), runBlocking { database.getPlanDao().observeAll().first() })
        val file = RuntimeEnvironment.getApplication().getDatabasePath("planner_todo_database")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(1, db.version)
            // Room keeps its schema identity hash in room_master_table under id 42; this checks
            // that the seeded file carries that hash.
            db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null).use {
                assertTrue(it.moveToFirst())
                assertEquals("d05a313a03a8728e73a6c537b2d0bddc", it.getString(0))
            }
            db.rawQuery("PRAGMA table_info(todo_items)", null).use {
                val columns = generateSequence { if (it.moveToNext()) it.getString(1) else null }.toList()
                assertEquals(listOf("plan_title", "plan_id", "plan_due_date", "plan_create_date", "plan_todo_list"), columns)
            }
        }
    }

    @Test
    fun removalsWaitForTheConfirmDialogAndDeleteWhatTheyName() {
        openPlanner()
        addPlan("Lake trip")
        addTodo("Lake trip", "bait")
        addTodo("Lake trip", "rod")
        viewModel.onDeleteTodoClick(plan("Lake trip"), plan("Lake trip").planItems.first { it.todo == "rod" })
        waitFor { "OK" in screen() }
        tap("Cancel")
        // The dialog has closed.
        waitFor { "OK" !in screen() }
        assertEquals(2, plan("Lake trip").planItems.size)
        viewModel.onDeleteTodoClick(plan("Lake trip"), plan("Lake trip").planItems.first { it.todo == "rod" })
        waitFor { "OK" in screen() }
        tap("OK")
        waitFor { plan("Lake trip").planItems.map { it.todo } == listOf("bait") }

        // A plan deletion goes through the same confirm dialog.
        viewModel.onDeletePlanClick(plan("Lake trip"))
        waitFor { "OK" in screen() }
        tap("OK")
        waitFor { plans().isEmpty() }
        assertEquals(emptyList<Any>(), runBlocking { repository().planDao.observeAll().first() })
    }

    @Test
    fun anEmptyPlanNameOrTodoIsRefused() {
        openPlanner()
        viewModel.onAddPlanClick()
        waitFor { "Add plan" in screen() }
        // Saving an empty name marks the field as an error and keeps the dialog open.
        tap("Save")
        waitFor { model().addPlanInputField?.isError == true }
        assertTrue("Add plan" in screen())
        assertTrue(plans().isEmpty())
        // Types into the same open dialog.
        type("Lake trip")
        tap("Save")
        waitFor { plans().map { it.title } == listOf("Lake trip") }

        viewModel.onAddTodoClick(plan("Lake trip"))
        waitFor { "Add todo" in screen() }
        tap("Save")
        waitFor { model().addTodoInputField?.isError == true }
        assertTrue(plan("Lake trip").planItems.isEmpty())
    }

    @Test
    fun tappingAPlanTitleExpandsAndCollapsesItsTodos() {
        openPlanner()
        addPlan("Lake trip")
        addTodo("Lake trip", "bait")
        // A new plan starts collapsed.
        assertFalse("bait" in screen())
        tap("Lake trip")
        waitFor { "bait" in screen() }
        tap("Lake trip")
        waitFor { "bait" !in screen() }
    }

    /**
     * Composes the planner screen in an activity of its own, with the Koin graph that the app starts (MainActivity
     * here would add app starts whose start-up work the later start-up tests of the same run are not isolated from).
     */
    private fun openPlanner() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller
        val activity = controller.get()
        activity.setContent { PlanScreen(onClick = {}) }
        val store = activity.viewModelStore
        // The view model appears in the store only once composition asks for it. single() then
        // fails if there is more than one.
        waitFor { store.keys().mapNotNull { store[it] }.filterIsInstance<PlannerViewModel>().isNotEmpty() }
        viewModel = store.keys().mapNotNull { store[it] }.filterIsInstance<PlannerViewModel>().single()
        // model() casts the state to SuccessState, so nothing may read it earlier.
        waitFor { viewModel.uiState.value is SuccessState }
    }

    private fun addPlan(title: String) {
        viewModel.onAddPlanClick()
        waitFor { "Add plan" in screen() }
        type(title)
        tap("Save")
        waitFor { plans().any { it.title == title } }
    }

    private fun addTodo(planTitle: String, todo: String) {
        val before = plan(planTitle).planItems.size
        viewModel.onAddTodoClick(plan(planTitle))
        waitFor { "Add todo" in screen() }
        type(todo)
        tap("Save")
        waitFor { plan(planTitle).planItems.size == before + 1 }
    }

    private fun repository() = GlobalContext.get().get<PlanRepository>()
    private fun model() = (viewModel.uiState.value as SuccessState).uiModel as TodoPlannerUiModel
    private fun plans() = model().todoList
    private fun plan(title: String) = plans().first { it.title == title }

    /**
     * Runs the main looper for [millis], then measures and lays out the windows as the Compose test rule does: Compose
     * asks for a layout by invalidating its view, and Robolectric draws no window by itself.
     */
    private fun idle(millis: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // measureAndLayoutForTest is called by reflection, and only on roots still attached.
        roots.filter { it.view.isAttachedToWindow }.forEach { it.view.javaClass.getMethod("measureAndLayoutForTest").invoke(it.view) }
    }

    /** Lets the main looper and the database threads run until [done] holds (at most thirty seconds). */
    private fun waitFor(done: () -> Boolean) {
        // Each turn gives 20 ms of looper time and 20 ms of real sleep.
        repeat(1500) {
            idle(20)
            if (done()) return
            Thread.sleep(20)
        }
        // One last check after the loop; on failure the message lists the texts on screen.
        assertTrue("timed out; screen: ${screen()}", done())
    }

    private fun nodes(): List<SemanticsNode> =
        roots.filter { it.view.isAttachedToWindow }.reversed().flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /**
     * Matches exact text, without trimming.
     */
    private fun screen(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(text: String) {
        val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Clicks the nearest node at or above the text that has an OnClick action.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types into the dialog's text field. */
    private fun type(value: String) {
        // The first SetText node, searched newest window first, is the open dialog's field.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }
}
