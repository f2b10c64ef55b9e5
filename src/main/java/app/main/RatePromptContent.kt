package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.compose.ui.platform.LocalContext
import app.feedback.ratingDialog
import app.review.StoreReview
import route.FeedbackRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui2.ScreenState
import app.update.ForceUpdateDialog
import kotlinx.coroutines.flow.receiveAsFlow
import route.OnboardingRoute
import route.SelmebexRoute
import route.SplashRoute
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager

/**
 * The main root (the source form of RatePromptContent mode 0): nav controller, back-stack
 * analytics, the no-network snackbar, and the Scaffold with bottom bar, snackbar host and the
 * NavHost, which starts at the splash screen.
 */
@Composable
fun RatePromptContent(analyticsManager: AnalyticsManager, uiState: State<MainUiState>, mainViewModel: MainViewModel) {
    val snackbarHostState = remember { SnackbarHostState() }
    val navController = rememberNavController()
    // ScreenState is rebuilt whenever navController differs, so it never pairs the snackbar host
    // with an old controller.
    val screenState = remember(navController) { ScreenState(snackbarHostState, navController) }
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(screenState.navController) {
        AnalyticsFlowCollector(screenState, analyticsManager).run()
    }
    LaunchedEffect(uiState.value.isNetworkAvailable) {
        ShortMessageCoroutine(screenState, uiState).run(this)
    }
    // Start-up routing: once no start task is pending, the splash screen (the start destination)
    // gives way to onboarding or the forecast screen and is popped from the back stack. The rate
    // prompt's ways on: the store review after a high rating, the feedback screen after a low one.
    val context = LocalContext.current
    LaunchedEffect(screenState) {
        mainViewModel.events.receiveAsFlow().collect { event ->
            val navigation = screenState.navController
            when (event) {
                MainEvent.RatePromptRated -> StoreReview.request(context)
                MainEvent.RatePromptLater -> navigation.navigate(FeedbackRoute.INSTANCE)
                else -> if (navigation.currentDestination?.route == navigation.graph.findStartDestination().route) {
                    when (event) {
                        MainEvent.OpenMain -> navigation.navigate(SelmebexRoute.INSTANCE) { popUpTo(SplashRoute.INSTANCE) { inclusive = true } }
                        MainEvent.OpenOnboarding -> navigation.navigate(OnboardingRoute.INSTANCE) { popUpTo(SplashRoute.INSTANCE) { inclusive = true } }
                        else -> {}
                    }
                }
            }
        }
    }
    if (uiState.value.showRateAppPrompt) {
        // The order must match ratingDialog's parameters: several share the () -> Unit type.
        ratingDialog(
            uiState.value.appRating,
            mainViewModel::onRatingChanged,
            mainViewModel::onShowMeLaterRateAppPrompt,
            { mainViewModel.saveLastRatePrompt(true) },
            mainViewModel::onDontShowRateAppPrompt,
            mainViewModel::onSendFeedback,
        )
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = { RatePromptSection(screenState, 0) },
        snackbarHost = { RatePromptSection(screenState, 1) },
        contentWindowInsets = WindowInsets(0),
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            NavHost(
                navController = screenState.navController,
                startDestination = SplashRoute.INSTANCE,
                builder = NavHostLambda(screenState, coroutineScope),
            )
        }
    }
    if (uiState.value.showForceUpdateDialog) {
        ForceUpdateDialog()
    }
}
