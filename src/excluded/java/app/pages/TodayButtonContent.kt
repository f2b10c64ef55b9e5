/*
 * Builds the contents of the calendar paging buttons. One composable shows an icon and a localized
 * next or previous label. Another shows a "today" label with a chevron on the side that matches
 * its direction. A third draws an arrow that crossfades between right and left chevrons when the
 * direction changes.
 */
package app.pages

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.nextIcon
import localization.LocalizedStrings
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.next
import resources.previous
import resources.today
import vectors.previousIcon

/**
 * The icon has a null content description, so the text beside it is the only accessible label.
 */
@Composable
fun RowScope.TodayPagerButton(isNext: Boolean) {
    Icon(if (isNext) nextIcon() else previousIcon(), null, Modifier.size(18.dp))
    Spacer(Modifier.width(10.dp))
    // This label is resolved through LocalizedStrings.text, while the "today" label below uses
    // stringResource directly.
    Text(
        LocalizedStrings.text(if (isNext) Res.string.next else Res.string.previous),
        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium, letterSpacing = 0.5.sp)
    )
}

@Composable
fun RowScope.GoToTodayContent(isPrevious: Boolean) {
    // The inner Row centres the chevron and text vertically against each other, whatever alignment
    // the caller's row uses.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The two branches differ only in order: a left chevron comes before the label when going
        // back, and a right chevron comes after it otherwise.
        if (isPrevious) {
            Icon(Icons.Filled.ChevronLeft, "Go to Today")
            Text(stringResource(Res.string.today), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge)
        } else {
            Text(stringResource(Res.string.today), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge)
            Icon(Icons.Filled.ChevronRight, "Go to Today")
        }
    }
}

@Composable
fun AnimatedVisibilityScope.TodayArrowCrossfade(isNext: Boolean) {
    // Crossfade animates only when isNext changes value. For example, true to false fades from
    // ChevronRight to ChevronLeft.
    Crossfade(isNext, label = "") { next ->
        Icon(if (next) Icons.Filled.ChevronRight else Icons.Filled.ChevronLeft, null)
    }
}
