package app.purchase

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.billing.PaywallContent
import app.billing.PaywallEventsObserver
import app.billing.PaywallNotConfiguredHandler
import app.billing.PurchaseViewModel
import app.billing.handleUiEvent
import app.billing.presentPaywall
import app.billing.resetOnEntry
import app.billing.setTriggerSource
import app.ui2.IdleState
import app.ui2.SuccessState
import org.koin.compose.viewmodel.koinViewModel
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource
import tr.ralsavex.util.logger.AppLog

/**
 * The paywall screen (PurchaseScreen) and the flag helper its parts share. The paywall itself is a
 * view of the paywall SDK drawn over this screen; the screen waits for it, hands its events on and
 * leaves through [showPaywall]'s callbacks.
 */
object NavStateBundles {
    /** The flag's current value. */
    fun readFlag(flag: MutableState<Boolean>): Boolean = flag.value

    /**
     * Loads and presents the paywall opened from [triggerSource]. [onBack] runs once when the user
     * leaves without buying, [onPurchaseSuccess] once after a purchase or restore, [onError] with
     * each message the paywall has for the user.
     */
    @Composable
    fun showPaywall(
        viewModel: PurchaseViewModel = koinViewModel(),
        triggerSource: PaywallTriggerSource,
        onBack: () -> Unit,
        onPurchaseSuccess: () -> Unit,
        onError: (String) -> Unit = {},
    ) {
        val hasPresentedPaywall = remember { mutableStateOf(false) }
        val hasBeenPaused = remember { mutableStateOf(false) }
        val isPurchaseSuccessful = remember { mutableStateOf(false) }
        // One flag for both ways out, so only the first of them navigates.
        val navigated = remember { mutableStateOf(false) }
        val safeOnBack: () -> Unit = remember(onBack) {
            {
                if (!navigated.value) {
                    navigated.value = true
                    AppLog.log("safeOnBackClicked: executing onBackClicked()", "PurchaseScreen")
                    onBack()
                } else {
                    AppLog.log("safeOnBackClicked: already navigated back, skipping", "PurchaseScreen")
                }
            }
        }
        val safeOnPurchaseSuccess: () -> Unit = remember(onPurchaseSuccess) {
            {
                if (!navigated.value) {
                    navigated.value = true
                    AppLog.log("safeOnPurchaseSuccess: executing onPurchaseSuccess()", "PurchaseScreen")
                    onPurchaseSuccess()
                } else {
                    AppLog.log("safeOnPurchaseSuccess: already navigated back, skipping", "PurchaseScreen")
                }
            }
        }

        LaunchedEffect(Unit) {
            viewModel.setTriggerSource(triggerSource)
            resetOnEntry(viewModel, hasPresentedPaywall, hasBeenPaused)
        }
        LaunchedEffect(viewModel) {
            for (event in viewModel.events) {
                handleUiEvent(event, onDismiss = safeOnBack, onBack = safeOnBack, onMessage = onError)
            }
        }
        // Back from the paywall view: once it was presented and the screen paused for it, the
        // screen's return means the user left the paywall.
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        hasBeenPaused.value = true
                        AppLog.log("Lifecycle Event: ON_PAUSE. Setting hasBeenPaused to true.", "PurchaseScreen")
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        AppLog.log("Lifecycle Event: ON_RESUME. hasPresentedPaywall=${readFlag(hasPresentedPaywall)}, hasBeenPaused=${hasBeenPaused.value}", "PurchaseScreen")
                        if (hasPresentedPaywall.value && hasBeenPaused.value) {
                            AppLog.log("OnResume detected, paywall was presented and screen was paused. Navigating back.", "PurchaseScreen")
                            safeOnBack()
                        }
                    }
                    else -> { }
                }
            }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        BackHandler { safeOnBack() }

        val state by viewModel.stateFlow.collectAsState()
        when (val current = state) {
            IdleState -> Unit
            is SuccessState -> {
                val paywall = (current.uiModel as PaywallContent).paywall
                LaunchedEffect(paywall) {
                    val observer = PaywallEventsObserver(viewModel, safeOnPurchaseSuccess, isPurchaseSuccessful, paywall, safeOnBack)
                    presentPaywall(viewModel, observer, paywall, hasPresentedPaywall, onError, safeOnBack)
                }
            }
            else -> LaunchedEffect(current) { PaywallNotConfiguredHandler(safeOnBack, onError, null).invoke(this, null) }
        }
        // The paywall view is drawn over this screen; until then the screen covers the one that
        // opened it.
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
    }

    /**
     * Gives one opening of the paywall its own view-model store, cleared when [content] leaves, as
     * a destination's back-stack entry would: each opening gets a new PurchaseViewModel, which
     * loads the paywall.
     */
    @Composable
    fun PaywallViewModelScope(content: @Composable () -> Unit) {
        val owner = remember { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } }
        DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
    }
}
