/*
 * Routes a LocationEvent to its action. The two plain events call their callbacks. ShareLocation
 * opens a system share chooser with a map link. ChangeBackDropValue launches a coroutine in the
 * given scope to reveal or load the controller. ShowSnackMessage passes its text to onTextShare.
 */
package app.location2

import android.content.Intent
import app.coroutines2.AppContext
import app.location.Coordinate
import app.resources.applySuspendingFormat
import app.ui.drawing.RevealHelper
import app.ui.drawing.RevealState
import app.ui.drawing.UserPackageUiModel
import app.resources.strings.ShareStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ShareLocationAction(
    event: LocationEvent,
    onFaultLog: () -> Unit,
    onFlipFrontLayer: () -> Unit,
    scope: CoroutineScope,
    onTextShare: (String) -> Unit,
    controller: UserPackageUiModel
) {
    when (event) {
        PrimaryEvent -> onFaultLog()
        SecondaryEvent -> onFlipFrontLayer()
        is ShareLocation -> {
            val coords: Coordinate = event.location.coordinate
            // Coordinates fill the q parameter, so latitude 12.5 and longitude -3.25 give
            // q=12.5,-3.25.
            val url = "http://maps.google.com/maps?q=${coords.latitude},${coords.longitude}"
            val title = applySuspendingFormat(ShareStrings.shareTitle)
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
            }

            val chooser =
                Intent.createChooser(sendIntent, title)
            // The chooser is started through AppContext.get(), not a context passed in.
            AppContext.get().startActivity(chooser, null)
        }
        is ChangeBackDropValue -> {
            // Work is launched in scope, so this function returns before the reveal or load
            // finishes.
            scope.launch {
                if (event.isRevealed) {
                    RevealHelper.revealWith(
                        state = controller.draggableState,
                        reveal = RevealState.Revealed,
                        co = controller.draggableState.dispatchers.main()
                    )
                } else {
                    // When isRevealed is false, the controller is loaded instead of revealed.
                    controller.load()
                }
            }
        }

        is ShowSnackMessage -> {
            // Only the message text is passed on.
            onTextShare(event.message)
        }
    }
}
