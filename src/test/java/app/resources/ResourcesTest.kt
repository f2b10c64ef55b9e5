/*
 * Loads strings and drawables through Compose Multiplatform resources on a plain Application. It
 * first registers the library's AndroidContextProvider so the resource reader can reach the
 * assets. The second test builds each listed table class through its Int constructor for indexes 0
 * to 200, invokes each result and keeps those that are Resource objects. It then checks every
 * item's offset and size against the bytes of the file the item names. Files are read once and
 * cached by path.
 */
package app.resources

import android.app.Application
import app.resources.strings.InviteStrings
import app.resources.strings.WeatherIcon
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import androidx.test.core.app.ApplicationProvider
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.Resource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource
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
        // Registers the provider under this authority so resource reads have an Android context.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "tr.ralsavex.resources.AndroidContextProvider")
    }

    @OptIn(ExperimentalResourceApi::class)
    @Test
    fun stringsAndDrawableLoad() = runBlocking {
        // "3" fills the string's format argument.
        assertEquals("in 3 hours", getString(Res.string.in_hours, "3"))
        assertEquals("Moon phase", getString(InviteStrings.locationTitle))
        // trimEnd drops any trailing whitespace the stored string carries.
        assertEquals("The full moon moves game today.", getString(InviteStrings.hunterLocationText, "full").trimEnd())
        val bytes = getDrawableResourceBytes(getSystemResourceEnvironment(), WeatherIcon.splash.value)
        // The splash drawable is vector XML text.
        assertTrue(String(bytes).startsWith("<vector"))
        val picture = getDrawableResourceBytes(getSystemResourceEnvironment(), WeatherIcon.clouds())
        // The first four bytes are the RIFF container header.
        assertEquals("RIFF", String(picture, 0, 4))
    }

    /**
     * Every item of every table, in every language, points at its own whole line of the .cvr files (the type and key
     * of the entry, a Base64 payload, then a line break), or at a drawable file that exists.
     */
    @OptIn(InternalResourceApi::class)
    @Test
    fun everyTableEntryPointsAtItsResource() {
        val assets = ApplicationProvider.getApplicationContext<Application>().assets
        val files = HashMap<String, ByteArray>()
        val tables = listOf(
            "app.resources.strings.AddedResources", "app.resources.strings.OnboardingStringProvider",
            "app.resources.strings.OnboardingStringSupplier", "app.resources.strings.OnboardingStringSupplier2",
            "app.resources.strings.OnboardingStringSupplier3", "app.resources.strings.ResourceEntryFactory",
            "app.resources.strings.StringResourceFactory", "app.resources.strings.StringResourceProvider",
            "app.resources.strings.StringResourceProvider2", "app.resources.strings.StringResourceSupplier",
            "app.resources.strings.StringResourceSupplier2", "app.resources.strings.StringResourceSupplier3",
            "app.resources.strings.StringResourceSupplier4", "app.resources.strings.StringResourceSupplier5",
            "app.resources.strings.StringResourceSupplier6", "app.resources.strings.StringResourceSupplier7",
            "app.resources.strings.StringResourceLoader", "app.callbacks2.ResourceFactory",
        )
        // Indexes that throw or give something other than a Resource are dropped. toSet merges
        // resources that several tables return.
        val resources = tables.flatMap { name ->
            val table = Class.forName(name).getConstructor(Int::class.javaPrimitiveType)
            (0..200).mapNotNull { index -> runCatching { (table.newInstance(index) as () -> Any?)() }.getOrNull() as? Resource }
        }.toSet()
        // Guards against the table loading quietly yielding next to nothing.
        assertTrue(resources.size > 600)
        for (resource in resources) {
            for (item in resource.items) {
                // getOrPut reads each asset file once, however many items point into it.
                val bytes = files.getOrPut(item.path) { assets.open(item.path).readBytes() }
                // Drawable items only need a non-empty file.
                if (resource is DrawableResource) {
                    assertTrue(item.path, bytes.isNotEmpty())
                    continue
                }
                val type = if (resource is StringArrayResource) "string-array" else "string"
                val start = item.offset.toInt()
                // The slice the item names, decoded as text.
                val line = String(bytes, start, item.size.toInt())
                val key = (resource as? StringResource)?.key ?: (resource as StringArrayResource).key
                // Fields: entry type, key, payload.
                val fields = line.split("|")
                assertEquals(line, type, fields[0])
                // The key must start with the second field minus its last character.
                assertTrue("$key: $line", key.startsWith(fields[1].dropLast(1)))
                // The payload may hold only Base64 characters and commas.
                assertTrue("$key: $line", Regex("[A-Za-z0-9+/=,]*").matches(fields[2]))
                // The slice starts at the file's start or right after a line break.
                assertTrue(key, start == 0 || bytes[start - 1] == '\n'.code.toByte())
                // The slice ends at the file's end or right before a line break, so each item
                // covers a whole line.
                assertTrue(key, start + item.size.toInt() == bytes.size || bytes[start + item.size.toInt()] == '\n'.code.toByte())
            }
        }
    }
}
