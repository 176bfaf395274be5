package fileio;

import java.io.ByteArrayOutputStream;

/**
 * Only the first size() bytes of buffer() hold written data. Bytes after that are spare capacity.
 */
public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public ExposedByteArrayStream(int i) {
        super(i);
    }

    /** Returns the internal buffer without copying it. */
    public final byte[] buffer() {
        return buf;
    }
}
