/*
 * Reads the theme's normal and highlight foreground colors from the host activity and returns them
 * as a Pair of ints, normal first.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.res.TypedArray;

import wl.beast.reloaded.R;

public final class ThemeColorsProvider extends Lambda implements Function0 {
    public final ConfigController host;

    public ThemeColorsProvider(ConfigController host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        TypedArray obtainStyledAttributes = this.host.activity.obtainStyledAttributes(new int[]{R.attr.fg_normal, R.attr.fg_highlight});
        // Indexes 0 and 1 follow the order of the attribute array, and -1 is returned when the
        // theme does not set an attribute.
        int it = obtainStyledAttributes.getColor(0, -1);
        int it2 = obtainStyledAttributes.getColor(1, -1);
        // The array is recycled only after both colors are copied out, because a recycled
        // TypedArray must not be read.
        obtainStyledAttributes.recycle();
        return new Pair<>(Integer.valueOf(it), Integer.valueOf(it2));
    }
}
