// Stand-in for ExoPlayer 1's default extractor input (scrambled g4.b_2): reads a stream, keeping the bytes peeked ahead.
package g4;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class b_2 implements e {
    /** Scratch space for bytes read only to be skipped. */
    public static final byte[] g = new byte[4096];

    private final InputStream stream;
    private byte[] peeked = new byte[0];
    private long position;

    public b_2(InputStream stream) {
        this.stream = stream;
    }

    /** Skips up to length bytes from those peeked ahead; returns the count. */
    public int h(int length) {
        int count = Math.min(length, peeked.length);
        byte[] rest = new byte[peeked.length - count];
        System.arraycopy(peeked, count, rest, 0, rest.length);
        peeked = rest;
        return count;
    }

    /** Reads up to length bytes from the stream into target; returns the count, or -1 at the end when allowed. */
    public int e(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        try {
            int count = stream.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (count == -1) {
                if (bytesAlreadyRead == 0 && allowEndOfInput) {
                    return -1;
                }
                throw new java.io.EOFException();
            }
            return bytesAlreadyRead + count;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Counts count bytes as read. */
    public void b(int count) {
        if (count > 0) {
            position += count;
        }
    }

    public long getPosition() {
        return position;
    }
}
