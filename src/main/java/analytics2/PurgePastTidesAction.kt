/*
 * Deletes the tide cache entry whose key is today's local date in the system time zone. The date
 * is in ISO year-month-day form. Any exception is caught and logged with its text, so callers
 * never see a failure.
 */
package analytics2

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import tr.ralsavex.util.logger.AppLog
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

internal class PurgePastTidesAction(
    private val dataSource: TidesRemoteDataSource,
) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke() {
        try {
            val todayDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
            dataSource.tideCacheDao.deleteByKey(todayDate)
            AppLog.log(0, "Purged past tides cache successfully.", "TidesRemoteDataSource", null)
        } catch (e: Exception) {
            AppLog.log(4, "Failed to purge past tides cache: $e", "TidesRemoteDataSource", null)
        }
    }
}
