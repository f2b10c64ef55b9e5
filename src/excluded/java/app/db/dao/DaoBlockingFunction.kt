/*
 * Dispatches on id to one of four unrelated actions, each reading its input from p0 and its data
 * from the constructor's argument and index. Id 0 looks up tide cache rows over a connection and
 * returns them as a list. Id 1 walks consecutive positions on a scope. Id 2 picks between two
 * argument sets by comparing index with a page state. Any other id inserts a collection into a
 * list.
 */
package app.db.dao

import H.x_2
import I.L_2
import k0.Y_2
import k0.g0_2
import tr.ralsavex.data.local.db.dto.TideCacheDTO
import animation.P_2
import animation.j_2

class DaoBlockingFunction(private val index: Int, private val argument: Any?, private val id: Int) : (Any?) -> Any? {

   /**
    * Takes the same three values with index and argument swapped, so either order builds the same
    * object.
    */
   constructor(argument: Any?, index: Int, id: Int) : this(index, argument, id)

   override fun invoke(p0: Any?): Any? {
      return when (id) {
         0 -> {
            // argument is matched against target_date and index against days_count, filling the
            // query's two placeholders in that order.
            val targetDate = argument as String
            val connection = p0 as b4.a_2
            val statement = connection.Y("SELECT * FROM tides_cache WHERE target_date = ? AND days_count = ?")
            try {
               statement.A(1, targetDate)
               statement.d(2, index.toLong())
               val cacheKeyIndex = G5.a_2.w(statement, "cache_key")
               val requestLatitudeIndex = G5.a_2.w(statement, "request_latitude")
               val requestLongitudeIndex = G5.a_2.w(statement, "request_longitude")
               val stationLatitudeIndex = G5.a_2.w(statement, "station_latitude")
               val stationLongitudeIndex = G5.a_2.w(statement, "station_longitude")
               val targetDateIndex = G5.a_2.w(statement, "target_date")
               val daysCountIndex = G5.a_2.w(statement, "days_count")
               val cachedTimestampIndex = G5.a_2.w(statement, "cached_timestamp")
               val jsonResponseIndex = G5.a_2.w(statement, "json_response")
               // Each row becomes a TideCacheDTO whose field order matches the tides_cache column
               // list the insert adapter writes; a query with no matching rows returns an empty
               // list.
               val result = ArrayList<TideCacheDTO>()
               while (statement.V()) {
                  val cacheKey = statement.L(cacheKeyIndex)
                  val requestLatitude = statement.getDouble(requestLatitudeIndex)
                  val requestLongitude = statement.getDouble(requestLongitudeIndex)
                  val stationLatitude = statement.getDouble(stationLatitudeIndex)
                  val stationLongitude = statement.getDouble(stationLongitudeIndex)
                  val rowTargetDate = statement.L(targetDateIndex)
                  // days_count is read as a long and narrowed to Int, mirroring the insert side,
                  // which widens daysCount with toLong.
                  val daysCount = statement.getLong(daysCountIndex).toInt()
                  val cachedTimestamp = statement.getLong(cachedTimestampIndex)
                  val jsonResponse = statement.L(jsonResponseIndex)
                  result.add(
                     TideCacheDTO(
                        cacheKey,
                        requestLatitude,
                        requestLongitude,
                        stationLatitude,
                        stationLongitude,
                        rowTargetDate,
                        daysCount,
                        cachedTimestamp,
                        jsonResponse
                     )
                  )
               }
               result
            } finally {
               // Runs even when reading a row throws, so the statement is closed on every path.
               statement.close()
            }
         }
         1 -> {
            val state = argument as x_2
            val scope = p0 as L_2
            // leave the current snapshot without read observation
            val snapshot = w0.q_2.e()
            val readObserver = snapshot?.e()
            w0.q_2.k(snapshot, w0.q_2.h(snapshot), readObserver)
            state.a!!
            // -1 stands for the default of two items
            var count = scope.a
            if (count == -1) {
               count = 2
            }
            // Visits count consecutive positions starting at index; for example, index 5 with a
            // count of -1 calls scope.a with 5 and then 6.
            for (i in 0 until count) {
               scope.a(index + i)
            }
            Unit
         }
         2 -> {
            val pageState = argument as Y_2
            val current = (pageState as g0_2).d()
            // The if is this branch's value, so the caller gets whatever j_2.c returns for the
            // chosen arguments; index equal to current takes the second branch.
            if (index > current) {
               j_2.c(P_2.l(R9.b_2(13), 1), P_2.n(R9.b_2(14)))
            } else {
               j_2.c(P_2.l(R9.b_2(15), 1), P_2.n(R9.b_2(13)))
            }
         }
         else -> {
            // Any id other than 0, 1 or 2 lands here: items go in at position index and shift
            // later elements right, so [a, b] with index 1 and items [x] becomes [a, x, b];
            // addAll's Boolean is returned.
            val items = argument as Collection<Any?>
            (p0 as MutableList<Any?>).addAll(index, items)
         }
      }
   }
}
