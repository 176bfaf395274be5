// Stand-in for Google Cast's CastContext (scrambled i7.b_2): a cast device stand-in; no receiver is ever found on the network.
package i7;

import android.content.Context;

import java.util.ArrayList;

public class b_2 {
    /** Cast state: no devices available. */
    public static final int NO_DEVICES_AVAILABLE = 1;
    private static b_2 instance;
    private final ArrayList<CastStateListener> listeners = new ArrayList<>();

    /** The shared instance. */
    public static synchronized b_2 d(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Adds a cast-state listener. */
    public void a(CastStateListener listener) {
        listeners.add(listener);
    }

    /** The cast state: with no receiver on the network, no devices are available. */
    public int b() {
        return NO_DEVICES_AVAILABLE;
    }
}
