// Stand-in for AppCenter's log (scrambled app.io.d_2): writes to the Android log.
package app.io;

import android.util.Log;

public class d_2 {
    /** Logs an error. */
    public static void g(String tag, String message) {
        Log.e(tag, message);
    }
}
