package onboarding

import app.advice.UserType
import app.data.model.LocationSource2
import app.forecast.ForecastTier
import app.location.Coordinate
import app.weather.ui.CurrentWeatherUiModel

/**
 * Immutable screen snapshot that updateState replaces with copy(). isOffline is set from the
 * connectivity status as !shouldAttemptNetworkCalls, and locationSource may be null even when a
 * coordinate is set.
 */
data class OnboardingUiState(
	val currentPage: Int,
	val locationName: String,
	val coordinate: Coordinate?,
	val locationSource: LocationSource2?,
	val isLoadingLocation: Boolean,
	val isLoadingForecast: Boolean,
	val forecastScore: Int?,
	val scarcityDays: Int?,
	val forecastTier: ForecastTier?,
	val nextPeakTimeLabel: String?,
	val majorTimes: String?,
	val minorTimes: String?,
	val currentWeather: CurrentWeatherUiModel?,
	val locationError: String?,
	val locationPermissionDenied: Boolean,
	val locationPermissionDeniedForever: Boolean,
	val onboardingScrollable: Boolean,
	val selectedUserType: UserType?,
	val isSubscriptionCheckInProgress: Boolean,
	val isOffline: Boolean,
	/** Number of subscription checks retried so far. */
	val subscriptionCheckRetryCount: Int,
	/** True when the user skipped the paywall. */
	val skippedPaywall: Boolean,
	/** Whether to wait for the subscription check when opening the paywall. */
	val isWaitingForSubscriptionCheck: Boolean,
	/** User segment; sent with the OnboardingCompleted analytics event. */
	val userSegment: String
)
