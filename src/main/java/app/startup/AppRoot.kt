package app.startup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.initializer.AppInitializer
import app.main.MainScreen
import app.preload.PreloadService
import app.warmup.WarmupService
import org.koin.compose.koinInject
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager

/**
 * The app's root composable (ComposeLambdaDispatcher indexes 0 and 1): resolves the startup
 * dependencies from Koin, runs the startup effect once and shows the main content.
 */
object AppRoot {
    @Composable
    fun Content() {
        // Each lookup is remembered per Koin scope, so recompositions do not resolve it again.
        // Koin's get throws when no definition exists for the class.
        val appInitializer = koinInject<AppInitializer>()
        koinInject<AnalyticsManager>()
        koinInject<PreloadService>()
        koinInject<WarmupService>()
        LaunchedEffect(Unit) {
            appInitializer.initialize()
        }
        // The main content is emitted after the startup effect is registered.
        MainScreen()
    }
}
