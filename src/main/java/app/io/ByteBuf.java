package app.io;

import java.io.Closeable;

public interface ByteBuf extends Closeable {
    public byte getByte(int position);

    public int size();

    public int readBytes(int position, byte[] bytes, int offset, int length);

    // Returns true if the buffer has already been closed, false otherwise.
    public boolean isClosed();

    /**
     * Unchecked, so reads from a closed buffer can fail without any throws clause.
     */
    public static class ClosedBufferException extends RuntimeException {
        public ClosedBufferException() {
            super("Invalid bytebuf. Already closed");
        }
    }
}
