package app.copy

import app.core.LocationClickHandler
import app.widget.ToastOverlay
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.p
import java.nio.channels.Channel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

internal suspend fun WriterScope.copyChannel(
    source: Channel,
    context: CoroutineContext,
    handler: ToastOverlay
) {
    // The source channel is closed once copying stops, whether the loop ends normally, throws or
    // is cancelled.
    source.use { channel ->
        val totalBytes = Ref.LongRef()
        // Keeps writing until the source closes, the context is cancelled or the byte counter turns negative.
        while (channel.isOpen && context.isActive && totalBytes.element >= 0) {
            this@copyChannel.channel.p(LocationClickHandler(totalBytes, channel, handler, context, 9))
            // Flushes after every write so bytes reach the reader without waiting for the buffer
            // to fill.
            this@copyChannel.channel.flush()
        }
    }
}
