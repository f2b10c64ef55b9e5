/*
 * Builds function values for Compose and Android callbacks: a pager page body, a lazy-list item
 * body, an SQLite cursor factory, a paragraph typeface resolver and a digit renderer. Each
 * captures its argument and is handed to an API that invokes it later. So any state it reads, such
 * as the resolver's typeface list, is read at call time and not when the function value is built.
 */
package app.showcase

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import app.model.ItemList
import app.theme.DigitColor

/**
 * pageIndex indexes pages directly, so the pager's page count must not exceed pages.size or this
 * throws. The column centres short content and scrolls when the content is taller than the screen.
 */
fun pagerPageContent(pages: List<ShowcasePage>): @Composable PagerScope.(Int) -> Unit = { pageIndex ->
    val page = pages[pageIndex]
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
            ),
        ) {
            PageHeader(page)
        }
        Spacer(modifier = Modifier.height(24.dp))
        ItemList(page.items, modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * The Int item index is ignored, so the same content runs for every item.
 */
fun lazyItemContent(content: @Composable LazyItemScope.() -> Unit): @Composable LazyItemScope.(Int) -> Unit = {
    content()
}

/**
 * The parameters match SQLiteDatabase.CursorFactory.newCursor. The database argument is unused,
 * and a null sqliteQuery makes the !! throw a NullPointerException.
 */
fun cursorFactory(query: SupportSQLiteQuery): (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor =
    { _, driver, editTable, sqliteQuery ->
        // Binds the arguments to the compiled query before the cursor is created
        query.bindTo(FrameworkSQLiteProgram(sqliteQuery!!))
        SQLiteCursor(driver, editTable, sqliteQuery)
    }

/**
 * Mutable results are pushed onto intrinsics.resolvedTypefaces as a linked list, so every result
 * that may still change stays reachable for later checks. Immutable results skip the list and are
 * returned directly.
 */
fun typefaceResolver(
    intrinsics: AndroidParagraphIntrinsics,
): (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface =
    { fontFamily, fontWeight, fontStyle, fontSynthesis ->
        val result = intrinsics.fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
        if (result !is TypefaceResult.Immutable) {
            // Tracks results that may still change so the paragraph can be re-laid out
            val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
            // The new node already points to the old head, so replacing the head keeps the earlier
            // entries.
            intrinsics.resolvedTypefaces = tracker
            tracker.typeface as Typeface
        } else {
            // Both branches cast to android.graphics.Typeface; a resolved value of any other type
            // throws ClassCastException.
            result.value as Typeface
        }
    }

/**
 * Shows one Char per call in DigitColor; the AnimatedContentScope receiver is not used.
 */
fun digitContent(textStyle: TextStyle): @Composable AnimatedContentScope.(Char) -> Unit = { digit ->
    Text(digit.toString(), color = DigitColor, style = textStyle)
}
