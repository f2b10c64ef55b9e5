/*
 * Decides whether a tide fetch for a coordinate and date may run, then runs it. A user who is not
 * premium and has no cached result is limited to today's date, a GPS location and three fetches in
 * a rolling seven-day window. Each refusal posts a ForecastEffect with reason code 0, 1 or 2.
 * Without force, such a user gets only a RemainingFetchesEffect showing the fetches left. With
 * force, the count goes up and the tides flow is collected by SelmebexDataCollector.
 */
package selmebex.ui

import analytics3.FetchTidesLambda
import clock.currentDate as today
import app.location.Coordinate
import app.data.model.LocationSource2 as LocationSource
import app.resources.strings.ShareStrings
import app.settings.SettingsKeys
import kotlin.time.Clock
import org.jetbrains.compose.resources.getString
import kotlinx.datetime.LocalDate

@OptIn(kotlin.time.ExperimentalTime::class)
class LoadForecast(private val viewModel: SelmebexViewModel, private val coordinate: Coordinate, private val date: LocalDate, private val force: Boolean) {
    suspend fun run() {
        val tidesRepository = viewModel.getTidesUseCase
        val userPreferencesRepository = viewModel.userPreferencesRepository
        // A cached result skips every limit below and is never counted.
        val isLoading = tidesRepository.tidesRemoteDataSource.isCached(coordinate.latitude, coordinate.longitude, date)
        // Premium users likewise bypass all limits and counting.
        val isRefreshing = viewModel.billingManager.isPremiumUser()
        if (!isRefreshing && !isLoading) {
            // Any date other than today is refused with code 0.
            if (date != today()) {
                val resolveStringSuspend = getString(ShareStrings.tidesLockedTitle.value)
                val resolveStringSuspend1 = getString(ShareStrings.tidesLockedMessage.value)
                with(viewModel) { updateState(ForecastEffect(0, resolveStringSuspend, resolveStringSuspend1)) }
                return
            }
            val selectedLocation = viewModel.locationRepository.locationFlow.value
            // A null location or any non-GPS source is refused with code 1.
            if (selectedLocation?.locationSource != LocationSource.GPS) {
                val resolveStringSuspend2 = getString(ShareStrings.tidesLockedTitle.value)
                val resolveStringSuspend3 = getString(ShareStrings.tidesLockedMessage.value)
                with(viewModel) { updateState(ForecastEffect(1, resolveStringSuspend2, resolveStringSuspend3)) }
                return
            }
            val a = Clock.System.now().toEpochMilliseconds()
            // A stored 0, which is also the default, means no reset has been recorded yet.
            val longPreference = userPreferencesRepository.read(SettingsKeys.tidesLastResetTimestampKey, 0L)
            // Restart the weekly counter once seven days (in milliseconds) have passed
            if (longPreference == 0L || a - longPreference > 604800000L) {
                // The timestamp and the count are reset together so the window and the count stay
                // in step.
                userPreferencesRepository.set(SettingsKeys.tidesLastResetTimestampKey, a)
                userPreferencesRepository.set(SettingsKeys.tidesWeeklyFetchCountKey, 0)
            }
            val intPreference = userPreferencesRepository.getIntPreference()
            // Example: a count of 3 refuses the fetch with code 2, while a count of 2 lets it go
            // on.
            if (intPreference >= 3) {
                val resolveStringSuspend4 = getString(ShareStrings.tidesLockedTitle.value)
                val resolveStringSuspend5 = getString(ShareStrings.tidesLockedMessage.value)
                with(viewModel) { updateState(ForecastEffect(2, resolveStringSuspend4, resolveStringSuspend5)) }
                return
            }
        }
        // Without force, a limited user only sees the remaining-fetch prompt, and nothing is
        // fetched or counted.
        if (!isRefreshing && !force && !isLoading) {
            // Example: a count of 1 gives 3 - 1 = 2 fetches left, and coerceAtLeast keeps the
            // figure from going below 0.
            val coerceAtLeast = (3 - userPreferencesRepository.getIntPreference()).coerceAtLeast(0)
            val resolveStringSuspend6 = getString(ShareStrings.fetchLimitTitle.value)
            val resolveStringSuspend7 = getString(ShareStrings.fetchLimitAction.value)
            val formattedMessage = getString(ShareStrings.fetchLimitMessage.value, coerceAtLeast.toString())
            with(viewModel) { updateState(RemainingFetchesEffect(resolveStringSuspend6, formattedMessage, coerceAtLeast, resolveStringSuspend7)) }
            return
        }
        // The fetch counts toward the free user's three a week.
        if (!isRefreshing && !isLoading) {
            userPreferencesRepository.set(SettingsKeys.tidesWeeklyFetchCountKey, userPreferencesRepository.getIntPreference() + 1)
        }
        @Suppress("UNCHECKED_CAST")
        val fetchTidesFlow = tidesRepository.asFlow { FetchTidesLambda(tidesRepository, coordinate.latitude, coordinate.longitude, date)() } as kotlinx.coroutines.flow.Flow<result.Result<app.forecast.api.WorldTidesResponse>>
        val selmebexDataCollector = SelmebexDataCollector(viewModel, coordinate, date)
        // Collecting suspends run until the flow completes, and SelmebexDataCollector handles each
        // emitted result.
        fetchTidesFlow.collect(selmebexDataCollector)
    }
}
