package app.resources

import android.app.Application
import app.resources.strings.InviteStrings
import app.resources.strings.WeatherIcon
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Strings and a drawable resolve through Res and the holders as the screens read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Before
    fun setUp() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "tr.ralsavex.resources.AndroidContextProvider")
    }

    @OptIn(ExperimentalResourceApi::class)
    @Test
    fun stringsAndDrawableLoad() = runBlocking {
        assertEquals("in 3 hours", getString(Res.string.in_hours, "3"))
        assertEquals("Moon phase", getString(InviteStrings.locationTitle))
        assertEquals("The full moon moves game today.", getString(InviteStrings.hunterLocationText, "full").trimEnd())
        val bytes = getDrawableResourceBytes(getSystemResourceEnvironment(), WeatherIcon.splash.value)
        assertTrue(String(bytes).startsWith("<vector"))
        val picture = getDrawableResourceBytes(getSystemResourceEnvironment(), WeatherIcon.clouds())
        assertEquals("RIFF", String(picture, 0, 4))
    }
}
