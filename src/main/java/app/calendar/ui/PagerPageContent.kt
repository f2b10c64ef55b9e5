/*
 * Draws one pager page as the title and the message of the PriorityMessage at the page index. The
 * two texts are centred in a full-width column with a spacer between them. When selected is true,
 * both texts use MapTheme.primary; otherwise they use Material scheme colours.
 */
package app.calendar.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.advice.PriorityMessage
import app.theme.MapTheme
import app.ui.spacer

class PagerPageContent(
    val items: List<PriorityMessage>,            // 모든 PriorityMessage 리스트
    val selected: Boolean           // true면 MapTheme 색상 사용
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page : Int
    ){
        // The page index goes straight into items, so a page count larger than the list throws
        // IndexOutOfBoundsException.
        val message = items[page]

        Column(
            Modifier.fillMaxWidth(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column centres this Text as a whole, but without TextAlign.Center its wrapped
            // lines stay start-aligned, unlike the message below it.
            Text(
                text = message.title,
                color =
                    if(selected) MapTheme.primary
                    else MaterialTheme.colorScheme.onBackground,

                style = MaterialTheme
                    .typography
                    .titleMedium
            )
            spacer()
            // When not selected, the message uses onSurfaceVariant rather than the title's
            // onBackground, which sets it apart from the title.
            Text(
                text = message.message,
                color =
                    if(selected) MapTheme.primary
                    else MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,

                style = MaterialTheme
                    .typography
                    .bodyMedium
            )
        }
    }
}
