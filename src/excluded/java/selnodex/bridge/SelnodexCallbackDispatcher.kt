/*
 * Bundles many unrelated one-argument callbacks behind one function type, and the constructor's
 * kind picks the branch that invoke runs. Kind 0 hands a kind-1 instance to its config, and kind 1
 * builds its scope from a kind-2 instance, so those three branches form a chain. The other
 * branches log throwables, pack or unpack two floats in a Long, rebuild a CalendarState from a
 * saved list, or forward a cast value to SelnodexImpl.
 */
package selnodex.bridge

import B7.j_2
import L8.i_2
import L8.t_2
import Y.Q_2
import Z6.y0_2
import app.pages.CalendarState
import com.selnodex.kmp.internal.SelnodexImpl
import com.selnodex.kmp.internal.plugin.request.SelnodexOnboardingRequestResponse
import com.selnodex.kmp.internal.plugin.request.SelnodexPaywallRequestResponse
import com.selnodex.kmp.internal.plugin.response.SelnodexProfileResponse
import com.selnodex.kmp.internal.plugin.response.SelnodexPurchaseResultResponse
import h1.x_2
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import logging.AppLogger
import app.coroutine.h_2
import time.Dates
import w.o_2
import w7.g_2

/**
 * Function object whose behaviour is chosen by [kind]: HTTP client and JSON setup,
 * error logging for the launch helpers, packed-coordinate conversion, restoring a
 * saved calendar state and forwarding Selnodex plugin results.
 */
public class SelnodexCallbackDispatcher(public val kind: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    // Each branch casts value to the type it expects, so a value of the wrong type for a kind
    // throws ClassCastException. Any kind outside 0 to 28, including a negative one, reaches the
    // final branch.
    return when (kind) {
      0 -> {
        val config = value as h7.e_2
        ia.e_2.a()
        config.a(h_2.d, SelnodexCallbackDispatcher(1))
        Unit
      }

      1 -> {
        val install = value as p7.b_2
        val scope: t_2 = a.a_2.b(SelnodexCallbackDispatcher(2))
        val contentType = w7.c_2.a
        val e = j_2(scope)
        val g: g_2 = if (
          contentType.z(contentType)
        ) {
          p7.j_2.D
        } else {
          y0_2(
            22,
            contentType,
          )
        }
        val registration = p7.a_2(e, contentType, g)
        install.b.add(registration)
        Unit
      }

      2 -> {
        val builder = value as i_2
        builder.b = false
        builder.d = true
        builder.c = true
        builder.e = true
        Unit
      }

      // Kinds 3, 4 and 5 differ only in the tag. A throwable without a message is logged with
      // empty text.
      3 -> {
        val error = value as Throwable
        AppLogger.error(error.message ?: "", "ioLaunch", error)
        Unit
      }

      4 -> {
        val error = value as Throwable
        AppLogger.error(error.message ?: "", "immediateLaunch", error)
        Unit
      }

      5 -> {
        val error = value as Throwable
        AppLogger.error(error.message ?: "", "safeLaunch", error)
        Unit
      }

      6 -> Unit

      7 -> Unit

      8 -> {
        val offset = value as F0.b_2
        val packed = offset.a
        // Both halves NaN: no usable coordinates
        if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
          // The high 32 bits hold the first float and the low 32 bits hold the second, which
          // reverses kind 9.
          o_2(
            Float.fromBits((packed shr 32).toInt()),
            Float.fromBits((offset.a and 0xffffffffL).toInt()),
          )
        } else {
          Q_2.a
        }
      }

      9 -> {
        val vector = value as o_2
        val x = vector.a
        val y = vector.b
        val high = x.toRawBits().toLong()
        // Example: x = 1.0f (bits 0x3F800000) and y = 2.0f (bits 0x40000000) pack to
        // 0x3F80000040000000. Masking y stops a negative value's sign extension from spilling into
        // the high half.
        F0.b_2((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
      }

      10 -> true

      11 -> true

      12 -> {
        x_2.c(value as h1.z_2)
        Unit
      }

      // Kind 13 returns the Int unchanged, while kinds 14 and 15 both negate it.
      13 -> value as Int

      14 -> -(value as Int)

      15 -> -(value as Int)

      16 -> {
        // Restores from a saved list [start, index, dates, end?]; falls back to today and today + 5 days
        val data = value as List<*>
        var state: CalendarState
        try {
          // Any failure replaces the whole state with the fallback, such as a list shorter than
          // four elements, a wrong element type or an unparsable date. A fourth element that is
          // null or not a String leaves the end open.
          val start = LocalDate.parse(data[0] as String)
          val endText = data[3] as? String
          val end = if (endText != null) LocalDate.parse(endText) else null
          state = CalendarState(start, end)
          @Suppress("UNCHECKED_CAST")
          val dates = (data[2] as List<String>).map { LocalDate.parse(it) }
          state.dates.value = dates
          // The index is applied last, after the dates list is in place.
          state.setIndex(data[1] as Int)
        } catch (e: Exception) {
          state = CalendarState(Dates.today(), Dates.today().plus(DatePeriod(days = 5)))
        }
        state
      }

      17 -> SelnodexImpl.d(value as SelnodexProfileResponse)
      18 -> SelnodexImpl.q(value as SelnodexPaywallRequestResponse)
      19 -> SelnodexImpl.e(value as SelnodexProfileResponse)
      20 -> SelnodexImpl.x(value as Boolean)
      21 -> SelnodexImpl.w(value as Boolean)
      22 -> SelnodexImpl.v(value as Boolean)
      23 -> SelnodexImpl.r(value as Boolean)
      24 -> SelnodexImpl.k(value as SelnodexPurchaseResultResponse)
      25 -> SelnodexImpl.n(value as Boolean)
      26 -> SelnodexImpl.j(value as Boolean)
      27 -> SelnodexImpl.p(value as Boolean)
      28 -> SelnodexImpl.m(value as SelnodexOnboardingRequestResponse)
      else -> SelnodexImpl.g(value as Boolean)
    }
  }
}
