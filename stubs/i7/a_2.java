// Stand-in for Google Cast's button factory (scrambled i7.a_2): sets up the route button; with no receivers it offers none.
package i7;

import android.content.Context;
import android.view.View;

public class a_2 {
    /** Sets up the media route button. */
    public static void a(Context context, View button) {
        button.setEnabled(b_2.d(context).b() != b_2.NO_DEVICES_AVAILABLE);
    }
}
