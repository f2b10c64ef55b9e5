/*
 * Turns a bound receiver plus an integer kind into a parameterless action. invoke reads receiver,
 * inherited from the j_2 supertype that gets the constructor's operation, flags, owner, delegate,
 * method and signature, and then updates a state flow through a retry loop, sends an effect or
 * event, launches a job, opens a paywall, gates an interstitial ad with counters, or, for kind 8,
 * resets the states of nodes held in an E0.i_2. Every path returns Unit, early returns included.
 */
package app.invite

import A.X0_2

import N.s0_2

import Z0.z0_2

import android.os.RemoteException

import androidx.lifecycle.a0

import app.common.ActivityProvider
import app.config.RemoteConfig
import app.coroutines.ViewModelLaunch
import app.errors.ErrorHandler
import app.features.AdFreeFeature
import app.features.FilterFeature
import app.logging.Logger
import app.settings.SettingsKey
import app.selmebex.BackgroundJob
import app.selmebex.FilterUpdateJob
import app.selmebex.RequestLocationJob
import app.selmebex.ScopedJob
import selmebex.ui.SelmebexUiState
import app.selmebex.SelmebexViewModel

import com.google.android.gms.internal.ads.P9_2

import tr.ralsavex.MainActivity
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

import app.flow2.p0_2

/**
 * kind picks the action. Kinds 0 to 7 cast receiver to SettingsViewModel, 8 to E0.i_2, and 9 and
 * above to SelmebexViewModel, so a mismatched receiver throws ClassCastException. Kinds past 28
 * send effect D7.b_2(26).
 */
class ViewModelActions(
    operation: Int,
    initialDelegate: Any?,
    ownerKClass: Class<*>?,
    method: String?,
    signature: String?,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.j_2(operation, flags, ownerKClass, initialDelegate, method, signature),
    Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = receiver as SettingsViewModel
                viewModel.observeState(viewModel, A.b_2(25))
            }
            1 -> {
                val viewModel = receiver as SettingsViewModel
                // The loop re-reads stateFlow.value on each pass and repeats until stateFlow.h
                // accepts that read paired with its copy, which clears isFirstVisitAbout and
                // resets appRating to 0.
                val stateFlow = viewModel.uiStateHolder.w() as p0_2
                var previous: Any?
                do {
                    previous = stateFlow.value
                    val state = previous as SettingsUiState
                } while (!stateFlow.h(previous, state.copy(isFirstVisitAbout = false, appRating = 0)))
                // previous still holds the state read before the reset, so the rating the user
                // gave is checked: 4 or 5 sends HighRatingEvent, while 3 or 0 sends
                // LowRatingEvent.
                if ((previous as SettingsUiState).appRating >= 4) viewModel.sendEvent(viewModel, HighRatingEvent)
                else viewModel.sendEvent(viewModel, LowRatingEvent)
            }
            2 -> {
                val viewModel = receiver as SettingsViewModel
                viewModel.observeState(viewModel, A.b_2(26))
            }
            3, 4, 5, 6 -> {
                (receiver as SettingsViewModel).requestRefresh()
            }
            7 -> {
                val viewModel = receiver as SettingsViewModel
                val triggerSource = PaywallTriggerSource.SETTINGS_UPGRADE_BUTTON
                ViewModelLaunch.launchWithHandler(viewModel, ErrorHandler(3), OpenPaywallJob(viewModel, triggerSource, null))
            }
            8 -> {
                val interaction = receiver as E0.i_2
                val hoveredInteractions = interaction.c
                val pressedInteractions = interaction.d
                val hoveredKeyToNode = interaction.a
                // hoveredNode picks between the two paths below; both then fall through to the
                // clearing steps after them.
                val hoveredNode = hoveredKeyToNode.f()
                if (hoveredNode == null) {
                    // Walk the scatter set's control bytes and deactivate every stored node.
                    val values = pressedInteractions.b
                    val keys = pressedInteractions.a
                    // keys holds one Long per group of eight one-byte slots, and length is the
                    // index of the last word scanned, so an array of size 1 gives -1 and skips the
                    // scan.
                    val length = keys.size - 2
                    if (length >= 0) {
                        var i2 = 0
                        while (true) {
                            var slot = keys[i2]
                            // The word test passes unless every byte has its top bit set and its
                            // lowest bit clear; the inner loop then acts only on bytes below 128,
                            // taking the value at word index times 8 plus byte position.
                            if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                                // bits is 8 for each word before the last and 7 for the last: at
                                // i2 == length the difference is 0, its inverse is -1, and -1 ushr
                                // 31 is 1.
                                val bits = 8 - ((i2 - length).inv() ushr 31)
                                for (j in 0 until bits) {
                                    if ((slot and 255L) < 128L) (values[(i2 shl 3) + j] as E0.g_2).G(E0.B_2.Inactive)
                                    slot = slot shr 8
                                }
                                // A 7-byte pass happens only on the final word, so the scan ends
                                // there.
                                if (bits != 8) break
                            }
                            if (i2 == length) break
                            i2++
                        }
                    }
                } else if (hoveredNode.Q) {
                    if (hoveredInteractions.c(hoveredNode)) hoveredNode.Z0()
                    val finalState = hoveredNode.Y0()
                    if (!hoveredNode.D_3.Q) W0.a_2.b("visitAncestors called on an unattached node")
                    // The walk starts at hoveredNode.D_3 and climbs layout nodes through w(); at
                    // each one the chain from j0.f is followed through H, but only when the G bits
                    // of j0.g include 0x1400.
                    var r1: y0.r? = hoveredNode.D_3
                    var layoutNode = Z0.l_2.v(hoveredNode)
                    var plusCount = 0
                    while (layoutNode != null) {
                        if (((layoutNode.j0.g as y0.r).G and 0x1400) != 0) {
                            while (r1 != null) {
                                val kindSet = r1.F_3
                                if ((kindSet and 0x1400) != 0) {
                                    // plusCount counts nodes with bit 0x400 met so far, the
                                    // current one included; a matching E0.g_2 seen while the count
                                    // is 0 or 1 gets finalState, and once two such nodes have been
                                    // met, later matches get ActiveParent.
                                    if ((kindSet and 0x400) != 0) plusCount++
                                    if (r1 is E0.g_2 && pressedInteractions.c(r1)) {
                                        if (plusCount <= 1) r1.G(finalState)
                                        else r1.G(E0.B_2.ActiveParent)
                                        pressedInteractions.l(r1)
                                    }
                                }
                                r1 = r1.H
                            }
                        }
                        layoutNode = layoutNode.w()
                        r1 = layoutNode?.j0?.f as z0_2?
                    }
                    // Nodes not reached through the ancestors become inactive.
                    val state = pressedInteractions.b
                    val hashes = pressedInteractions.a
                    val ff = hashes.size - 2
                    if (ff >= 0) {
                        for (i3 in 0..ff) {
                            var hash = hashes[i3]
                            if ((hash.inv() shl 7) and hash and -9187201950435737472L != -9187201950435737472L) {
                                // Same per-word rule as the first scan: 8 bytes per word, 7 on the
                                // last.
                                val bitsInt = 8 - ((i3 - ff).inv() ushr 31)
                                for (j in 0 until bitsInt) {
                                    if ((hash and 255L) < 128L) (state[(i3 shl 3) + j] as E0.g_2).G(E0.B_2.Inactive)
                                    hash = hash shr 8
                                }
                                if (bitsInt != 8) break
                            }
                        }
                    }
                }
                // Runs on both paths: hoveredKeyToNode.c() only when no node is found or its
                // c.Y0() is Inactive, then both sets get b() and e goes back to false.
                if (hoveredKeyToNode.f() == null || hoveredKeyToNode.c.Y0() == E0.B_2.Inactive) hoveredKeyToNode.c()
                hoveredInteractions.b()
                pressedInteractions.b()
                interaction.e = false
            }
            9 -> (receiver as SelmebexViewModel).sendEffect(receiver as SelmebexViewModel, D7.b_2(17))
            10 -> (receiver as SelmebexViewModel).sendEffect(receiver as SelmebexViewModel, D7.b_2(28))
            11 -> {
                val viewModel = receiver as SelmebexViewModel
                val adsManager = viewModel.adsManager
                val openType = X0_2(10, viewModel)
                // The interstitial is skipped for ad-free users, after the show limit and between frequency steps.
                if (adsManager.featureAccess.hasAccess(AdFreeFeature)) {
                    openType.invoke(); return Unit
                }
                val interstitial = RemoteConfig.get(adsManager.context).adsConfig.interstitial
                // With maxShows 5 and frequency 3: once shownCount reaches 5, each call goes
                // straight to openType without touching actionCount; below that, actionCount 2
                // becomes 3 and 3 % 3 is 0, so an ad is tried, while 4 would skip it.
                val getIndex = adsManager.shownCount
                if (interstitial.maxShows <= getIndex) {
                    openType.invoke()
                    return Unit
                }
                adsManager.actionCount += 1
                // frequency must not be 0, since Int % 0 throws ArithmeticException.
                if (adsManager.actionCount % interstitial.frequency != 0) {
                    openType.invoke()
                    return Unit
                }
                // shownCount rises before the cache is checked, so a call that finds no ad still
                // counts toward maxShows.
                adsManager.shownCount = getIndex + 1
                val b = adsManager.adCache
                val s = s0_2(1, openType)
                val loadedAds = b.loadedAds
                val ad = Q7.l_2.q0(loadedAds) as k5.a_2?
                if (ad == null) {
                    s.invoke(false)
                } else {
                    // The callback wraps s and is installed before the show call; a
                    // RemoteException while installing is only logged, and the ad is still shown
                    // and removed from loadedAds.
                    val callback = com.google.ads.mediation.d_2(s)
                    val adImpl = ad as P9_2
                    try {
                        adImpl.c?.n1(f5.s_2(callback))
                    } catch (e: RemoteException) {
                        j5.j_2.k("#007 Could not call remote method.", e)
                    }
                    // The current activity must be a MainActivity, or the cast throws before the
                    // ad leaves the cache.
                    ad.b(ActivityProvider.current() as MainActivity)
                    loadedAds.remove(ad)
                }
            }
            12 -> (receiver as SelmebexViewModel).onPaywallShown(PaywallTriggerSource.SELMEBEX_CALENDAR_PREMIUM_DATE)
            13 -> {
                val viewModel = receiver as SelmebexViewModel
                // Without FilterFeature only effect 19 is sent and the state stays unchanged.
                if (!viewModel.featureAccess.hasAccess(FilterFeature)) {
                    viewModel.sendEffect(viewModel, D7.b_2(19))
                    return Unit
                }
                val flow = viewModel.uiStateHolder.w() as p0_2
                var previous: Any?
                var updated: SelmebexUiState
                do {
                    previous = flow.value
                    val state = previous as SelmebexUiState
                    updated = state.copy(isFilterActive = !state.isFilterActive)
                } while (!flow.h(previous, updated))
                viewModel.onFilterToggled()
                // The job gets the updated snapshot and is launched only when the flip turned the
                // filter on; turning it off only calls onFilterToggled.
                if (updated.isFilterActive) {
                    ViewModelLaunch.launchWithHandler(viewModel, ErrorHandler(3), FilterUpdateJob(viewModel, updated, null))
                }
            }
            14 -> (receiver as SelmebexViewModel).performAction()
            15 -> (receiver as SelmebexViewModel).sendEffect(receiver as SelmebexViewModel, D7.b_2(29))
            16 -> {
                val viewModel = receiver as SelmebexViewModel
                viewModel.tracker.track()
                viewModel.sendEffect(viewModel, D7.b_2(18))
            }
            17 -> {
                val viewModel = receiver as SelmebexViewModel
                val currentUiState = viewModel.currentUiState()
                val regionList = currentUiState.regionList
                // A null regionList or null regions counts as 0, so the effect needs at least two
                // regions.
                val isSizeGreaterThanOne = regionList?.regions?.size ?: 0
                if (isSizeGreaterThanOne > 1) viewModel.sendEffect(viewModel, D7.b_2(27))
            }
            18 -> {
                val viewModel = receiver as SelmebexViewModel
                Logger.log("Asking location permission", "SelmebexViewModel")
                t8.y_2.z(a0.g(viewModel), null, RequestLocationJob(viewModel, null), 3)
            }
            19 -> (receiver as SelmebexViewModel).onPaywallShown(PaywallTriggerSource.SELMEBEX_PRO_BUTTON)
            20 -> {
                val viewModel = receiver as SelmebexViewModel
                // Both selections are cleared before the reload starts.
                viewModel.selectedRegion = null
                viewModel.selectedPlace = null
                viewModel.loadData(refresh = true)
            }
            21 -> (receiver as SelmebexViewModel).onPaywallShown(PaywallTriggerSource.TIDES_LOCKED)
            22 -> {
                val viewModel = receiver as SelmebexViewModel
                // Only non-premium users have REFRESH_COUNT raised by one over getRefreshCount
                // before each reload.
                if (!viewModel.featureAccess.isPremium()) {
                    (viewModel.settingsStore).also { locals ->
                        locals.put(SettingsKey.REFRESH_COUNT, locals.getRefreshCount() + 1)
                    }
                }
                viewModel.loadData(refresh = true)
            }
            23 -> (receiver as SelmebexViewModel).loadData(refresh = true)
            24 -> {
                val viewModel = receiver as SelmebexViewModel
                t8.y_2.z(a0.g(viewModel), null, BackgroundJob(viewModel, null), 3)
            }
            25 -> (receiver as SelmebexViewModel).sendEffect(receiver as SelmebexViewModel, D7.b_2(25))
            26 -> {
                val viewModel = receiver as SelmebexViewModel
                // Sends the same effect as kind 25 and also records the weather promotion paywall.
                viewModel.sendEffect(viewModel, D7.b_2(25))
                viewModel.onPaywallShown(PaywallTriggerSource.SELMEBEX_WEATHER_PROMOTION)
            }
            27 -> (receiver as SelmebexViewModel).sendEffect(receiver as SelmebexViewModel, D7.b_2(16))
            28 -> {
                val viewModel = receiver as SelmebexViewModel
                ViewModelLaunch.launchSafely(viewModel, ScopedJob(viewModel, null))
            }
            else -> (receiver as SelmebexViewModel).sendEffect(receiver as SelmebexViewModel, D7.b_2(26))
        }
        return Unit
    }
}
