/*
 * Runs as a coroutine body. It calls the permissions controller, and only when that returns
 * without throwing sets two notification flags and records. It then records again and pushes
 * prompt update 18.
 */
package selmebex.ui

import app.settings.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import selmebex.prompt.PromptStateUpdate

/** Requests the permission, stores the granted flags and records the prompt. */
class ApplyPreferencesCoroutine(private val viewModel: SelmebexViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception other than these two types propagates out of invoke and skips every step
        // below.
        val granted = try {
            viewModel.permissionsController.e(C6.c_2.a)
            true
        } catch (e: z6.b_2) {
            false
        } catch (e: z6.p_2) {
            false
        }
        if (granted) {
            val recorder = viewModel.lastSeenRecorder
            val settings = recorder.settings
            settings.put(PreferenceKeys.NOTIFICATIONS_ENABLED, true)
            settings.put(PreferenceKeys.NOTIFICATION_PERMISSION_GRANTED, true)
            recorder.record()
        }
        // Runs in every case, so the prompt is recorded even when granted is false.
        viewModel.lastSeenRecorder.record()
        viewModel.notifyUiState(PromptStateUpdate(18))
    }
}
