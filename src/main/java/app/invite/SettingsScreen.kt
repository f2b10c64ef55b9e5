/*
 * Shows the settings list and its dialogs from the state of a Koin-provided SettingsViewModel, and
 * sends every tap back to that view model or to the navigation callbacks. SettingsScreen collects
 * the view model's state flow and its pending one-off events. It lays out the premium card and
 * each bundle of rows through UserPackageCard and SettingRow, and keeps one piece of local state:
 * the row whose picker dialog is open. Choosing an option in that dialog passes the option's value
 * to the matching view model handler and closes the dialog. The rating sheet shows whenever the
 * state asks for it.
 */
package app.invite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.feedback.feedbackSheet
import app.resources.strings.StringResourceProvider2
import dev.icerock.moko.permissions.compose.BindEffect
import kotlinx.coroutines.flow.receiveAsFlow
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

/**
 * The settings screen: the premium card, then each bundle's title and rows. A row with a current
 * value opens a dialog of its picker's options; the rate row opens the rating sheet.
 */
@Composable
fun SettingsScreen(onNavigateToFeedback: () -> Unit, onNavigateToPaywall: (PaywallTriggerSource) -> Unit) {
    // koinViewModel returns the view model held by the current view-model store owner, so the same
    // instance, and the state collected from it, lives on across recompositions.
    val viewModel = koinViewModel<SettingsViewModel>()
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // Binds the view model's permissions controller to this screen's lifecycle, which the moko
    // controller needs before it can ask the user for a permission.
    BindEffect(viewModel.permissionsController)
    // Keyed on the view model, the collector starts once per view model and is cancelled when the
    // screen leaves composition. The events come from a channel, so each one is handled once, by
    // this collector, in the order sent.
    LaunchedEffect(viewModel) {
        // The handler is built inside the effect, so it keeps the context and navigation callbacks
        // of the composition that started the effect.
        val handler = UiEventHandler(context, onNavigateToPaywall, onNavigateToFeedback, {})
        viewModel.pendingEvents.receiveAsFlow().collect { handler(it) }
    }
    // The row whose option dialog is open, or null when none is; remember keeps it across
    // recompositions only.
    var picker by remember { mutableStateOf<SettingsItem?>(null) }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(
            stringResource(settingsTitle),
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(16.dp)
        )
        // The premium card is left out while the state has no package model.
        state.userPackageUiModel?.let { userPackage ->
            UserPackageCard(userPackage, viewModel::onUpgradeClicked)
        }
        // filterIsInstance narrows the element type and drops any entry that is not a
        // SettingBundle, so the loop sees only bundles.
        for (bundle in state.settingBundles.filterIsInstance<SettingBundle>()) {
            Text(
                stringResource(bundle.bundleTitleRes),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            for (setting in bundle.settings) {
                SettingRow(setting) {
                    // Time format, unit system and user type rows open the picker dialog below
                    // rather than calling the view model; every other row type triggers its own
                    // action directly.
                    when (setting) {
                        is PreferredTimeFormat, is PreferredUnitSystem, is SelectedUserType -> picker = setting
                        is NotificationPreference -> viewModel.onNotificationsClicked()
                        is ShareAppItem -> viewModel.onShareApp()
                        is RateAppItem -> viewModel.onRateApp()
                        is FeedbackItem -> onNavigateToFeedback()
                    }
                }
            }
        }
    }

    // Picks the option list and handler from the open row. A PreferredTimeFormat row pairs the
    // time format options with onTimeFormatSelected, and a PreferredUnitSystem row pairs the unit
    // options with onUnitSystemSelected. Any other row goes through the else branch to the user
    // types, which is correct because only the three row types set in the loop above ever open the
    // picker.
    picker?.let { setting ->
        val (options, onSelected) = when (setting) {
            is PreferredTimeFormat -> state.timeFormatPreferencesToChoose to viewModel::onTimeFormatSelected
            is PreferredUnitSystem -> state.unitSystemPreferencesToChoose to viewModel::onUnitSystemSelected
            else -> state.userTypeToChoose to viewModel::onUserTypeSelected
        }
        AlertDialog(
            onDismissRequest = { picker = null },
            title = { Text(stringResource(setting.titleRes)) },
            text = {
                Column {
                    // Entries that are not PreferenceSelection are skipped, as with the bundles
                    // above.
                    for (option in options.filterIsInstance<PreferenceSelection>()) {
                        Row(
                            Modifier.fillMaxWidth().clickable {
                                // The value goes to the view model before the dialog closes; which
                                // option shows as selected comes from the next state the view
                                // model emits, not from this tap.
                                onSelected(option.value)
                                picker = null
                            },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // With onClick null the radio button takes no clicks of its own, so
                            // the whole row's click handles the selection.
                            RadioButton(selected = option.isSelected, onClick = null)
                            Text(stringResource(option.titleRes), Modifier.padding(12.dp))
                        }
                    }
                }
            },
            confirmButton = {}
        )
    }

    // The rating sheet's visibility and rating both come from the state; its callbacks change the
    // rating, send it or dismiss the sheet through the view model.
    if (state.showRatingSheet) {
        feedbackSheet(state.rating, viewModel::onRatingChanged, viewModel::onSendRating, viewModel::onDismissRatingSheet)
    }
}

/** The screen's title, the settings tab's name. */
private val settingsTitle by lazy { StringResourceProvider2(5).invoke() as StringResource }

/** One settings row: title, subtitle, and the current value or the notification switch. */
@Composable
private fun SettingRow(setting: SettingsItem, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the texts all the width left over, pushing the value or switch to the
        // row's end.
        Column(Modifier.weight(1f)) {
            Text(stringResource(setting.titleRes), style = MaterialTheme.typography.bodyLarge)
            Text(
                stringResource(setting.subTitleRes),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Only rows that carry a current value, such as the picker rows, show one here.
        setting.currentValueRes?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.primary) }
        // The switch's checked state comes from the row itself, and toggling it runs the same
        // click as tapping the row.
        if (setting is NotificationPreference) Switch(checked = setting.isChecked, onCheckedChange = { onClick() })
    }
}

/** The premium card: the tier, its features (unlocked or not) and the upgrade button if any. */
@Composable
private fun UserPackageCard(userPackage: UserPackageUiModel, onUpgrade: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(userPackage.title, style = MaterialTheme.typography.titleMedium)
            // Each feature gets a tick or cross prefix and a dimmer colour when it is locked.
            for (feature in userPackage.features.filterIsInstance<SettingsFeatureUiModel>()) {
                Text(
                    (if (feature.isUnlocked) "✓ " else "✗ ") + feature.text,
                    color = if (feature.isUnlocked) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // The upgrade button appears only when the model gives it a title.
            userPackage.buttonTitle?.let { Button(onClick = onUpgrade, Modifier.padding(top = 8.dp)) { Text(it) } }
        }
    }
}
