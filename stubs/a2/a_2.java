// Stand-in for Fresco's closeable reference (scrambled a2.a_2): holds a closeable value until closed.
package a2;

import java.io.Closeable;
import java.io.IOException;

public class a_2<T extends Closeable> implements Closeable {
    private T value;

    public a_2(T value) {
        this.value = value;
    }

    /** The value, or null once closed. */
    public synchronized T H() {
        return value;
    }

    @Override
    public synchronized void close() throws IOException {
        if (value != null) {
            value.close();
            value = null;
        }
    }
}
