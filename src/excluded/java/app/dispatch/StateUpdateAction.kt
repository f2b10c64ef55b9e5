/*
 * Applies one of many small operations to an input chosen by kind, each using the single string
 * arg: copying UI state objects with arg as new text, label or error, running SQL against the
 * analytics_events and tides_cache tables, or handing arg on together with the input. invoke casts
 * input to the type its branch expects, so each kind must be paired with a matching input or a
 * ClassCastException follows. Branches with no value to give back return Unit.
 */
package app.dispatch

import app.db.converter.MapConverter
import app.db.dao.AnalyticsEventDaoImpl
import app.location2.LocationSelectionUiState
import app.ui.buttons.ButtonUiState
import onboarding.OnboardingUiState
import selmebex.ui.ErrorEvent
import selmebex.ui.SelmebexUiState
import tr.ralsavex.data.local.db.dto.AnalyticsEventDTO
import tr.ralsavex.data.local.db.dto.TideCacheDTO

/**
 * kind selects the branch in invoke and arg is the one string each branch reads, so one instance
 * always performs the same operation with the same text.
 */
class StateUpdateAction(val arg: String, val kind: Int) : f8.k_2 {

    constructor(arg: String, dao: AnalyticsEventDaoImpl, kind: Int) : this(arg, kind)

    @Suppress("CAST_NEVER_SUCCEEDS", "REDUNDANT_CALL_OF_CONVERSION_METHOD", "RemoveRedundantCallsOfConversionMethod", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
    override fun invoke(input: Any?): Any? {
        // Any kind outside 0 to 23, negatives included, falls through to the else branch.
        when (kind) {
            // Only the input field's text changes; the loading flag, predictions and the rest of
            // the field data are kept, so typing "par" leaves the current predictions as they
            // were.
            0 -> return (input as SearchPlacesUiState).copy(inputFieldData = input.inputFieldData.copy(text = arg))
            1 -> {
                // Matches arg as a substring of event_name, event_type or properties, newest
                // first, so arg "tap" matches an event named "button_tap". Placeholders 1 to 3 all
                // take arg and placeholder 4 takes the row limit, so the calls below must stay in
                // step with the SQL.
                val statement = (input as b4.a_2).Y("SELECT * FROM analytics_events WHERE event_name LIKE '%' || ? || '%' OR event_type LIKE '%' || ? || '%' OR properties LIKE '%' || ? || '%' ORDER BY timestamp DESC LIMIT ?")
                val result = ArrayList<AnalyticsEventDTO>()
                try {
                    statement.A(1, arg)
                    statement.A(2, arg)
                    statement.A(3, arg)
                    // At most 500 events come back, the newest by timestamp.
                    statement.d(4, 500)
                    // Column positions are looked up by name once, before the loop, so the column
                    // order of SELECT * does not matter to the reads below.
                    val eventIdIndex = G5.a_2.w(statement, "event_id")
                    val eventNameIndex = G5.a_2.w(statement, "event_name")
                    val eventTypeIndex = G5.a_2.w(statement, "event_type")
                    val propertiesIndex = G5.a_2.w(statement, "properties")
                    val timestampIndex = G5.a_2.w(statement, "timestamp")
                    val sessionIdIndex = G5.a_2.w(statement, "session_id")
                    // One AnalyticsEventDTO is added per pass, so with no matching rows the result
                    // is an empty list, not null.
                    while (statement.V()) {
                        val eventId = statement.getLong(eventIdIndex)
                        val eventName = statement.L(eventNameIndex)
                        val eventType = statement.L(eventTypeIndex)
                        // A NULL properties column reaches MapConverter.toMap as null. If toMap
                        // then yields null, error throws IllegalStateException, no partial list is
                        // returned and the finally block still closes the statement.
                        val properties = MapConverter.toMap(if (statement.isNull(propertiesIndex)) null else statement.L(propertiesIndex))
                            ?: error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.Any>', but it was NULL.")
                        val timestamp = statement.getLong(timestampIndex)
                        val sessionId = statement.L(sessionIdIndex)
                        result.add(AnalyticsEventDTO(eventId, eventName, eventType, properties, timestamp, sessionId))
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            2 -> {
                // Exact event_type equality rather than substring matching, with the same 500-row
                // cap and newest-first order as kind 1.
                val statement = (input as b4.a_2).Y("SELECT * FROM analytics_events WHERE event_type = ? ORDER BY timestamp DESC LIMIT ?")
                val result = ArrayList<AnalyticsEventDTO>()
                try {
                    statement.A(1, arg)
                    statement.d(2, 500)
                    val eventIdIndex = G5.a_2.w(statement, "event_id")
                    val eventNameIndex = G5.a_2.w(statement, "event_name")
                    val eventTypeIndex = G5.a_2.w(statement, "event_type")
                    val propertiesIndex = G5.a_2.w(statement, "properties")
                    val timestampIndex = G5.a_2.w(statement, "timestamp")
                    val sessionIdIndex = G5.a_2.w(statement, "session_id")
                    while (statement.V()) {
                        val eventId = statement.getLong(eventIdIndex)
                        val eventName = statement.L(eventNameIndex)
                        val eventType = statement.L(eventTypeIndex)
                        val properties = MapConverter.toMap(if (statement.isNull(propertiesIndex)) null else statement.L(propertiesIndex))
                            ?: error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.Any>', but it was NULL.")
                        val timestamp = statement.getLong(timestampIndex)
                        val sessionId = statement.L(sessionIdIndex)
                        result.add(AnalyticsEventDTO(eventId, eventName, eventType, properties, timestamp, sessionId))
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            3 -> {
                // Removes cache rows whose target_date compares below arg, so arg must be written
                // in the same form as the stored dates for the cutoff to hold.
                val statement = (input as b4.a_2).Y("DELETE FROM tides_cache WHERE target_date < ?")
                try {
                    statement.A(1, arg)
                    statement.V()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            4 -> {
                val statement = (input as b4.a_2).Y("SELECT * FROM tides_cache WHERE cache_key = ?")
                var dto: TideCacheDTO? = null
                try {
                    statement.A(1, arg)
                    val cacheKeyIndex = G5.a_2.w(statement, "cache_key")
                    val requestLatitudeIndex = G5.a_2.w(statement, "request_latitude")
                    val requestLongitudeIndex = G5.a_2.w(statement, "request_longitude")
                    val stationLatitudeIndex = G5.a_2.w(statement, "station_latitude")
                    val stationLongitudeIndex = G5.a_2.w(statement, "station_longitude")
                    val targetDateIndex = G5.a_2.w(statement, "target_date")
                    val daysCountIndex = G5.a_2.w(statement, "days_count")
                    val cachedTimestampIndex = G5.a_2.w(statement, "cached_timestamp")
                    val jsonResponseIndex = G5.a_2.w(statement, "json_response")
                    // Only the first row, if any, becomes the DTO; with no match dto stays null
                    // and invoke returns null.
                    if (statement.V()) {
                        // days_count is read as a long and narrowed to Int for the DTO.
                        dto = TideCacheDTO(
                            statement.L(cacheKeyIndex),
                            statement.getDouble(requestLatitudeIndex),
                            statement.getDouble(requestLongitudeIndex),
                            statement.getDouble(stationLatitudeIndex),
                            statement.getDouble(stationLongitudeIndex),
                            statement.L(targetDateIndex),
                            statement.getLong(daysCountIndex).toInt(),
                            statement.getLong(cachedTimestampIndex),
                            statement.L(jsonResponseIndex)
                        )
                    }
                    return dto
                } finally {
                    statement.close()
                }
            }
            // Kinds 5 and 6 both replace locationUiState with an ErrorEvent carrying arg and keep
            // every other field.
            5 -> return (input as SelmebexUiState).copy(locationUiState = ErrorEvent(arg))
            6 -> return (input as SelmebexUiState).copy(locationUiState = ErrorEvent(arg))
            // Kinds 7 to 18 and the else branch hand input and arg on and return Unit, so callers
            // get no new state object from them.
            7 -> { (input as h1.z_2).let { h1.x_2.d(it, arg) }; return Unit }
            8 -> { (input as h1.z_2).let { h1.x_2.d(it, arg) }; return Unit }
            9 -> { (input as h1.z_2).also { s -> h1.x_2.e(s, 0); h1.x_2.d(s, arg) }; return Unit }
            10 -> { (input as h1.z_2).let { h1.x_2.f(it, arg) }; return Unit }
            11 -> { (input as h1.z_2).also { s -> h1.x_2.e(s, 0); h1.x_2.d(s, arg) }; return Unit }
            12 -> { (input as h1.z_2).also { s -> s.e(h1.v_2.B, m8.D_2.M(k1.g_2(arg))); h1.x_2.g(s, 0) }; return Unit }
            13 -> { (input as h1.z_2).also { s -> s.e(h1.v_2.B, m8.D_2.M(k1.g_2(arg))); h1.x_2.g(s, 0) }; return Unit }
            14 -> { (input as h1.z_2).let { h1.x_2.f(it, arg) }; return Unit }
            15 -> { (input as h1.z_2).also { s -> h1.x_2.d(s, arg); h1.x_2.g(s, 5) }; return Unit }
            16 -> { (input as h1.z_2).also { s -> h1.x_2.f(s, arg); s.e(h1.v_2.t, 0.0f) }; return Unit }
            17 -> { (input as h1.z_2).also { s -> h1.x_2.e(s, 1); h1.x_2.f(s, arg) }; return Unit }
            18 -> { (input as h1.z_2).let { it.e(h1.v_2.L, arg) }; return Unit }
            // The first two components are carried over, arg becomes the third and the fourth is
            // set to null.
            19 -> return (input as ButtonUiState).let { s -> s.copy(s.component1(), s.component2(), arg, null) }
            // A null editLocationInputData stays null and arg is dropped; otherwise only its text
            // changes. Kind 21 does the same for saveLocationInputData.
            20 -> return (input as LocationSelectionUiState).let { s -> s.copy(editLocationInputData = s.editLocationInputData?.copy(text = arg)) }
            21 -> return (input as LocationSelectionUiState).let { s -> s.copy(saveLocationInputData = s.saveLocationInputData?.copy(text = arg)) }
            // Kinds 22 and 23 set userLabel and clear isLoadingLocation in one copy, so both
            // changes land in the same new state.
            22 -> return (input as OnboardingUiState).copy(userLabel = arg, isLoadingLocation = false)
            23 -> return (input as OnboardingUiState).copy(userLabel = arg, isLoadingLocation = false)
            else -> { (input as h1.z_2).also { s -> h1.x_2.d(s, arg); h1.x_2.g(s, 5) }; return Unit }
        }
    }
}
