// Stand-in for Fresco's closeable image (scrambled h3.b_2): a decoded image that can be released.
package h3;

import java.io.Closeable;

public abstract class b_2 implements Closeable {
    @Override
    public abstract void close();
}
