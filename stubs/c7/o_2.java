// Stand-in for ExoPlayer's log (scrambled c7.o_2): writes to android.util.Log from level a up.
package c7;

import android.util.Log;

public final class o_2 {
    /** Lowest priority logged (android.util.Log's levels); Integer.MAX_VALUE logs nothing. */
    public static int a = Log.VERBOSE;
    /** Whether stack traces are logged. */
    public static boolean b = true;

    private o_2() {
    }

    /** Logs a warning. */
    public static void b(String tag, String message) {
        if (a <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    /** Logs an error. */
    public static void e(String tag, String message) {
        if (a <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
