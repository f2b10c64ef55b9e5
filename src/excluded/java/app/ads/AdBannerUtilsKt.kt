/*
 * Shows a banner ad in Compose and bundles several unrelated helpers. The banner works out an
 * AdView size from the screen width in dp and the chosen mode, then tries the ad unit ids in turn
 * until one loads. It pauses and resumes the view with the host lifecycle and destroys it when it
 * leaves composition. The banner path is showAdBanner, then loadAdsInOrder, which calls itself
 * again from the listener after each failed load. The other helpers cover regex matching,
 * reflective ViewModel creation, WebView feature checks, lazy iterators, color alpha, random
 * UUIDs, undispatched coroutine start and int-to-float packing, and they share no state.
 */
package app.ads

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.webkit.internal.ApiFeature
import androidx.webkit.internal.ConditionallySupportedFeature
import app.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.util.HashSet
import java.util.regex.Matcher
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlin.sequences.SequenceBuilderIterator
import kotlin.text.MatcherMatchResult
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.SecureRandomHolder
import kotlin.uuid.Uuid
import kotlin.uuid.getLongAt
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

/**
 * adIds is called on every recomposition that reaches the non-preview branch. The list it returns
 * is only used as a remember key, so an equal list keeps the same AdView and its loading progress.
 */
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
    // Both modes work in dp: widthPixels divided by density, e.g. 1080 px at density 2.75 gives
    // 392.7, which ADAPTIVE truncates to 392.
    val adSize = when (adSizeMode) {
        AdSizeMode.ADAPTIVE -> {
            val adWidth = (context.resources.displayMetrics.run { widthPixels / density }).toInt()
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
        AdSizeMode.INLINE -> {
            // 12.toDp() reads 12 as pixels, so the margin in dp shrinks on denser screens. At
            // density 2.75 it is about 4.36 dp, and 392.73 - 4.36 rounds to 388 dp; 150 is passed
            // as the inline maximum height.
            val adWidth = // Device width minus a margin
                (context.resources.displayMetrics.run { widthPixels / density } -
                        with(localDensity) { 12.toDp() }.value).roundToInt()
            AdSize.getInlineAdaptiveBannerAdSize(adWidth, 150)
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

    // In previews and inspection no AdView is created and no request is sent; a gray labeled box
    // is drawn with the same size modifier instead.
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
        // One AdRequest is kept for the life of the composition and reused for every id tried, so
        // as a key below it never triggers a rebuild.
        val adRequest = remember { AdRequest.Builder().build() }
        // A change in any key builds a new AdView and starts again from index 0, and the effect
        // keyed on adView then destroys the previous one. Loading starts inside remember, so with
        // an empty id list onNoAdToShow runs during composition.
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

        // Keyed on both lifecycle and adView: a new owner or a new view removes the old observer
        // and destroys the old view before attaching again. Adding an observer replays events up
        // to the current state, so a view created while the host is already resumed gets resume()
        // at once.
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
                // The observer is removed first, so no pause or resume reaches a view after
                // destroy().
                adView.destroy()
            }
        }

        // The factory hands back the remembered view instead of building one, so which view is
        // shown is decided by remember above.
        AndroidView(factory = { adView }, modifier = modifier.then(sizeModifier))
    }
}

/**
 * find(from) resets the matcher and searches from that index; a hit wraps the matcher together
 * with the input, and no hit gives null.
 */
internal fun Matcher.findNext(from: Int, input: CharSequence): MatcherMatchResult? {
    if (!find(from)) {
        return null
    }
    return MatcherMatchResult(this, input)
}

/**
 * Needs a public no-argument constructor. getDeclaredConstructor finds one of any visibility, so
 * publicness is checked separately. A missing, non-public or non-instantiable constructor becomes
 * a RuntimeException naming the class; exceptions thrown by the constructor body are not caught
 * here.
 */
fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
    val constructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    if (!java.lang.reflect.Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    return try {
        constructor.newInstance()!!
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

/**
 * Several ApiFeature entries may share one public name, so all matches are gathered first. An
 * unknown name throws, and the result is true as soon as any match is supported by either the
 * framework or the WebView.
 */
fun isFeatureSupported(feature: String): Boolean {
    val matchingFeatures = HashSet<ConditionallySupportedFeature>()
    for (candidate in ApiFeature.values()) {
        if ((candidate as ApiFeature).publicFeatureName == feature) {
            matchingFeatures.add(candidate)
        }
    }
    if (matchingFeatures.isEmpty()) {
        throw RuntimeException("Unknown feature $feature")
    }
    for (candidate in matchingFeatures) {
        val apiFeature = candidate as ApiFeature
        if (apiFeature.isSupportedByFramework || apiFeature.isSupportedByWebView) {
            return true
        }
    }
    return false
}

/**
 * Nothing runs yet: the block is only created as a coroutine, with the iterator as both its
 * SequenceScope receiver and its completion. It advances to the next yield each time hasNext or
 * next needs a value.
 */
fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}

// Tries the ad unit ids one after another; calls onNoAdToShow once all of them are used up
fun loadAdsInOrder(
    index: Int,
    adRequest: AdRequest,
    adView: AdView,
    adIds: List<String>,
    onNoAdToShow: () -> Unit
) {
    // An index past the end ends the chain, which with an empty list happens at once. Example: ids
    // [a, b] load a; a failure loads b; a second failure reaches index 2 and calls onNoAdToShow.
    if (index >= adIds.size) {
        onNoAdToShow()
        return
    }
    adView.adUnitId = adIds[index]
    // Each attempt installs a new listener bound to its own index, and a successful load triggers
    // nothing here, so the chain stops there.
    adView.adListener = object : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            loadAdsInOrder(index + 1, adRequest, adView, adIds, onNoAdToShow)
        }
    }
    adView.loadAd(adRequest)
}

/**
 * A NaN alpha, or an alpha of 1 or more, leaves the color unchanged; otherwise the alphas
 * multiply, e.g. 0.5 on a color with alpha 0.8 gives 0.4.
 */
fun modulateAlpha(alpha: Float, color: Color): Color {
    if (!alpha.isNaN() && alpha < 1f) {
        return color.copy(alpha = color.alpha * alpha)
    }
    return color
}

/**
 * Fills 16 bytes from the shared secure random source and forces the version and variant bits.
 * Byte 6 keeps only its low four bits and byte 8 its low six. Bytes 0 to 7 then form the high long
 * and bytes 8 to 15 the low long.
 */
@OptIn(ExperimentalUuidApi::class)
fun randomUuid(): Uuid {
    val randomBytes = ByteArray(16)
    SecureRandomHolder.instance.nextBytes(randomBytes)
    // Version 4 and IETF variant bits
    randomBytes[6] = (randomBytes[6].toInt() and 0x0f or 0x40).toByte()
    randomBytes[8] = (randomBytes[8].toInt() and 0x3f or 0x80).toByte()
    val mostSignificantBits = randomBytes.getLongAt(0)
    val leastSignificantBits = randomBytes.getLongAt(8)
    if (mostSignificantBits == 0L && leastSignificantBits == 0L) {
        return Uuid.NIL
    }
    return Uuid.fromLongs(mostSignificantBits, leastSignificantBits)
}

/**
 * Runs block on the calling thread at once, with this scope coroutine as its continuation. A
 * DispatchException completes the coroutine with its cause and rethrows that cause; any other
 * throw becomes an exceptional result, handled like a returned one.
 */
internal fun <T, R> ScopeCoroutine<T>.startUndispatched(
    alwaysRethrow: Boolean,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: DispatchException) {
        val cause = e.cause
        makeCompleting(CompletedExceptionally(cause))
        throw cause
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    // If the block suspended, or finished while children still run, the caller gets
    // COROUTINE_SUSPENDED and the outcome arrives later through the continuation.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    afterCompletionUndispatched()
    // With alwaysRethrow false, a timeout owned by this coroutine hands back the block's own
    // outcome: its exception if it threw, otherwise its value. Every other exceptional final state
    // is rethrown.
    if (state is CompletedExceptionally) {
        if (!alwaysRethrow) {
            val cause = state.cause
            // A timeout raised by this very coroutine is not rethrown
            if (cause is TimeoutCancellationException && cause.coroutine === this) {
                if (result is CompletedExceptionally) throw result.cause
                return result
            }
        }
        throw state.cause
    }
    return state.unboxState()
}

// Turns two ints packed into a Long into the bits of the same two values as floats
fun intPairToFloatPair(packedValue: Long): Long {
    // The high half is the first int and the low half the second; e.g. (3 shl 32) or 5 yields 3.0f
    // bits 0x40400000 high and 5.0f bits 0x40A00000 low. Ints larger in size than 2^24 may lose
    // precision in toFloat.
    val first = (packedValue shr 32).toInt().toFloat().toRawBits().toLong()
    val second = (packedValue and 0xFFFFFFFFL).toInt().toFloat().toRawBits().toLong()
    // The second value is masked because toLong sign-extends: -1.0f has bits 0xBF800000, a
    // negative Int, which would otherwise fill the high half with ones.
    return (second and 0xFFFFFFFFL) or (first shl 32)
}
