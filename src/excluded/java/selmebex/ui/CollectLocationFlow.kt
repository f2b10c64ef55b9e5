/*
 * Runs one location fetch and turns its outcome into view-model state through sendEffect. Loading
 * is raised first and cleared on every path that finishes normally. Each known location failure
 * maps to its own flag or message, and any other failure becomes a generic location error.
 * Cancellation is let through rather than reported as a location failure.
 */
package selmebex.ui

import app.core.AppLog
import app.core.LogLevel
import app.location.LocationPermissionDeniedException
import app.location.LocationPermissionException
import app.location.LocationServicesDisabledException
import app.location.LocationUnavailableException
import app.location.LocationInactiveException
import app.resources.strings.InviteStrings
import app.resources.strings.ShareStrings
import org.jetbrains.compose.resources.getString
import kotlin.coroutines.cancellation.CancellationException

/**
 * Internal initialization flow for location.
 */
suspend fun collectLocationFlow(viewModel: SelmebexViewModel) {
    AppLog.debug("Fetching new location", "SelmebexViewModel")
    // The old error is cleared along with raising loading, so a message from an earlier attempt
    // doesn't stay visible while this fetch runs.
    viewModel.sendEffect(viewModel) { copy(isLoading = true, error = null) }
    try {
        viewModel.getOrFetchCurrentLocationUseCase.fetchLocation()

        // On success only loading is cleared; the fetched location is not written to state here.
        viewModel.sendEffect(viewModel) { copy(isLoading = false) }
    } catch (e: Throwable) {
        // Catching Throwable would also swallow coroutine cancellation, so it is rethrown to let
        // the cancel reach the caller instead of showing an error.
        if (e is CancellationException) throw e
        AppLog.logPriority(4, "Location error: $e", "SelmebexViewModel", null)
        // Branches are checked in order and the first matching type wins.
        when (e) {
            is LocationUnavailableException,
            is LocationInactiveException,
            -> {
                // Unavailable and inactive locations share one localized message.
                val errorMessage = getString(InviteStrings.locationUnavailableError, *emptyArray<String>())
                viewModel.sendEffect(viewModel) {
                    copy(
                        isLoading = false,
                        error = errorMessage,
                    )
                }
            }

            is LocationPermissionException -> {
                // This branch and the next two only raise an event or dialog flag, clear loading
                // and set isShowLocationButton; none of them touches error, which stays cleared
                // from the start.
                viewModel.sendEffect(viewModel) {
                    copy(
                        requestPermissionEvent = StateEvent(Unit),
                        isLoading = false,
                        isShowLocationButton = true,
                    )
                }
            }

            is LocationPermissionDeniedException -> {
                viewModel.sendEffect(viewModel) {
                    copy(
                        showPermissionDeniedDialog = true,
                        isLoading = false,
                        isShowLocationButton = true,
                    )
                }
            }

            is LocationServicesDisabledException -> {
                viewModel.sendEffect(viewModel) {
                    copy(
                        showGpsEnableDialog = true,
                        isLoading = false,
                        isShowLocationButton = true,
                    )
                }
            }

            else -> {
                // Any other failure is logged at error level with the exception itself. A null
                // message falls back to empty, and the user sees the generic share location error.
                val errorMessage = e.message ?: ""
                AppLog.log(LogLevel.ERROR, "SelmebexViewModel", errorMessage, e)
                val locationError = getString(ShareStrings.locationError, *emptyArray<String>())
                viewModel.sendEffect(viewModel) {
                    copy(
                        isLoading = false,
                        error = locationError,
                    )
                }
            }
        }
    } finally {
        // Runs after success, after a handled failure and also when cancellation is rethrown.
        AppLog.debug("Location flow completed", "SelmebexViewModel")
    }
}
