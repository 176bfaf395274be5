package app.settings;

import android.os.Build;
import gb.l_2;
import hb.i_2;

/**
 * Check for the text width row. It is true only on API level 28 or higher.
 */
public final class SdkAtLeast28 extends i_2 implements l_2 {
    public static final SdkAtLeast28 INSTANCE = new SdkAtLeast28();

    public SdkAtLeast28() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Build.VERSION.SDK_INT >= 28;
    }
}
