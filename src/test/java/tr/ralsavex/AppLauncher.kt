package tr.ralsavex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import java.io.File
import kotlinx.coroutines.flow.first
import java.time.Duration

/**
 * Starts the app under Robolectric from the manifest's launcher activity, as a user would, prints the texts on the
 * screen, performs the steps of `-Dsteps` in order and writes PNGs to target/screenshots. Not a test: surefire's
 * default includes skip it. Run it with
 * `mvn -q test -Dtest=AppLauncher -Dsteps="tap:Settings;type:Search=Istanbul;back;wait:2000;shot:settings"`.
 *
 * Steps, separated by `;`: `tap:TEXT` (the node with that text or content description), `type:LABEL=VALUE`
 * (the text field whose text, label or placeholder is LABEL; `type:VALUE` types into the focused or only field),
 * `press:N` (the Nth clickable that shows no text, such as an icon button), `back`, `wait:MILLIS` (lets that much
 * time pass), `shot:NAME` (writes target/screenshots/NAME.png), `restart`
 * (the activity is closed and opened again from the launcher intent, in the same process),
 * `network:off` / `network:on` (the device's network; see [network]), `servers:off` / `servers:on` (the weather and
 * tides stand-ins; see [servers]).
 * The screen and the current back-stack route are printed after the start and after each step; at the end target/screenshots/launch.png is written
 * unless the last step was a shot. `-Dsettle=MILLIS` (default 1000) is the time let pass after the start and each step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {

    /** Stand-ins from stubs/ (local servers) to start before the app; each is closed when the run ends. */
    private val services: List<() -> AutoCloseable> =
        listOf(
            { eventEndpoint.start() }, { servers.PlacesServer() }, { servers.GeocodeServer() },
            { weatherServer.start() }, { tidesServer.start() },
        )

    /** The weather and tides APIs' stand-ins, at the app's weather_base_url and tides_base_url settings. */
    private val weatherServer by lazy { server.WeatherServer(RuntimeEnvironment.getApplication().getString(R.string.weather_base_url)) }
    private val tidesServer by lazy { server.TidesServer(RuntimeEnvironment.getApplication().getString(R.string.tides_base_url)) }

    /** The analytics event endpoint's stand-in, at the app's analytics_endpoint setting, taking its project token. */
    private val eventEndpoint by lazy {
        val app = RuntimeEnvironment.getApplication()
        server.EventEndpointServer(app.getString(R.string.analytics_endpoint), app.getString(R.string.analytics_token))
    }

    private val roots = mutableListOf<ViewRootForTest>()
    private lateinit var activity: Activity
    private lateinit var controller: ActivityController<out Activity>

    @Test
    fun start() {
        // Frames come when the clock reaches them, as on a device: endless animations then take one frame each
        // 16 ms instead of advancing the clock without end inside one idle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val running = services.map { it() }
        // -Dplace=LAT,LON: a user who finished onboarding at that place (the preference and the stored location).
        System.getProperty("place")?.split(',')?.let { (lat, lon) ->
            val koin = org.koin.core.context.GlobalContext.get()
            koin.get<app.settings.PreferencesRepository>().set(app.settings.SettingsKeys.onboardingCompletedKey, true)
            koin.get<analytics3.LocationRepository>().mutableLocationFlow.value =
                app.data.model.LocationUiModel(app.location.Coordinate(lat.toDouble(), lon.toDouble()), app.data.model.LocationSource2.MAP_PICKER)
        }
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        var shotLast = false
        try {
            presetPreferences()
            val intent = launcherIntent()
            val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            controller = Robolectric.buildActivity(launcher, intent).setup()
            activity = controller.get()
            settle()
            printScreen("launch ${intent.component!!.className}")
            printStarted()
            val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            for (step in steps) {
                val verb = step.substringBefore(':').trim()
                val arg = step.substringAfter(':', "").trim()
                when (verb) {
                    "tap" -> tap(arg)
                    "press" -> press(arg.toInt())
                    "swipe" -> swipe(arg.substringBefore('='), arg.substringAfter('=', "left") == "right")
                    "type" -> type(arg.substringBefore('=', ""), arg.substringAfter('='))
                    "back" -> back()
                    "wait" -> pass(arg.toLong())
                    "shot" -> shot(arg)
                    "restart" -> restart(launcher, intent)
                    "network" -> network(arg == "on")
                    "servers" -> servers(arg == "on")
                    "permission" -> permission(arg.substringBefore('='), arg.substringAfter('='))
                    "location" -> location(arg)
                    else -> error("unknown step \"$step\" (tap, press, swipe, type, back, wait, shot, restart, network, servers, permission, location)")
                }
                shotLast = verb == "shot"
                if (verb != "shot") settle()
                printScreen(step)
                printStarted()
            }
        } finally {
            ViewRootForTest.onViewCreatedCallback = null
            if (!shotLast && ::activity.isInitialized) shot("launch")
            running.forEach { it.close() }
        }
    }

    /** `permission:location=grant|deny`: the answer the user gives to the app's location permission request. */
    private fun permission(name: String, answer: String) {
        val permissions = when (name) {
            "location" -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            "notifications" -> arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            else -> error("permission: unknown \"$name\" (location, notifications)")
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        when (answer) {
            "grant" -> app.grantPermissions(*permissions)
            "deny" -> app.denyPermissions(*permissions)
            else -> error("permission: \"$answer\" is neither grant nor deny")
        }
    }

    /** `location:LAT,LON`: the device's location is on and its GPS and network providers report that fix. */
    private fun location(latLon: String) {
        val (lat, lon) = latLon.split(',').map { it.trim().toDouble() }
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            manager.setProviderEnabled(provider, true)
            manager.simulateLocation(Location(provider).apply {
                latitude = lat
                longitude = lon
                accuracy = 10f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
    }
    /**
     * `-Dprefs=KEY=VALUE,...`: writes each value into the app's own preferences (its DataStore, through the
     * repository the app uses) before the activity starts, as on a device where the app has been used; KEY is the
     * stored name (as in app.settings.SettingsKeys, e.g. key.app_opens), VALUE is read as the key's type.
     */
    private fun presetPreferences() {
        val wanted = System.getProperty("prefs").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (wanted.isEmpty()) return
        val repository = org.koin.core.context.GlobalContext.get().get<app.settings.PreferencesRepository>()
        val keys = app.settings.SettingsKeys::class.java.fields.filter { it.type == androidx.datastore.preferences.core.Preferences.Key::class.java }
        for (pref in wanted) {
            val name = pref.substringBefore('=')
            val text = pref.substringAfter('=')
            val field = keys.firstOrNull { (it.get(null) as androidx.datastore.preferences.core.Preferences.Key<*>).name == name }
                ?: error("prefs: no preference \"$name\"")
            @Suppress("UNCHECKED_CAST")
            val key = field.get(null) as androidx.datastore.preferences.core.Preferences.Key<Any>
            val value: Any = when ((field.genericType as java.lang.reflect.ParameterizedType).actualTypeArguments[0]) {
                java.lang.Integer::class.java -> text.toInt()
                java.lang.Long::class.java -> text.toLong()
                java.lang.Boolean::class.java -> text.toBooleanStrict()
                else -> text
            }
            kotlinx.coroutines.runBlocking { repository.userPreferencesDataSource.dataStore.edit { it[key] = value } }
            repository.set(key, value)
            println("prefs: $name = $value")
        }
    }

    /** The intents the app started (activities, services) and its store review requests since the last step. */
    private fun printStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity } + generateSequence { app.nextStartedService }
        for (intent in started) {
            val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
            println("  started: $intent" + (inner?.let { " with $it ${it.extras?.keySet()?.associateWith { k -> it.extras?.get(k) }}" } ?: ""))
        }
        for ((tag, label) in logged) {
            val lines = org.robolectric.shadows.ShadowLog.getLogsForTag(tag)
            lines.drop(logSeen[tag] ?: 0).forEach { println("  $label: ${it.msg}") }
            logSeen[tag] = lines.size
        }
    }

    /** The app's log tags printed after each step (store review requests, banner and interstitial ad requests). */
    private val logged = mapOf("StoreReview" to "store review", "AdBanner" to "banner ad", "InterstitialAds" to "interstitial")
    private val logSeen = mutableMapOf<String, Int>()

    /** The MAIN/LAUNCHER activity of the manifest, found through the package manager. */
    private fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(query, 0).firstOrNull()?.activityInfo
            ?: error("the manifest has no MAIN/LAUNCHER activity")
        return query.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Lets [millis] pass on the main looper's clock, frame by frame, and as much real time for background work. */
    private fun pass(millis: Long) {
        val start = System.nanoTime()
        var passed = 0L
        while (passed < millis) {
            val frame = minOf(16L, millis - passed)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frame))
            if (::activity.isInitialized) attachedRoots().forEach { it.measureAndLayoutForTest() }
            passed += frame
            val ahead = passed - (System.nanoTime() - start) / 1_000_000
            if (ahead > 0) Thread.sleep(ahead)
        }
    }

    /** Time for recomposition, navigation transitions and short animations after each step. */
    private fun settle() = pass(java.lang.Long.getLong("settle", 1000L))

    /** The Compose roots on screen, the topmost (latest window) last. */
    private fun attachedRoots() = (decorRoots(activity.window.decorView) + roots.filter { it.view.isAttachedToWindow }).distinct()

    /** The Compose roots in the activity's own views (the callback misses one made before a dialog closed). */
    private fun decorRoots(view: android.view.View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view)
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { decorRoots(g.getChildAt(it)) } }.orEmpty()

    /** Every semantics node on screen, the topmost window's first, each window's in tree order. */
    private fun nodes(): List<SemanticsNode> =
        attachedRoots().reversed().flatMap { root -> flatten(root.semanticsOwner.unmergedRootSemanticsNode) }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The first of [candidates] with a text equal to [wanted], else the first with one containing it, ignoring case. */
    private fun find(candidates: List<SemanticsNode>, wanted: String, texts: (SemanticsNode) -> List<String>) =
        candidates.firstOrNull { n -> texts(n).any { it.trim() == wanted } }
            ?: candidates.firstOrNull { n -> texts(n).any { it.contains(wanted, ignoreCase = true) } }

    private fun printScreen(title: String) {
        println("== $title ==")
        val shown = attachedRoots()
        if (shown.isEmpty()) println("  (no Compose content)")
        for (root in shown) printNode(root.semanticsOwner.unmergedRootSemanticsNode, 1)
        if (activity.isFinishing) println("  (the activity has finished)")
        println("  route: " + (currentRoute(activity) ?: "(none)"))
        val ads = adViews(activity.window.decorView).map { it.adUnitId }
        if (ads != adsShown) println("  ad views on screen: " + ads.ifEmpty { "none" })
        adsShown = ads
    }

    /** The banner ad views on screen (printed when they change), by ad unit id. */
    private var adsShown = emptyList<String>()

    private fun adViews(view: android.view.View): List<com.google.android.gms.ads.AdView> =
        if (view is com.google.android.gms.ads.AdView) listOf(view)
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { adViews(g.getChildAt(it)) } }.orEmpty()

    /** The user closes the app (the activity is finished and destroyed) and opens it again from the launcher. */
    private fun restart(launcher: Class<out Activity>, intent: Intent) {
        controller.pause().stop().destroy()
        roots.clear()
        controller = Robolectric.buildActivity(launcher, Intent(intent)).setup()
        activity = controller.get()
    }

    private fun printNode(node: SemanticsNode, depth: Int) {
        val config = node.config
        val parts = config.getOrNull(SemanticsProperties.Text).orEmpty().map { "\"$it\"" } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.let { "field \"$it\"" }) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } +
            listOfNotNull(config.getOrNull(SemanticsProperties.ToggleableState)?.let { "(switch $it)" })
        if (parts.isNotEmpty()) println("  ".repeat(depth) + parts.joinToString(" "))
        node.children.forEach { printNode(it, if (parts.isEmpty()) depth else depth + 1) }
    }

    /** Clicks the node showing [text]: through its clickable ancestor's click action, else by a touch on its centre. */
    private fun tap(text: String) {
        val node = find(nodes(), text, ::texts) ?: error("tap: nothing shows \"$text\"")
        val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        when {
            clickable == null -> touch(node)
            SemanticsProperties.Disabled in clickable.config -> error("tap: \"$text\" is disabled")
            else -> clickable.config[SemanticsActions.OnClick].action!!.invoke()
        }
    }

    /** Clicks the [n]th (from 1, in screen order) clickable that shows no text or description, such as an icon button. */
    private fun press(n: Int) {
        val buttons = nodes().filter { SemanticsActions.OnClick in it.config && flatten(it).all { node -> texts(node).isEmpty() } }
        val button = buttons.getOrNull(n - 1) ?: error("press: the screen has ${buttons.size} icon buttons")
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * `swipe:TEXT` drags a finger leftwards across the scrollable (a pager, a row) that holds the node showing TEXT, to
     * its next page; `swipe:TEXT=right` drags rightwards, back to the page before.
     */
    private fun swipe(text: String, right: Boolean) {
        val node = find(nodes(), text, ::texts) ?: error("swipe: nothing shows \"$text\"")
        val area = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }?.boundsInRoot
            ?: error("swipe: \"$text\" is in nothing that scrolls")
        val view = attachedRoots().first { root ->
            flatten(root.semanticsOwner.unmergedRootSemanticsNode).any { it.id == node.id }
        }.view
        val y = node.boundsInRoot.center.y
        val down = SystemClock.uptimeMillis()
        val moves = 10
        for (i in 0..moves + 1) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; moves + 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val travel = area.width * 0.8f * minOf(i, moves) / moves
            val x = if (right) area.left + area.width * 0.1f + travel else area.right - area.width * 0.1f - travel
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    private fun touch(node: SemanticsNode) {
        val centre = node.boundsInRoot.center
        val view = attachedRoots().first { root ->
            flatten(root.semanticsOwner.unmergedRootSemanticsNode).any { it.id == node.id }
        }.view
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, centre.x, centre.y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Replaces the text of the field labelled [label] (or the focused or only field when [label] is empty). */
    private fun type(label: String, value: String) {
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        val field = if (label.isEmpty()) {
            fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.singleOrNull()
        } else {
            find(fields, label) { f ->
                flatten(f).flatMap { texts(it) } + listOfNotNull(f.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }
        } ?: error("type: no text field \"$label\" (fields: ${fields.size})")
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Back: to the topmost dialog or popup window as a back key, else to the activity's OnBackPressedDispatcher. */
    private fun back() {
        val top = attachedRoots().lastOrNull()?.view?.rootView
        if (top != null && top !== activity.window.decorView) {
            val time = SystemClock.uptimeMillis()
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                top.dispatchKeyEvent(KeyEvent(time, time, action, KeyEvent.KEYCODE_BACK, 0))
            }
        } else if (activity is ComponentActivity) {
            (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        } else {
            @Suppress("DEPRECATION") activity.onBackPressed()
        }
    }

    /**
     * `network:off` / `network:on`: the connectivity callbacks hear that the default network is lost or back, and the
     * event endpoint's stand-in closes or opens its port, as it would be out of reach without a network. Prints the
     * analytics events waiting in the analytics database.
     */
    private fun network(on: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        eventEndpoint.reachable = on
        shadowOf(connectivity).networkCallbacks.forEach { if (on) it.onAvailable(network) else it.onLost(network) }
        val waiting = kotlinx.coroutines.runBlocking {
            org.koin.core.context.GlobalContext.get().get<tr.ralsavex.data.local.db.dao.AnalyticsEventDAO>().observeAll().first()
        }
        println("analytics database: ${waiting.size} event(s) waiting ${waiting.map { it.eventName }}")
    }

    /** `servers:off` / `servers:on`: the weather and tides APIs' stand-ins close or open their ports (the APIs are down). */
    private fun servers(on: Boolean) {
        weatherServer.reachable = on
        tidesServer.reachable = on
        println("weather and tides stand-ins: ${if (on) "up" else "down"}")
    }

    /** Draws the activity window and, over it, any dialog or popup windows into target/screenshots/[name].png. */
    private fun shot(name: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        for (window in attachedRoots().map { it.view.rootView }.distinct().filter { it !== decor }) {
            val params = window.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect()
            val screen = Rect(0, 0, decor.width, decor.height)
            Gravity.apply(params?.gravity ?: 0, window.width, window.height, screen, params?.x ?: 0, params?.y ?: 0, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path} (${bitmap.width}x${bitmap.height})")
    }
}
