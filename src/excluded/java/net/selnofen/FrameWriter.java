/*
 * Writes HTTP/2 frames to a sink. writeHeaders HPACK-encodes a header list into a buffer that
 * hpackWriter was built over, then cuts the buffered bytes into one HEADERS frame and as many
 * CONTINUATION frames as maxFrameSize needs, each opened by frameHeader's nine-byte frame header.
 * close sets closed and closes the sink, and writeHeaders throws once closed is set.
 */
package net.selnofen;

import e9.Buffer;
import e9.ByteString;
import e9.v_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameWriter implements Closeable {
    public final Buffer buffer;
    /**
     * Starts at HTTP/2's default of 16384; frameHeader rejects any larger length, and writeHeaders
     * sizes its chunks by it.
     */
    public int maxFrameSize;
    public boolean closed;
    public final v_2 sink;
    public final d_2 hpackWriter;

    public FrameWriter(v_2 sink) {
        this.sink = sink;
        this.buffer = new Buffer();
        this.hpackWriter = new d_2(this.buffer);
        this.maxFrameSize = 16384;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        this.sink.close();
    }

    public final void writeHeaders(boolean outFinished, int streamId, List<b_2> headerBlock) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        int headerBlockSize = headerBlock.size();

        for (int i = 0; i < headerBlockSize; ++i) {
            b_2 header = headerBlock.get(i);
            ByteString name = header.a.r();
            ByteString value = header.b;
            int staticIndex;
            int dynamicIndex;
            Integer staticIndexInteger = (Integer) e_2.c.get(name);
            int headerIndex;
            if (staticIndexInteger != null) {
                staticIndex = staticIndexInteger;
                // headerIndex is the 1-based form of the e_2.b position. Only 2 to 7 get a value
                // check, against that entry and the next: position 1 gives 2, kept as a full match
                // if e_2.b[1] has the value, turned into 3 if e_2.b[2] does, else kept as
                // name-only.
                headerIndex = staticIndex + 1;
                if (headerIndex >= 2 && headerIndex <= 7) {
                    if (e_2.b[staticIndex].b.equals(value)) {
                        dynamicIndex = headerIndex;
                    } else if (e_2.b[headerIndex].b.equals(value)) {
                        dynamicIndex = headerIndex;
                        headerIndex = staticIndex + 2;
                    } else {
                        dynamicIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    dynamicIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                dynamicIndex = -1;
                headerIndex = -1;
            }

            // Look for a full or name-only match among the dynamic entries
            switch (headerIndex) {
                case -1:
                    int index = this.hpackWriter.E + 1;

                    // Runs only without a full match; dynamic positions map to indices after
                    // e_2.b, e.g. E of 60, position 62 and 61 entries give 62 - 60 + 61 = 63. An
                    // earlier name match from e_2.b is kept.
                    while (index < ((b_2[]) this.hpackWriter.H).length) {
                        if (((b_2[]) this.hpackWriter.H)[index].a.equals(name)) {
                            if (((b_2[]) this.hpackWriter.H)[index].b.equals(value)) {
                                headerIndex = index - this.hpackWriter.E + e_2.b.length;
                                // Leaves the while loop, not just the if, so the first full match
                                // wins.
                                break;
                            }

                            if (dynamicIndex == -1) {
                                dynamicIndex = index - this.hpackWriter.E + e_2.b.length;
                            }
                        }

                        ++index;
                    }
            }

            if (headerIndex != -1) {
                // The prefix numbers follow HPACK: 127/128 for an indexed field, 63/64 for a
                // literal with indexing, 15/0 for one without; byte 64 alone opens a literal with
                // a new name.
                this.hpackWriter.d(headerIndex, 127, 128);
            } else if (dynamicIndex == -1) {
                ((Buffer) this.hpackWriter.G).c0(64);
                this.hpackWriter.b(name);
                this.hpackWriter.b(value);
                this.hpackWriter.a(header);
            } else if (name.n(e_2.a) && !b_2.h.equals(name)) {
                this.hpackWriter.d(dynamicIndex, 15, 0);
                this.hpackWriter.b(value);
            } else {
                this.hpackWriter.d(dynamicIndex, 63, 64);
                this.hpackWriter.b(value);
                this.hpackWriter.a(header);
            }
        }

        byte flags;
        long byteCount = this.buffer.E;
        int length = (int) Math.min(this.maxFrameSize, byteCount);
        // Flag 4 (END_HEADERS) goes on the HEADERS frame only if the whole block fits in it; flag
        // 1 (END_STREAM) is only ever set on that first frame.
        flags = (byte) (byteCount == (long) length ? 4 : 0);

        if (outFinished) {
            flags |= 1;
        }

        // The first frame is HEADERS, whatever does not fit follows as CONTINUATION frames
        this.frameHeader(streamId, length, (byte) 1, flags);
        this.sink.n((long) length, this.buffer);
        if (byteCount > (long) length) {
            // Example with 40000 bytes and maxFrameSize 16384: HEADERS carries 16384, then
            // CONTINUATION frames of 16384 with flags 0 and 7232 with flag 4.
            for (long remaining = byteCount - (long) length; remaining > 0L; remaining -= (long) length) {
                length = (int) Math.min(this.maxFrameSize, remaining);
                this.frameHeader(streamId, length, (byte) 9, remaining - (long) length == 0L ? (byte) 4 : (byte) 0);
                this.sink.n((long) length, this.buffer);
            }
        }
    }

    public final void frameHeader(int streamId, int length, byte type, byte flags) {
        Logger logger = FrameUtil.logger;

        Level level = Level.FINE;

        if (logger.isLoggable(level)) {
            logger.fine(g_2.a(false, streamId, length, type, flags));
        }

        if (length > this.maxFrameSize) {
            Locale locale = Locale.US;
            String format = "FRAME_SIZE_ERROR length > %d: %d";
            int maxSize = this.maxFrameSize;
            Object[] args = new Object[]{maxSize, length};
            String message = String.format(locale, format, args);
            throw new IllegalArgumentException(message);
        } else if ((Integer.MIN_VALUE & streamId) != 0) {
            Locale locale = Locale.US;
            String format = "reserved bit set: %s";
            String message = String.format(locale, format, streamId);
            throw new IllegalArgumentException(message);
        } else {
            v_2 out = this.sink;
            // Nine bytes: 24-bit big-endian length, type, flags, then the stream id with its top
            // bit cleared; 16384 goes out as 0x00, 0x40, 0x00.
            out.writeByte(length >>> 16 & 255);
            out.writeByte(length >>> 8 & 255);
            out.writeByte(length & 255);
            out.writeByte(type & 255);
            out.writeByte(flags & 255);
            out.writeInt(streamId & Integer.MAX_VALUE);
        }
    }
}
