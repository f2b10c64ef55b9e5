/*
 * Shared helpers for HTTP/2 framing: the logger FrameWriter writes to, the client connection
 * preface, and routines turning wire bytes and padding fields into lengths, failing through
 * ioError.
 */
package net.selnofen;

import c2.q_2;

import e9.ByteString;
import e9.w_2;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class FrameUtil {
    public static final Logger logger = Logger.getLogger(g_2.class.getName());
    public static final ByteString CONNECTION_PREFACE;

    static {
        ByteString empty = ByteString.G;
        CONNECTION_PREFACE = q_2.j("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
    }

    public static void ioError(String message, Object... args) {
        Locale locale = Locale.US;
        IOException exception = new IOException(String.format(locale, message, args));
        // ioError never returns; sneakyThrow rethrows the IOException unchecked.
        throw sneakyThrow(exception);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int readMedium(w_2 source) {
        int first = source.readByte() & 255;
        int second = source.readByte() & 255;

        // Big-endian 24-bit read: bytes 0x01, 0x02, 0x03 give 0x010203, 66051.
        return second << 8 | first << 16 | source.readByte() & 255;
    }

    public static int lengthWithoutPadding(int length, byte flags, short padding) {
        // Flag 8 means one byte of the length holds the pad count: length 10, padding 4 leaves 9 -
        // 4 = 5.
        if ((flags & 8) != 0) {
            --length;
        }

        if (padding > length) {
            ioError("PROTOCOL_ERROR padding %s > remaining length %s", padding, length);
        }

        return (short) (length - padding);
    }
}
