package app.billing

import analytics3.LocationRepository
import android.app.Application
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import app.location.Coordinate
import app.resources.Res
import app.resources.paywall_load_error
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import billing.BillingManager
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tr.ralsavex.MainActivity
import tr.ralsavex.currentRoute
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource
import java.time.Duration

/** The forecast's Pro button opens the paywall; with none configured it says so and closes, each time. */
@RunWith(RobolectricTestRunner::class)
class PaywallFromForecastTest {
    private val roots = mutableListOf<ViewRootForTest>()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun proOpensThePaywallWhichShowsItsNotConfiguredMessageAndGoesBackToTheForecast() {
        val koin = GlobalContext.get()
        koin.get<PreferencesRepository>().set(SettingsKeys.onboardingCompletedKey, true)
        koin.get<LocationRepository>().mutableLocationFlow.value = LocationUiModel(Coordinate(41.01, 28.97), LocationSource2.MAP_PICKER)
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Frames come as the clock reaches them (as in AppLauncher): the tides card's chart loops its phase endlessly.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().also { controller = it }.get()
        val message = runBlocking { getString(Res.string.paywall_load_error) }

        // The second opening shows the message only if the first one closed (the opener's paywall
        // state cleared) and loaded the paywall again.
        for (opening in 1..2) {
            passUntil { nodes().any { "Pro" in texts(it) } }
            generateSequence(nodes().first { "Pro" in texts(it) }) { it.parent }
                .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            passUntil { message in nodes().flatMap(::texts) }
            assertEquals(opening.toString(), true, message in nodes().flatMap(::texts))
            assertEquals("selmebex", currentRoute(activity))
            // The snackbar goes before the next opening.
            passUntil { message !in nodes().flatMap(::texts) }
            assertFalse(message in nodes().flatMap(::texts))
        }
        val billing = koin.get<BillingManager>()
        assertEquals(PaywallTriggerSource.SELMEBEX_PRO_BUTTON, billing.triggerSource)
        assertFalse(billing.isPremiumUser())
    }

    /**
     * Lets the clock run frame by frame until [done], for at most 20 s, and as much real time (the
     * snackbar's timeout runs on real time).
     */
    private fun passUntil(done: () -> Boolean) {
        var passed = 0
        while (!done() && passed < 20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            passed += 16
            Thread.sleep(16)
        }
    }

    private fun nodes(): List<SemanticsNode> =
        roots.filter { it.view.isAttachedToWindow }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }
}
