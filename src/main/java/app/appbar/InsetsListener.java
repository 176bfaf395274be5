/*
 * Adjusts incoming insets for the host: when the host's computeInsets result differs from the
 * value e() reports, a copy is built that keeps c(), d() and b() and puts the computed value in
 * the second slot, and the insets are then passed with the view to y.p.
 */
package app.appbar;

import android.os.Build;
import android.view.View;

import l0.l0_2;
import l0.y;

public class InsetsListener implements l0.p_2 {
    public final DefaultIcon host;

    public InsetsListener(DefaultIcon defaultIcon) {
        this.host = defaultIcon;
    }

    @Override
    public l0_2 a(View view, l0_2 windowInsetsCompat) {
        int systemWindowInsetTop = windowInsetsCompat.e();
        int computeInsets = this.host.computeInsets(windowInsetsCompat, null);
        // When the two values already match, the original insets object goes to y.p untouched and
        // no builder is created.
        if (systemWindowInsetTop != computeInsets) {
            int left = windowInsetsCompat.c();
            int right = windowInsetsCompat.d();
            int bottom = windowInsetsCompat.b();
            int sdkInt = Build.VERSION.SDK_INT;
            l0_2.e builder;
            // The builder class depends on the API level: one for 30 and up, one for 29, and one
            // for older levels; each starts from the incoming insets.
            if (sdkInt >= 30) {
                builder = new l0_2.d_2(windowInsetsCompat);
            } else if (sdkInt >= 29) {
                builder = new l0_2.c_2(windowInsetsCompat);
            } else {
                builder = new l0_2.b_2(windowInsetsCompat);
            }
            builder.d(c0.b_2.b(left, computeInsets, right, bottom));
            windowInsetsCompat = builder.b();
        }
        return y.p(view, windowInsetsCompat);
    }
}
