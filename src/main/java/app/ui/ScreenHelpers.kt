package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources.strings.WeatherIcon
import org.jetbrains.compose.resources.painterResource

/**
 * The app's screen composables from the R8-merged ScreenHelpers class (whose library helpers stay
 * out of the build, in src/excluded/java/app/ui/ScreenHelpers.kt).
 */
abstract class ScreenHelpers {

    companion object {
        /** The splash screen: the splash image centred on the whole screen. */
        @JvmStatic
        @Composable
        fun showSplash(modifier: Modifier = Modifier) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Image(painterResource(WeatherIcon.splash.value), "Splash")
            }
        }
    }
}
