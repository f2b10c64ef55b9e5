package app.update

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The force-update rule on the remote config's values: only a newer required version forces an update. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateCheckerTest {
    @After
    fun clearServer() {
        System.clearProperty("remoteConfig")
    }

    @Test
    fun onlyANewerVersionThanTheAppsForcesAnUpdate() {
        assertEquals(false, required(flag = true, version = 3))
        assertEquals(false, required(flag = true, version = 2))
        assertEquals(true, required(flag = true, version = 4))
        assertEquals(false, required(flag = false, version = 4))
    }

    /** Serves the values from a remote-config file, fetches them and runs the check. */
    private fun required(flag: Boolean, version: Int): Boolean {
        val server = File.createTempFile("remote-config", ".json")
        server.writeText("""{"STF_force_update_required": $flag, "STF_force_update_current_version": $version}""")
        System.setProperty("remoteConfig", server.path)
        val remoteConfig = RemoteConfigManager()
        return runBlocking {
            remoteConfig.fetchAndActivate()
            ForceUpdateChecker(remoteConfig).isForceUpdateRequired()
        }
    }
}
