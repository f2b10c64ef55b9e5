/*
 * Streams a Ktor ByteReadChannel as an OkHttp request body. Each writeTo asks channelProvider for
 * a new channel and copies it into the sink in chunks. Because of this, the body can be written
 * more than once.
 */
package app.copy

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.IOException
import kotlin.coroutines.CoroutineContext

internal class ChannelContent(
    callContext: CoroutineContext,
    private val contentLength: Long?,
    private val channelProvider: () -> ByteReadChannel,
) : RequestBody() {

    /**
     * The body is not one-shot: every write opens a new channel from the provider.
     */
    override fun isOneShot(): Boolean {
        return false
    }

    override fun contentLength(): Long {
        // A null length is reported as -1, which OkHttp treats as unknown.
        return contentLength ?: -1
    }

    override fun contentType(): MediaType? {
        return null
    }

    override fun writeTo(sink: BufferedSink) {
        try {
            channelProvider().toInputStream().source().use { source ->
                var totalBytes = 0L
                while (true) {
                    // Each read moves at most 8192 bytes into the sink's buffer, and -1 marks the
                    // end of the channel.
                    val read = source.read(sink.buffer, 8192L)
                    if (read == -1L) break
                    totalBytes += read
                    // Completed segments are flushed as they fill, so the whole body is never
                    // buffered at once.
                    sink.emitCompleteSegments()
                }
                totalBytes
            }
        } catch (cause: IOException) {
            throw cause
        } catch (cause: Throwable) {
            // Failures other than I/O are wrapped in BodyWriteException.
            throw BodyWriteException(cause)
        }
    }
}
