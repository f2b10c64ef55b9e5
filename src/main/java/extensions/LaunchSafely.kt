package extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] in the view model's scope, its failures going to [handler]. */
fun ViewModel.launchSafely(handler: ErrorHandler, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(handler, block = block)
