package app.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import app.resources.strings.WeatherIcon
import kotlinx.coroutines.flow.receiveAsFlow
import onboarding.OnboardingViewModel
import androidx.navigation.NavController
import onboarding.collectNavigationSteps
import onboarding.collectSubscriptionState
import onboarding.handleNavigationEvent
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import resources.Strings
import selmebex.ui.PaywallPagerContent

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

        /**
         * The onboarding: four pages (welcome, user type, location with the first forecast,
         * paywall) moved by the view model's events, with a dimming overlay while the
         * subscription check is awaited and one while offline.
         */
        @JvmStatic
        @Composable
        fun showOnboarding(
            onboardingViewModel: OnboardingViewModel = koinViewModel(),
            onOnboardingComplete: () -> Unit,
            onNavigateToSearchPlace: () -> Unit,
            navController: NavController,
        ) {
            val viewModel = onboardingViewModel
            val state = viewModel.stateFlow.collectAsState()
            val pagerState = rememberPagerState { 4 }
            val context = LocalContext.current
            // The place the search screen hands back.
            LaunchedEffect(Unit) { collectSubscriptionState(navController, viewModel) }
            LaunchedEffect(pagerState, viewModel) { collectNavigationSteps(pagerState, viewModel) }
            LaunchedEffect(pagerState, onOnboardingComplete, onNavigateToSearchPlace) {
                viewModel.events.receiveAsFlow().collect {
                    handleNavigationEvent(it, pagerState, onNavigateToSearchPlace, onOnboardingComplete)
                }
            }
            Box(Modifier.fillMaxSize()) {
                HorizontalPager(pagerState, Modifier.fillMaxSize(), userScrollEnabled = state.value.onboardingScrollable) { page ->
                    PaywallPagerContent(page, viewModel, pagerState, state, onNavigateToSearchPlace) {
                        context.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    }
                }
                // Both overlays swallow clicks so the content underneath cannot be used; the
                // offline one is drawn last, on top.
                if (state.value.isWaitingForSubscriptionCheck) {
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable {}, contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = Color.White)
                    }
                }
                if (state.value.isOffline) {
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.8f)).clickable {}, contentAlignment = Alignment.Center) {
                        Text(stringResource(Strings.offlineMessage.value), color = Color.White, textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}
