/*
 * Registers each app destination on a navigation graph builder and wires its callbacks to the
 * screen's nav controller. The class is itself a function from NavGraphBuilder to Unit, so an
 * instance can be passed wherever a graph builder block is expected. Several destinations share
 * showMessage, which starts a SnackbarMessageJob on the given scope for each message.
 */
package app.main

import androidx.navigation.NavGraphBuilder
import androidx.compose.ui.Modifier
import androidx.navigation.compose.composable
import app.dispatch.searchScreenWithBack
import app.planner2.PlanScreen
import app.ui.ScreenHelpers
import route.OnboardingRoute
import route.PlaceSearchRoute
import route.MapRoute
import app.location2.LocationSelectionScreen
import app.feedback.FeedbackScreen
import app.invite.SettingsScreen
import app.purchase.NavStateBundles
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource
import route.FeedbackRoute
import route.SettingsRoute
import route.SelmebexRoute
import route.SplashRoute
import route.TodoPlannerRoute
import app.ui2.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavHostLambda(
    private val screen: ScreenState,
    private val scope: CoroutineScope,
) : (NavGraphBuilder) -> Unit {
    // Shows the given text in the screen's snackbar
    val showMessage: (String) -> Unit = { message ->
        scope.launch {
            // Each message gets its own launch, because showSnackbar suspends and the callers are
            // plain callbacks.
            SnackbarMessageJob(screen, message).run()
        }
    }

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Read once when the graph is built, so the callbacks of every route capture this same
        // controller.
        val navController = screen.navController

        navGraphBuilder.composable<SelmebexRoute> { selmebex.ui.ForecastDestination(navController, showMessage) }
        navGraphBuilder.composable<SplashRoute> { ScreenHelpers.showSplash(Modifier) }
        navGraphBuilder.composable<SettingsRoute> {
            // Null means no paywall is open; rememberSaveable keeps the open paywall's source when
            // the destination's state is saved and restored.
            var paywallSource by rememberSaveable { mutableStateOf<PaywallTriggerSource?>(null) }
            SettingsScreen({ navController.navigate(FeedbackRoute.INSTANCE) }, { paywallSource = it })
            paywallSource?.let { source ->
                NavStateBundles.PaywallViewModelScope {
                    // Back and purchase success both reset the source to null, which closes the
                    // paywall; errors only go to the snackbar and leave it open.
                    NavStateBundles.showPaywall(triggerSource = source, onBack = { paywallSource = null }, onPurchaseSuccess = { paywallSource = null }, onError = showMessage)
                }
            }
        }
        navGraphBuilder.composable<TodoPlannerRoute> { PlanScreen(onClick = { navController.navigateUp() }) }
        navGraphBuilder.composable<OnboardingRoute> {
            ScreenHelpers.showOnboarding(
                onOnboardingComplete = { navController.navigate(SelmebexRoute.INSTANCE) { popUpTo(OnboardingRoute.INSTANCE) { inclusive = true } } },
                onNavigateToSearchPlace = { navController.navigate(PlaceSearchRoute.INSTANCE) },
                navController = navController,
            )
        }
        navGraphBuilder.composable<PlaceSearchRoute> {
            searchScreenWithBack(navController = navController, onBackClicked = { navController.popBackStack() }, showMessage = showMessage)
        }
        navGraphBuilder.composable<MapRoute> {
            LocationSelectionScreen(navController, { navController.popBackStack() }, { navController.navigate(PlaceSearchRoute.INSTANCE) }, null)
        }
        // The lambda instance itself is passed to FeedbackScreen as its second argument.
        navGraphBuilder.composable<FeedbackRoute> { FeedbackScreen({ navController.popBackStack() }, this@NavHostLambda) }
    }
}
