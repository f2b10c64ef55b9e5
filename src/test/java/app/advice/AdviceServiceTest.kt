/*
 * The test switches the stored user type through PreferencesRepository between calls, so each
 * loadAdvice call reads the current setting. The third argument stays null throughout.
 */
package app.advice

import app.astronomy.FirstQuarter
import app.astronomy.FullMoon
import app.astronomy.NewMoon
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The day's advice: the moon phase advice on a new or full moon, worded for the stored user type. */
@RunWith(RobolectricTestRunner::class)
class AdviceServiceTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun newAndFullMoonGiveTheUserTypesMoonAdviceOtherPhasesNone() = runBlocking {
        val koin = GlobalContext.get()
        val preferences = koin.get<PreferencesRepository>()
        val advice = koin.get<AdviceService>()
        // The two time ranges arrive one per line. The advice joins them on one line with " | ",
        // as in "03:07 - 06:07 | 15:32 - 18:32".
        val times = "03:07 - 06:07\n15:32 - 18:32"

        // No user type yet: no advice, and the user type choice is asked for.
        assertEquals(true, advice.loadAdvice(NewMoon, times, null).shouldShowUserTypeSelection)

        preferences.set(SettingsKeys.userTypeKey, UserType.FISHER.name)
        val fisher = advice.loadAdvice(NewMoon, times, null)
        assertEquals(false, fisher.shouldShowUserTypeSelection)
        // Titles and messages are trimmed before comparing, so whitespace around the resource
        // strings does not affect these checks.
        assertEquals("Moon phase", fisher.messages[0].title.trim())
        assertEquals(
            listOf("The New moon moon moves the fish today.", "03:07 - 06:07 | 15:32 - 18:32"),
            fisher.messages.map { it.message.trim() },
        )
        // Both messages carry the stored user type, the times message as well as the moon message.
        assertEquals(listOf(UserType.FISHER, UserType.FISHER), fisher.messages.map { it.userType })

        preferences.set(SettingsKeys.userTypeKey, UserType.HUNTER.name)
        val hunter = advice.loadAdvice(FullMoon, times, null)
        assertEquals("The Full moon moon moves game today.", hunter.messages[0].message.trim())
        assertEquals(listOf(UserType.HUNTER, UserType.HUNTER), hunter.messages.map { it.userType })

        // Any other phase: only the times advice.
        val quarter = advice.loadAdvice(FirstQuarter, times, null)
        // Exactly one message appears, so the moon message is left out entirely rather than given
        // as empty text. This check compares the message untrimmed.
        assertEquals(listOf("03:07 - 06:07 | 15:32 - 18:32"), quarter.messages.map { it.message })
    }
}
