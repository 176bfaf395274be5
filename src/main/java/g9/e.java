package g9;

import android.view.View;

/**
 * An empty listener of a view's property animation (l0.g0): b is the end and c the start of the
 * animation. The app bar's popups extend it and override what they need;
 * AppStartupTask hands a bare one to KeyValueHandler.
 */
public class e {
    public void b(View view) {
    }

    public void c(View view) {
    }
}
