/*
 * Reads into a buffer until the requested count is reached or the stream ends, so a result shorter
 * than length only means end of stream.
 */
package common.base;

import com.facebook.infer.annotation.Nullsafe;

import java.io.IOException;
import java.io.InputStream;

@Nullsafe(Nullsafe.Mode.STRICT)
public final class ByteStreams {
    public static int read(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        if (length < 0) {
            throw new IndexOutOfBoundsException("len is negative");
        }
        int count = 0;
        int total = 0;
        // A length of zero returns 0 without calling read.
        while (total < length && (count = inputStream.read(buffer, offset + total, length - total)) != -1) {
            total += count;
        }
        return total;
    }
}
