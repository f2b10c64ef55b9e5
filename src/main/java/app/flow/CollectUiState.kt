package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import selmebex.ui.SelmebexUiState
import selmebex.ui.SelmebexViewModel

/** The view model's screen state, collected while the screen is shown. */
@Composable
fun collectUiState(viewModel: SelmebexViewModel): State<SelmebexUiState> = viewModel.getStateFlow().collectAsStateWithLifecycle()
