package app.io;

/**
 * The buffer pool that {@link ControlWidget#copyWithBuffer} borrows its copy buffer from: get
 * lends an array of at least the asked size, setValue gives it back for the next copy. Written
 * from that one caller; the tree holds no other pool of this shape.
 */
public class AudioSetting {
    private byte[] free;

    public synchronized byte[] get(int size) {
        byte[] buffer = free;
        if (buffer != null && buffer.length >= size) {
            free = null;
            return buffer;
        }
        return new byte[size];
    }

    public synchronized void setValue(byte[] buffer) {
        free = buffer;
    }
}
