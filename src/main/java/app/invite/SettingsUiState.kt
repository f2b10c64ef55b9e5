/*
 * Immutable snapshot of the settings screen, where updaters make new states through copy and
 * replace one list or value at a time.
 */
package app.invite

data class SettingsUiState(
    val timeFormatPreferencesToChoose: List<Any>,
    val unitSystemPreferencesToChoose: List<Any>,
    val userTypeToChoose: List<Any>,
    val forcePremiumPreferencesToChoose: List<Any>,
    val settingBundles: List<Any>,
    val showFeedbackDialog: Boolean,
    val showRatingSheet: Boolean,
    val rating: Int,
    val userPackageUiModel: UserPackageUiModel?,
    val isNotificationPermissionGranted: Boolean,
) {
}
