/*
 * Shares one observable slot for error message string resource ids, wrapped as events.
 */
package tr.ralsavex.util

import androidx.lifecycle.MutableLiveData

object AppErrorManager {
    val errorMessageResId = MutableLiveData<SingleLiveDataEvent<Int>>()
}
