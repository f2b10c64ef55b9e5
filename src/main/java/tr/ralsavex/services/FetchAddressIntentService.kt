/*
 * Reverse-geocodes a LatLng sent in the intent and reports back through a ResultReceiver carried
 * in the same intent. IntentService runs onHandleIntent on a worker thread, one intent at a time,
 * so the blocking Geocoder call stays off the main thread. On a match, the first result's
 * coordinates and area names are copied into a new Address and sent with SUCCESS_RESULT under
 * RESULT_DATA_KEY. An error or an empty result sends FAILURE_RESULT with a null address.
 */
package tr.ralsavex.services

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale
import tr.ralsavex.R

class FetchAddressIntentService : IntentService("FetchAddressIntentService") {

    /**
     * This field is replaced for each intent; if the intent carried no receiver, it stays null and
     * the safe call drops the result.
     */
    private var resultReceiver: ResultReceiver? = null
    private val tag = FetchAddressIntentService::class.java.name

    private fun deliverResult(resultCode: Int, message: Address?) {
        val bundle = Bundle()
        bundle.putParcelable(Constants.RESULT_DATA_KEY, message)
        resultReceiver?.send(resultCode, bundle)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        resultReceiver = intent.getParcelableExtra(Constants.RECEIVER)
        // The message is only logged; the receiver gets nothing but the result code.
        var errorMessage = ""
        val geocoder = Geocoder(this, Locale.getDefault())
        // The !! throws if the intent has no location extra.
        val location = intent.getParcelableExtra<LatLng>(Constants.LOCATION_DATA_EXTRA)!!
        var addresses: List<Address> = emptyList()

        try {
            // A maximum of one result is requested, so only addresses[0] is ever used.
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)!!
        } catch (e: IOException) {
            errorMessage = getString(R.string.service_not_available)
            Log.e(tag, errorMessage, e)
        } catch (e: Exception) {
            errorMessage = getString(R.string.address_service_ex)
            Log.e(tag, "$errorMessage + ${e.message}")
        }
        // When lookup fails or finds nothing, a failure result without an address is sent.
        if (addresses.isEmpty()) {
            deliverResult(Constants.FAILURE_RESULT, null)
        } else {
            deliverResult(
                Constants.SUCCESS_RESULT,
                Address(Locale.getDefault()).apply {
                    this.latitude = addresses[0].latitude
                    this.longitude = addresses[0].longitude
                    this.adminArea = addresses[0].adminArea
                    this.subAdminArea = addresses[0].subAdminArea
                    this.locality = addresses[0].locality
                    this.subLocality = addresses[0].subLocality
                    this.countryName = addresses[0].countryName
                })
        }
    }
}
