// Stand-in for Fresco's closeable bitmap (scrambled h3.a_2): a decoded bitmap.
package h3;

import android.graphics.Bitmap;

public class a_2 extends b_2 {
    private Bitmap bitmap;

    public a_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap, or null once closed. */
    public synchronized Bitmap H() {
        return bitmap;
    }

    @Override
    public synchronized void close() {
        bitmap = null;
    }
}
