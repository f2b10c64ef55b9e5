/*
 * Builds a place search screen: a top bar holding a text field with a back button, and a scrolling
 * list of predictions below it. searchScreenWithBack collects the view model's state and passes
 * the field data and prediction list down. Typed text goes to onSearchValueChanged and row taps go
 * to processLocationClick. One-off effects from viewModel.effects are handed to
 * PlaceSelectionCollector together with the navigation callbacks. Each prediction is drawn by
 * highlightedLabelRow, which falls back to the plain title when the highlight callback returns
 * empty text.
 */
package app.dispatch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.events.ObserveAsEvents
import app.inputfield.InputField
import app.inputfield.InputFieldData
import org.koin.compose.viewmodel.koinViewModel

/**
 * Shown above the list while it is scrolled away from the top.
 */
val emptyIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    HorizontalDivider()
}

/**
 * Default content placed below the search field in [searchBar].
 */
val trailingIconContent: @Composable ColumnScope.() -> Unit = {}

/**
 * One tappable row with a 16dp icon followed by a title line and an optional second line. The clip
 * comes before clickable so the press ripple stays inside the small rounded shape.
 */
@Composable
fun highlightedLabelRow(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    upperLabel: String,
    lowerLabel: String?,
    onClick: () -> Unit,
    onHighlightedStringRequested: (String, SpanStyle) -> AnnotatedString
) {
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = onClick)
            .padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(end = 24.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The callback gets the label and the title span style, and an empty result means
            // there is no highlight. For example, the default callback in locationsList returns
            // AnnotatedString(""), so the row shows upperLabel unchanged. A non-empty result is
            // drawn on a bodyLarge base, and the spans inside the returned string override that
            // base where they apply.
            val highlightedComplete = onHighlightedStringRequested(upperLabel, MaterialTheme.typography.titleMedium.toSpanStyle())
            // Without a highlighted version the plain label is shown in the title style
            val style = if (highlightedComplete.text.isEmpty()) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge
            Text(
                text = if (highlightedComplete.text.isEmpty()) AnnotatedString(upperLabel) else highlightedComplete,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = style
            )
            // The second line is omitted for null or blank text.
            if (!lowerLabel.isNullOrBlank()) {
                Text(
                    text = lowerLabel,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Draws the predictions as a lazy list and shows a divider above it once the user has scrolled.
 * Every row uses the same icon, and each tap reports the matching PlacesUiModel.
 */
@Composable
fun locationsList(
    icon: ImageVector,
    locations: List<PlacesUiModel>,
    modifier: Modifier,
    onLocationClicked: (PlacesUiModel) -> Unit,
    onHighlightedStringRequested: (String, SpanStyle) -> AnnotatedString = { _, _ -> AnnotatedString("") }
) {
    val listState = rememberLazyListState()
    // derivedStateOf makes this recompose only when the boolean flips, not on every scroll offset
    // change. canScrollBackward becomes true as soon as the first item has moved up from the top.
    val isScrolled = remember { derivedStateOf { listState.canScrollBackward } }
    Column(modifier = modifier) {
        // Animates emptyIconContent in and out, so the divider appears only while content is
        // hidden above the list.
        AnimatedVisibility(visible = isScrolled.value, content = emptyIconContent)
        LazyColumn(state = listState) {
            items(locations) { location ->
                highlightedLabelRow(
                    icon = icon,
                    upperLabel = location.upperLabel,
                    lowerLabel = location.lowerLabel,
                    onClick = { onLocationClicked(location) },
                    onHighlightedStringRequested = onHighlightedStringRequested
                )
            }
        }
    }
}

/**
 * A full-width surface with a shadow, holding the search field and optional extra content below
 * it. The shadow is applied before the background so it draws under the surface. The caller's
 * modifier is chained with then after the bar's own modifiers, so it adds to them instead of
 * replacing them. onSearch is empty here, so the IME search key only hides the keyboard.
 */
@Composable
fun searchBar(
    value: InputFieldData,
    onSearchValueChanged: (String) -> Unit,
    modifier: Modifier,
    onBackPressedCallback: () -> Unit,
    content: @Composable ColumnScope.() -> Unit = trailingIconContent
) {
    Column(
        modifier = Modifier
            .shadow(3.dp)
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .then(modifier)
    ) {
        searchField(
            value = value,
            onValueChanged = onSearchValueChanged,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .background(MaterialTheme.colorScheme.background),
            onSearch = {},
            onBackPressed = onBackPressedCallback
        )
        // By default this is trailingIconContent, which draws nothing.
        content()
    }
}

@Composable
fun searchScreenWithBack(
    viewModel: SearchPlaceViewModel = koinViewModel(),
    navController: NavHostController,
    onBackClicked: () -> Unit,
    showMessage: (String) -> Unit
) {
    // Each read of uiState.value inside the Scaffold slots recomposes that slot when the flow
    // emits.
    val uiState = viewModel.stateFlow.collectAsState()
    // The picked place goes back to the previous entry, a dismiss closes the screen and a toast
    // goes to the snackbar.
    ObserveAsEvents(viewModel.effects) { event ->
        PlaceSelectionCollector(onBackClicked, showMessage, navController, null).invoke(event, null)
    }
    // imePadding shrinks the screen while the keyboard is open so the list is not covered.
    // innerPadding carries the top bar's height into the list. No highlight callback is passed, so
    // titles always use the plain titleMedium fallback.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = {
            searchBar(
                value = uiState.value.inputFieldData,
                onSearchValueChanged = viewModel::onSearchValueChanged,
                modifier = Modifier,
                onBackPressedCallback = onBackClicked
            )
        },
        content = { innerPadding ->
            locationsList(
                icon = Icons.Default.Place,
                locations = uiState.value.predictions,
                modifier = Modifier.padding(innerPadding),
                onLocationClicked = viewModel::processLocationClick
            )
        }
    )
}

/**
 * A text field that takes focus when it first appears, with a back arrow as its leading icon.
 */
@Composable
fun searchField(
    value: InputFieldData,
    onValueChanged: (String) -> Unit,
    modifier: Modifier,
    onSearch: () -> Unit,
    onBackPressed: () -> Unit
) {
    // remember keeps the same requester across recompositions, so the effect below and the
    // modifier point at one node.
    val focusRequester = remember { FocusRequester() }
    // Focus the field as soon as it enters the composition
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // The requester is attached to the modifier that reaches InputField. Without this,
    // requestFocus would have no target.
    val focusModifier = modifier.focusRequester(focusRequester)
    // This can be null when no software keyboard controller is available, hence the safe calls
    // below.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The Done and Search actions behave the same: hide the keyboard, then call onSearch. The IME
    // is asked to show a search key, and Done is handled too.
    InputField(
        inputData = value,
        onValueChanged = onValueChanged,
        modifier = focusModifier,
        colors = TextFieldDefaults.colors(),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                onSearch()
            },
            onSearch = {
                keyboardController?.hide()
                onSearch()
            }
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        leadingIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}
