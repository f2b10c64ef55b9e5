package selmebex.ui

import analytics3.FetchTidesLambda
import app.dates.today
import app.effects.RemainingFetchesEffect
import app.location.Coordinate
import app.places.LocationSource
import app.resources.strings.ShareStrings
import app.settings.SettingsKeys
import app.time.ClockHolder
import app.util.AppUtils
import kotlinx.datetime.LocalDate

class LoadForecast(private val viewModel: SelmebexViewModel, private val coordinate: Coordinate, private val date: LocalDate, private val force: Boolean) {
    suspend fun run() {
        val tidesRepository = viewModel.getTidesUseCase
        val userPreferencesRepository = viewModel.userPreferencesRepository
        // A true result from this cache lookup skips every limit check and prompt below and goes
        // straight to the fetch.
        val isLoading = tidesRepository.tidesRemoteDataSource.tidesCache.fetchTides(coordinate.latitude, coordinate.longitude, date)
        val isRefreshing = viewModel.premiumAccess.isPremium()
        // Non-premium requests with no cache hit must pass three gates in order, each ending with
        // its own effect code (0, 1, 2).
        if (!isRefreshing && !isLoading) {
            // Only today's date may be fetched without premium.
            if (date != today()) {
                val resolveStringSuspend = AppUtils.resolveStringSuspend(ShareStrings.tidesLockedTitle.value)
                val resolveStringSuspend1 = AppUtils.resolveStringSuspend(ShareStrings.tidesLockedMessage.value)
                viewModel.sendEffect(ForecastEffect(0, resolveStringSuspend, resolveStringSuspend1))
                return
            }
            val selectedLocation = viewModel.locationManager.locationRepository.selectedLocation.value
            // A null selected location also fails this check, so only GPS-sourced locations
            // continue.
            if (selectedLocation?.source != LocationSource.GPS) {
                val resolveStringSuspend2 = AppUtils.resolveStringSuspend(ShareStrings.tidesLockedTitle.value)
                val resolveStringSuspend3 = AppUtils.resolveStringSuspend(ShareStrings.tidesLockedMessage.value)
                viewModel.sendEffect(ForecastEffect(1, resolveStringSuspend2, resolveStringSuspend3))
                return
            }
            val a = ClockHolder.CLOCK.now().toEpochMilliseconds()
            // Zero means no reset has been stored yet, which also starts a new week.
            val longPreference = userPreferencesRepository.read(SettingsKeys.tidesLastResetTimestampKey, 0L)
            // Restart the weekly counter once seven days (in milliseconds) have passed
            if (longPreference == 0L || a - longPreference > 604800000L) {
                userPreferencesRepository.set(SettingsKeys.tidesLastResetTimestampKey, a)
                userPreferencesRepository.set(SettingsKeys.tidesWeeklyFetchCountKey, 0)
            }
            // Read after the reset so that an expired week counts as 0.
            val intPreference = userPreferencesRepository.getIntPreference()
            // Three fetches per week; from the third onward the request is refused.
            if (intPreference >= 3) {
                val resolveStringSuspend4 = AppUtils.resolveStringSuspend(ShareStrings.tidesLockedTitle.value)
                val resolveStringSuspend5 = AppUtils.resolveStringSuspend(ShareStrings.tidesLockedMessage.value)
                viewModel.sendEffect(ForecastEffect(2, resolveStringSuspend4, resolveStringSuspend5))
                return
            }
        }
        // A non-forced request only reports the remaining fetches; the caller repeats it with
        // force to fetch.
        if (!isRefreshing && !force && !isLoading) {
            // Remaining count, for example 3 - 1 = 2, floored at 0 if the stored count exceeds 3.
            val coerceAtLeast = (3 - userPreferencesRepository.getIntPreference()).coerceAtLeast(0)
            val resolveStringSuspend6 = AppUtils.resolveStringSuspend(ShareStrings.fetchLimitTitle.value)
            val resolveStringSuspend7 = AppUtils.resolveStringSuspend(ShareStrings.fetchLimitAction.value)
            val formattedMessage = AppUtils.resolveFormattedStringSuspend(ShareStrings.fetchLimitMessage.value, coerceAtLeast.toString())
            viewModel.sendEffect(RemainingFetchesEffect(resolveStringSuspend6, formattedMessage, coerceAtLeast, resolveStringSuspend7))
            return
        }
        val remoteDataSource = tidesRepository.tidesRemoteDataSource
        val fetchTidesFlow = remoteDataSource.fetchTidesFlow(FetchTidesLambda(remoteDataSource, coordinate.latitude, coordinate.longitude, date, null))
        val selmebexDataCollector = SelmebexDataCollector(viewModel, coordinate, date)
        // The collector receives each emitted result for this coordinate and date.
        fetchTidesFlow.collect(selmebexDataCollector)
    }
}
