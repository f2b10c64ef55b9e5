/*
 * Imitates Material's backdrop scaffold as a static column and a state holder that jumps between
 * values.
 */
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Stand-in for Compose Material's (M2) backdrop scaffold, which Maven Central doesn't serve: the
 * app bar, the back layer, then the front layer below it (its header always shown, the rest while
 * revealed). No drag gestures or animation.
 */
@RequiresOptIn
annotation class ExperimentalMaterialApi

enum class BackdropValue { Concealed, Revealed }

class BackdropScaffoldState(initialValue: BackdropValue) {
    var currentValue by mutableStateOf(initialValue)
        private set
    val isRevealed: Boolean get() = currentValue == BackdropValue.Revealed
    val isConcealed: Boolean get() = currentValue == BackdropValue.Concealed

    /**
     * Switches at once; Material's reveal and conceal animate and suspend until done.
     */
    suspend fun reveal() {
        currentValue = BackdropValue.Revealed
    }

    suspend fun conceal() {
        currentValue = BackdropValue.Concealed
    }
}

@ExperimentalMaterialApi
@Composable
fun rememberBackdropScaffoldState(initialValue: BackdropValue): BackdropScaffoldState =
    remember { BackdropScaffoldState(initialValue) }

@ExperimentalMaterialApi
@Composable
fun BackdropScaffold(
    appBar: @Composable () -> Unit,
    backLayerContent: @Composable () -> Unit,
    frontLayerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BackdropScaffoldState = rememberBackdropScaffoldState(BackdropValue.Concealed),
    gesturesEnabled: Boolean = true,
    peekHeight: Dp,
    headerHeight: Dp,
    persistentAppBar: Boolean = true,
    stickyFrontLayer: Boolean = true,
    backLayerBackgroundColor: Color,
    frontLayerShape: Shape,
    frontLayerBackgroundColor: Color,
    frontLayerScrimColor: Color,
) {
    // Ignores the state, peek height, gestures and scrim; Material slides the front layer by them.
    Column(modifier) {
        appBar()
        Box(Modifier.fillMaxWidth().weight(1f).background(backLayerBackgroundColor)) { backLayerContent() }
        Box(Modifier.fillMaxWidth().heightIn(min = headerHeight).weight(1f).clip(frontLayerShape).background(frontLayerBackgroundColor)) {
            frontLayerContent()
        }
    }
}
