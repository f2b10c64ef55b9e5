/*
 * Runs the paywall flow under Robolectric on the app's Koin graph. One test drives a
 * PurchaseViewModel that has no paywall to show. The others feed purchase, restore and action
 * callbacks straight into a PaywallEventsObserver. Each observer test reads three counters: the
 * test view's dismissals, the back callback and the success callback. It then checks the premium
 * gates through BillingManager and SelmebexConfigUseCase. Setup seeds a remote config default and
 * waits for the billing manager's start-up profile, and teardown stops the global Koin context
 * after every test.
 */
package app.billing

import androidx.compose.runtime.mutableStateOf
import app.advice.SelmebexConfigUseCase
import app.ads.AdsTest
import app.resources.Res
import app.resources.paywall_load_error
import billing.BillingManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selnodex.kmp.models.SelnodexError
import com.selnodex.kmp.models.SelnodexPaywall
import com.selnodex.kmp.models.SelnodexPaywallProduct
import com.selnodex.kmp.models.SelnodexPurchaseResult
import com.selnodex.kmp.models.SelnodexUIAction
import com.selnodex.kmp.models.SelnodexUIPaywallView
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import app.ui2.IdleState
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

/** The paywall on the billing stand-in (no paywall configured, unpaid) and the premium gates. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * The getter looks up GlobalContext on every access, so it always reaches the context that is
     * running at that moment rather than one captured at construction.
     */
    private val koin get() = GlobalContext.get()
    private val billing get() = koin.get<BillingManager>()

    /**
     * Incremented by the back callback, the last argument observer() passes; success counts the
     * success callback, its second argument.
     */
    private var back = 0
    private var success = 0
    private val view = PaywallView()
    /**
     * Placement "kmp" is only handed to the observer; no test reads it back.
     */
    private val paywall = SelnodexPaywall(SelnodexPaywall.Placement("kmp"))

    @Before
    fun config() {
        // maxFreeDays 3 is the value failedPurchaseAndEmptyRestoreLeaveTheGatesClosed expects
        // SelmebexConfigUseCase to return for an unpaid user; a paid user gets null instead.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("selmebex_config" to """{"pageContent":{},"maxFreeDays":3}"""))
        // The start-up profile (unpaid) is in before a test sets its own.
        runBlocking { billing.delayer.await() }
    }

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    @Test
    fun paywallWithNoneConfiguredShowsTheLoadErrorAndCloses() {
        // Polls for up to 10 seconds until two events arrive, idling the main looper on each turn.
        val viewModel = koin.get<PurchaseViewModel>()
        viewModel.setTriggerSource(PaywallTriggerSource.SELMEBEX_PRO_BUTTON)
        val events = mutableListOf<UiEvent>()
        val start = System.currentTimeMillis()
        while (events.size < 2 && System.currentTimeMillis() - start < 10_000) {
            // The events are sent on the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            // tryReceive never suspends; on an empty channel getOrNull gives null, and the elvis
            // branch sleeps 20 ms before the next turn.
            viewModel.events.tryReceive().getOrNull()?.let { events += it } ?: Thread.sleep(20)
        }
        // Expected order: first the snackbar with the localized load-error text (getString
        // suspends, hence runBlocking), then the dismiss event.
        assertEquals(listOf(ShowSnackbar(runBlocking { getString(Res.string.paywall_load_error) }), DismissEvent), events)
        assertEquals(IdleState, viewModel.currentState)
        // The source set on the view model is read back from the billing manager.
        assertEquals(PaywallTriggerSource.SELMEBEX_PRO_BUTTON, billing.triggerSource)
    }

    @Test
    fun failedPurchaseAndEmptyRestoreLeaveTheGatesClosed() {
        val observer = observer()
        // A failed purchase result with code 2.
        observer.paywallViewDidFinishPurchase(view, product, SelnodexPurchaseResult.Error(SelnodexError("declined", 2)))
        // A failed purchase stays on the paywall.
        assertEquals(Triple(0, 0, 0), Triple(view.dismissed, back, success))

        // The restore is handed the billing manager's current, unpaid profile; the !! relies on
        // the delayer awaited in setup having filled it.
        observer.paywallViewDidFinishRestore(view, billing.profile.value!!)
        // The restore path closes the paywall whatever it restored; the user stays unpaid.
        assertEquals(Triple(1, 0, 1), Triple(view.dismissed, back, success))
        assertFalse(billing.isPremiumUser())
        // 3 comes from the remote config default seeded in setup.
        assertEquals(3, koin.get<SelmebexConfigUseCase>()())
        assertFalse(billing.hasFeatureAccess(WeatherDataProduct.INSTANCE))
    }

    @Test
    fun purchaseOpensTheGatesAndALaterCloseDoesNotGoBack() {
        val observer = observer()
        // AdsTest.paidProfile() supplies a paid profile as the purchase result.
        observer.paywallViewDidFinishPurchase(view, product, SelnodexPurchaseResult.Success(AdsTest.paidProfile()))
        // After the purchase, the close leaves dismissed at 1 and back at 0 in the next assertion.
        observer.paywallViewDidPerformAction(view, SelnodexUIAction.CloseAction)
        assertEquals(Triple(1, 0, 1), Triple(view.dismissed, back, success))
        assertTrue(billing.isPremiumUser())
        // A premium user gets null, not the free-day limit.
        assertNull(koin.get<SelmebexConfigUseCase>()())
        assertTrue(billing.hasFeatureAccess(WeatherDataProduct.INSTANCE))
        assertTrue(billing.hasFeatureAccess(AdFreeProduct.INSTANCE))
    }

    @Test
    fun closeOrSystemBackDismissesThePaywallAndGoesBack() {
        // System back dismisses once and calls the back callback, but not the success callback.
        observer().paywallViewDidPerformAction(view, SelnodexUIAction.AndroidSystemBackAction)
        assertEquals(Triple(1, 1, 0), Triple(view.dismissed, back, success))
    }

    private val product = SelnodexPaywallProduct("subscription_yearly", "subscription", "premium")

    private fun observer() =
        PaywallEventsObserver(koin.get<PurchaseViewModel>(), { success++ }, mutableStateOf(false), paywall, { back++ })

    /** A paywall view as the SDK presents it; it counts its dismissals. */
    private class PaywallView : SelnodexUIPaywallView {
        var dismissed = 0

        override fun present() = Unit

        // Each dismissal adds one; present() does nothing.
        override suspend fun dismiss() {
            dismissed++
        }
    }
}
