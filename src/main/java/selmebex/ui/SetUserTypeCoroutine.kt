package selmebex.ui

import kotlinx.coroutines.CoroutineScope
import app.advice.UserType

/** Reports the selected user type as an analytics user property. */
internal class SetUserTypeCoroutine(
    private val viewModel: SelmebexViewModel,
    private val userType: UserType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The property key is "user_type" and the value is the stored name, as the settings screen sends it.
        viewModel.analyticsManager.setUserProperties(mapOf("user_type" to userType.name))
    }
}
