/*
 * Returns true when the device runs API level 28 (Android 9) or newer; the argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Build;

public final class SdkAtLeast28 extends Lambda implements Function1 {
    public static final SdkAtLeast28 INSTANCE = new SdkAtLeast28();

    public SdkAtLeast28() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Build.VERSION.SDK_INT >= 28;
    }
}
