/*
 * Lays out the splash and onboarding screens with Compose. The onboarding screen reads the view
 * model's UI state as Compose state and runs launched effects that collect navigation results,
 * pager step changes and view-model events. It stacks a four-page HorizontalPager, a bottom pill
 * row and optional full-screen overlays inside one Box, and hands page content and a
 * settings-opening callback to PaywallPagerContent.
 */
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
import app.di.sharedPermissionsController
import dev.icerock.moko.permissions.compose.BindEffect
import kotlinx.coroutines.flow.receiveAsFlow
import onboarding.OnboardingViewModel
import androidx.navigation.NavController
import onboarding.collectNavigationSteps
import onboarding.PillConfig
import onboarding.updatePillIcon
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
            // fillMaxSize is appended to the caller's modifier; the image keeps its own size and
            // is only centred.
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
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
            // When no view model is passed, koinViewModel() resolves one from the current
            // ViewModelStoreOwner through Koin.
            val viewModel = onboardingViewModel
            // Every state.value read below makes this screen recompose when the state flow emits.
            val state = viewModel.stateFlow.collectAsState()
            // The page count is fixed at 4, and page 2 is the one that the forecast check treats
            // specially.
            val pagerState = rememberPagerState { 4 }
            val context = LocalContext.current
            // The reminder's notification permission request (AppModule.reminderService) goes through it.
            BindEffect(sharedPermissionsController)
            // The place the search screen hands back.
            LaunchedEffect(Unit) { collectSubscriptionState(navController, viewModel) }
            // This restarts whenever pagerState or viewModel changes, and LaunchedEffect cancels
            // the previous collection first.
            LaunchedEffect(pagerState, viewModel) { collectNavigationSteps(pagerState, viewModel) }
            // A new callback restarts collection with the new lambdas. receiveAsFlow hands each
            // event to a single receiver, so an event taken here is not delivered again after a
            // restart.
            LaunchedEffect(pagerState, onOnboardingComplete, onNavigateToSearchPlace) {
                viewModel.events.receiveAsFlow().collect {
                    handleNavigationEvent(it, pagerState, onNavigateToSearchPlace, onOnboardingComplete)
                }
            }
            Box(Modifier.fillMaxSize()) {
                // Swiping follows onboardingScrollable; pagerState can still move pages from code
                // when swiping is off.
                HorizontalPager(pagerState, Modifier.fillMaxSize(), userScrollEnabled = state.value.onboardingScrollable) { page ->
                    PaywallPagerContent(page, viewModel, pagerState, state, onNavigateToSearchPlace) {
                        // Opens the system app-details settings page for this package.
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not
                        // an Activity.
                        context.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    }
                }
                // On page 2, a forecast that is shown or still loading hides the pill row.
                val showForecast = pagerState.currentPage == 2 &&
                    (state.value.forecastScore != null || state.value.isLoadingLocation || state.value.isLoadingForecast)
                // Both holders start null and survive recomposition; updatePillIcon is relaunched
                // each time currentPage changes, and receives both.
                val pillConfig = remember { mutableStateOf<PillConfig?>(null) }
                val indicatorView = remember { mutableStateOf<PillConfig?>(null) }
                LaunchedEffect(pagerState.currentPage) { updatePillIcon(pagerState, pillConfig, indicatorView) }
                // The pill row shows only while a pill config is set and the forecast is not shown;
                // it keeps the last pill while it fades out.
                AnimatedVisibility(pillConfig.value != null && !showForecast, Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                    val pill = indicatorView.value
                    // Nothing is drawn inside the visibility block while indicatorView is still
                    // null.
                    if (pill != null) {
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                            Row(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(top = 80.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFF004349).copy(alpha = 0.4f))
                                    .border(1.dp, Color(0xFF4F797D).copy(alpha = 0.3f), CircleShape)
                                    .padding(horizontal = 20.dp, vertical = 10.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(pill.icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color(0xFF006C67))
                                Text(
                                    pill.label,
                                    color = Color(0xFFA5D8DC),
                                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold, letterSpacing = 2.5.sp),
                                )
                            }
                        }
                    }
                }
                // Both overlays swallow clicks so the content underneath cannot be used; the
                // offline one is drawn last, on top.
                if (state.value.isWaitingForSubscriptionCheck) {
                    // Black at 0.5 alpha with a white spinner centred on top.
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable {}, contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = Color.White)
                    }
                }
                if (state.value.isOffline) {
                    // Black at 0.8 alpha with the offline message centred in white text.
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.8f)).clickable {}, contentAlignment = Alignment.Center) {
                        Text(stringResource(Strings.offlineMessage.value), color = Color.White, textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}
