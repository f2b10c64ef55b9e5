/*
 * Checks that the application Robolectric creates is SelmebexApp and that its startup initialized
 * CrashlyticsGate. It also checks that exactly one CrashlyticsLogListener was registered with
 * AppLog and that Koin was started with BillingManager and MainViewModel resolvable.
 */
package tr.ralsavex

import androidx.test.core.app.ApplicationProvider
import app.main.MainViewModel
import billing.BillingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import reporting.CrashlyticsGate
import reporting.CrashlyticsLogListener
import tr.ralsavex.util.logger.AppLog

/** SelmebexApp.onCreate runs whole under Robolectric with the manifest's application. */
@RunWith(RobolectricTestRunner::class)
class SelmebexAppTest {
    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    @Test
    fun onCreateStartsLoggingFirebaseAndKoin() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is SelmebexApp)
        assertTrue(CrashlyticsGate.initialized)
        // Counting instead of testing presence catches a listener registered twice.
        assertEquals(1, AppLog.listeners.count { it is CrashlyticsLogListener })
        val koin = GlobalContext.get()
        assertNotNull(koin.get<BillingManager>())
        assertNotNull(koin.get<MainViewModel>())
    }
}
