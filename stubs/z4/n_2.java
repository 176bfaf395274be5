// Stand-in for ExoPlayer 1's utilities (scrambled z4.n_2): the SDK level.
package z4;

import android.os.Build;

public final class n_2 {
    /** SDK level of the device. */
    public static final int a = Build.VERSION.SDK_INT;

    private n_2() {
    }
}
