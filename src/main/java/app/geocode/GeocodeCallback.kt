/*
 * Bridges Geocoder's listener callbacks into a coroutine continuation. A result resumes it with a
 * copied list of addresses, and an error resumes it with a MessageException that carries the error
 * message and 1.
 */
package app.geocode

import android.location.Address
import android.location.Geocoder
import app.failures.MessageException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GeocodeCallback(
    val continuation: Continuation<List<Address>>,
) : Geocoder.GeocodeListener {
    override fun onError(errorMessage: String?) {
        continuation.resumeWithException(MessageException(errorMessage, 1))
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses.toList())
    }
}
