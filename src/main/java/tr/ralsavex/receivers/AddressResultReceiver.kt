package tr.ralsavex.receivers

import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import tr.ralsavex.callbacks.BaseListener
import tr.ralsavex.services.Constants.RESULT_DATA_KEY
import tr.ralsavex.services.Constants.SUCCESS_RESULT

class AddressResultReceiver(handler: Handler, private val resultListener: BaseListener<Address>) :
    ResultReceiver(handler) {
    /**
     * SUCCESS_RESULT reaches the listener's onSuccess, where the address may still be null; any
     * other code reaches onFail.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        val addressDTO: Address? = resultData.getParcelable(RESULT_DATA_KEY)
        if (resultCode == SUCCESS_RESULT) {
            resultListener.onSuccess(addressDTO)
        } else {
            resultListener.onFail(resultCode.toString())
        }
    }

}
