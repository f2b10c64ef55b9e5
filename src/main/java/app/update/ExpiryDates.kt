package app.update

import app.settings.PreferencesRepository
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

/**
 * UTC has no daylight-saving shifts, so seven days is always exactly 168 hours.
 */
class ExpiryDates(val userPreferences: PreferencesRepository) {
    // Seven days after the current moment, counted in UTC.
    fun sevenDaysAhead(): Instant = Clock.System.now().plus(7, DateTimeUnit.DAY, TimeZone.UTC)
}
