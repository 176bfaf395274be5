// Stand-in for androidx.appcompat.widget.ResourceManagerInternal (scrambled name callers use): loads drawables through the framework.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class s0_2 {
    private static s0_2 instance;

    /** The shared instance. */
    public static synchronized s0_2 d() {
        if (instance == null) {
            instance = new s0_2();
        }
        return instance;
    }

    /** The drawable of this resource id. */
    public Drawable f(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
