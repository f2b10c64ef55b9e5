/*
 * Shows a banner ad in Compose. The screen width in dp selects either an anchored adaptive size or
 * a fixed inline size. An AdView is built once per size and id list, and loadAdsInOrder walks the
 * ids, logging each request and failure, until one loads or onNoAdToShow runs. The view is paused
 * and resumed with the host lifecycle and destroyed when it leaves composition or is replaced; in
 * preview mode only a gray labeled box is drawn.
 */
@file:Suppress("ACTUAL_WITHOUT_EXPECT")

package app.ads

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlin.math.roundToInt
import tr.ralsavex.util.logger.AppLog

@Composable
actual fun showAdBanner(
    modifier: Modifier,
    adIds: () -> List<String>,
    adSizeMode: AdSizeMode,
    onNoAdToShow: () -> Unit
) {
    val context = LocalContext.current
    val localDensity = LocalDensity.current
    val density = localDensity.density
    val adSize = when (adSizeMode) {
        AdSizeMode.ADAPTIVE -> {
            // Width in dp, truncated: 1440 px at density 3.5 gives 411.4, so 411.
            val adWidth = (context.resources.displayMetrics.run { widthPixels / density }).toInt()
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
        AdSizeMode.INLINE -> {
            // 12.toDp() converts 12 pixels, so the margin in dp depends on density: at 3.5 it is
            // about 3.43 dp, leaving 411.43 - 3.43 = 408 dp.
            val adWidth = // Device width minus a margin
                (context.resources.displayMetrics.run { widthPixels / density } -
                        with(localDensity) { 12.toDp() }.value).roundToInt()
            // 150 is the maximum height passed for the inline banner; the served ads library has no
            // inline adaptive size, so the banner gets that width and height.
            AdSize(adWidth, 150)
        }
    }

    // Fixed-size formats get a matching placeholder size; other sizes leave the modifier as is
    val sizeModifier = remember(adSize) {
        when (adSize) {
            AdSize.BANNER -> Modifier.size(320.dp, 50.dp)
            AdSize.LARGE_BANNER -> Modifier.size(320.dp, 100.dp)
            AdSize.MEDIUM_RECTANGLE -> Modifier.size(300.dp, 250.dp)
            AdSize.FULL_BANNER -> Modifier.size(468.dp, 60.dp)
            AdSize.LEADERBOARD -> Modifier.size(728.dp, 90.dp)
            else -> Modifier
        }
    }

    // In previews no AdView is created and nothing is requested or logged.
    if (LocalInspectionMode.current) {
        Box(
            modifier = modifier.then(sizeModifier)
                .background(Color.LightGray)
                .padding(16.dp)
        ) {
            Text(
                "AdMob Banner Ad",
                modifier = Modifier.align(Alignment.Center),
                color = Color.DarkGray,
                fontSize = 14.sp
            )
        }
    } else {
        val ids = adIds()
        val adRequest = remember { AdRequest.Builder().build() }
        // New keys build a new AdView and restart at the first id, and the effect below destroys
        // the old view. An empty id list makes onNoAdToShow run right here, during composition.
        val adView = remember(adSize, ids, adRequest, onNoAdToShow) {
            AdView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setAdSize(adSize)
                loadAdsInOrder(0, adRequest, this, ids, onNoAdToShow)
            }
        }
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // Re-run when the lifecycle or the view changes. Adding the observer replays events up to
        // the current state, so a host that is already resumed calls resume() immediately.
        DisposableEffect(lifecycle, adView) {
            val lifecycleEventObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> adView.resume()
                    Lifecycle.Event.ON_PAUSE -> adView.pause()
                    else -> {}
                }
            }
            lifecycle.addObserver(lifecycleEventObserver)
            onDispose {
                lifecycle.removeObserver(lifecycleEventObserver)
                adView.destroy()
            }
        }

        // The remembered view is returned as is, so rebuilding happens only through the keys
        // above.
        AndroidView(factory = { adView }, modifier = modifier.then(sizeModifier))
    }
}

// Tries the ad unit ids one after another; calls onNoAdToShow once all of them are used up
fun loadAdsInOrder(
    index: Int,
    adRequest: AdRequest,
    adView: AdView,
    adIds: List<String>,
    onNoAdToShow: () -> Unit
) {
    // Example: ids [a, b, c] request a; each onAdFailedToLoad moves one index on, and the failure
    // of c calls onNoAdToShow.
    if (index >= adIds.size) {
        onNoAdToShow()
        return
    }
    adView.adUnitId = adIds[index]
    // The listener captures this index, and every attempt installs a fresh one; a successful load
    // calls nothing here, which ends the chain.
    adView.adListener = object : AdListener() {
        override fun onAdFailedToLoad(error: Int) {
            // error is an Int code in this listener signature and is only used in the log line.
            AppLog.info("No banner ad for ${adIds[index]} (error $error)", "AdBanner")
            loadAdsInOrder(index + 1, adRequest, adView, adIds, onNoAdToShow)
        }
    }
    AppLog.info("Requesting banner ad ${adIds[index]}", "AdBanner")
    adView.loadAd(adRequest)
}

