package tr.ralsavex

import android.os.Looper
import app.main.MainEvent
import app.main.MainViewModel
import app.main.RateDialogCoroutine
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

/** When the main scaffold's rate prompt shows, and where its answers lead. */
@RunWith(RobolectricTestRunner::class)
class RatePromptTest {
    /** The view model once its start tasks have counted this open (the first one also sets the prompt date). */
    private val viewModel by lazy {
        GlobalContext.get().get<MainViewModel>().also {
            val deadline = System.currentTimeMillis() + 5000
            // The open count and the first prompt date are stored (not only cached) before a test sets its own.
            while (System.currentTimeMillis() < deadline && runBlocking {
                    prefs.userPreferencesDataSource.dataStore.data.first().let { it[SettingsKeys.appOpensKey] == null || it[SettingsKeys.dateUntilRatePromptKey] == null }
                }) Thread.sleep(20)
        }
    }
    private val prefs get() = GlobalContext.get().get<PreferencesRepository>()
    private val now get() = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    /** Runs the prompt check (its wait skipped) with the given opens, prompt date and flags. */
    private fun promptShows(opens: Int, promptDate: Long, turnedOff: Boolean = false, dontShow: Boolean = false): Boolean {
        viewModel.saveLastRatePrompt(false)
        prefs.set(SettingsKeys.appOpensKey, opens)
        prefs.set(SettingsKeys.dateUntilRatePromptKey, promptDate)
        prefs.set(SettingsKeys.rateDialogDisabledKey, turnedOff)
        prefs.set(SettingsKeys.rateDialogDontShowAgainKey, dontShow)
        // The writes are asynchronous and the cache follows storage: wait until storage holds these values.
        val wanted = mapOf<androidx.datastore.preferences.core.Preferences.Key<*>, Any>(Pair(SettingsKeys.appOpensKey, opens),
            Pair(SettingsKeys.dateUntilRatePromptKey, promptDate), Pair(SettingsKeys.rateDialogDisabledKey, turnedOff),
            Pair(SettingsKeys.rateDialogDontShowAgainKey, dontShow))
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline &&
            runBlocking { prefs.userPreferencesDataSource.dataStore.data.first() }.let { stored -> wanted.any { (k, v) -> stored[k] != v } }
        ) Thread.sleep(20)
        Thread.sleep(100)
        runTest { RateDialogCoroutine(viewModel).run() }
        return viewModel.currentState.showRateAppPrompt
    }

    @Test
    fun thePromptShowsAfterThreeOpensOnceItsDateHasPassedUnlessTurnedOff() {
        val passed = now - 1.minutes.inWholeMilliseconds
        assertTrue(promptShows(opens = 3, promptDate = passed))
        assertFalse(promptShows(opens = 2, promptDate = passed))
        assertFalse(promptShows(opens = 3, promptDate = now + 1.days.inWholeMilliseconds))
        assertFalse(promptShows(opens = 3, promptDate = passed, turnedOff = true))
        assertFalse(promptShows(opens = 3, promptDate = passed, dontShow = true))
    }

    @Test
    fun aHighRatingMarksTheAppRatedAndAsksForAReview() {
        answer(5, MainEvent.RatePromptRated)
        assertTrue(prefs.read(SettingsKeys.rateDialogDisabledKey, false))
    }

    @Test
    fun aLowRatingLeadsToTheFeedbackScreen() {
        answer(2, MainEvent.RatePromptLater)
        assertFalse(prefs.read(SettingsKeys.rateDialogDisabledKey, false))
    }

    /** Shows the prompt, rates it [rating] and sends it: the prompt hides and [expected] goes to the scaffold. */
    private fun answer(rating: Int, expected: MainEvent) {
        assertTrue(promptShows(opens = 3, promptDate = 0))
        viewModel.onRatingChanged(rating)
        assertEquals(rating, viewModel.currentState.appRating)
        viewModel.onSendFeedback()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(expected, viewModel.events.tryReceive().getOrNull())
        assertFalse(viewModel.currentState.showRateAppPrompt)
        assertEquals(0, viewModel.currentState.appRating)
    }

    @Test
    fun showMeLaterMovesThePromptDateAWeekOnAndDontShowTurnsItOff() {
        assertTrue(promptShows(opens = 3, promptDate = 0))
        viewModel.onShowMeLaterRateAppPrompt()
        assertFalse(viewModel.currentState.showRateAppPrompt)
        val moved = stored(SettingsKeys.dateUntilRatePromptKey) { it != 0L }!! - now
        assertTrue("$moved", moved in 7.days.inWholeMilliseconds - 60_000..7.days.inWholeMilliseconds)
        viewModel.onDontShowRateAppPrompt()
        assertEquals(true, stored(SettingsKeys.rateDialogDontShowAgainKey) { it == true })
    }

    /** The stored value of [key] once [done] holds for it (or after five seconds). */
    private fun <T> stored(key: androidx.datastore.preferences.core.Preferences.Key<T>, done: (T?) -> Boolean): T? {
        val deadline = System.currentTimeMillis() + 5000
        var value: T?
        do {
            value = runBlocking { prefs.userPreferencesDataSource.dataStore.data.first()[key] }
            if (done(value)) break
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        return value
    }
}
