/*
 * Hosts SettingsScreen in MainActivity and drives it through rows and picker dialogs, checking
 * three things after each step: the PreferencesRepository getter, the raw DataStore value and the
 * text the rows show. Picker dialogs are separate windows outside the activity's decor view, so
 * every compose root is recorded through onViewCreatedCallback into roots. nodes() also walks the
 * decor view. tapText matches a node by text or content description and clicks its nearest
 * clickable ancestor. Permission requests and started intents are read and answered through
 * Robolectric shadows.
 */
package tr.ralsavex

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionTier
import app.formats.TimeFormat
import app.formats.UnitSystem
import app.invite.SettingsScreen
import app.resources.strings.FeedbackUiState
import app.resources.strings.InviteStrings
import app.resources.strings.LocationStateHolder
import app.resources.strings.NotificationStrings
import app.resources.strings.ShareStrings
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import billing.BillingManager
import com.selnodex.kmp.models.SelnodexProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The settings screen as the settings route shows it, driven through its rows and pickers. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Filled by the creation hook with each compose root, dialogs included; nodes() keeps only the
     * ones still attached.
     */
    private val roots = mutableListOf<ViewRootForTest>()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val prefs get() = GlobalContext.get().get<PreferencesRepository>()
    private var feedbackOpened = 0
    private val activity by lazy {
        // Installed before the activity is built, so the activity's own root is recorded as well.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            it.setContent { SettingsScreen({ feedbackOpened++ }, { }) }
        }
    }

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun choosingTwelveHourTimeSavesTheFormatTheForecastReads() {
        activity
        // The first tap opens the picker; the second picks an option inside the dialog.
        tap(ShareStrings.timeFormatTitle.value)
        tap(InviteStrings.firstTimeFormatLabel)
        assertEquals(TimeFormat.HOUR_12, prefs.getTimeFormat())
        // The format is stored as the enum's name.
        assertEquals("HOUR_12", stored(SettingsKeys.preferredTimeFormatKey))
        // Once the dialog closes, the row reads the chosen label back.
        assertTrue(texts().toString(), text(InviteStrings.firstTimeFormatLabel) in texts())
    }

    @Test
    fun eachPickerSavesItsValueAndTheRowsReadItBack() {
        activity
        // Set straight in storage, so the row must show the hunter label without any tap.
        prefs.set(SettingsKeys.userTypeKey, "HUNTER")
        // The units row shows only with the weather-data entitlement (PRO).
        val proProfile = SelnodexProfile("p", null, mapOf("premium" to SelnodexProfile.AccessLevel("premium", true, "premium", null, null)), emptyMap(), emptyMap())
        // Hands BillingManager the profile built above; settle then lets the screen recompose
        // before the rows are read.
        GlobalContext.get().get<BillingManager>().handleProfile(proProfile)
        settle()
        assertTrue(texts().toString(), text(LocationStateHolder.hunterLabel()) in texts())
        tap(ShareStrings.unitSystemTitle.value)
        // The second option is chosen here, and it must be stored as IMPERIAL below.
        tap(InviteStrings.secondUnitSystemLabel)
        tap(ShareStrings.userTypeTitle.value)
        // A second picker opened after the first has closed; the row's title changes to the fisher
        // title checked below.
        tap(LocationStateHolder.fisherLabel())
        assertEquals(UnitSystem.IMPERIAL, prefs.getUnitSystem())
        assertEquals("IMPERIAL", stored(SettingsKeys.preferredUnitKey))
        assertEquals("FISHER", stored(SettingsKeys.userTypeKey))
        assertTrue(texts().toString(), text(InviteStrings.secondUnitSystemLabel) in texts())
        assertTrue(texts().toString(), text(LocationStateHolder.fisherTitle()) in texts())
    }

    @Test
    fun notificationPermissionGrantedTurnsNotificationsOn() = answerNotificationPermission(granted = true)

    @Test
    fun notificationPermissionDeniedLeavesNotificationsOff() = answerNotificationPermission(granted = false)

    /** Taps the notification row and answers the POST_NOTIFICATIONS request. */
    private fun answerNotificationPermission(granted: Boolean) {
        activity
        tap(InviteStrings.notificationsTitle)
        // Holds the last requestPermissions call the shadow recorded, or null if the tap asked for
        // nothing.
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull("the permission was not requested", request)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Granted only on the granted branch, so a later permission check agrees with the result
        // delivered below.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result is delivered by hand with the request's own code and permissions, as the
        // system would deliver it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        settle()
        assertEquals(granted, stored(SettingsKeys.notificationsEnabledKey))
        // Exactly one toggleable node is expected, and its state must follow the answer.
        assertEquals(ToggleableState(granted), nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun shareSendsTheShareTextThroughAChooserAndCountsTheInvite() {
        activity
        tap(FeedbackUiState.shareAppTitle)
        // Read from the activity's shadow, since the activity is what starts the chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // With no profile the invite code is the empty string, and the message is built with it.
        val inviteCode = GlobalContext.get().get<BillingManager>().profile.value?.profileId.orEmpty()
        val message = runBlocking { getString(ShareStrings.shareMessage, inviteCode) }
        assertEquals(message, share.getStringExtra(Intent.EXTRA_TEXT))
        // A single share raises the stored referral count to 1.
        assertEquals(1, stored(SettingsKeys.totalReferralsSentKey))
    }

    @Test
    fun anUnpaidUserSeesTheFreeTierWithAnUpgradeButton() {
        activity
        // With no profile handed to BillingManager, the free tier shows.
        assertTrue(texts().toString(), text(SubscriptionTier.FREE.title) in texts())
        assertTrue(texts().toString(), text(ShareStrings.tierLabel) in texts())
        // The units row must be absent without the entitlement.
        assertFalse(texts().toString(), text(ShareStrings.unitSystemTitle.value) in texts())
        assertTrue(texts().toString(), text(NotificationStrings.notificationsSubtitle) in texts())
    }

    /**
     * Reads the current stored value once, without waiting; callers reach it after a tap or
     * settle.
     */
    private fun <T> stored(key: androidx.datastore.preferences.core.Preferences.Key<T>): T? =
        runBlocking { prefs.userPreferencesDataSource.dataStore.data.first()[key] }

    /**
     * Trimmed to match the strings texts() returns.
     */
    private fun text(resource: StringResource) = runBlocking { getString(resource) }.trimEnd()

    /**
     * Same cycle as in the feedback test: 20 rounds of 50 ms looper time and 10 ms of real sleep.
     */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The dialogs' roots first, then the activity's (found in its views too, should the callback have missed it). */
    private fun nodes() = (roots.filter { it.view.isAttachedToWindow }.reversed() + composeRoots(activity.window.decorView)).distinct()
        .flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Stops at the first ViewRootForTest on each branch; nodes() appends these after the recorded
     * roots, and distinct drops a root found both ways.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun texts(): List<String> {
        settle()
        return nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trimEnd() } }
    }

    private fun tap(resource: StringResource) = tapText(text(resource))

    private fun tapText(wanted: String) {
        settle()
        // Content descriptions count too, so an element labeled only by its description can be
        // tapped.
        val node = nodes().firstOrNull { n -> (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trimEnd() } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it == wanted } }
            ?: error("nothing shows \"$wanted\": ${texts()}")
        // Climbs to the nearest ancestor with OnClick, since the text usually sits inside a
        // clickable row or button.
        val clickable = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
